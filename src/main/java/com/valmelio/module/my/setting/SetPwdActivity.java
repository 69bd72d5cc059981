/*
 * Collects a phone number, a verification code and a password typed twice, and sends them through
 * SetPwdPresent to reset the password. initView reads the stored cookie, creates the presenter,
 * points its mView at this activity and builds the countdown for the get-code button. Each click
 * reads the enterprise id and then routes by view id. The presenter reports success through
 * onSetPwdSuccess, which shows a toast and closes the screen, and onDestroy cancels the countdown.
 */
package com.valmelio.module.my.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eltetor.sjb.R;
import com.valmelio.base.BaseMvpActivity;
import com.valmelio.util.SPUtils;
import com.valmelio.util.StringUtils;
import com.valmelio.util.ToastUtils;
import com.valmelio.view.ColorTextView;
import com.valmelio.view.TimeCount;

public class SetPwdActivity extends BaseMvpActivity<SetPwdPresent> implements SetPwdView {

    @BindView(R.id.et_phone)
    EditText phoneEt;


    @BindView(R.id.et_yzm)
    EditText yzmEt;

    @BindView(R.id.tv_get_yzm)
    ColorTextView getYzm;


    @BindView(R.id.et_pwd)
    EditText pwdEt;


    @BindView(R.id.et_pwd2)
    EditText pwdEt2;

    @BindView(R.id.tv_title)
    TextView titleTv;

    private String cookie;
    private SetPwdPresent present;
    private TimeCount timeCount;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_pwd;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        titleTv.setText("设置密码");
        cookie = SPUtils.getString(this, "cookie");
        present = new SetPwdPresent();
        // The presenter's response callbacks call mView, so this assignment must happen before any
        // click sends a request.
        present.mView = this;

        timeCount = new TimeCount(60000L, 1000L, getYzm);

    }

    @OnClick({R.id.tv_get_yzm, R.id.bt_sure, R.id.iv_back})
    public void onViewClicked(View view) {
        // Read and passed through StringUtils.CS on every click, including back, and then handed
        // to whichever request the click sends.
        String enterpriseAreaId = StringUtils.CS(SPUtils.getString(this, "enterprise_id"));
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Every field is trimmed here, so input made only of spaces reaches forgetPwd as empty
            // and fails its checks.
            case R.id.bt_sure:
                //设置密码
                present.forgetPwd(this, cookie, phoneEt.getText().toString().trim(), yzmEt.getText().toString().trim(), pwdEt.getText().toString().trim(), pwdEt2.getText().toString().trim(), enterpriseAreaId);

                break;
            case R.id.tv_get_yzm:
                //获取验证码
                timeCount.start();
                present.sendForgetPwdByPhone(this, cookie, phoneEt.getText().toString().trim(), enterpriseAreaId);
                break;

        }
    }


    @Override
    public void onSetPwdSuccess() {
        ToastUtils.showToast("设置成功");
        finish();
    }

    @Override
    public void setSuccess() {

    }

    @Override
    public void isSetPwd() {

    }

    @Override
    protected void onDestroy() {
        if (timeCount != null) {
            // Stops the countdown started by the get-code click so it does not keep running after
            // the activity is destroyed.
            timeCount.cancel();
        }
        super.onDestroy();
    }

}
