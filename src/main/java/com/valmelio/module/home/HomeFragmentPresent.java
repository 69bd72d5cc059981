/*
 * Presenter that sends the home screen's two network requests through AppNet and turns each
 * outcome into a HomeFragmentView call. Each callback calls its super method first, so
 * AppGsonCallback's own handling runs before the view is updated. mView must be set before either
 * method is called.
 */
package com.valmelio.module.home;

import com.valmelio.api.AppNet;
import com.valmelio.base.BasePresent;
import com.valmelio.module.home.banner.BannerBean;
import com.valmelio.module.order.SignBean;
import com.valmelio.okhttp.net.AppGsonCallback;
import com.valmelio.okhttp.net.RequestModel;

public class HomeFragmentPresent extends BasePresent<HomeFragmentView>{
    void getBanner(HomeFragment activity,String cookie,String banner_type){
        // Success shows the carousel via mView.getBanner; any other server outcome switches to the
        // fallback image via getBannerFailed.
        AppNet.getBanner(activity,cookie,banner_type,new AppGsonCallback<BannerBean>(new RequestModel(activity.getActivity())){
            @Override
            public void onResponseOK(BannerBean response, int id) {
                super.onResponseOK(response, id);
                mView.getBanner(response);
            }

            @Override
            public void onResponseOtherCase(BannerBean response, int id) {
                super.onResponseOtherCase(response, id);
                mView.getBannerFailed();
            }
        });
    }

    void getShopOrderSign(HomeFragment activity, String cookie, String id){
        // The progress display is turned off for this lookup, unlike the banner request, which
        // uses the RequestModel defaults.
        AppNet.getShopOrderSign(activity, cookie, id, new AppGsonCallback<SignBean>(new RequestModel(activity.getActivity()).setShowProgress(false)) {
            @Override
            public void onResponseOK(SignBean response, int id) {
                super.onResponseOK(response, id);
                mView.getShopOrderSign(response);
            }

            @Override
            public void onResponseOtherCase(SignBean response, int id) {
                super.onResponseOtherCase(response, id);
                mView.getShopOrderSignFail(response);
            }
        });
    }
}
