/*
 * Menu screen that fills five labelled rows and opens a different activity for each row tapped,
 * with the back icon closing the screen. ButterKnife.bind in onCreate fills the view fields
 * through WithdrawSelectAct_ViewBinding. initView sets the header and row texts and then wires the
 * clicks in initClick. A WithdrawPresent is created with this activity as its view.
 */
package com.valmelio.module.my.withdraw;

import android.content.Intent;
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

import java.util.concurrent.TimeUnit;

/**
 * @Describe 提现管理
 */

public class WithdrawSelectAct extends BaseMvpActivity<WithdrawPresent> implements WithdrawView {

    /**
     * These view fields must stay non-private and match the ids looked up in
     * WithdrawSelectAct_ViewBinding, which assigns them directly.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.iv_pic1)
    ImageView ivPic1;
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.tv_subhead1)
    TextView tvSubhead1;
    @BindView(R.id.ll_select1)
    LinearLayout llSelect1;

    @BindView(R.id.iv_pic2)
    ImageView ivPic2;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.tv_subhead2)
    TextView tvSubhead2;
    @BindView(R.id.ll_select2)
    LinearLayout llSelect2;

    @BindView(R.id.iv_pic3)
    ImageView ivPic3;
    @BindView(R.id.tv_title3)
    TextView tvTitle3;
    @BindView(R.id.tv_subhead3)
    TextView tvSubhead3;
    @BindView(R.id.ll_select3)
    LinearLayout llSelect3;

    @BindView(R.id.iv_pic4)
    ImageView ivPic4;
    @BindView(R.id.tv_title4)
    TextView tvTitle4;
    @BindView(R.id.tv_subhead4)
    TextView tvSubhead4;
    @BindView(R.id.ll_select4)
    LinearLayout llSelect4;

    @BindView(R.id.iv_pic5)
    ImageView ivPic5;
    @BindView(R.id.tv_title5)
    TextView tvTitle5;
    @BindView(R.id.tv_subhead5)
    TextView tvSubhead5;
    @BindView(R.id.ll_select5)
    LinearLayout llSelect5;

    private WithdrawPresent present;
    private String cookie;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_withdraw_select;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("提现管理");

        cookie = SPUtils.getString(this, "cookie");

        // The presenter is created by hand and its view is set directly through mView, so this
        // assignment must come before the presenter calls back.
        present = new WithdrawPresent();
        present.mView = this;

        tvTitle1.setText("收入与提现");
        tvTitle2.setText("提现申请");
        tvTitle3.setText("提现申请列表");
        tvTitle4.setText("银行卡管理");
        tvTitle5.setText("提现说明");
        tvSubhead1.setText("显示收入与提现详细信息");
        tvSubhead2.setText("提出提现申请");
        tvSubhead3.setText("显示已申请提现的列表");
        tvSubhead4.setText("管理提现用银行卡");
        tvSubhead5.setText("显示提现配置参数");
        initClick();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Each click stream uses throttleFirst with 500 ms: the first tap passes and further taps
     * within the next 500 ms are dropped, so a quick double tap on a row starts its activity once
     * rather than twice.
     */
    private void initClick() {
        RxView.clicks(ivBack).throttleFirst(500, TimeUnit.MILLISECONDS).
                subscribe(click -> finish());
        // Rows map by position: 1 income details, 2 new withdrawal request, 3 request list, 4 bank
        // cards, 5 withdrawal settings; keep this order in step with the texts set in initView.
        RxView.clicks(llSelect1).throttleFirst(500, TimeUnit.MILLISECONDS).
                subscribe(click -> {
                    Intent intent = new Intent(this, IncomeInfoAct.class);
                    startActivity(intent);
                });
        RxView.clicks(llSelect2).throttleFirst(500, TimeUnit.MILLISECONDS).
                subscribe(click -> {
                    // Started with no extras, so the next screen receives nothing from this one.
                    Intent intent = new Intent(this, WithdrawSaveAct.class);
                    startActivity(intent);
                });
        RxView.clicks(llSelect3).throttleFirst(500, TimeUnit.MILLISECONDS).
                subscribe(click -> {
                    Intent intent = new Intent(this, WithdrawListAct.class);
                    startActivity(intent);
                });
        RxView.clicks(llSelect4).throttleFirst(500, TimeUnit.MILLISECONDS).
                subscribe(click -> {
                    Intent intent = new Intent(this, BankAccountListAct.class);
                    startActivity(intent);
                });
        RxView.clicks(llSelect5).throttleFirst(500, TimeUnit.MILLISECONDS).
                subscribe(click -> {
                    Intent intent = new Intent(this, WithdrawConfigAct.class);
                    startActivity(intent);
                });
    }

    /**
     * The WithdrawView callbacks from here down have empty bodies, so any result passed to this
     * activity leaves the screen unchanged.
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
}
