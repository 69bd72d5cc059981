/*
 * Holds a scan outcome as a plain mutable carrier: the outer object adds one nested payload to
 * what BaseBean supplies, and that payload stores error and payment details as raw strings. No
 * method validates, parses or converts a value, so callers get each field exactly as set and must
 * handle null themselves.
 */
package com.valmelio.module.scan;

import com.valmelio.base.BaseBean;

public class ScanResultBean extends BaseBean {
    /**
     * Stays null until setData is called; getData returns it with no default.
     */
    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an outer instance; the amount and date are kept
     * unparsed as text.
     */
    public static class DataBean {
        private String error_code;
        private String error_des;
        /**
         * Paired with pay_mode_text, but setting one never updates the other.
         */
        private String pay_mode;
        private String pay_mode_text;
        private String pay_amount;
        private String pay_state;
        private String pay_state_text;
        private String pay_date;

        public String getError_code() {
            return error_code;
        }

        public void setError_code(String error_code) {
            this.error_code = error_code;
        }

        public String getError_des() {
            return error_des;
        }

        public void setError_des(String error_des) {
            this.error_des = error_des;
        }

        public String getPay_mode() {
            return pay_mode;
        }

        public void setPay_mode(String pay_mode) {
            this.pay_mode = pay_mode;
        }

        public String getPay_mode_text() {
            return pay_mode_text;
        }

        public void setPay_mode_text(String pay_mode_text) {
            this.pay_mode_text = pay_mode_text;
        }

        public String getPay_amount() {
            return pay_amount;
        }

        public void setPay_amount(String pay_amount) {
            this.pay_amount = pay_amount;
        }

        public String getPay_state() {
            return pay_state;
        }

        public void setPay_state(String pay_state) {
            this.pay_state = pay_state;
        }

        public String getPay_state_text() {
            return pay_state_text;
        }

        public void setPay_state_text(String pay_state_text) {
            this.pay_state_text = pay_state_text;
        }

        public String getPay_date() {
            return pay_date;
        }

        public void setPay_date(String pay_date) {
            this.pay_date = pay_date;
        }
    }
}
