/*
 * Holds a withdrawal configuration response: the BaseBean fields plus one data block with a
 * commission rate and minimum and maximum amounts for withdrawals, and the same three for
 * transfers. All values are kept as strings. It is a plain holder with getters and setters, and
 * any parsing or range checking is left to callers.
 */
package com.valmelio.module.my.withdraw;

import com.valmelio.base.BaseBean;

import java.io.Serializable;

public class WithdrawBasicConfigBean extends BaseBean {

    /**
     * Null until setData is called. getData returns it as is.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so each instance carries a reference to an enclosing
     * WithdrawBasicConfigBean and can only be created through one.
     */
    public class DataBean implements Serializable{

        /**
         * Rates and amounts are strings, so a caller comparing an amount against
         * withdraw_min_amount or withdraw_max_amount has to parse them first. A field that is
         * never set stays null.
         */
        private String withdraw_commission_rate;

        private String withdraw_max_amount;

        private String withdraw_min_amount;

        /**
         * The transfer settings mirror the three withdraw settings above: one rate and a minimum
         * and maximum pair.
         */
        private String transfer_commission_rate;

        private String transfer_max_amount;

        private String transfer_min_amount;

        public String getWithdraw_commission_rate() {
            return withdraw_commission_rate;
        }

        public void setWithdraw_commission_rate(String withdraw_commission_rate) {
            this.withdraw_commission_rate = withdraw_commission_rate;
        }

        public String getWithdraw_max_amount() {
            return withdraw_max_amount;
        }

        public void setWithdraw_max_amount(String withdraw_max_amount) {
            this.withdraw_max_amount = withdraw_max_amount;
        }

        public String getWithdraw_min_amount() {
            return withdraw_min_amount;
        }

        public void setWithdraw_min_amount(String withdraw_min_amount) {
            this.withdraw_min_amount = withdraw_min_amount;
        }

        public String getTransfer_commission_rate() {
            return transfer_commission_rate;
        }

        public void setTransfer_commission_rate(String transfer_commission_rate) {
            this.transfer_commission_rate = transfer_commission_rate;
        }

        public String getTransfer_max_amount() {
            return transfer_max_amount;
        }

        public void setTransfer_max_amount(String transfer_max_amount) {
            this.transfer_max_amount = transfer_max_amount;
        }

        public String getTransfer_min_amount() {
            return transfer_min_amount;
        }

        public void setTransfer_min_amount(String transfer_min_amount) {
            this.transfer_min_amount = transfer_min_amount;
        }
    }
}
