/*
 * Loads one server text page by type for SinglePageActivity. The request goes through AppNet with
 * the caller's cookie. An OK response is passed to the view's getSinglePage, and any other
 * response shows the server text as a toast.
 */
package com.valmelio.module.login;

import com.valmelio.api.AppNet;
import com.valmelio.base.BasePresent;
import com.valmelio.okhttp.net.AppGsonCallback;
import com.valmelio.okhttp.net.RequestModel;
import com.valmelio.util.ToastUtils;

public class SinglePagePresent extends BasePresent<SinglePageView> {


    /**
     * 获取单页面
     * @param single_page_type driver,用户协议；privacy,隐私政策
     */
    void getSinglePage(final SinglePageActivity activity, String cookie,String single_page_type) {
        AppNet.getSinglePage(activity, cookie,single_page_type,
                new AppGsonCallback<SinglePageBean>(new RequestModel(activity)) {
                    @Override
                    public void onResponseOK(SinglePageBean response, int id) {
                        super.onResponseOK(response, id);
                        // mView must already be attached, because this callback dereferences it.
                        mView.getSinglePage(response);
                    }

                    @Override
                    public void onResponseOtherCase(SinglePageBean response, int id) {
                        super.onResponseOtherCase(response, id);
                        ToastUtils.showToast(response.getText());
                    }
                });
    }
}
