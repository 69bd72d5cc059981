/*
 * Screen for a user's bank accounts, built on the shared MVP activity base with a
 * BankAccountPresent presenter. It receives the results of listing, fetching, saving, setting a
 * default and deleting accounts through the BankAccountView callbacks.
 */
package com.valmelio.module.my.withdraw;

import android.os.Bundle;

import com.valmelio.base.BaseBean;
import com.valmelio.base.BaseMvpActivity;

/**
 * 银行账户
 */
public class BankAccountAct extends BaseMvpActivity<BankAccountPresent> implements BankAccountView {

    @Override
    protected int getLayoutID() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    public void listBankAccount(BankAccountListBean result, int page) {

    }

    @Override
    public void getBankAccount(BankAccountBean result) {

    }

    @Override
    public void saveBankAccount(BaseBean result) {

    }

    @Override
    public void setDefaultBankAccount(BaseBean result) {

    }

    @Override
    public void deleteBankAccount(BaseBean result) {

    }
}
