/*
 * Shows a read-only summary of the user's recharge, income and withdrawable balance, plus income,
 * withdrawal-application and withdrawal-to-account totals for overall, this month and today.
 * initView reads the stored cookie and creates a WithdrawPresent with this activity as its view.
 * It then sets up the back button and asks the presenter for myIncomeAndWithdraw. The presenter
 * answers through the WithdrawView callback of the same name, which copies twelve response values
 * into the bound TextViews. The TextView fields are filled by ButterKnife.bind in onCreate, which
 * uses IncomeInfoAct_ViewBinding.
 */
package com.valmelio.module.my.withdraw;

import android.os.Bundle;
import android.widget.ImageView;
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

public class IncomeInfoAct extends BaseMvpActivity<WithdrawPresent> implements WithdrawView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;
    @BindView(R.id.tv_income)
    TextView tvIncome;
    @BindView(R.id.tv_can_withdraw)
    TextView tvCanWithdraw;
    @BindView(R.id.tv_total_income)
    TextView tvTotalIncome;
    @BindView(R.id.tv_month_total_income)
    TextView tvMonthTotalIncome;
    @BindView(R.id.tv_today_total_income)
    TextView tvTodayTotalIncome;
    @BindView(R.id.tv_total_withdraw_apply)
    TextView tvTotalWithdrawApply;
    @BindView(R.id.tv_month_total_withdraw_apply)
    TextView tvMonthTotalWithdrawApply;
    @BindView(R.id.tv_today_total_withdraw_apply)
    TextView tvTodayTotalWithdrawApply;
    @BindView(R.id.tv_total_withdraw_to_account)
    TextView tvTotalWithdrawToAccount;
    @BindView(R.id.tv_month_total_withdraw_to_account)
    TextView tvMonthTotalWithdrawToAccount;
    @BindView(R.id.tv_today_total_withdraw_to_account)
    TextView tvTodayTotalWithdrawToAccount;

    /**
     * Presenter built in initView. Its mView is set to this activity, so its results come back
     * through the WithdrawView methods below.
     */
    private WithdrawPresent present;
    /**
     * Session value read once in initView and passed with the income request.
     */
    private String cookie;
    /**
     * Last data block received. It is kept after the text views are filled, but nothing else in
     * this class reads it.
     */
    private IncomeAndWithdrawBean.DataBean data;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_withdraw_income;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field from the inflated layout. The views must be bound before
        // initView or the callback touch them.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("收入和提现");

        // The cookie must be read and the presenter wired before initData runs, because initData
        // passes both to the request.
        cookie = SPUtils.getString(this, "cookie");
        present = new WithdrawPresent();
        // Assigning mView directly is what routes the presenter's answer back to
        // myIncomeAndWithdraw on this activity.
        present.mView = this;

        initClick();
        initData();
    }

    /**
     * The back arrow closes the screen. throttleFirst lets only the first click in each 500 ms
     * window through, so taps at 0 ms and 300 ms call finish once, and a third tap at 600 ms calls
     * it again.
     */
    private void initClick() {
        //返回
        RxView.clicks(ivBack)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> finish());
    }

    private void initData() {
        // Single request per initView. The screen changes only when the presenter calls
        // myIncomeAndWithdraw back.
        present.myIncomeAndWithdraw(this, cookie);
    }

    @Override
    public void myIncomeAndWithdraw(IncomeAndWithdrawBean bean) {
        // bean.getData() must be non-null, because the getters below are called on it unguarded. A
        // null data block throws NullPointerException before any text is set.
        data = bean.getData();
        // Each of the twelve values goes through StringUtils.CS before setText. Each view is set
        // independently of the others, so the order of these lines does not matter.
        tvRecharge.setText(StringUtils.CS(data.getRecharge()));
        tvIncome.setText(StringUtils.CS(data.getIncome()));
        tvCanWithdraw.setText(StringUtils.CS(data.getCan_withdraw()));
        tvTotalIncome.setText(StringUtils.CS(data.getTotal_income()));
        tvMonthTotalIncome.setText(StringUtils.CS(data.getMonth_total_income()));
        tvTodayTotalIncome.setText(StringUtils.CS(data.getToday_total_income()));
        tvTotalWithdrawApply.setText(StringUtils.CS(data.getTotal_withdraw_apply()));
        tvMonthTotalWithdrawApply.setText(StringUtils.CS(data.getMonth_total_withdraw_apply()));
        tvTodayTotalWithdrawApply.setText(StringUtils.CS(data.getToday_total_withdraw_apply()));
        tvTotalWithdrawToAccount.setText(StringUtils.CS(data.getTotal_withdraw_to_account()));
        tvMonthTotalWithdrawToAccount.setText(StringUtils.CS(data.getMonth_total_withdraw_to_account()));
        tvTodayTotalWithdrawToAccount.setText(StringUtils.CS(data.getToday_total_withdraw_to_account()));
    }

    /**
     * The remaining WithdrawView callbacks have empty bodies, so a result delivered to any of them
     * leaves this screen unchanged.
     */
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
