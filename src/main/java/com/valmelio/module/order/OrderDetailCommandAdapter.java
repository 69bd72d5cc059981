/*
 * Shows a list of command entries for an order, writing each entry's command text into the row's
 * R.id.item view.
 */
package com.valmelio.module.order;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltetor.sjb.R;
import com.valmelio.module.hylb.HylbItemDetailBean;

import java.util.List;

public class OrderDetailCommandAdapter extends BaseQuickAdapter<HylbItemDetailBean.DataBean.CommandListBean, BaseViewHolder> {


    public OrderDetailCommandAdapter(int layoutResId, @Nullable List<HylbItemDetailBean.DataBean.CommandListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HylbItemDetailBean.DataBean.CommandListBean item) {
        String id = item.getCommand();
        // Only the display text goes into the row; the command value read just above is not
        // written to any view.
        helper.setText(R.id.item, item.getCommand_text());
    }
}
