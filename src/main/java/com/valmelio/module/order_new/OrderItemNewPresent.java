/*
 * Sends one child-order page request for a parent order, without a progress dialog, and reports
 * the result to the attached view.
 */
package com.valmelio.module.order_new;

import com.valmelio.api.AppNet;
import com.valmelio.base.BasePresent;
import com.valmelio.module.hylb.HylbItemBean;
import com.valmelio.okhttp.net.AppGsonCallback;
import com.valmelio.okhttp.net.RequestModel;
import com.valmelio.util.ToastUtils;

public class OrderItemNewPresent extends BasePresent<OrderItemNewView> {
    void listChildOrders(OrderItemNewAct fragment, String cookie, int page, String parentId) {
        // The page goes out as a string, and the same int is captured so the view learns which
        // page each response answers.
        AppNet.listChildOrders(fragment, cookie, page + "", parentId, new AppGsonCallback<HylbItemBean>(new RequestModel(fragment).setShowProgress(false)) {

            @Override
            public void onResponseOK(HylbItemBean response, int id) {
                super.onResponseOK(response, id);
                mView.listChildOrders(response, page);
            }

            @Override
            public void onResponseOtherCase(HylbItemBean response, int id) {
                super.onResponseOtherCase(response, id);
                // A response the callback does not treat as OK shows its text as a toast and
                // leaves the list unchanged.
                ToastUtils.showToast(response.getText());
            }
        });
    }
}
