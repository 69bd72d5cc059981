/*
 * Binds one balance change record per row for RechargeRecordItemFragment's list: type text,
 * amount, remark and creation date.
 */
package com.valmelio.module.my.recharge;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltetor.sjb.R;

import java.util.List;

public class RechargeRecordAdapter extends BaseQuickAdapter<RechargeRecordBean.DataBean, BaseViewHolder> {
    public RechargeRecordAdapter(int layoutResId, @Nullable List<RechargeRecordBean.DataBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, RechargeRecordBean.DataBean item) {
        holder.setText(R.id.tv_type,item.getType_text());
        // The action label is always cleared to an empty string rather than filled from the item.
        holder.setText(R.id.tv_action,"");
        // Appends the yuan unit, so an amount of 50 shows as "50元".
        holder.setText(R.id.tv_account,item.getAmount()+"元");
        holder.setText(R.id.tv_remark,item.getRemark());
        holder.setText(R.id.tv_time,item.getCreate_date());

    }
}
