/*
 * Checks user input and sends password requests through AppNet, reporting the outcome to the
 * attached view or as toasts. Each request uses an AppGsonCallback built on a RequestModel of the
 * activity. onResponseOK runs the base handling and then notifies mView or shows a toast, while
 * onResponseOtherCase shows the server's response.getText(). Every check stops at its first
 * failure, so one tap shows at most one validation message.
 */
package com.valmelio.module.my.setting;

import android.text.TextUtils;

import com.valmelio.api.AppNet;
import com.valmelio.base.BaseBean;
import com.valmelio.base.BasePresent;
import com.valmelio.okhttp.net.AppGsonCallback;
import com.valmelio.okhttp.net.RequestModel;
import com.valmelio.util.ToastUtils;

public class SetPwdPresent extends BasePresent<SetPwdView> {


    /**
     * Sends pwd1 alone, with no code or confirmation, and reports success through setSuccess; an
     * empty or null pwd1 only shows a toast.
     */
    void setPwd(SetPwdActivity activity, String cookie, String pwd1) {

        if (TextUtils.isEmpty(pwd1)) {
            ToastUtils.showToast("请输入密码");
        } else {
            AppNet.setPassword(activity, cookie, pwd1, new AppGsonCallback<BaseBean>(new RequestModel(activity)) {
                @Override
                public void onResponseOK(BaseBean response, int id) {
                    super.onResponseOK(response, id);
                    mView.setSuccess();
                }

                @Override
                public void onResponseOtherCase(BaseBean response, int id) {
                    super.onResponseOtherCase(response, id);
                    ToastUtils.showToast(response.getText());
                }
            });
        }


    }

    //发送忘记密码时发送验证码
    void sendForgetPwdByPhone(SetPwdActivity activity, String cookie, String phone, String enterpriseAreaId) {
        // TextUtils.isEmpty treats null and "" the same way, so either one stops the request here.
        if (TextUtils.isEmpty(phone)) {

            ToastUtils.showToast("手机号为空");
        } else {
            AppNet.sendForgetPwdByPhone(activity, cookie, phone, enterpriseAreaId, new AppGsonCallback<BaseBean>(new RequestModel(activity)) {
                @Override
                public void onResponseOK(BaseBean response, int id) {
                    super.onResponseOK(response, id);
                    ToastUtils.showToast("发送成功");
                }

                @Override
                public void onResponseOtherCase(BaseBean response, int id) {
                    super.onResponseOtherCase(response, id);
                    ToastUtils.showToast(response.getText());
                }

            });
        }

    }

    /**
     * 验证手机号和验证码后设置密码
     */
    void forgetPwd(SetPwdActivity activity, String cookie, String phone, String code, String pwdText, String pwdText2, String enterpriseAreaId) {
        // Checks run in order: phone, code, password, confirmation, then equality. For example,
        // with the phone and code filled in, "abc" as the password and "abd" as the confirmation,
        // the first four checks pass and the mismatch toast is shown.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast("请输入手机号");

        } else if (TextUtils.isEmpty(code)) {
            ToastUtils.showToast("请输入验证码");

        } else if (TextUtils.isEmpty(pwdText)) {
            ToastUtils.showToast("请输入密码");

        } else if (TextUtils.isEmpty(pwdText2)) {
            ToastUtils.showToast("请确认密码");

        } else if (!pwdText2.equals(pwdText)) {
            ToastUtils.showToast("两次密码输入不一致");
        } else {
            // Only pwdText is sent; pwdText2 is used only for the comparison above.
            AppNet.forgetPasswordByPhone(activity, cookie, phone, code, pwdText, enterpriseAreaId, new AppGsonCallback<BaseBean>(new RequestModel(activity)) {
                @Override
                public void onResponseOK(BaseBean response, int id) {
                    super.onResponseOK(response, id);
                    // Relies on mView having been set, which SetPwdActivity does in initView.
                    mView.onSetPwdSuccess();
                }

                @Override
                public void onResponseOtherCase(BaseBean response, int id) {
                    super.onResponseOtherCase(response, id);
                    ToastUtils.showToast(response.getText());
                }

            });
        }

    }
}
