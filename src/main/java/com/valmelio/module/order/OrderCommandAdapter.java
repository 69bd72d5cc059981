/*
 * Fills a BaseQuickAdapter list of order commands, writing each item's command text into the
 * R.id.item view of the layout passed in.
 */
package com.valmelio.module.order;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltetor.sjb.R;
import com.valmelio.module.hylb.HylbItemBean;

import java.util.List;

public class OrderCommandAdapter extends BaseQuickAdapter<HylbItemBean.DataBean.CommandListBean, BaseViewHolder> {
    public OrderCommandAdapter(int layoutResId, @Nullable List<HylbItemBean.DataBean.CommandListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HylbItemBean.DataBean.CommandListBean item) {
        item.getCommand();
        // The layout given to the constructor must contain a view with this id that setText can
        // write to.
        helper.setText(R.id.item, item.getCommand_text());

    }
}
