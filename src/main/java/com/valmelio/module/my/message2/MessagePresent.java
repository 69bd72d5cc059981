/*
 * Issues the message module's network requests and passes each result to a MessageView. Every
 * method hands the cookie and its parameters to the matching AppNet call, wrapped in an
 * AppGsonCallback whose RequestModel is built from the given activity with the progress indicator
 * turned off. A successful response goes to the same-named MessageView method through the
 * inherited mView field. Any other outcome is shown as a toast of the response text. Both handlers
 * call super first, so the base callback's handling runs before the view is notified or the toast
 * is shown.
 */
package com.valmelio.module.my.message2;

import com.valmelio.api.AppNet;
import com.valmelio.base.BaseBean;
import com.valmelio.base.BasePresent;
import com.valmelio.okhttp.net.AppGsonCallback;
import com.valmelio.okhttp.net.RequestModel;
import com.valmelio.util.ToastUtils;

/**
 * @Description 消息模块请求
 */

public class MessagePresent extends BasePresent<MessageView>{
    void getMessageTypeByRole(MessageActivity2 activity, String cookie){
        // The activity only feeds the RequestModel; the result reaches the screen through mView,
        // not through this activity parameter.
        AppNet.getMessageTypeByRole(this, cookie, new AppGsonCallback<MessageTypeByRoleBean>(new RequestModel(activity).setShowProgress(false)) {
            @Override
            public void onResponseOK(MessageTypeByRoleBean response, int id) {
                super.onResponseOK(response, id);
                mView.getMessageTypeByRole(response);
            }
            @Override
            public void onResponseOtherCase(MessageTypeByRoleBean response, int id) {
                super.onResponseOtherCase(response, id);
                // Non-OK responses are never forwarded to the view, so the view only sees
                // successful results and the server's text is the only feedback.
                ToastUtils.showToast(response.getText());
            }
        });
    }

    void getMySellerOrderMessageList(OrdermessageActivity activity, String cookie,String message_type_id, String page){
        AppNet.getMySellerOrderMessageList(this, cookie, message_type_id, page, new AppGsonCallback<WaybillmessageBean>(new RequestModel(activity).setShowProgress(false)) {
            @Override
            public void onResponseOK(WaybillmessageBean response, int id) {
                super.onResponseOK(response, id);
                // The page is sent as text and parsed back to an int for the view, e.g. "3"
                // becomes 3; a non-numeric page makes parseInt throw here.
                mView.getMySellerOrderMessageList(response, Integer.parseInt(page));
            }
            @Override
            public void onResponseOtherCase(WaybillmessageBean response, int id) {
                super.onResponseOtherCase(response, id);
                ToastUtils.showToast(response.getText());
            }
        });
    }

    void setAllMessageIsRead(OrdermessageActivity activity, String cookie,String message_type_id){
        AppNet.setAllMessageIsRead(this, cookie, message_type_id, new AppGsonCallback<BaseBean>(new RequestModel(activity).setShowProgress(false)) {
            @Override
            public void onResponseOK(BaseBean response, int id) {
                super.onResponseOK(response, id);
                mView.setAllMessageIsRead(response);
            }
            @Override
            public void onResponseOtherCase(BaseBean response, int id) {
                super.onResponseOtherCase(response, id);
                ToastUtils.showToast(response.getText());
            }
        });
    }

    void getMessageInfo(OrdermessageDetailActivity activity, String cookie,String message_id){
        AppNet.getMessageInfo(this, cookie, message_id, new AppGsonCallback<MessageInfoBean>(new RequestModel(activity).setShowProgress(false)) {
            @Override
            public void onResponseOK(MessageInfoBean response, int id) {
                super.onResponseOK(response, id);
                mView.getMessageInfo(response);
            }
            @Override
            public void onResponseOtherCase(MessageInfoBean response, int id) {
                super.onResponseOtherCase(response, id);
                ToastUtils.showToast(response.getText());
            }
        });
    }
}
