/*
 * Requests the news navigation list through AppNet using the cookie and page string. A successful
 * response is passed to mView.getShopNewsNavList. Other outcomes run only the base callback's
 * handling, so the view receives no call.
 */
package com.valmelio.module.home.newsnav;

import com.valmelio.api.AppNet;
import com.valmelio.base.BasePresent;
import com.valmelio.okhttp.net.AppGsonCallback;
import com.valmelio.okhttp.net.RequestModel;

public class NewsNavPresent extends BasePresent<NewsNavView> {

    void getShopNewsNavList(NewsNavAct activity, String cookie,String page){
        AppNet.getShopNewsNavList(activity, cookie,page, new AppGsonCallback<NewsNavigationBean>(new RequestModel(activity)) {
            @Override
            public void onResponseOK(NewsNavigationBean response, int id) {
                super.onResponseOK(response, id);
                // mView must already be set by the caller, as NewsNavAct does before requesting.
                mView.getShopNewsNavList(response);
            }

            @Override
            public void onResponseOtherCase(NewsNavigationBean response, int id) {
                super.onResponseOtherCase(response, id);

            }

        });
    }
}
