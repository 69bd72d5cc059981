/*
 * Fills each row of a withdrawal list from a WithdrawListBean.DataBean: number, type text, amount
 * with a 元 suffix, a combined submit and review state line, and creation date. It then hands the
 * row and its layout position to an optional ItemSelectedCallBack for extra binding.
 */
package com.valmelio.module.my.withdraw;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltetor.sjb.R;
import com.valmelio.util.StringUtils;

import java.util.List;

public class WithdrawAdapter extends BaseQuickAdapter<WithdrawListBean.DataBean, BaseViewHolder> {

    private ItemSelectedCallBack mCallBack;

    /**
     * Hook called at the end of each row bind. Anything it sets on the holder overrides the
     * defaults written just before it.
     */
    public interface ItemSelectedCallBack {
        void convert(BaseViewHolder helper, int layoutPosition);
    }

    public WithdrawAdapter(int layoutResId, @Nullable List<WithdrawListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawListBean.DataBean item) {
        helper.setText(R.id.tv_withdraw_no, StringUtils.CS(item.getWithdraw_no()));
        helper.setText(R.id.tv_withdraw_type_text, StringUtils.CS(item.getWithdraw_type_text()));
        helper.setText(R.id.tv_withdraw_amount, StringUtils.CS(item.getWithdraw_amount()) + "元");
        String withdraw_state = StringUtils.CS(item.getWithdraw_state());
        // The state line has the form 提交:<apply text>    审核:<withdraw text>, with four spaces
        // before the second label.
        helper.setText(R.id.tv_state, "提交:" + StringUtils.CS(item.getApply_state_text()) + "    审核:" + StringUtils.CS(item.getWithdraw_state_text()));
        helper.setText(R.id.tv_create_date, StringUtils.CS(item.getCreate_date()));

        if (mCallBack != null) {
            mCallBack.convert(helper, helper.getLayoutPosition());
        }
    }

    /**
     * Replaces any earlier callback. Passing null turns the hook off, since convert checks for
     * null before calling it.
     */
    public void setItemSelectedCallBack(ItemSelectedCallBack CallBack) {
        this.mCallBack = CallBack;
    }
}
