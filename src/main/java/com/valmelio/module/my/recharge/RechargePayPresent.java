/*
 * Sends a create-recharge request through AppNet and routes the outcome: an OK reply goes to the
 * view's createRecharge, and any other case shows the reply's text as a toast. mView must be set
 * before calling, since the success path uses it.
 */
package com.valmelio.module.my.recharge;

import com.valmelio.api.AppNet;
import com.valmelio.base.BasePresent;
import com.valmelio.okhttp.net.AppGsonCallback;
import com.valmelio.okhttp.net.RequestModel;
import com.valmelio.util.ToastUtils;

public class RechargePayPresent extends BasePresent<RechargePayView> {
    void createRecharge(RechargePayAct activity, String cookie, String et_charge, String remark ){
        AppNet.createRecharge(activity, cookie, et_charge, remark, new AppGsonCallback<RechargePayBean>(new RequestModel(activity)) {
            @Override
            public void onResponseOK(RechargePayBean response, int id) {
                super.onResponseOK(response, id);
                mView.createRecharge(response);
            }

            @Override
            public void onResponseOtherCase(RechargePayBean response, int id) {
                super.onResponseOtherCase(response, id);
                ToastUtils.showToast(response.getText());
            }
        });
    }
}
