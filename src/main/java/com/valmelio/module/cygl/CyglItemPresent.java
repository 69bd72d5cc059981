/*
 * Sends the vehicle-source list and delete requests for the fragment and routes results back
 * through the view interface. The callback captures the requested page number and passes it back
 * with the response, so the view can tell a first page from a later one. On failure it shows the
 * server's message text, or a fixed fallback when that text is empty. Neither request shows a
 * progress dialog.
 */
package com.valmelio.module.cygl;

import android.text.TextUtils;

import com.valmelio.api.AppNet;
import com.valmelio.base.BaseBean;
import com.valmelio.base.BasePresent;
import com.valmelio.okhttp.net.AppGsonCallback;
import com.valmelio.okhttp.net.RequestModel;
import com.valmelio.util.ToastUtils;

public class CyglItemPresent extends BasePresent<CyglItemView> {
    void gtCylist(CyglItemFragment hylbItemFragment, String cookie, int page, String args) {
        // The page number goes out as text, and an empty string fills the request's fourth
        // parameter.
        AppNet.listDriverVehicleSource(hylbItemFragment, cookie, page + "", args, "", new AppGsonCallback<CyglItemBean>(new RequestModel(hylbItemFragment.getActivity()).setShowProgress(false)) {
            @Override
            public void onResponseOK(CyglItemBean response, int id) {
                super.onResponseOK(response, id);
                mView.getCyList(response, page);
            }

            @Override
            public void onResponseOtherCase(CyglItemBean response, int id) {
                super.onResponseOtherCase(response, id);
                if (TextUtils.isEmpty(response.getText())){
                    ToastUtils.showToast("获取失败");
                } else {
                    ToastUtils.showToast(response.getText());
                }
            }
        });
    }

    void deleteCt(CyglItemFragment hylbItemFragment, String cookie, String id) {
        AppNet.deleteDriverVehicleSource(hylbItemFragment, cookie, id, new AppGsonCallback<BaseBean>(new RequestModel(hylbItemFragment.getActivity()).setShowProgress(false)) {

            @Override
            public void onResponseOK(BaseBean response, int id) {
                super.onResponseOK(response, id);
                // Success only notifies the view, which then reloads its list.
                mView.deleteCy();
            }

            @Override
            public void onResponseOtherCase(BaseBean response, int id) {
                super.onResponseOtherCase(response, id);
                if (TextUtils.isEmpty(response.getText())){
                    ToastUtils.showToast("删除失败");
                } else {
                    ToastUtils.showToast(response.getText());
                }
            }
        });
    }
}
