/*
 * Fetches list pages for the feedback screens. getList loads exception reports and getSuggestList
 * loads feedback entries, each through AppNet with the progress dialog turned off. Both pass the
 * page they asked for back with a successful response, so the view knows which page arrived. Any
 * other outcome shows the response's text as a toast.
 */
package com.valmelio.module.my.jyfk;

import com.valmelio.api.AppNet;
import com.valmelio.base.BasePresent;
import com.valmelio.okhttp.net.AppGsonCallback;
import com.valmelio.okhttp.net.RequestModel;
import com.valmelio.util.ToastUtils;

public class JyfkItemPresent extends BasePresent<JyfkItemView> {
    void getList(JyfkItemFragment fragment, String cookie, int page) {
        AppNet.getExceptionList(fragment, cookie, page + "", "2", new AppGsonCallback<JyfkItemBean>(new RequestModel(fragment.getActivity()).setShowProgress(false)) {
            @Override
            public void onResponseOK(JyfkItemBean response, int id) {
                super.onResponseOK(response, id);
                // Passes the page this call asked for, not the view's current counter, so a reply
                // that arrives late is still matched to the right page.
                mView.getList(response, page);
            }

            @Override
            public void onResponseOtherCase(JyfkItemBean response, int id) {
                super.onResponseOtherCase(response, id);
                ToastUtils.showToast(response.getText());

            }
        });

    }

    void getSuggestList(SuggestFragment act, String cookie, int page) {
        AppNet.listFeedback(act, cookie, page + "", new AppGsonCallback<SuggestBean>(new RequestModel(act.getActivity()).setShowProgress(false)) {
            @Override
            public void onResponseOK(SuggestBean response, int id) {
                super.onResponseOK(response, id);
                mView.getSuggestList(response, page);
            }

            @Override
            public void onResponseOtherCase(SuggestBean response, int id) {
                super.onResponseOtherCase(response, id);
                ToastUtils.showToast(response.getText());

            }
        });

    }


}
