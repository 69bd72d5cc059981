/*
 * Sends the two score requests through AppNet and passes each answer back to the view held in
 * mView. Both requests use a callback with the progress display turned off. An OK answer goes to
 * the matching view method, and any other answer shows its text as a toast. mView is used without
 * a check, so callers set it before they make a request.
 */
package com.valmelio.module.my.integration;

import com.valmelio.api.AppNet;
import com.valmelio.base.BasePresent;
import com.valmelio.okhttp.net.AppGsonCallback;
import com.valmelio.okhttp.net.RequestModel;
import com.valmelio.util.ToastUtils;

public class IntegrationPresent extends BasePresent<IntegrationView> {
    void getIntegrationByUserId(IntegrationAct activity, String cookie) {
        AppNet.getIntegrationByUserId(activity, cookie, new AppGsonCallback<IntegrationBean>(new RequestModel(activity).setShowProgress(false)) {
            @Override
            public void onResponseOK(IntegrationBean response, int id) {
                super.onResponseOK(response, id);
                // Only an OK answer reaches the view, so the screen keeps its old values when the
                // request fails.
                mView.getIntegrationByUserId(response);
            }

            @Override
            public void onResponseOtherCase(IntegrationBean response, int id) {
                super.onResponseOtherCase(response, id);
                // The server's text for a non-OK answer is shown to the user.
                ToastUtils.showToast(response.getText());

            }

        });
    }

    void getIntegrationRecord(IntegrationRecordAct activity, String cookie, String page, String integration_id) {
        AppNet.getIntegrationRecord(activity, cookie, page,integration_id, new AppGsonCallback<IntegrationRecordBean>(new RequestModel(activity).setShowProgress(false)) {
            @Override
            public void onResponseOK(IntegrationRecordBean response, int id) {
                super.onResponseOK(response, id);
                // The page string sent with the request is parsed back, so "2" reaches the view as
                // 2 and the view knows which page it got.
                mView.getIntegrationRecord(response, Integer.parseInt(page));
            }

            @Override
            public void onResponseOtherCase(IntegrationRecordBean response, int id) {
                super.onResponseOtherCase(response, id);
                ToastUtils.showToast(response.getText());
            }

        });
    }


}
