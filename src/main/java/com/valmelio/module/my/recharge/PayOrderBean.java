/*
 * Holds the id of a created payment order under data.
 */
package com.valmelio.module.my.recharge;

import com.valmelio.base.BaseBean;

/**
 * 生成的支付单
 */
public class PayOrderBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The id is the only value here; it is exposed by a getter and not validated.
         */
        private String id;

        public String getId() {
            return id;
        }
    }
}
