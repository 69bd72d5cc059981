/*
 * Reports through data.is_set whether a safe code exists.
 */
package com.valmelio.module.my.recharge;

import com.valmelio.base.BaseBean;

/**
 * 是否已设置安全码
 */
public class SafeCodeBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * "1" 已设置
         */
        private String is_set;

        /**
         * Comparing with "1".equals(getIs_set()) keeps a null value from throwing.
         */
        public String getIs_set() {
            return is_set;
        }
    }
}
