/*
 * Fetches the return receipt for one id through AppNet with a default RequestModel. onResponseOK
 * hands the QshdBean to mView; onResponseOtherCase toasts the response text and calls getHsFaile.
 * mView must be set before getHdInfo runs.
 */
package com.valmelio.module.order;

import com.valmelio.api.AppNet;
import com.valmelio.base.BasePresent;
import com.valmelio.okhttp.net.AppGsonCallback;
import com.valmelio.okhttp.net.RequestModel;
import com.valmelio.util.ToastUtils;

public class QshdPresent extends BasePresent<QshdView> {
    void getHdInfo(QshdActivity activity, String cookie, String id) {
        AppNet.getBookingOrderReturnReceiptList(activity,cookie,id,new AppGsonCallback<QshdBean>(new RequestModel(activity)) {

            @Override
            public void onResponseOK(QshdBean response, int id) {
                super.onResponseOK(response, id);
                mView.getHdInfo(response);
            }

            @Override
            public void onResponseOtherCase(QshdBean response, int id) {
                super.onResponseOtherCase(response, id);
                ToastUtils.showToast(response.getText());
                mView.getHsFaile();
            }
        });
    }

}
