/*
 * Binds each score-change record to a list row: the changed score rounded to a whole number with a
 * label, the name of the change and its creation date. The record screen creates a new adapter for
 * each page 1 answer and adds later pages with addData.
 */
package com.valmelio.module.my.integration;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltetor.sjb.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class IntegrationRecordAdapter extends BaseQuickAdapter<IntegrationRecordBean.DataBean, BaseViewHolder> {

    public IntegrationRecordAdapter(int layoutResId, @Nullable List<IntegrationRecordBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegrationRecordBean.DataBean item) {
        // For example, a value of 12.00 shows as "12 积分". A value of 12.5 is rounded half up
        // and shows as "13 积分".
        BigDecimal score = new BigDecimal(item.getChange_score()).setScale(0, RoundingMode.HALF_UP);
        // HALF_UP rounds away from zero on a half, so -12.5 shows as "-13 积分". toPlainString
        // writes the number as plain digits without exponent form.
        helper.setText(R.id.tv_integration,score.toPlainString() + " 积分");
        helper.setText(R.id.tv_change_name,item.getChange_name() );
        helper.setText(R.id.tv_time,item.getCreate_date());
    }
}
