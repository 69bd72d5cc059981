/*
 * Requests account info through AppNet with the activity's cookie and routes the reply. A success
 * goes to the view's getAccountInfo. Any other case shows the response text as a toast and leaves
 * the view untouched.
 */
package com.valmelio.module.my.recharge;

import com.valmelio.api.AppNet;
import com.valmelio.base.BasePresent;
import com.valmelio.okhttp.net.AppGsonCallback;
import com.valmelio.okhttp.net.RequestModel;
import com.valmelio.util.ToastUtils;

public class AccountInfoPresent extends BasePresent<AccountInfoView> {

    void getAccountInfo(AccountInfoAct activity, String cookie) {
        RequestModel requestModel = new RequestModel(activity);
        AppNet.getAccountInfo(activity, cookie, new AppGsonCallback<AccountInfoBean>(requestModel) {
            @Override
            public void onResponseOK(AccountInfoBean response, int id) {
                super.onResponseOK(response, id);
                // mView must be set before the reply arrives; AccountInfoAct assigns it right
                // after constructing the presenter.
                mView.getAccountInfo(response);
            }

            @Override
            public void onResponseOtherCase(AccountInfoBean response, int id) {
                super.onResponseOtherCase(response, id);
                ToastUtils.showToast(response.getText());
            }
        });
    }
}
