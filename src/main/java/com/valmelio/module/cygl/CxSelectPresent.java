/*
 * Requests one page of vehicles, with the page number sent as a string and vehicle_num passed on
 * as given, and no progress dialog. On success the view gets the data together with the page
 * number captured from the call, not one read from the response. Any other case shows the server's
 * text or a fallback toast.
 */
package com.valmelio.module.cygl;

import android.text.TextUtils;

import com.valmelio.api.AppNet;
import com.valmelio.base.BasePresent;
import com.valmelio.okhttp.net.AppGsonCallback;
import com.valmelio.okhttp.net.RequestModel;
import com.valmelio.util.ToastUtils;

public class CxSelectPresent extends BasePresent<CxSelectView> {

    void getCx(CxSelectActivity activity, String cookie, int page,String vehicle_num) {
        AppNet.listDriverVehicle(activity, cookie, page + "",vehicle_num, new AppGsonCallback<CxSelectBean>(new RequestModel(activity).setShowProgress(false)) {
            @Override
            public void onResponseOK(CxSelectBean data, int id) {
                super.onResponseOK(data, id);
                mView.getCx(data, page);
            }

            @Override
            public void onResponseOtherCase(CxSelectBean data, int id) {
                super.onResponseOtherCase(data, id);
                if(TextUtils.isEmpty(data.getText())){
                    ToastUtils.showToast("获取失败");
                }else{
                    ToastUtils.showToast(data.getText());
                }

            }
        });
    }
}
