/*
 * Collects a recharge amount, asks the server through RechargePayPresent to create a recharge
 * order, and on success opens LdOrderPayActivity to pay it. initView connects the presenter to
 * this activity and reads the stored cookie. The confirm button calls submit, which hands the
 * trimmed amount to the presenter. The presenter's success callback comes back through
 * createRecharge, which passes the order id and amount on as Intent extras.
 */
package com.valmelio.module.my.recharge;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltetor.sjb.R;
import com.jakewharton.rxbinding2.view.RxView;
import com.valmelio.base.BaseMvpActivity;
import com.valmelio.util.SPUtils;
import com.valmelio.util.ToastUtils;
import com.valmelio.view.ColorTextView;

import java.util.concurrent.TimeUnit;

public class RechargePayAct extends BaseMvpActivity<RechargePayPresent> implements RechargePayView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_charge)
    EditText etCharge;
    @BindView(R.id.bt_sure)
    ColorTextView btSure;
    /**
     * Created in initView rather than injected; its mView is set to this activity so the success
     * callback can reach createRecharge.
     */
    private RechargePayPresent present;
    private String cookie;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_recharge_create;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("充值");
        present = new RechargePayPresent();
        present.mView = this;
        cookie = SPUtils.getString(this, "cookie");

        // throttleFirst lets only the first tap in each 500 ms window through, so a quick double
        // tap on confirm sends one create-order request, not two.
        RxView.clicks(ivBack).throttleFirst(500, TimeUnit.MILLISECONDS).
                subscribe(o -> {
                    finish();
                });
        RxView.clicks(btSure).throttleFirst(500, TimeUnit.MILLISECONDS).
                subscribe(o -> {
                    submit();
                });

    }

    private void submit() {
        String et_charge = etCharge.getText().toString().trim();
        // Only blank input is rejected; any other text is passed to the presenter as typed.
        if (et_charge.equals("")) {
            ToastUtils.showToast("请输入要充值的金额!");
            return;
        } else {
            present.createRecharge(this,cookie,et_charge,"账户余额充值");
        }
    }

    /**
     * Accepts digits with at most one dot that is not last: "12.5" passes, "1.2.3" fails at the
     * second dot because it is not a digit, and "5." or "" fail through the trailing-dot and empty
     * checks.
     */
    public boolean isNumeric(String str) {
        int sign = 0;
        for (int i = 0; i < str.length(); i++) {
            //如果遇到第一个小数点
            if (str.charAt(i) == '.' && sign == 0) {
                sign++;//标记加一
            } else if (!Character.isDigit(str.charAt(i)) || str.charAt(str.length() - 1) == '.') {
                //非数字、再次遇到小数点或以点结尾
                return false;
            }
        }
        return !str.isEmpty() && str.charAt(str.length() - 1) != '.';
    }

    @Override
    public void createRecharge(RechargePayBean bean) {
        RechargePayBean.DataBean data = bean.getData();
        String payOrderID = data.getId();
        // The payment screen gets the server's order id and amount, not the typed text, plus the
        // fixed pay_flag "recharge".
        Intent intent = new Intent(this, LdOrderPayActivity.class);
        intent.putExtra("payOrderID", payOrderID);
        intent.putExtra("amount", data.getOrder_amount());
        intent.putExtra("pay_flag","recharge");
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
