/*
 * Checks the feedback text before anything is sent; empty text gets a toast and no request.
 * Otherwise AppNet.feedback receives a callback that reports the outcome as a toast and, on
 * success, calls onCommitSuccess on the attached view.
 */
package com.valmelio.module.my.jyfk;

import android.text.TextUtils;

import com.valmelio.api.AppNet;
import com.valmelio.base.BaseBean;
import com.valmelio.base.BasePresent;
import com.valmelio.okhttp.net.AppGsonCallback;
import com.valmelio.okhttp.net.RequestModel;
import com.valmelio.util.ToastUtils;

public class Jyyhpresent extends BasePresent<JyyhView> {

    void commitPro(JyyhFragment activity, String cookie, String content, String pics) {
        // TextUtils.isEmpty is true for null or "". The fragment trims the input first, so text
        // made only of spaces is also rejected here.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast("内容不可为空");
        } else {
            // The RequestModel is built from the fragment's host activity, so the fragment must
            // still be attached when it submits.
            AppNet.feedback(activity, cookie, content, pics, new AppGsonCallback<BaseBean>(new RequestModel(activity.getActivity())) {
                @Override
                public void onResponseOtherCase(BaseBean response, int id) {
                    super.onResponseOtherCase(response, id);
                    ToastUtils.showToast(response.getText());
                }

                @Override
                public void onResponseOK(BaseBean response, int id) {
                    super.onResponseOK(response, id);
                    ToastUtils.showToast("提交成功");
                    // mView must be assigned before commitPro runs, or this line throws
                    // NullPointerException.
                    mView.onCommitSuccess();
                }
            });
        }
    }
}
