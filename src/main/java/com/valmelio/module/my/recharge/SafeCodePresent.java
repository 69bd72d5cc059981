/*
 * A presenter that sends the safe-code requests through AppNet, each with an AppGsonCallback built
 * on a RequestModel for the calling activity. An OK response runs the base handler first and is
 * then forwarded to the matching SafeCodeView method. Any other response runs the base handler and
 * shows the server's text as a toast without reaching the view, so the view only ever sees
 * successes. mView must be assigned before any call, because the callbacks use it.
 */
package com.valmelio.module.my.recharge;

import com.valmelio.api.AppNet;
import com.valmelio.base.BaseBean;
import com.valmelio.base.BasePresent;
import com.valmelio.okhttp.net.AppGsonCallback;
import com.valmelio.okhttp.net.RequestModel;
import com.valmelio.util.ToastUtils;

public class SafeCodePresent extends BasePresent<SafeCodeView> {
    /**
     * Sends the old code and the new code together. On success the view closes the screen.
     */
    void setSafeCode(SafeCodeAct activity, String cookie, String old_safe_code,String new_safe_code) {
        AppNet.setSafeCode(activity, cookie, old_safe_code,new_safe_code, new AppGsonCallback<BaseBean>(new RequestModel(activity)) {

            @Override
            public void onResponseOK(BaseBean response, int id) {
                super.onResponseOK(response, id);
                mView.setSafeCode(response);
            }

            @Override
            public void onResponseOtherCase(BaseBean response, int id) {
                super.onResponseOtherCase(response, id);
                ToastUtils.showToast(response.getText());
            }
        });
    }

    /**
     * Sends one code for checking, and only an OK response reaches view.checkSafeCode.
     */
    void checkSafeCode(SafeCodeAct activity, String cookie,String safe_dode) {
        AppNet.checkSafeCode(activity, cookie, safe_dode, new AppGsonCallback<BaseBean>(new RequestModel(activity)) {

            @Override
            public void onResponseOK(BaseBean response, int id) {
                super.onResponseOK(response, id);
                mView.checkSafeCode(response);
            }

            @Override
            public void onResponseOtherCase(BaseBean response, int id) {
                super.onResponseOtherCase(response, id);
                ToastUtils.showToast(response.getText());
            }
        });
    }

    /**
     * The OK response carries the is_set flag that the activity uses to decide whether an old code
     * is required.
     */
    void isSetSafeCode(SafeCodeAct activity, String cookie) {
        AppNet.isSetSafeCode(activity, cookie, new AppGsonCallback<SafeCodeBean>(new RequestModel(activity)) {

            @Override
            public void onResponseOK(SafeCodeBean response, int id) {
                super.onResponseOK(response, id);
                mView.isSetSafeCode(response);
            }

            @Override
            public void onResponseOtherCase(SafeCodeBean response, int id) {
                super.onResponseOtherCase(response, id);
                ToastUtils.showToast(response.getText());
            }
        });
    }

}
