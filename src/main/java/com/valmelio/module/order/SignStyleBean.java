/*
 * Holds a reply saying how a waybill is signed for; sign_style is kept as a string, so checks must
 * compare text such as "1", not numbers.
 */
package com.valmelio.module.order;

import com.valmelio.base.BaseBean;

/**
 * 签收方式
 */
public class SignStyleBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * "1" 签收需要验证码
         */
        private String sign_style;

        public String getSign_style() {
            return sign_style;
        }
    }
}
