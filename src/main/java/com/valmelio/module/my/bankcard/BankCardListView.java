/*
 * Callbacks BankCardListPresent uses to deliver each bank account request result, plus
 * listBankAccountFail for a failed listing.
 */
package com.valmelio.module.my.bankcard;

import com.valmelio.base.BaseBean;
import com.valmelio.base.BaseView;

public interface BankCardListView extends BaseView {
    void listBankAccount(BankCardListBean bean, int page);

    void deleteBankAccount(BaseBean bean);

    void setDefaultBankAccount(BaseBean bean);

    void getBankAccount(BankCardBean bean);

    void listBankAccountFail();
}
