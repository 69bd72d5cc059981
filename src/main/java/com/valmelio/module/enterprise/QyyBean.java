package com.valmelio.module.enterprise;

import com.valmelio.base.BaseBean;

/**
 * 按关键字或扫码查到的物流企业
 */
public class QyyBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The granted shop record ShopListByGrantBean lists.
     */
    public static class DataBean extends ShopListByGrantBean.DataBean {
    }
}
