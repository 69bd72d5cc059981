/*
 * Response model that wraps one boolean in DataBean, read through getData().isRegister().
 */
package com.valmelio.module.login;

import com.valmelio.base.BaseBean;

/**
 * 手机号是否已注册
 */
public class IsRegisterBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * true 表示该手机号已注册
         */
        private boolean register;

        /**
         * Reads false when the flag is absent, since a primitive boolean defaults to false.
         */
        public boolean isRegister() {
            return register;
        }
    }
}
