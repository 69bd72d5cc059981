/*
 * Sends bank account requests for the list screen through AppNet and passes each outcome to the
 * attached view. Each method builds an AppGsonCallback around a RequestModel for the calling
 * activity. On success the parsed bean goes to the matching BankCardListView method. In the
 * other-case callback the server text is shown as a toast, and only the listing request also calls
 * a failure hook. mView must be set before any request is made, because both callbacks use it.
 */
package com.valmelio.module.my.bankcard;

import com.valmelio.api.AppNet;
import com.valmelio.base.BaseBean;
import com.valmelio.base.BasePresent;
import com.valmelio.okhttp.net.AppGsonCallback;
import com.valmelio.okhttp.net.RequestModel;
import com.valmelio.util.ToastUtils;

public class BankCardListPresent extends BasePresent<BankCardListView> {
    /**
     * curpage is sent as a string and parsed again on success, so it must hold digits: "2" reaches
     * the view as page 2, while a value like "" throws NumberFormatException inside the callback
     * after the request has already finished.
     */
    void listBankAccount(BankCardListAct activity, String cookie, String curpage, String limit) {
        AppNet.listBankAccount(activity, cookie, curpage, limit, new AppGsonCallback<BankCardListBean>(new RequestModel(activity)) {
            @Override
            public void onResponseOK(BankCardListBean data, int id) {
                super.onResponseOK(data, id);
                mView.listBankAccount(data, Integer.parseInt(curpage));
            }

            @Override
            public void onResponseOtherCase(BankCardListBean data, int id) {
                super.onResponseOtherCase(data, id);
                ToastUtils.showToast(data.getText());
                // Listing is the only request here with a failure hook; delete, set-default and
                // get requests only show the toast.
                mView.listBankAccountFail();
            }
        });
    }

    void deleteBankAccount(BankCardListAct activity, String cookie, String id) {
        AppNet.deleteBankAccount(activity, cookie, id, new AppGsonCallback<BaseBean>(new RequestModel(activity)) {
            @Override
            public void onResponseOK(BaseBean data, int id) {
                super.onResponseOK(data, id);
                // The view receives the bare BaseBean and decides for itself whether to reload the
                // list.
                mView.deleteBankAccount(data);
            }

            @Override
            public void onResponseOtherCase(BaseBean data, int id) {
                super.onResponseOtherCase(data, id);
                ToastUtils.showToast(data.getText());
            }
        });
    }

    void setDefaultBankAccount(BankCardListAct activity, String cookie, String id) {
        AppNet.setDefaultBankAccount(activity, cookie, id, new AppGsonCallback<BaseBean>(new RequestModel(activity)) {
            @Override
            public void onResponseOK(BaseBean data, int id) {
                super.onResponseOK(data, id);
                mView.setDefaultBankAccount(data);
            }

            @Override
            public void onResponseOtherCase(BaseBean data, int id) {
                super.onResponseOtherCase(data, id);
                ToastUtils.showToast(data.getText());
            }
        });
    }

    /**
     * Inside each anonymous callback the int parameter id shadows this method's String id, so the
     * account id cannot be reached by that name there.
     */
    void getBankAccount(BankCardListAct activity, String cookie, String id) {
        AppNet.getBankAccount(activity, cookie, id, new AppGsonCallback<BankCardBean>(new RequestModel(activity)) {
            @Override
            public void onResponseOK(BankCardBean data, int id) {
                super.onResponseOK(data, id);
                mView.getBankAccount(data);
            }

            @Override
            public void onResponseOtherCase(BankCardBean data, int id) {
                super.onResponseOtherCase(data, id);
                ToastUtils.showToast(data.getText());
            }
        });
    }
}
