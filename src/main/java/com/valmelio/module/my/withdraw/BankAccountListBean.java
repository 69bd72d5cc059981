package com.valmelio.module.my.withdraw;

import com.valmelio.base.BaseBean;
import com.valmelio.module.my.bankcard.BankCardListBean;

import java.util.List;

/**
 * 银行账户列表
 */
public class BankAccountListBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * The account record BankCardListBean.DataBean holds, from the same listBankAccount endpoint.
     */
    public static class DataBean extends BankCardListBean.DataBean {
    }
}
