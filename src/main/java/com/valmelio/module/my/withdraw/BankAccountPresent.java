/*
 * Sends the bank-account requests through AppNet with the user's cookie and passes each successful
 * answer to mView, the BankAccountView that the owning activity assigns. Every method has the same
 * shape. onResponseOK calls the super handler and then the matching view method, while
 * onResponseOtherCase calls the super handler and shows the response text as a toast. Nothing is
 * returned directly, so results arrive only through these callbacks.
 */
package com.valmelio.module.my.withdraw;

import com.valmelio.api.AppNet;
import com.valmelio.base.BaseBean;
import com.valmelio.base.BasePresent;
import com.valmelio.okhttp.net.AppGsonCallback;
import com.valmelio.okhttp.net.RequestModel;
import com.valmelio.util.ToastUtils;

public class BankAccountPresent extends BasePresent<BankAccountView> {

    void listBankAccount(BankAccountListAct activity,String COOKIE,String pagenum) {
        AppNet.listBankAccount(activity, COOKIE,pagenum, new AppGsonCallback<BankAccountListBean>(new RequestModel(activity)) {
            @Override
            public void onResponseOK(BankAccountListBean response, int id) {
                super.onResponseOK(response, id);
                // pagenum must be a decimal integer string, or parseInt throws
                // NumberFormatException. The view treats the parsed number as the page this answer
                // belongs to, and it decides whether the list is rebuilt or appended to.
                mView.listBankAccount(response, Integer.parseInt(pagenum));
            }

            @Override
            public void onResponseOtherCase(BankAccountListBean response, int id) {
                super.onResponseOtherCase(response, id);
                // Only the message is shown and the view is not called, so the list keeps its
                // current rows and page.
                ToastUtils.showToast(response.getText());
            }
        });
    }

    /**
     * accountid is the card id the list screen takes from the tapped row.
     */
    void setDefaultBankAccount(BankAccountListAct activity,String COOKIE,String accountid) {
        AppNet.setDefaultBankAccount2(activity, COOKIE,accountid, new AppGsonCallback<BaseBean>(new RequestModel(activity)) {
            @Override
            public void onResponseOK(BaseBean response, int id) {
                super.onResponseOK(response, id);
                mView.setDefaultBankAccount(response);
            }

            @Override
            public void onResponseOtherCase(BaseBean response, int id) {
                super.onResponseOtherCase(response, id);
                ToastUtils.showToast(response.getText());
            }
        });
    }
    void deleteBankAccount(BankAccountListAct activity,String COOKIE,String accountid) {
        AppNet.deleteBankAccount2(activity, COOKIE,accountid, new AppGsonCallback<BaseBean>(new RequestModel(activity)) {
            @Override
            public void onResponseOK(BaseBean response, int id) {
                super.onResponseOK(response, id);
                mView.deleteBankAccount(response);
            }

            @Override
            public void onResponseOtherCase(BaseBean response, int id) {
                super.onResponseOtherCase(response, id);
                ToastUtils.showToast(response.getText());
            }
        });
    }

    /**
     * The activity argument is used only for the request and its RequestModel; the answer goes to
     * mView, not to that activity.
     */
    void getBankAccount(BankAccountSaveAct activity,String COOKIE,String accountid) {
        AppNet.getBankAccount2(activity, COOKIE,accountid, new AppGsonCallback<BankAccountBean>(new RequestModel(activity)) {
            @Override
            public void onResponseOK(BankAccountBean response, int id) {
                super.onResponseOK(response, id);
                mView.getBankAccount(response);
            }

            @Override
            public void onResponseOtherCase(BankAccountBean response, int id) {
                super.onResponseOtherCase(response, id);
                ToastUtils.showToast(response.getText());
            }
        });
    }
    /**
     * The entity is handed to AppNet with the cookie, and success is reported to mView's
     * saveBankAccount.
     */
    void saveBankAccount(BankAccountSaveAct activity, String cookie, BankAccountSaveEntity bankAccountSaveEntity) {
        AppNet.saveBankAccount(activity, cookie, bankAccountSaveEntity,new AppGsonCallback<BaseBean>(new RequestModel(activity)) {
            @Override
            public void onResponseOK(BaseBean response, int id) {
                super.onResponseOK(response, id);
                mView.saveBankAccount(response);
            }

            @Override
            public void onResponseOtherCase(BaseBean response, int id) {
                super.onResponseOtherCase(response, id);
                ToastUtils.showToast(response.getText());
            }
        });
    }



}
