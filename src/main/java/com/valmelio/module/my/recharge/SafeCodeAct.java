/*
 * A screen for setting or changing a six-digit payment safety code. On start it wires the
 * throttled back and confirm clicks and reads the stored cookie. It then asks the presenter
 * whether a code already exists, and that answer sets isOldPwd, which decides whether the old-code
 * field is required. Confirm runs checkData and then the presenter's setSafeCode request, and only
 * a successful response reaches setSafeCode, which shows a toast and closes the screen.
 */
package com.valmelio.module.my.recharge;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltetor.sjb.R;
import com.jakewharton.rxbinding2.view.RxView;
import com.valmelio.base.BaseBean;
import com.valmelio.base.BaseMvpActivity;
import com.valmelio.util.SPUtils;
import com.valmelio.util.ToastUtils;
import com.valmelio.view.ColorTextView;

import java.util.concurrent.TimeUnit;

public class SafeCodeAct extends BaseMvpActivity<SafeCodePresent> implements SafeCodeView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_old_password)
    EditText etOldPassword;
    @BindView(R.id.et_new_password)
    EditText etNewPassword;
    @BindView(R.id.et_confirm_password)
    EditText etConfirmPassword;
    @BindView(R.id.bt_sure)
    ColorTextView btSure;

    private SafeCodePresent present;
    private String cookie;
    /**
     * Stays false until the isSetSafeCode response arrives, so a submit made before then skips the
     * old-code check.
     */
    private boolean isOldPwd = false;


    @Override
    protected int getLayoutID() {
        return R.layout.activity_recharge_safecode;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("安全密码设置");
        present = new SafeCodePresent();
        // Set before the request below because every presenter callback reports back through
        // mView.
        present.mView = this;
        cookie = SPUtils.getString(this, "cookie");
        // throttleFirst lets only the first click in each 500 ms window through, so a double tap
        // closes or submits once.
        RxView.clicks(ivBack)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> finish());
        RxView.clicks(btSure)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> submit());
        present.isSetSafeCode(this, cookie);
    }

    /**
     * The old code is sent as typed, which is an empty string when no code exists yet; confirm_pwd
     * is compared only inside checkData.
     */
    private void submit() {
        if (checkData()) {
            String oldPwd = etOldPassword.getText().toString().trim();
            String newPwd = etNewPassword.getText().toString().trim();
            String confirm_pwd = etConfirmPassword.getText().toString().trim();
            present.setSafeCode(this, cookie, oldPwd, newPwd);
        }
    }

    /**
     * Stops at the first failing rule, shows its toast and focuses that field. For example, new
     * "12345" fails the length rule, and "123456" with confirm "123457" fails the match rule. Only
     * the length is checked, so any six characters pass.
     */
    private boolean checkData() {
        boolean check = false;
        String oldPwd = etOldPassword.getText().toString().trim();
        String newPwd = etNewPassword.getText().toString().trim();
        String confirm_pwd = etConfirmPassword.getText().toString().trim();

        if (isOldPwd&&oldPwd.equals("")) {
            ToastUtils.showToast("请输入原支付密码");
            etOldPassword.requestFocus();
        } else if (newPwd.equals("")) {
            ToastUtils.showToast("请输入新支付密码");
            etNewPassword.requestFocus();
        } else if (newPwd.length() != 6) {
            ToastUtils.showToast("新支付密码的长度必须为6位数字");
            etNewPassword.requestFocus();
        } else if (!newPwd.equals(confirm_pwd)) {
            ToastUtils.showToast("两次密码输入不一致");
            etConfirmPassword.requestFocus();
        } else {
            check = true;
        }
        return check;
    }


    @Override
    public void setSafeCode(BaseBean bean) {
        ToastUtils.showToast("安全密码设置成功");
        finish();
    }

    @Override
    public void checkSafeCode(BaseBean bean) {

    }

    @Override
    public void isSetSafeCode(SafeCodeBean bean) {
        // Only "1" means a code is already set; any other value leaves the old-code field
        // optional.
        isOldPwd = bean.getData().getIs_set().equals("1");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's views.
        ButterKnife.bind(this);
    }
}
