/*
 * Adapter that inflates the given layout for each DataBean in the list. Its convert method fills a
 * row's views from its item, and here its body leaves each row as inflated.
 */
package com.valmelio.module.my.mywallet;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class Xfjladapter extends BaseQuickAdapter<XfjlBean.DataBean, BaseViewHolder> {
    public Xfjladapter(int layoutResId, @Nullable List<XfjlBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, XfjlBean.DataBean item) {

    }
}
