/*
 * Turns each bank account list entry into a row, putting the account name, card number and bank
 * name into their text views. The default flag picks both the label and the checkbox image. After
 * a row is bound, an optional callback gets the holder and the row position, so the owning screen
 * can add its own listeners or changes.
 */
package com.valmelio.module.my.withdraw;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltetor.sjb.R;
import com.valmelio.util.StringUtils;

import java.util.List;

/**
 * 银行账户列表
 */
public class BankAccountAdapter extends BaseQuickAdapter<BankAccountListBean.DataBean, BaseViewHolder> {
    private ItemSelectedCallBack mCallBack;

    public BankAccountAdapter(int layoutResId, @Nullable List<BankAccountListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankAccountListBean.DataBean item) {
        helper.setText(R.id.tv_name, item.getBank_account_name());
        helper.setText(R.id.tv_code, item.getBank_account_number());
        helper.setText(R.id.tv_bank_name, item.getDeposit_bank_name());
        // Only a flag equal to "1" after StringUtils.CS marks the default row; any other value
        // shows the set-as-default label and the unselected icon, so both branches must set both
        // views to keep recycled rows correct.
        if (StringUtils.CS(item.getIs_default()).equals("1")) {
            helper.setText(R.id.tv_check_text, "默认");
            helper.setImageResource(R.id.checkbox, R.mipmap.icon_select);
        } else {
            helper.setText(R.id.tv_check_text, "设为默认");
            helper.setImageResource(R.id.checkbox, R.mipmap.icon_normal);
        }
        // Runs after the built-in binding, so anything the callback sets overrides the defaults
        // above; with no callback set, rows are only bound.
        if (mCallBack != null) {
            mCallBack.convert(helper, helper.getLayoutPosition());
        }
    }

    /**
     * Can be set at any time; it takes effect for rows bound from then on.
     */
    public void setItemSelectedCallBack(ItemSelectedCallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    /**
     * Item监听接口
     */
    public interface ItemSelectedCallBack {
        void convert(BaseViewHolder helper, int position);
    }

}
