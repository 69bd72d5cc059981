/*
 * Shows account balances. On each resume while the refresh flag is set, it asks AccountInfoPresent
 * for account data, using the cookie read from SPUtils. The presenter calls back getAccountInfo,
 * which formats six amounts with 元 and the integral with 分, then clears the flag. Clicking the
 * recharge row sets the flag before opening RechargePayAct, so returning from it reloads the
 * balances. Opening the record list, or coming back from any other screen, does not reload them.
 */
package com.valmelio.module.my.recharge;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltetor.sjb.R;
import com.jakewharton.rxbinding2.view.RxView;
import com.valmelio.base.BaseMvpActivity;
import com.valmelio.util.SPUtils;
import com.valmelio.util.StringUtils;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

/**
 * 账户余额
 * 充值
 */
public class AccountInfoAct extends BaseMvpActivity<AccountInfoPresent> implements AccountInfoView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;
    @BindView(R.id.tv_income)
    TextView tvIncome;
    @BindView(R.id.tv_give)
    TextView tvGive;
    @BindView(R.id.tv_reward)
    TextView tvReward;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.ll_recharge)
    LinearLayout llRecharge;
    @BindView(R.id.ll_recharge_record)
    LinearLayout llRechargeRecord;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_frozen_income)
    TextView tvFrozenIncome;
    @BindView(R.id.tv_frozen_recharge)
    TextView tvFrozenRecharge;
    @BindView(R.id.ll_safe_code)
    LinearLayout llSafeCode;

    /**
     * Created in initView, not by the base class; this activity becomes the presenter's view by
     * direct field assignment.
     */
    private AccountInfoPresent present;
    private String cookie;
    /**
     * Gates the reload in onResume. It is set in initView and before opening recharge, and cleared
     * only when data arrives. A request that never reaches getAccountInfo leaves it set, so the
     * next resume asks again.
     */
    private boolean refresh = false;
    private AccountInfoBean.DataBean data;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_recharge_info;
    }

    @Override
    public void getAccountInfo(AccountInfoBean bean) {
        data = bean.getData();
        // Each double is boxed and formatted by StringUtils.CS, and 元 is appended to the result.
        tvRecharge.setText(StringUtils.CS(Double.valueOf(data.getRecharge())) + "元");
        tvIncome.setText(StringUtils.CS(Double.valueOf(data.getIncome())) + "元");
        tvGive.setText(StringUtils.CS(Double.valueOf(data.getGive())) + "元");
        tvReward.setText(StringUtils.CS(Double.valueOf(data.getReward())) + "元");
        tvFrozenIncome.setText(StringUtils.CS(Double.valueOf(data.getFrozen_income())) + "元");
        tvFrozenRecharge.setText(StringUtils.CS(Double.valueOf(data.getFrozen_recharge())) + "元");
        // BigDecimal below parses the string that CS returns, not the raw double.
        String integral = StringUtils.CS(data.getIntegral());
        // setScale(0, ROUND_DOWN) drops any fraction, so a string such as "120.0" or "120.5"
        // shows as "120". A string BigDecimal cannot parse throws NumberFormatException.
        BigDecimal inte = new BigDecimal(integral).setScale(0, BigDecimal.ROUND_DOWN);
        tvIntegral.setText(inte + "分");
        refresh = false;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Read once, at creation. A cookie stored later is not seen here until the activity is
        // created again.
        cookie = SPUtils.getString(this, "cookie");
        tvTitle.setText("账户余额");
        present = new AccountInfoPresent();
        present.mView = this;
        refresh = true;

        // throttleFirst keeps only the first click in each 500 ms window, so a quick double tap
        // acts once.
        RxView.clicks(ivBack).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(click -> finish());
        RxView.clicks(llRecharge).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(click -> {
            refresh = true;
            Intent intent = new Intent(this, RechargePayAct.class);
            startActivity(intent);
        });
        RxView.clicks(llRechargeRecord).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(click -> {
            Intent intent = new Intent(this, RechargeRecordAct.class);
            startActivity(intent);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume after initView always loads, because initView sets refresh to true.
        if (refresh)
            present.getAccountInfo(this, cookie);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife fills the @BindView fields through AccountInfoAct_ViewBinding, looking them
        // up in the window's decor view.
        ButterKnife.bind(this);
    }
}
