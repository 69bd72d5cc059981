/*
 * Fetches the evaluation list for one id through AppNet with the request's progress display turned
 * off, and hands the parsed PjDetailBean to mView.
 */
package com.valmelio.module.order;

import com.valmelio.api.AppNet;
import com.valmelio.base.BasePresent;
import com.valmelio.okhttp.net.AppGsonCallback;
import com.valmelio.okhttp.net.RequestModel;
import com.valmelio.util.ToastUtils;

public class PjDetailPresent extends BasePresent<PjDetailView> {
    void getPjInfo(PjDetailActivity activity, String cookie, String id) {
        AppNet.getBookingOrderEvaluateList(activity,cookie,id,new AppGsonCallback<PjDetailBean>(new RequestModel(activity).setShowProgress(false)) {

            @Override
            public void onResponseOK(PjDetailBean response, int id) {
                super.onResponseOK(response, id);
                // mView must be set before getPjInfo is called.
                mView.getPjInfo(response);
            }

            @Override
            public void onResponseOtherCase(PjDetailBean response, int id) {
                super.onResponseOtherCase(response, id);
                // Shows the response text as a toast, then reports failure to the view.
                ToastUtils.showToast(response.getText());
                mView.getPjFail();
            }
        });
    }

}
