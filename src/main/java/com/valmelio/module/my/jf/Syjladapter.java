/*
 * Adapts lists of SyjlBean.DataBean for BaseQuickAdapter, which inflates the given row layout for
 * each item.
 */
package com.valmelio.module.my.jf;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltetor.sjb.R;

import java.util.List;

public class Syjladapter extends BaseQuickAdapter<SyjlBean.DataBean, BaseViewHolder> {
    public Syjladapter(int layoutResId, @Nullable List<SyjlBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SyjlBean.DataBean item) {
        // Passing false to setGone makes tv_ye GONE rather than invisible; no item field is bound.
        helper.setGone(R.id.tv_ye, false);
    }
}
