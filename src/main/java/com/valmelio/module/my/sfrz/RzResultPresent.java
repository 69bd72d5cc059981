/*
 * Makes the same request as the identity details presenter, bound to the result screen. OK
 * responses go to mView.rzResult, and other cases show the response text in a toast. The activity
 * sets mView before calling getRzResult.
 */
package com.valmelio.module.my.sfrz;

import com.valmelio.api.AppNet;
import com.valmelio.base.BasePresent;
import com.valmelio.okhttp.net.AppGsonCallback;
import com.valmelio.okhttp.net.RequestModel;
import com.valmelio.util.ToastUtils;

public class RzResultPresent extends BasePresent<RzResultView> {

    void getRzResult(RzResultActivity activity, String cookie) {
        AppNet.getIdentityAuthenticationResult(activity, cookie, new AppGsonCallback<RzResultBean>(new RequestModel(activity)) {
            @Override
            public void onResponseOK(RzResultBean response, int id) {
                super.onResponseOK(response, id);
                RzResultPresent.this.mView.rzResult(response);
            }

            @Override
            public void onResponseOtherCase(RzResultBean response, int id) {
                super.onResponseOtherCase(response, id);
                // getText comes from BaseBean; the toast shows the message the response carries.
                ToastUtils.showToast(response.getText());
            }
        });
    }
}
