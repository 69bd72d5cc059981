/*
 * Sends the two detail requests for the screen and forwards each result to the attached view: a
 * successful reply goes to the matching HylbItemDetailView method, while any other outcome shows
 * the reply's text as a toast. Both methods return at once and results arrive later through the
 * callbacks, which read mView only then, so a view must still be attached when they fire.
 */
package com.valmelio.module.hylb;

import com.valmelio.api.AppNet;
import com.valmelio.base.BasePresent;
import com.valmelio.okhttp.net.AppGsonCallback;
import com.valmelio.okhttp.net.RequestModel;
import com.valmelio.util.ToastUtils;

public class HylbItemDetailPresent extends BasePresent<HylbItemDetailView> {


    void getHyDetail(HylbItemDetailActivity mContext, String cookie, String outerOrderNo) {

        // Passes the fixed value "distribute" with the order number; the callback's type parameter
        // makes the reply arrive as a HylbItemDetailBean.
        AppNet.getDriverOrderInfo(mContext, cookie, outerOrderNo, "distribute", new AppGsonCallback<HylbItemDetailBean>(new RequestModel(mContext)) {
            @Override
            public void onResponseOK(HylbItemDetailBean response, int id) {
                // The base handling runs before the view is told, and the same order holds in each
                // callback here.
                super.onResponseOK(response, id);
                mView.onGetDEtail(response);
            }

            @Override
            public void onResponseOtherCase(HylbItemDetailBean response, int id) {
                super.onResponseOtherCase(response, id);
                ToastUtils.showToast(response.getText());
            }
        });
    }


    /**
     * Same pattern as getHyDetail, but the reply arrives as a JjDetailBean and is delivered
     * through onGetJjDetail.
     */
    void getSelectOrderInfo(HylbItemDetailActivity hylbItemDetailActivity, String cookie, String id) {
        AppNet.getSelectOrderInfo(hylbItemDetailActivity, cookie, id, new AppGsonCallback<JjDetailBean>(new RequestModel(hylbItemDetailActivity)) {
            @Override
            public void onResponseOK(JjDetailBean response, int id) {
                super.onResponseOK(response, id);
                mView.onGetJjDetail(response);
            }

            @Override
            public void onResponseOtherCase(JjDetailBean response, int id) {
                super.onResponseOtherCase(response, id);
                // getText() is called on the response directly, so this relies on a non-null
                // response in this case.
                ToastUtils.showToast(response.getText());
            }
        });
    }
}
