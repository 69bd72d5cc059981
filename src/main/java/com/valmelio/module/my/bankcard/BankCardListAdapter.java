/*
 * Binds one withdrawal account per row: holder name, account number, an account-type label with
 * the reserved mobile number, and a default marker. After filling a row it passes the holder and
 * its position to the ItemSelectedCallBack, if one is set, so the owning screen can attach per-row
 * click handlers.
 */
package com.valmelio.module.my.bankcard;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltetor.sjb.R;
import com.valmelio.util.StringUtils;

import java.util.List;

public class BankCardListAdapter extends BaseQuickAdapter<BankCardListBean.DataBean, BaseViewHolder> {
    private String flag;
    private static final String ACCOUNT_TYPE_BANK = "bank";
    private static final String ACCOUNT_TYPE_ALIPAY = "alipay";
    private static final String ACCOUNT_TYPE_WECHAT = "wechat";

    public BankCardListAdapter(int layoutResId, @Nullable List<BankCardListBean.DataBean> data, String flag) {
        super(layoutResId, data);
        this.flag = flag;
    }

    @Override
    protected void convert(BaseViewHolder holder, BankCardListBean.DataBean item) {

        holder.setText(R.id.tv_bank_account_name, item.getReal_name());
        holder.setText(R.id.tv_bank_account_number, item.getBank_account_number());
        holder.setText(R.id.tv_deposit_bank_name, item.getDeposit_bank_name());

        // The type is compared after StringUtils.CS. "bank" gives "银行卡", while any value other
        // than the three constants leaves the label empty ahead of the two spaces.
        String accountType = StringUtils.CS(item.getWithdraw_receiver_account_type());
        String accountTypeName = "";
        if (accountType.equals(ACCOUNT_TYPE_ALIPAY)) {
            accountTypeName = "支付宝";
        } else if (accountType.equals(ACCOUNT_TYPE_WECHAT)) {
            accountTypeName = "微信";
        } else if (accountType.equals(ACCOUNT_TYPE_BANK)) {
            accountTypeName = "银行卡";
        }
        // This second write to tv_deposit_bank_name replaces the bank name set above; for example,
        // type "alipay" shows "支付宝  预留手机号:" followed by the mobile number.
        holder.setText(R.id.tv_deposit_bank_name, accountTypeName + "  " + "预留手机号:" + item.getBank_mobile());

        // Only the exact string "1" marks the default account; anything else shows the "设为默认"
        // prompt with the plain icon.
        if (StringUtils.CS(item.getIs_default()).equals("1")) {
            holder.setText(R.id.tv_check_text, "默认");
            holder.setImageResource(R.id.checkbox, R.mipmap.icon_select);
        } else {
            holder.setText(R.id.tv_check_text, "设为默认");
            holder.setImageResource(R.id.checkbox, R.mipmap.icon_normal);
        }

        if (mCallBack != null) {
            // Called last on every bind, with the position the holder has at bind time.
            mCallBack.convert(holder, holder.getLayoutPosition());
        }
    }

    public interface ItemSelectedCallBack {
        void convert(BaseViewHolder holder, int position);
    }

    private ItemSelectedCallBack mCallBack;

    public void setItemSelectedCallBack(ItemSelectedCallBack callBack) {
        mCallBack = callBack;
    }
}
