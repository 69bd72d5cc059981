/*
 * Runs the SMS-verified sign-up screen: the user enters a phone number, requests a code, sets
 * nickname and password, accepts the agreement and submits. A code tap goes through getYsm to the
 * presenter's registration check. onIsRegister then starts the countdown and requests the SMS, and
 * the SMS callbacks either confirm the send or reset the code button. The number captured at code
 * time is kept in the phone field, and checkData and commit use it later.
 */
package com.valmelio.module.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltetor.sjb.R;
import com.jakewharton.rxbinding2.view.RxView;
import com.valmelio.base.BaseBean;
import com.valmelio.base.BaseMvpActivity;
import com.valmelio.util.SPUtils;
import com.valmelio.util.StringUtils;
import com.valmelio.util.ToastUtils;
import com.valmelio.view.ColorTextView;
import com.valmelio.view.TimeCount;

import java.util.concurrent.TimeUnit;

/**
 * @功能描述：注册
 */
public class Registered2Act extends BaseMvpActivity<RegisteredPresent> implements RegisteredView {
    /**
     * Code type passed to sendSMSNotLogin in onIsRegister for the registration SMS.
     */
    private static final String REGISTER_FLAG = "createMemberToken";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_yzm)
    EditText etYzm;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_user_nickname)
    EditText etUserNickname;
    @BindView(R.id.et_password2)
    EditText etPassword2;
    @BindView(R.id.tv_get_yzm)
    ColorTextView tvGetYzm;
    @BindView(R.id.tv_text1)
    TextView tvText1;
    @BindView(R.id.tv_text2)
    TextView tvText2;
    @BindView(R.id.iv_check)
    ImageView ivCheck;
    @BindView(R.id.bt_registered)
    ColorTextView btRegistered;
    /**
     * Agreement checkbox state, toggled by ivCheck taps; checkData refuses to submit while it is
     * false.
     */
    private boolean isRead;
    private RegisteredPresent present;
    /**
     * Read once from shared preferences and passed unchanged to every presenter call.
     */
    private String cookie;
    /**
     * Bound to the code button; started in onIsRegister and cancelled in onSendSmsFailed and
     * onDestroy.
     */
    private TimeCount timeCount;
    /**
     * Holds the number captured by the last code request, not the live etPhone text. It starts
     * empty, so checkData rejects a submit made before any code request, and editing etPhone
     * afterwards does not change it.
     */
    private String phone = "";
    @BindView(R.id.ll_enter_prise)
    LinearLayout llEnterPrise;
    @BindView(R.id.tv_enterprise_name)
    TextView tvEnterpriseName;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_registered2;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        cookie = SPUtils.getString(this, "cookie");
        isRead = false;
        // The presenter is built here and mView is set by hand so that its network callbacks reach
        // this activity.
        present = new RegisteredPresent();
        present.mView = this;
        tvTitle.setText("注册新用户");


        timeCount = new TimeCount(60000, 1000, tvGetYzm);
        //定制版本
        if ("0e7f5b7d1313448584adab26b924b473".equals("b2bbc882a4ab49299be4158ed3710285")) {
            String enterpriseName = StringUtils.CS(SPUtils.getString(this, "enterprise_name"));
            if (enterpriseName.equals("")) enterpriseName = "同城宝";
            llEnterPrise.setVisibility(View.VISIBLE);
            tvEnterpriseName.setText(enterpriseName);

        }

        // Copies the trimmed phone into the nickname field on every edit, so a nickname typed
        // earlier is overwritten whenever the phone changes.
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String phone = etPhone.getText().toString().trim();
                etUserNickname.setText(phone);
            }
        });

        // throttleFirst passes the first tap and drops further taps for 500 ms, so a quick double
        // tap flips the checkbox only once. The same throttle guards each click handler below,
        // including submit.
        RxView.clicks(ivCheck).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            if (isRead) {
                ivCheck.setImageResource(R.mipmap.check0);
                isRead = false;
            } else {
                ivCheck.setImageResource(R.mipmap.check1);
                isRead = true;
            }
        });

        RxView.clicks(ivBack).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> finish());
        RxView.clicks(tvText1).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> startActivity("driver"));
        RxView.clicks(tvText2).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> startActivity("privacy"));
        //获取验证码
        RxView.clicks(tvGetYzm).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> getYsm());
        //注册
        RxView.clicks(btRegistered).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> commit());
    }

    /**
     * 检查数据正确性
     */
    private boolean checkData() {
        // Checks run in a fixed order, and the first failure shows a toast and returns false:
        // agreement, captured phone, code, empty password, length, then match. For example,
        // password abc12 has 5 characters and stops at the length check with focus on the password
        // field.
        boolean b = false;
        if (!isRead) {
            ToastUtils.showToast("请先同意用户协议及隐私权政策");
            return b;
        }
        if (phone.equals("")) {
            ToastUtils.showToast("请输入手机号");
            return b;
        }
        String ysm = etYzm.getText().toString().trim();
        String pwd = etPassword.getText().toString().trim();
        String pwd2 = etPassword2.getText().toString().trim();
        if (ysm.equals("")) {
            ToastUtils.showToast("请先获取验证码");
            return b;
        }
        if (pwd.equals("")) {
            ToastUtils.showToast("请输入密码");
            etPassword.requestFocus();
            return b;
        }

        if (pwd.length() < 6) {
            ToastUtils.showToast("密码的最少字符数为6位");
            etPassword.requestFocus();
            return b;
        }

        if (!pwd.equals(pwd2)) {
            ToastUtils.showToast("两次密码输入不一致");
            etPassword2.requestFocus();
            return b;
        }

        return true;
    }

    /**
     * 提交注册信息
     */
    private void commit() {
        // Registers the phone captured in getYsm rather than the current etPhone text. The
        // enterprise id is read from preferences at submit time.
        if (checkData()) {
            String verificationCode = etYzm.getText().toString().trim();
            String password = etPassword.getText().toString().trim();
            String password2 = etPassword2.getText().toString().trim();
            String user_nicename = etUserNickname.getText().toString().trim();
            String enterpriseAreaId = StringUtils.CS(SPUtils.getString(this, "enterprise_id"));
            present.createMemberByPhone2(Registered2Act.this, cookie, phone, user_nicename, password, verificationCode, enterpriseAreaId);
        }
    }

    /**
     * 获取验证码
     */
    private void getYsm() {
        // Stores the number before validating it, so a later commit uses this value. The presenter
        // further rejects anything that is not exactly 11 characters.
        phone = etPhone.getText().toString().trim();
        if (phone.equals("")) {
            ToastUtils.showToast("请输入手机号");
        } else {
            String enterpriseAreaId = StringUtils.CS(SPUtils.getString(this, "enterprise_id"));
            present.isRegister(Registered2Act.this, cookie, phone,enterpriseAreaId);
        }
    }

    /**
     * 跳转
     *
     * @param type 单页面类型
     */
    private void startActivity(String type) {
        // Overload taking a page type; SinglePageActivity receives it as the single_page_type
        // extra.
        Intent intent = new Intent(this, SinglePageActivity.class);
        intent.putExtra("single_page_type", type);
        startActivity(intent);
    }

    @Override
    public void onRegisterSuccess(RegidterBean regidterBean) {
        SPUtils.put(this, "isread", true);
        ToastUtils.showToast("用户注册成功");
        finish();
    }

    @Override
    public void onIsRegister(IsRegisterBean regidterBean) {
        IsRegisterBean.DataBean dataBean = regidterBean.getData();
        // An already registered number only gets a toast. Otherwise the countdown starts before
        // the SMS request is sent, so it runs while that request is in flight.
        if (dataBean.isRegister()) {
            ToastUtils.showToast("手机号已注册");
        } else {
            timeCount.start();
            String enterpriseAreaId = StringUtils.CS(SPUtils.getString(this, "enterprise_id"));
            present.sendSMSNotLogin(this, cookie, phone, REGISTER_FLAG,enterpriseAreaId);
        }
    }

    @Override
    public void onSendSmsSuccess(BaseBean bean) {
        ToastUtils.showToast("验证码已发出,请查收");
    }

    @Override
    public void onSendSmsFailed(BaseBean bean) {
        // The server message is shown only when success is false. In every case the countdown is
        // cancelled and the button's text, colours and clickability are restored, so a new code
        // can be requested.
        if (!bean.success) {
            ToastUtils.showToast(bean.getText());
        }
        timeCount.cancel();
        tvGetYzm.setText("获取验证码");
        tvGetYzm.setContentColorResource(R.color.Cfef7f2);
        tvGetYzm.setTextColor(getResources().getColor(R.color.Cf65739));
        tvGetYzm.setClickable(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timeCount != null) {
            timeCount.cancel();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
