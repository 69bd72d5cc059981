/*
 * Shows the account and security screen. On every resume it asks ZhglPresent, with the stored
 * cookie, whether a phone is bound, and the reply comes back through the ZhglView callback to fill
 * bdTv. Four rows open other screens on throttled clicks, and the phone-binding row forwards the
 * latest SetBean data.
 */
package com.valmelio.module.my.setting;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.eltetor.sjb.R;
import com.jakewharton.rxbinding2.view.RxView;
import com.valmelio.base.BaseMvpActivity;
import com.valmelio.module.login.SinglePageActivity;
import com.valmelio.module.my.recharge.SafeCodeAct;
import com.valmelio.util.SPUtils;

import java.util.concurrent.TimeUnit;

public class ZhglActivity extends BaseMvpActivity<ZhglPresent> implements ZhglView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.tv_bd)
    TextView bdTv;
    @BindView(R.id.rl_set_pwd)
    RelativeLayout setPwdRl;
    @BindView(R.id.rl_zxzh)
    RelativeLayout zxzhRl;
    @BindView(R.id.rl_bd_phone)
    RelativeLayout bdPhoneRl;
    @BindView(R.id.rl_set_pay_pwd)
    RelativeLayout rl_set_pay_pwd;

    /**
     * Built in initView with mView pointing back at this activity, and used by onResume, so it
     * must be assigned before the first resume.
     */
    private ZhglPresent present;
    private String cookie;
    private String is_set;
    /**
     * Holds the latest data from isSetPhone and stays null until the first response arrives, so
     * tapping the binding row earlier sends a null extra.
     */
    private SetBean.DataBean data;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_zhgl;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        titleTv.setText("账号与安全");
        cookie = SPUtils.getString(this, "cookie");
        present = new ZhglPresent();
        present.mView = this;

        initClick();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Queried on every resume rather than once, so the bound-phone text is refreshed after
        // returning from another screen such as BdPhoneActivity.
        present.isSetPhone(this, cookie);
    }

    private void initClick() {
        // throttleFirst lets the first click through and drops any others within the next 500 ms,
        // so a double tap opens one screen, not two.
        RxView.clicks(ivBack).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> finish());
        RxView.clicks(setPwdRl).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            Intent intent = new Intent(ZhglActivity.this, SetPwdActivity.class);
            startActivity(intent);
        });
        RxView.clicks(zxzhRl).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            Intent intent = new Intent(ZhglActivity.this, SinglePageActivity.class);
            intent.putExtra("single_page_type", "close");
            startActivity(intent);
        });
        RxView.clicks(bdPhoneRl).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            Intent intent = new Intent(ZhglActivity.this, BdPhoneActivity.class);
            intent.putExtra("data", data);
            startActivity(intent);
        });
        RxView.clicks(rl_set_pay_pwd).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            Intent intent = new Intent(ZhglActivity.this, SafeCodeAct.class);
            startActivity(intent);
        });
    }

    @Override
    public void isSetPhone(SetBean setBean) {
        data = setBean.getData();
        is_set = data.getIs_set();
        // Only "1" and "0" change the label: "1" shows the bound phone and "0" shows fixed unbound
        // text. Any other value leaves the previous text in place.
        if (is_set.equals("1")) {
            bdTv.setText(data.getPhone());
        } else if (is_set.equals("0")) {
            bdTv.setText("未绑定");
        }
    }
}
