/*
 * Presenter for the identity-verification screen, sending requests through AppNet and reporting
 * results to mView, the view held by BasePresent. Each request wraps the activity in a
 * RequestModel and overrides two callback branches: onResponseOK for success and
 * onResponseOtherCase for other server replies, which toast the server's text.
 * identityAuthentication validates its inputs locally first, and the first failed check stops the
 * call before any network request.
 */
package com.valmelio.module.my.sfrz;

import android.text.TextUtils;

import com.valmelio.api.AppNet;
import com.valmelio.base.BaseBean;
import com.valmelio.base.BasePresent;
import com.valmelio.module.my.setting.SetBean;
import com.valmelio.okhttp.net.AppGsonCallback;
import com.valmelio.okhttp.net.RequestModel;
import com.valmelio.util.ToastUtils;

public class SfrzPresent extends BasePresent<SfrzView> {

    /**
     * phone is passed to sendSMS before mToken. Success toasts a confirmation and calls onGetYzm,
     * while any other reply calls onGetYzmFail after showing the server text.
     */
    void getRzYzm(SfrzActivity activity, String cookie, String mToken, String phone) {
        AppNet.sendSMS(activity, cookie, phone, mToken, new AppGsonCallback<BaseBean>(new RequestModel(activity)) {
            @Override
            public void onResponseOK(BaseBean bean, int id) {
                super.onResponseOK(bean, id);
                ToastUtils.showToast("验证码发送成功，请注意查收");
                mView.onGetYzm(bean);
            }

            @Override
            public void onResponseOtherCase(BaseBean bean, int id) {
                super.onResponseOtherCase(bean, id);
                ToastUtils.showToast(bean.getText());

                mView.onGetYzmFail();
            }
        });
    }

    void identityAuthentication(SfrzActivity activity, String cookie, String mobile, String m_code, String fall_name,
                                String idcard, String idcard_front_img, String idcard_reverse_img, String driver_license_img,
                                String driver_license_cert_number, String business_license_cert_number, String business_license_img, String is_set) {
        // Checks run in a fixed order: phone, code, name, ID number, then ID photos. Only the
        // first failing check is toasted.
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showToast("手机号不可为空");
            return;
        }
        // Only the length is checked, so any 11-character string passes this step.
        if (mobile.length() != 11) {
            ToastUtils.showToast("请输入正确的手机号");
            return;
        }

        // When is_set is "1" an empty code is accepted. is_set must not be null, since equals is
        // called on it.
        if (!is_set.equals("1")){
            if (TextUtils.isEmpty(m_code)) {
                ToastUtils.showToast("验证码不可为空");
                return;
            }
        }

        if (TextUtils.isEmpty(fall_name)) {
            ToastUtils.showToast("姓名不可为空");
            return;
        }

        if (TextUtils.isEmpty(idcard)) {
            ToastUtils.showToast("身份证不可为空");
            return;
        }

        // The ID number is checked for exactly 18 characters and nothing else.
        if (idcard.length() != 18) {
            ToastUtils.showToast("请输入正确的身份证");
            return;
        }

        // Both ID photos are required, while the driver and business licence images are passed
        // through unchecked.
        if (TextUtils.isEmpty(idcard_front_img) || TextUtils.isEmpty(idcard_reverse_img)) {
            ToastUtils.showToast("身份证照片不可为空");
            return;
        }


        if (TextUtils.isEmpty(driver_license_cert_number)) {
            // Only driver_license_cert_number is normalised to "" when null or empty. Other
            // optional values go out as given.
            driver_license_cert_number = "";
        }

        AppNet.identityAuthentication(activity, cookie, mobile, m_code, fall_name, idcard
                , idcard_front_img, idcard_reverse_img, driver_license_img, driver_license_cert_number
                , business_license_cert_number, business_license_img, new AppGsonCallback<BaseBean>(new RequestModel(activity)) {
                    @Override
                    public void onResponseOK(BaseBean bean, int id) {
                        super.onResponseOK(bean, id);
                        // Success only notifies the view. Failure shows the server text but makes
                        // no view callback.
                        mView.onRzSuccess();
                    }

                    @Override
                    public void onResponseOtherCase(BaseBean bean, int id) {
                        super.onResponseOtherCase(bean, id);
                        ToastUtils.showToast(bean.getText());
                    }
                });
    }

    void isSetPhone(SfrzActivity activity, String cookie){
        AppNet.isSetPhone(activity, cookie, new AppGsonCallback<SetBean>(new RequestModel(activity)) {
            @Override
            public void onResponseOK(SetBean bean, int id) {
                super.onResponseOK(bean, id);
                // The parsed SetBean is handed to the view unchanged.
                mView.isSetPhone(bean);
            }

            @Override
            public void onResponseOtherCase(SetBean bean, int id) {
                super.onResponseOtherCase(bean, id);
                ToastUtils.showToast(bean.getText());
            }
        });

    }



}
