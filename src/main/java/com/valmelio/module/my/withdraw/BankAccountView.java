/*
 * Callbacks that a bank account screen implements to receive the results of list, load, save,
 * delete and set-default requests.
 */
package com.valmelio.module.my.withdraw;

import com.valmelio.base.BaseBean;
import com.valmelio.base.BaseView;

public interface BankAccountView extends BaseView {
    void listBankAccount(BankAccountListBean data, int page);
    void getBankAccount(BankAccountBean data);
    void saveBankAccount(BaseBean data);
    void deleteBankAccount(BaseBean data);
    void setDefaultBankAccount(BaseBean data);
}
