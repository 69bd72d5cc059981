/*
 * Shows a password-setup screen for a phone number passed in the intent. It displays that number
 * masked and checks the typed password's character mix on submit. The back button closes the
 * screen, and the submit button runs commit.
 */
package com.valmelio.module.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eltetor.sjb.R;
import com.valmelio.base.BaseBean;
import com.valmelio.base.BaseMvpActivity;
import com.valmelio.util.PwdCheckUtil;
import com.valmelio.util.ToastUtils;
import com.valmelio.view.ColorTextView;

/**
 * 注册页面
 */
public class RegisteredActivity extends BaseMvpActivity<RegisteredPresent> implements RegisteredView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.tv_phone)
    TextView phoneTv;
    @BindView(R.id.et_pwd)
    EditText pwdEt;
    @BindView(R.id.bt_registered)
    ColorTextView registeredBt;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_registered;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        titleTv.setText("注册");
        String phone = getIntent().getStringExtra("phone");
        // Masks the middle four digits, so 13812345678 becomes 138 + **** + 5678. The phone extra
        // must be present and at least 7 characters long, otherwise substring throws.
        String start = phone.substring(0, 3);
        String last = phone.substring(7);
        String newPhone = start + "****" + last;
        phoneTv.setText("检测到您的手机号" + newPhone + "未被注册，现为您注册，请为您的新账号设置登录密码吧");

    }

    @OnClick({R.id.iv_back, R.id.bt_registered})
    public void onViewClicked(View view) {
        // One handler serves both bound views, dispatched by view id.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_registered:
                commit();
                break;
        }
    }

    /**
     * 提交注册信息,检验密码的正确性
     */
    private void commit() {
        String pwdStrOri = pwdEt.getText().toString().trim();
        if (TextUtils.isEmpty(pwdStrOri)) {
            ToastUtils.showToast("请输入密码");
            return;
        }
        //检验密码正确性
        boolean digit = PwdCheckUtil.isDigit(pwdStrOri);
        boolean letter = PwdCheckUtil.isLetter(pwdStrOri);
        boolean specialChar = PwdCheckUtil.isSpecialChar(pwdStrOri);
        if ((letter && digit) || (digit && specialChar) || (letter && specialChar)) {

        } else {
            String msg = "密码须包含数字、字母、符号中至少2种元素";
            ToastUtils.showToast(msg);
        }
    }

    @Override
    public void onRegisterSuccess(RegidterBean regidterBean) {

    }

    @Override
    public void onIsRegister(IsRegisterBean regidterBean) {

    }

    @Override
    public void onSendSmsSuccess(BaseBean bean) {

    }

    @Override
    public void onSendSmsFailed(BaseBean bean) {

    }
}
