/*
 * Response model for income and withdrawal figures: the BaseBean fields plus a DataBean payload
 * reached through getData. Every amount is a String, and nothing here parses, rounds or checks it,
 * so callers must convert the values before doing arithmetic. Any figure that was never set is
 * null.
 */
package com.valmelio.module.my.withdraw;

import com.valmelio.base.BaseBean;

import java.io.Serializable;

public class IncomeAndWithdrawBean extends BaseBean {

    /**
     * Null until setData is called; getData returns it as is, with no null handling.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so each DataBean belongs to an enclosing IncomeAndWithdrawBean
     * instance. It also implements Serializable.
     */
    public class DataBean implements Serializable {
        /**
         * Current figures: income, the withdrawable amount and recharge.
         */
        private String income;
        private String can_withdraw;
        private String recharge;
        /**
         * Income totals, named by span: overall, month and today.
         */
        private String total_income;
        private String month_total_income;
        private String today_total_income;
        /**
         * Withdrawal application totals for overall and month; today's total is declared last,
         * below.
         */
        private String total_withdraw_apply;
        private String month_total_withdraw_apply;
        /**
         * Totals of withdrawals credited to the account, for overall, month and today.
         */
        private String total_withdraw_to_account;
        private String month_total_withdraw_to_account;
        private String today_total_withdraw_to_account;
        private String today_total_withdraw_apply;

        /**
         * Every accessor in this class only stores or returns its field, with no formatting or
         * defaults.
         */
        public String getToday_total_withdraw_apply() {
            return today_total_withdraw_apply;
        }

        public void setToday_total_withdraw_apply(String today_total_withdraw_apply) {
            this.today_total_withdraw_apply = today_total_withdraw_apply;
        }

        public String getRecharge() {
            return recharge;
        }

        public void setRecharge(String recharge) {
            this.recharge = recharge;
        }

        public String getIncome() {
            return income;
        }

        public void setIncome(String income) {
            this.income = income;
        }

        public String getCan_withdraw() {
            return can_withdraw;
        }

        public void setCan_withdraw(String can_withdraw) {
            this.can_withdraw = can_withdraw;
        }

        public String getTotal_income() {
            return total_income;
        }

        public void setTotal_income(String total_income) {
            this.total_income = total_income;
        }

        public String getMonth_total_income() {
            return month_total_income;
        }

        public void setMonth_total_income(String month_total_income) {
            this.month_total_income = month_total_income;
        }

        public String getToday_total_income() {
            return today_total_income;
        }

        public void setToday_total_income(String today_total_income) {
            this.today_total_income = today_total_income;
        }

        public String getTotal_withdraw_apply() {
            return total_withdraw_apply;
        }

        public void setTotal_withdraw_apply(String total_withdraw_apply) {
            this.total_withdraw_apply = total_withdraw_apply;
        }

        public String getMonth_total_withdraw_apply() {
            return month_total_withdraw_apply;
        }

        public void setMonth_total_withdraw_apply(String month_total_withdraw_apply) {
            this.month_total_withdraw_apply = month_total_withdraw_apply;
        }

        public String getTotal_withdraw_to_account() {
            return total_withdraw_to_account;
        }

        public void setTotal_withdraw_to_account(String total_withdraw_to_account) {
            this.total_withdraw_to_account = total_withdraw_to_account;
        }

        public String getMonth_total_withdraw_to_account() {
            return month_total_withdraw_to_account;
        }

        public void setMonth_total_withdraw_to_account(String month_total_withdraw_to_account) {
            this.month_total_withdraw_to_account = month_total_withdraw_to_account;
        }

        public String getToday_total_withdraw_to_account() {
            return today_total_withdraw_to_account;
        }

        public void setToday_total_withdraw_to_account(String today_total_withdraw_to_account) {
            this.today_total_withdraw_to_account = today_total_withdraw_to_account;
        }
    }
}
