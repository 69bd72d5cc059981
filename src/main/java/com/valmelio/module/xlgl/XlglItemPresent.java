/*
 * Connects the line-list fragment to the network layer. Each method sends one AppNet request with
 * the fragment's cookie and no progress dialog. It then hands the parsed reply to the attached
 * view. A reply that AppGsonCallback routes to onResponseOK calls the matching XlglItemView
 * method. A reply routed to onResponseOtherCase shows the server's text as a toast instead.
 */
package com.valmelio.module.xlgl;

import com.valmelio.api.AppNet;
import com.valmelio.base.BaseBean;
import com.valmelio.base.BasePresent;
import com.valmelio.okhttp.net.AppGsonCallback;
import com.valmelio.okhttp.net.RequestModel;
import com.valmelio.util.ToastUtils;

public class XlglItemPresent extends BasePresent<XlglItemView> {
    /**
     * The page number goes out as a decimal string, so page 3 is sent as "3". The same int is
     * handed back with the reply so the view knows which page the data belongs to.
     */
    void getXlInfo(XlglItemFragment fragment, String cookie, int page, String state) {
        AppNet.listDriverLine(fragment, cookie, ""+page, state, new AppGsonCallback<XlglItemBean>(new RequestModel(fragment.getActivity()).setShowProgress(false)) {
            @Override
            public void onResponseOK(XlglItemBean response, int id) {
                super.onResponseOK(response, id);
                mView.getXlInfo(response, page);
            }

            @Override
            public void onResponseOtherCase(XlglItemBean response, int id) {
                super.onResponseOtherCase(response, id);
                // The server's message text is shown as is; the view is not told that the request
                // failed.
                ToastUtils.showToast(response.getText());
            }
        });
    }

    /**
     * On success the view is only told that a delete happened, with no line id attached, so it
     * must track which line it asked to remove.
     */
    void deleteXl(XlglItemFragment fragment, String cookie, String lineId) {
        AppNet.deleteDriverLine(fragment, cookie, lineId, new AppGsonCallback<BaseBean>(new RequestModel(fragment.getActivity()).setShowProgress(false)) {
            @Override
            public void onResponseOK(BaseBean response, int id) {
                super.onResponseOK(response, id);
                mView.deleteXl();
            }

            @Override
            public void onResponseOtherCase(BaseBean response, int id) {
                super.onResponseOtherCase(response, id);
                ToastUtils.showToast(response.getText());
            }
        });
    }

    /**
     * Sends the line id to AppNet.changeDriverLineUse; a success reaches the view as changeXl with
     * no data.
     */
    void changeZyXl(XlglItemFragment fragment, String cookie, String lineId) {
        AppNet.changeDriverLineUse(fragment, cookie, lineId, new AppGsonCallback<BaseBean>(new RequestModel(fragment.getActivity()).setShowProgress(false)) {
            @Override
            public void onResponseOK(BaseBean response, int id) {
                super.onResponseOK(response, id);
                mView.changeXl();
            }

            @Override
            public void onResponseOtherCase(BaseBean response, int id) {
                super.onResponseOtherCase(response, id);
                ToastUtils.showToast(response.getText());
            }
        });

    }
}
