/*
 * Routes BaseQuickAdapter item clicks to the static
 * OrderDetailActivity._lambda$initGoodsDetailAdapter$23, passing adapter, clicked view and
 * position straight through.
 */
package com.valmelio.module.order;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.lang.invoke.LambdaForm$Hidden;

final class InitGoodsDetailItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    /**
     * The target is static and nothing is captured, so one shared instance serves every caller of
     * lambdaFactory$.
     */
    private static final InitGoodsDetailItemClickListener instance = new InitGoodsDetailItemClickListener();

    private InitGoodsDetailItemClickListener() {
    }

    public static BaseQuickAdapter.OnItemClickListener lambdaFactory$() {
        return instance;
    }

    @Override
    @LambdaForm$Hidden
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        OrderDetailActivity._lambda$initGoodsDetailAdapter$23(baseQuickAdapter, view, i);
    }
}
