/*
 * Sends a bank account edited in BankCardEditAct to the server through AppNet.saveBankAccount. A
 * success result goes to BankCardView.saveBankAccount. In any other server case the response text
 * is only shown as a toast, so the view gets no failure callback and must not wait for one.
 */
package com.valmelio.module.my.bankcard;

import com.valmelio.api.AppNet;
import com.valmelio.base.BaseBean;
import com.valmelio.base.BasePresent;
import com.valmelio.okhttp.net.AppGsonCallback;
import com.valmelio.okhttp.net.RequestModel;
import com.valmelio.util.ToastUtils;

public class BankCardPresent extends BasePresent<BankCardView> {
    void saveBankAccount(BankCardEditAct activity, String cookie, BankCardBean.DataBean dataBean) {
        AppNet.saveBankAccount(activity, cookie, dataBean, new AppGsonCallback<BaseBean>(new RequestModel(activity)) {
            @Override
            public void onResponseOK(BaseBean data, int id) {
                super.onResponseOK(data, id);
                mView.saveBankAccount(data);
            }

            @Override
            public void onResponseOtherCase(BaseBean data, int id) {
                super.onResponseOtherCase(data, id);
                ToastUtils.showToast(data.getText());
            }
        });
    }
}
