/*
 * Holds whether a phone number is bound, plus the phone number itself.
 */
package com.valmelio.module.my.setting;

import com.valmelio.base.BaseBean;

import java.io.Serializable;

/**
 * 是否绑定手机号
 */
public class SetBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Implementing Serializable lets this DataBean go into an Intent or Bundle extra; both fields
     * are Strings, which serialize too.
     */
    public static class DataBean implements Serializable {

        /**
         * "1" 已绑定，"0" 未绑定
         */
        private String is_set;
        private String phone;

        public String getIs_set() {
            return is_set;
        }

        public String getPhone() {
            return phone;
        }
    }
}
