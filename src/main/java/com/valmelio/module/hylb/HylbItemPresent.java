/*
 * Sends the network requests for the order list tab and hands results to the view in mView, which
 * the fragment sets before calling. getHylb asks for one page of orders for a user type and passes
 * the page it asked for back with the answer, so the view knows whether to replace or append. qd
 * sends a distribute request for one order and vehicle and reports success through qdSuccess. For
 * both, an answer handled by onResponseOtherCase shows the server's text as a toast.
 */
package com.valmelio.module.hylb;

import com.valmelio.api.AppNet;
import com.valmelio.base.BaseBean;
import com.valmelio.base.BasePresent;
import com.valmelio.okhttp.net.AppGsonCallback;
import com.valmelio.okhttp.net.RequestModel;
import com.valmelio.util.ToastUtils;

public class HylbItemPresent extends BasePresent<HylbItemView> {

    void getHylb(HylbItemFragment fragment, String cookie, int page, String userType) {
        // The page goes out as a string, and list loads show no progress dialog.
        AppNet.listAllOrders(fragment.getActivity(), cookie, page + "", userType, new AppGsonCallback<HylbItemBean>(new RequestModel(fragment.getActivity()).setShowProgress(false)) {
            @Override
            public void onResponseOK(HylbItemBean response, int id) {
                super.onResponseOK(response, id);
                mView.onGetHylb(response, page);
            }

            @Override
            public void onResponseOtherCase(HylbItemBean response, int id) {
                super.onResponseOtherCase(response, id);
                ToastUtils.showToast(response.getText());
            }
        });

    }

    void qd(HylbItemFragment fragment, String cookie, String id, String clid) {
        AppNet.distributeOrder(fragment.getActivity(), cookie, id, clid, new AppGsonCallback<BaseBean>(new RequestModel(fragment.getActivity())) {
            @Override
            public void onResponseOK(BaseBean response, int id) {
                super.onResponseOK(response, id);
                mView.qdSuccess();
            }

            @Override
            public void onResponseOtherCase(BaseBean response, int id) {
                super.onResponseOtherCase(response, id);
                ToastUtils.showToast(response.getText());
            }
        });
    }
}
