/*
 * Fetches one booking order's sign information for SignActivity and passes the parsed bean to its
 * view.
 */
package com.valmelio.module.order;

import com.valmelio.api.AppNet;
import com.valmelio.base.BasePresent;
import com.valmelio.okhttp.net.AppGsonCallback;
import com.valmelio.okhttp.net.RequestModel;

public class SignPresent extends BasePresent<SignView> {
    /**
     * 获取货单回显签收信息
     *
     * @param context
     * @param cookie
     * @param id
     */
    void getSignInfo(SignActivity context, String cookie, String id) {
        // Only the success case is overridden, so any other outcome is left to AppGsonCallback and
        // the view is not called.
        AppNet.getBookingOrderSign(context, cookie, id, new AppGsonCallback<SignBean>(new RequestModel(context).setShowProgress(false)) {
            @Override
            public void onResponseOK(SignBean response, int id) {
                super.onResponseOK(response, id);
                mView.getSignInfo(response);
            }


        });
    }

}
