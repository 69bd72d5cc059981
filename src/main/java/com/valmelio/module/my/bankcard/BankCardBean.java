package com.valmelio.module.my.bankcard;

import com.valmelio.base.BaseBean;

/**
 * 银行账户详情
 */
public class BankCardBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * One account: the same record as a row of BankCardListBean.
     */
    public static class DataBean extends BankCardListBean.DataBean {
    }
}
