/*
 * Shows the withdrawal and transfer settings the server returns: the commission rate and the
 * maximum and minimum amount for each. initView reads the saved cookie, builds a WithdrawPresent
 * and points its mView at this activity, wires the back button, then asks the presenter for the
 * config. The answer comes back through getWithdrawBasicConfig, which copies six values into their
 * text views. The other WithdrawView callbacks do nothing on this page.
 */
package com.valmelio.module.my.withdraw;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltetor.sjb.R;
import com.jakewharton.rxbinding2.view.RxView;
import com.valmelio.base.BaseBean;
import com.valmelio.base.BaseMvpActivity;
import com.valmelio.module.my.recharge.SafeCodeBean;
import com.valmelio.util.SPUtils;
import com.valmelio.util.StringUtils;

import java.util.concurrent.TimeUnit;

/**
 * 提现配置页
 */
public class WithdrawConfigAct extends BaseMvpActivity<WithdrawPresent> implements WithdrawView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;

    @BindView(R.id.tv_withdraw_receiver_account_type)
    TextView tvWithdrawReceiverAccountType;
    @BindView(R.id.tv_withdraw_commission_rate)
    TextView tvWithdrawCommissionRate;
    @BindView(R.id.tv_withdraw_max_amount)
    TextView tvWithdrawMaxAmount;
    @BindView(R.id.tv_withdraw_min_amount)
    TextView tvWithdrawMinAmount;

    @BindView(R.id.tv_transfer_commission_rate)
    TextView tvTransferCommissionRate;
    @BindView(R.id.tv_transfer_max_amount)
    TextView tvTransferMaxAmount;
    @BindView(R.id.tv_transfer_min_amount)
    TextView tvTransferMinAmount;
    @BindView(R.id.ll_qy)
    LinearLayout llQy;

    /**
     * Session cookie read from shared preferences under the key "cookie" and sent with the config
     * request.
     */
    private String cookie;
    private WithdrawPresent present;
    /**
     * Holds the data part of the latest config response.
     */
    private WithdrawBasicConfigBean.DataBean data;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_withdraw_config;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("提现配置");
        cookie = SPUtils.getString(this, "cookie");

        // The presenter is built by hand and its mView is set directly. This must happen before
        // initData, because the response callback calls mView.
        present = new WithdrawPresent();
        present.mView = this;

        initClick();
        initData();
    }

    /**
     * throttleFirst keeps only the first tap in each 500 ms window, so a quick double tap calls
     * finish only once.
     */
    private void initClick() {
        //返回
        RxView.clicks(ivBack)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(v -> finish());
    }

    private void initData() {
        // Uses the variant that accepts a WithdrawConfigAct. The result arrives in
        // getWithdrawBasicConfig below.
        present.getWithdrawBasicConfig2(this, cookie);
    }

    /**
     * Required by WithdrawView. This page only handles the config response, so these stay empty.
     */
    @Override
    public void myIncomeAndWithdraw(IncomeAndWithdrawBean bean) {

    }

    @Override
    public void listWithdrawOfIncome(WithdrawListBean bean, int page) {

    }

    @Override
    public void getWithdrawOfIncome(WithdrawBean bean) {

    }

    @Override
    public void getWithdrawBasicConfig(WithdrawBasicConfigBean bean) {
        data = bean.getData();
        tvWithdrawCommissionRate.setText(StringUtils.CS(data.getWithdraw_commission_rate()));
        tvWithdrawMaxAmount.setText(StringUtils.CS(data.getWithdraw_max_amount()));
        tvWithdrawMinAmount.setText(StringUtils.CS(data.getWithdraw_min_amount()));

        tvTransferCommissionRate.setText(StringUtils.CS(data.getTransfer_commission_rate()));
        tvTransferMaxAmount.setText(StringUtils.CS(data.getTransfer_max_amount()));
        tvTransferMinAmount.setText(StringUtils.CS(data.getTransfer_min_amount()));

    }

    @Override
    public void saveWithdrawOfIncome(BaseBean bean) {

    }

    @Override
    public void confirmWithdrawOfIncome(BaseBean bean) {

    }

    @Override
    public void cancelWithdrawOfIncome(BaseBean bean) {

    }

    @Override
    public void getDefaultBankAccount(BankAccountBean bean) {

    }

    @Override
    public void isSetSafeCode(SafeCodeBean bean) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields after super.onCreate, through the generated
        // WithdrawConfigAct_ViewBinding.
        ButterKnife.bind(this);
    }
}
