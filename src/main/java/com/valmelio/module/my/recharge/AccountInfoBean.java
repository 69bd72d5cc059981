/*
 * Response model for the account-info request: BaseBean's shared response fields plus a nested
 * data block of amounts. AccountInfoPresent gets it from its AppNet callback and passes it whole
 * to the view. AccountInfoAct reads seven of the data values: recharge, income, give, reward,
 * integral, frozen_recharge and frozen_income. Field names follow the server's snake_case keys as
 * written.
 */
package com.valmelio.module.my.recharge;

import com.valmelio.base.BaseBean;

import java.io.Serializable;

public class AccountInfoBean extends BaseBean {

    /**
     * AccountInfoAct reads this without a null check, so a success response must carry the data
     * block.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Serializable, so the block can travel in an Intent or Bundle. Every field is a primitive
     * double.
     */
    public static class DataBean implements Serializable {

        /**
         * As a primitive, a value the response never sets reads as 0.0 rather than null, and
         * AccountInfoAct then shows 0.
         */
        private double recharge;
        private double income;
        private double give;
        private double reward;
        /**
         * These frozen amounts are mapped alongside the two that AccountInfoAct displays.
         */
        private double frozen_reward;
        private double frozen_integral;
        private double frozen_credits;
        private double frozen_collections;
        private double frozen_deposit;
        private double frozen_escrow;
        /**
         * Stored as a double but shown as a whole number: AccountInfoAct rounds it down, so 87.9
         * appears as 87分.
         */
        private double integral;
        private double frozen_recharge;
        private double frozen_income;

        public double getFrozen_recharge() {
            return frozen_recharge;
        }

        public void setFrozen_recharge(double frozen_recharge) {
            this.frozen_recharge = frozen_recharge;
        }

        public double getFrozen_income() {
            return frozen_income;
        }

        public void setFrozen_income(double frozen_income) {
            this.frozen_income = frozen_income;
        }

        public double getFrozen_reward() {
            return frozen_reward;
        }

        public void setFrozen_reward(double frozen_reward) {
            this.frozen_reward = frozen_reward;
        }

        public double getFrozen_integral() {
            return frozen_integral;
        }

        public void setFrozen_integral(double frozen_integral) {
            this.frozen_integral = frozen_integral;
        }

        public double getFrozen_credits() {
            return frozen_credits;
        }

        public void setFrozen_credits(double frozen_credits) {
            this.frozen_credits = frozen_credits;
        }

        public double getFrozen_collections() {
            return frozen_collections;
        }

        public void setFrozen_collections(double frozen_collections) {
            this.frozen_collections = frozen_collections;
        }

        public double getFrozen_deposit() {
            return frozen_deposit;
        }

        public void setFrozen_deposit(double frozen_deposit) {
            this.frozen_deposit = frozen_deposit;
        }

        public double getFrozen_escrow() {
            return frozen_escrow;
        }

        public void setFrozen_escrow(double frozen_escrow) {
            this.frozen_escrow = frozen_escrow;
        }

        public double getRecharge() {
            return recharge;
        }

        public void setRecharge(double recharge) {
            this.recharge = recharge;
        }

        public double getIncome() {
            return income;
        }

        public void setIncome(double income) {
            this.income = income;
        }

        public double getGive() {
            return give;
        }

        public void setGive(double give) {
            this.give = give;
        }

        public double getReward() {
            return reward;
        }

        public void setReward(double reward) {
            this.reward = reward;
        }

        public double getIntegral() {
            return integral;
        }

        public void setIntegral(double integral) {
            this.integral = integral;
        }
    }
}
