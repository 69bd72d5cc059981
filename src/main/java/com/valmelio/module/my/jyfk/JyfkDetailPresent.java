/*
 * Loads one exception report's detail for the detail screen. getDetail sends the id and cookie
 * through AppNet and hands a successful JyfkDetailBean to the view's getDetail. In any other case
 * it shows the response's text as a toast.
 */
package com.valmelio.module.my.jyfk;

import com.valmelio.api.AppNet;
import com.valmelio.base.BasePresent;
import com.valmelio.okhttp.net.AppGsonCallback;
import com.valmelio.okhttp.net.RequestModel;
import com.valmelio.util.ToastUtils;

public class JyfkDetailPresent extends BasePresent<JyfkDetailView> {
    void getDetail(JyfkDetailActivity activity,String cookie,String id) {
        AppNet.getExceptionDetail(activity, cookie, id, new AppGsonCallback<JyfkDetailBean>(new RequestModel(activity)) {
            @Override
            public void onResponseOK(JyfkDetailBean response, int id) {
                super.onResponseOK(response, id);
                // mView must already be set when the reply arrives.
                mView.getDetail(response);
            }

            @Override
            public void onResponseOtherCase(JyfkDetailBean response, int id) {
                super.onResponseOtherCase(response, id);
                ToastUtils.showToast(response.getText());

            }
        });


    }


}
