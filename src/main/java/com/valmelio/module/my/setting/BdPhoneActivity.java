/*
 * A screen that binds or unbinds a phone number using an SMS code. The "data" extra's is_set value
 * picks the mode: "1" pre-fills the current phone for unbinding, and "0" is for binding. Get-code
 * validates the phone, starts the countdown and requests an SMS with a token for that mode.
 * Confirm sends the code, plus the phone when binding, and on success onBindPhone shows a toast
 * for the mode and closes the screen.
 */
package com.valmelio.module.my.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eltetor.sjb.R;
import com.valmelio.base.BaseMvpActivity;
import com.valmelio.util.SPUtils;
import com.valmelio.util.ToastUtils;
import com.valmelio.view.ColorTextView;
import com.valmelio.view.TimeCount;

public class BdPhoneActivity extends BaseMvpActivity<BdPhonePresent> implements BdPhoneView {
    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.tv_get_yzm)
    ColorTextView getYzm;
    @BindView(R.id.et_yzm)
    EditText yzmEt;
    @BindView(R.id.et_phone)
    EditText phoneEt;
    private TimeCount timeCount;
    private BdPhonePresent present;
    private String cookie;
    private String is_set;//是否已绑定手机号

    @Override
    protected int getLayoutID() {
        return R.layout.activity_bd_phone;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The "data" extra must be present, because a null cast result throws on getIs_set.
        SetBean.DataBean setBean = (SetBean.DataBean) getIntent().getSerializableExtra("data");
        is_set = setBean.getIs_set();
        // With any value other than "1" or "0", the layout title stays, confirm sends nothing, and
        // get-code starts only the countdown.
        if(is_set.equals("1")){//1绑定0未绑定
            titleTv.setText("解绑手机号");
            phoneEt.setText(setBean.getPhone());
        }else if(is_set.equals("0")){
            titleTv.setText("绑定手机号");
        }
        cookie = SPUtils.getString(this, "cookie");
        present = new BdPhonePresent();
        present.mView = this;
        // Built with a 60000 ms total and a 1000 ms step on the get-code view.
        timeCount = new TimeCount(60000, 1000, getYzm);
    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown before the activity is destroyed.
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroy();
    }

    @OnClick({R.id.iv_back, R.id.tv_get_yzm, R.id.bt_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_sure://确定
                if(is_set.equals("1")){
                    // Unbinding sends only the code, because the server already holds the bound
                    // number.
                    present.unBibdPhone(BdPhoneActivity.this, cookie, yzmEt.getText().toString().trim());
                }else if(is_set.equals("0")){
                    present.bibdPhone(BdPhoneActivity.this, cookie, phoneEt.getText().toString().trim(), yzmEt.getText().toString().trim());
                }
                break;
            case R.id.iv_back://关闭页面
                finish();
                break;
            case R.id.tv_get_yzm://获取验证码
                // Checks run in order: an empty phone is prompted for, and then any length other
                // than 11 is rejected. For example, the 10-character "1380013800" fails. Only the
                // length is checked.
                if (TextUtils.isEmpty(phoneEt.getText().toString().trim())) {
                    ToastUtils.showToast("请先输入手机号");
                    return;
                }
                String phone = phoneEt.getText().toString().trim();
                if (phone.length() != 11) {
                    ToastUtils.showToast("请输入正确的手机号");
                    return;
                }
                // The countdown starts before the SMS request, so it keeps running even if the
                // request fails.
                timeCount.start();
                if(is_set.equals("1")){
                    present.getYzm(BdPhoneActivity.this, cookie, phoneEt.getText().toString().trim(),"unbindMemberToken");
                }else if(is_set.equals("0")){
                    present.getYzm(BdPhoneActivity.this, cookie, phoneEt.getText().toString().trim(),"bindMemberToken");
                }
                break;
        }
    }

    @Override
    public void onGetYzm() {

    }

    @Override
    public void onBindPhone() {
        // Binding and unbinding share this callback, so is_set chooses the message.
        if(is_set.equals("1")){
            ToastUtils.showToast("解绑成功");
        }else if(is_set.equals("0")){
            ToastUtils.showToast("绑定成功");
        }
        finish();
    }
}
