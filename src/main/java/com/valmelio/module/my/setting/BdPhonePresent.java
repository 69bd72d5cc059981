/*
 * A presenter that sends the phone-binding requests through AppNet, each with an AppGsonCallback
 * built on a RequestModel for the calling activity. An OK response runs the base handler and then
 * calls the view. Any other response shows the server's text as a toast and does not reach the
 * view. getYzm also shows its own "sent" toast before notifying the view.
 */
package com.valmelio.module.my.setting;

import com.valmelio.api.AppNet;
import com.valmelio.base.BaseBean;
import com.valmelio.base.BasePresent;
import com.valmelio.okhttp.net.AppGsonCallback;
import com.valmelio.okhttp.net.RequestModel;
import com.valmelio.util.ToastUtils;

public class BdPhonePresent extends BasePresent<BdPhoneView> {
    /**
     * mToken is passed straight to sendSMS; the activity passes "bindMemberToken" or
     * "unbindMemberToken" depending on its mode.
     */
    void getYzm(BdPhoneActivity activity, String cookie, String phone, String mToken) {
        AppNet.sendSMS(activity, cookie, phone, mToken, new AppGsonCallback<BaseBean>(new RequestModel(activity)) {
            @Override
            public void onResponseOK(BaseBean response, int id) {
                super.onResponseOK(response, id);
                ToastUtils.showToast("验证码发送成功，请注意查收");
                mView.onGetYzm();
            }

            @Override
            public void onResponseOtherCase(BaseBean response, int id) {
                super.onResponseOtherCase(response, id);
                ToastUtils.showToast(response.getText());
            }
        });
    }
    void bibdPhone(BdPhoneActivity activity, String cookie, String phone,String mCode) {
        AppNet.bindPhone(activity, cookie, phone,mCode, new AppGsonCallback<BaseBean>(new RequestModel(activity)) {
            @Override
            public void onResponseOK(BaseBean response, int id) {
                super.onResponseOK(response, id);
                mView.onBindPhone();
            }

            @Override
            public void onResponseOtherCase(BaseBean response, int id) {
                super.onResponseOtherCase(response, id);
                ToastUtils.showToast(response.getText());
            }
        });
    }

    /**
     * Success is reported through the same onBindPhone used for binding.
     */
    void unBibdPhone(BdPhoneActivity activity, String cookie,String mCode) {
        AppNet.unbindPhone(activity, cookie,mCode, new AppGsonCallback<BaseBean>(new RequestModel(activity)) {
            @Override
            public void onResponseOK(BaseBean response, int id) {
                super.onResponseOK(response, id);
                mView.onBindPhone();
            }

            @Override
            public void onResponseOtherCase(BaseBean response, int id) {
                super.onResponseOtherCase(response, id);
                ToastUtils.showToast(response.getText());
            }
        });
    }
}
