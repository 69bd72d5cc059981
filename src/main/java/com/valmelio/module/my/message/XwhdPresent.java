/*
 * Fetches one page of the news list for a nav id through AppNet.getShopNewsList and routes the
 * result to the attached XwhdView. The two methods differ only in the host used to build the
 * RequestModel and in which view callback receives the response.
 */
package com.valmelio.module.my.message;

import com.valmelio.api.AppNet;
import com.valmelio.base.BasePresent;
import com.valmelio.module.home.newsnav.NewsNavFragment;
import com.valmelio.okhttp.net.AppGsonCallback;
import com.valmelio.okhttp.net.RequestModel;
import com.valmelio.util.ToastUtils;

/**
 * 新闻活动p
 */
public class XwhdPresent extends BasePresent<XwhdView>{
    public void getXwhd(XwhdActivity activity, String cookie, int page, String navId) {
        // The page is sent as a string, so page 2 becomes "2". The progress display is hidden. An
        // other-case response shows its text as a toast instead of reaching the view.
        AppNet.getShopNewsList(this, cookie, "" + page, navId, new AppGsonCallback<XwhdBean>(new RequestModel(activity).setShowProgress(false)) {
            @Override
            public void onResponseOK(XwhdBean response, int id) {
                super.onResponseOK(response, id);
                mView.getXwhd(response);
            }

            @Override
            public void onResponseOtherCase(XwhdBean response, int id) {
                super.onResponseOtherCase(response, id);
                ToastUtils.showToast(response.getText());
            }
        });
    }

    public void getXwhdFragment(NewsNavFragment activity,String cookie, int page , String navId) {
        // A fragment host supplies its activity to RequestModel, and page is passed back to the
        // view with the response.
        AppNet.getShopNewsList(this, cookie, "" + page, navId, new AppGsonCallback<XwhdBean>(new RequestModel(activity.getActivity()).setShowProgress(false)) {
            @Override
            public void onResponseOK(XwhdBean response, int id) {
                super.onResponseOK(response, id);
                mView.getXwhdFragment(response, page);
            }

            @Override
            public void onResponseOtherCase(XwhdBean response, int id) {
                super.onResponseOtherCase(response, id);
                ToastUtils.showToast(response.getText());
            }
        });
    }
}
