/*
 * Wraps one configuration entry whose only value is the string configvalue.
 */
package com.valmelio.module.order;

import com.valmelio.base.BaseBean;

/**
 * 系统配置项
 */
public class ConfigBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Kept as a string, so callers convert it to whatever type they need.
         */
        private String configvalue;

        public String getConfigvalue() {
            return configvalue;
        }
    }
}
