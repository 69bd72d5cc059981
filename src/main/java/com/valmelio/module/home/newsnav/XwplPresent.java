/*
 * Fetches pages of comments and sends comment likes through AppNet, with the progress display
 * turned off in RequestModel. Successful responses go to mView: getXwpl with the page that was
 * asked for, or xwDz after a like. Other responses show the server's text in a toast.
 */
package com.valmelio.module.home.newsnav;

import com.valmelio.api.AppNet;
import com.valmelio.base.BaseBean;
import com.valmelio.base.BasePresent;
import com.valmelio.okhttp.net.AppGsonCallback;
import com.valmelio.okhttp.net.RequestModel;
import com.valmelio.util.ToastUtils;

public class XwplPresent extends BasePresent<XwplView> {

    //获取新闻评论列表
    void getXwplList(XwplActivity activity, String cookie, String xwid, int page) {
        // The page number goes out as a string, and the same int goes back to getXwpl so the view
        // knows which page answered.
        AppNet.getShopNewsCommentList(activity, cookie, xwid, page + "", new AppGsonCallback<XwplBean>(new RequestModel(activity).setShowProgress(false)) {
            @Override
            public void onResponseOK(XwplBean xwplBean, int id) {
                super.onResponseOK(xwplBean, id);
                mView.getXwpl(xwplBean, page);
            }

            @Override
            public void onResponseOtherCase(XwplBean gson, int id) {
                super.onResponseOtherCase(gson, id);
                // The server's text from the response is shown unchanged.
                ToastUtils.showToast(gson.getText());
            }
        });
    }

    //新闻评论点赞
    void xwdz(XwplActivity activity, String cookie, String id) {
        // id here is the comment's own id, taken from the list item, not the news id.
        AppNet.newsCommentLikeHandler(activity, cookie, id, new AppGsonCallback<BaseBean>(new RequestModel(activity).setShowProgress(false)) {
            @Override
            public void onResponseOK(BaseBean baseBean, int id) {
                super.onResponseOK(baseBean, id);
                ToastUtils.showToast("点赞成功");
                mView.xwDz();
            }

            @Override
            public void onResponseOtherCase(BaseBean gson, int id) {
                super.onResponseOtherCase(gson, id);
                ToastUtils.showToast(gson.getText());
            }
        });
    }
}
