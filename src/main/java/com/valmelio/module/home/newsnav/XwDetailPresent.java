/*
 * Sends the article screen's three requests, for the detail, a like and a comment, through AppNet.
 * Each request uses an AppGsonCallback bound to a RequestModel for the calling activity. On a
 * successful response each one calls the matching method on mView, which the activity must set
 * first, and the like and comment paths show a success toast before that. onResponseOtherCase only
 * calls the base callback, so other responses never reach the view from here.
 */
package com.valmelio.module.home.newsnav;

import com.valmelio.api.AppNet;
import com.valmelio.base.BaseBean;
import com.valmelio.base.BasePresent;
import com.valmelio.okhttp.net.AppGsonCallback;
import com.valmelio.okhttp.net.RequestModel;
import com.valmelio.util.ToastUtils;

public class XwDetailPresent extends BasePresent<XwDetailView> {

    //新闻详情
    void getXwDetail(XwDetailActivity activity, String cookie, String id) {
        // Inside the callbacks the int id parameter hides the news id argument and is only passed
        // to super.
        AppNet.getShopNewsDetail(activity, cookie, id, new AppGsonCallback<XwDetailBean>(new RequestModel(activity)) {
            @Override
            public void onResponseOK(XwDetailBean xwDetailBean, int id) {
                super.onResponseOK(xwDetailBean, id);
                mView.getXwDetail(xwDetailBean);
            }

            @Override
            public void onResponseOtherCase(XwDetailBean gson, int id) {
                super.onResponseOtherCase(gson, id);
            }
        });
    }

    //新闻点赞
    void dzXw(XwDetailActivity activity, String cookie,String id) {
        // The response is read as a BaseBean, so only the outcome is used, and the view then marks
        // the article as liked.
        AppNet.newsLikeHandler(activity, cookie, id, new AppGsonCallback<BaseBean>(new RequestModel(activity)) {
            @Override
            public void onResponseOK(BaseBean response, int id) {
                super.onResponseOK(response, id);
                ToastUtils.showToast("点赞成功");
                mView.dzXw();
            }

            @Override
            public void onResponseOtherCase(BaseBean response, int id) {
                super.onResponseOtherCase(response, id);
            }
        });
    }

    //新闻评论
    void plXw(XwDetailActivity activity, String cookie,String id,String content) {
        // content arrives from the activity's dialog listener already trimmed and not empty.
        AppNet.shopNewsComment(activity, cookie, id, content,new AppGsonCallback<BaseBean>(new RequestModel(activity)) {
            @Override
            public void onResponseOK(BaseBean response, int id) {
                super.onResponseOK(response, id);
                ToastUtils.showToast("评论成功");
                mView.plXw();
            }

            @Override
            public void onResponseOtherCase(BaseBean response, int id) {
                super.onResponseOtherCase(response, id);
            }
        });
    }
}
