/*
 * Presenter for the registration screens. Each method sends one request through AppNet with the
 * caller's cookie and, except for none, the area id, wrapped in an AppGsonCallback built on a
 * RequestModel of the calling activity. An OK response is handed to the view through mView, which
 * the activity must set before calling. Other responses go first to the superclass handler and are
 * then handled per method: no further step, a toast, or a view callback. isRegister is the only
 * method that validates input before sending.
 */
package com.valmelio.module.login;

import android.text.TextUtils;

import com.valmelio.api.AppNet;
import com.valmelio.base.BaseBean;
import com.valmelio.base.BasePresent;
import com.valmelio.okhttp.net.AppGsonCallback;
import com.valmelio.okhttp.net.RequestModel;
import com.valmelio.util.ToastUtils;

public class RegisteredPresent extends BasePresent<RegisteredView> {

    /**
     * 获取验证码后，App客户端发送用户填写的信息 用于创建用户账号
     */
    void createMemberByPhone2(final Registered2Act loginActivity, String cookie, String phone, String user_nickname,
                              String user_pass, String m_code, String areaId) {
        AppNet.createMemberByPhone(loginActivity, cookie, phone, user_nickname, user_pass, m_code, areaId,
                new AppGsonCallback<RegidterBean>(new RequestModel(loginActivity)) {
                    @Override
                    public void onResponseOK(RegidterBean response, int id) {
                        super.onResponseOK(response, id);
                        mView.onRegisterSuccess(response);
                    }

                    @Override
                    public void onResponseOtherCase(RegidterBean response, int id) {
                        // Apart from the superclass handling, a failed registration reaches no
                        // view callback.
                        super.onResponseOtherCase(response, id);
                    }
                });
    }


    /**
     * 检查手机号是否已注册
     */
    void isRegister(final Registered2Act activity, String cookie, String phone, String areaId) {
        // Sends only when the phone is non-empty and exactly 11 characters. For example, the
        // 10-character 1381234567 shows a toast and makes no request.
        if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
            AppNet.getPhoneIsRegister(activity, cookie, phone,areaId,
                    new AppGsonCallback<IsRegisterBean>(new RequestModel(activity)) {
                        @Override
                        public void onResponseOK(IsRegisterBean response, int id) {
                            super.onResponseOK(response, id);
                            mView.onIsRegister(response);
                        }

                        @Override
                        public void onResponseOtherCase(IsRegisterBean response, int id) {
                            super.onResponseOtherCase(response, id);
                            // A non-OK check shows the server text and does not call the view, so
                            // the activity's countdown never starts.
                            ToastUtils.showToast(response.getText());
                        }
                    });
        } else {
            ToastUtils.showToast("请输入正确的手机号");
        }


    }

    /**
     * 发送短信验证码
     *
     * @param mcode 验证码类型，注册：createMemberToken
     */
    void sendSMSNotLogin(final Registered2Act loginActivity, String cookie, String phone, String mcode, String areaId) {
        AppNet.sendSMSNotLogin(loginActivity, cookie, phone, mcode, areaId,
                new AppGsonCallback<BaseBean>(new RequestModel(loginActivity)) {
                    @Override
                    public void onResponseOK(BaseBean response, int id) {
                        super.onResponseOK(response, id);
                        // A toast is shown here first, and then the view is notified and may show
                        // its own message as well.
                        ToastUtils.showToast("发送成功");
                        mView.onSendSmsSuccess(response);
                    }

                    @Override
                    public void onResponseOtherCase(BaseBean response, int id) {
                        super.onResponseOtherCase(response, id);
                        // Non-OK responses go to onSendSmsFailed so the view can reset its code
                        // button.
                        mView.onSendSmsFailed(response);
                    }
                });
    }

    /**
     * Sends the same request as createMemberByPhone2, but with a RegisteredActivity as the request
     * context.
     */
    void createMemberByPhone(final RegisteredActivity loginActivity, String cookie, String phone, String user_nickname,
                             String user_pass, String m_code, String areaId) {
        AppNet.createMemberByPhone(loginActivity, cookie, phone, user_nickname, user_pass, m_code, areaId,
                new AppGsonCallback<RegidterBean>(new RequestModel(loginActivity)) {
                    @Override
                    public void onResponseOK(RegidterBean response, int id) {
                        super.onResponseOK(response, id);
                        mView.onRegisterSuccess(response);
                    }

                    @Override
                    public void onResponseOtherCase(RegidterBean response, int id) {
                        super.onResponseOtherCase(response, id);
                    }
                });
    }
}
