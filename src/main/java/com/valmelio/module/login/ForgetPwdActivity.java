/*
 * Drives the forgot-password screen, where the user types a phone, an SMS code and a new password
 * twice. Taps are handed to ForgetPwdPresent together with the saved cookie and an area id derived
 * from the saved enterprise id. initView must run before any tap, since it reads the cookie,
 * creates the presenter, points it back at this screen and builds the countdown for the get-code
 * button. Once the server accepts the reset, the presenter calls onSetPwdSuccess, which closes the
 * screen.
 */
package com.valmelio.module.login;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eltetor.sjb.R;
import com.valmelio.base.BaseMvpActivity;
import com.valmelio.util.SPUtils;
import com.valmelio.util.StringUtils;
import com.valmelio.view.ColorTextView;
import com.valmelio.view.TimeCount;

public class ForgetPwdActivity extends BaseMvpActivity<ForgetPwdPresent> implements ForgetPwdView {

    @BindView(R.id.et_phone)
    EditText phoneEt;
    @BindView(R.id.et_yzm)
    EditText yzmEt;
    @BindView(R.id.tv_get_yzm)
    ColorTextView getYzm;
    @BindView(R.id.et_pwd)
    EditText pwdEt;
    @BindView(R.id.et_second_pwd)
    EditText secondPwdEt;
    @BindView(R.id.bt_sure)
    ColorTextView sureBt;
    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_xl)
    ImageView xlIv;
    private ForgetPwdPresent present;
    private String cookie;
    private TimeCount timeCount;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_set_pwd;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        cookie = SPUtils.getString(this, "cookie");
        present = new ForgetPwdPresent();
        present.mView = this;
        // Built with a 60000 ms span and a 1000 ms step on the get-code view, which gives sixty
        // one-second ticks.
        timeCount = new TimeCount(60000L, 1000L, getYzm);
        titleTv.setText("忘记密码");
    }

    @OnClick({R.id.tv_get_yzm, R.id.bt_sure, R.id.iv_back})
    public void onViewClicked(View view) {
        // Read again on each tap, so an enterprise id saved after initView is still used.
        String enterpriseId = SPUtils.getString(this, "enterprise_id");
        String enterpriseAreaId = StringUtils.CS(enterpriseId);
        switch (view.getId()) {
            case R.id.tv_get_yzm:
                // The countdown starts only when a phone has been entered; the presenter still
                // checks the phone itself.
                if (!phoneEt.getText().toString().trim().isEmpty()) {
                    timeCount.start();
                }
                present.sendForgetPwdByPhone(this, cookie, phoneEt.getText().toString().trim(),
                        enterpriseAreaId);
                break;
            case R.id.bt_sure:
                String password = pwdEt.getText().toString().trim();
                String checkPassword = secondPwdEt.getText().toString().trim();
                // Only trimmed text is passed, so leading or trailing spaces never reach the
                // presenter. All password rules and the match check are done there, not here.
                present.forgetPwd(this, cookie, phoneEt.getText().toString().trim(),
                        yzmEt.getText().toString().trim(), password, checkPassword, enterpriseAreaId);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timeCount != null) {
            // Stops the countdown so it does not keep ticking on the get-code view after the
            // screen is gone.
            timeCount.cancel();
        }
    }

    @Override
    public void onSetPwdSuccess() {
        finish();
    }
}
