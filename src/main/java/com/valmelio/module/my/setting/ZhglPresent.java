/*
 * Sends the phone-binding query through AppNet with the caller's cookie and routes the result. A
 * successful SetBean goes to the view's isSetPhone, and any other case shows the response text as
 * a toast.
 */
package com.valmelio.module.my.setting;

import com.valmelio.api.AppNet;
import com.valmelio.base.BasePresent;
import com.valmelio.okhttp.net.AppGsonCallback;
import com.valmelio.okhttp.net.RequestModel;
import com.valmelio.util.ToastUtils;

public class ZhglPresent extends BasePresent<ZhglView> {
    void isSetPhone(ZhglActivity activity, String cookie) {

        AppNet.isSetPhone(activity, cookie,new AppGsonCallback<SetBean>(new RequestModel(activity)){
            @Override
            public void onResponseOK(SetBean response, int id) {
                super.onResponseOK(response, id);
                // Reaches the activity through mView, which ZhglActivity assigns to itself.
                ZhglPresent.this.mView.isSetPhone(response);
            }
            @Override
            public void onResponseOtherCase(SetBean response, int id) {
                super.onResponseOtherCase(response, id);
                ToastUtils.showToast(response.getText());
            }
        });

    }
}
