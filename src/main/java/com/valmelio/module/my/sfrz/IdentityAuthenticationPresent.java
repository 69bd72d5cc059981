/*
 * Requests the verification result for the identity details screen and routes the outcome. A
 * response the callback accepts as OK goes to the attached view's rzResult, and any other case
 * shows the response text as a toast. mView must be set before getRzResult is called.
 */
package com.valmelio.module.my.sfrz;

import com.valmelio.api.AppNet;
import com.valmelio.base.BasePresent;
import com.valmelio.okhttp.net.AppGsonCallback;
import com.valmelio.okhttp.net.RequestModel;
import com.valmelio.util.ToastUtils;

public class IdentityAuthenticationPresent extends BasePresent<RzResultView> {

    void getRzResult(IdentityAuthenticationAct activity, String cookie) {
        AppNet.getIdentityAuthenticationResult(activity, cookie, new AppGsonCallback<RzResultBean>(new RequestModel(activity)) {
            @Override
            public void onResponseOK(RzResultBean response, int id) {
                super.onResponseOK(response, id);
                // The outer presenter's view receives the response only after the base callback
                // has handled it.
                IdentityAuthenticationPresent.this.mView.rzResult(response);
            }

            @Override
            public void onResponseOtherCase(RzResultBean response, int id) {
                super.onResponseOtherCase(response, id);
                ToastUtils.showToast(response.getText());
            }
        });
    }
}
