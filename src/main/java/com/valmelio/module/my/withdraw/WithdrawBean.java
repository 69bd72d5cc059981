/*
 * Holds the response for a single withdrawal record: the BaseBean fields plus one data block. The
 * block describes the request, its apply and review states and dates, the amounts involved, the
 * receiving account and the withdrawal limits. Every value is a String with a getter and setter,
 * with no logic or validation. A field that is never set stays null.
 */
package com.valmelio.module.my.withdraw;

import com.valmelio.base.BaseBean;

import java.io.Serializable;

public class WithdrawBean extends BaseBean {

    /**
     * Null until setData is called. getData returns it unchanged.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so instances are tied to an enclosing WithdrawBean and are created
     * through one.
     */
    public class DataBean  implements Serializable{

        /**
         * Record identifier, kept as a string like every other field here.
         */
        private String id;

        /**
         * Several values come in pairs: a raw value and a _text form (type, apply state, withdraw
         * state, receiver account type). The two halves of each pair are stored separately, and
         * nothing here keeps them in step.
         */
        private String withdraw_type;

        private String withdraw_type_text;

        private String withdraw_no;

        private String withdraw_mode;

        /**
         * apply_state and withdraw_state are separate fields, each with its own date field,
         * apply_date and withdraw_date.
         */
        private String apply_state;

        private String apply_state_text;

        private String apply_date;

        private String withdraw_state;

        private String withdraw_state_text;

        private String withdraw_date;

        /**
         * withdraw_amount, commission_charge and actual_amount are stored separately as strings.
         * This class never computes one from the others, so any relation between them comes from
         * whoever sets them.
         */
        private String withdraw_amount;

        private String commission_charge;

        private String actual_amount;

        private String remark;

        /**
         * create_date, create_user and create_user_name are set and read independently of the
         * state fields.
         */
        private String create_date;

        private String create_user;

        private String create_user_name;

        /**
         * The fields from idcard to bank_mobile are plain strings that their accessors pass
         * through unchanged.
         */
        private String idcard;

        private String withdraw_receiver_account_type;

        private String withdraw_receiver_account_type_text;

        private String deposit_bank_code;

        private String deposit_bank_name;

        private String deposit_bank_place;

        private String bank_account_name;

        private String bank_account_number;

        private String payment_account_number;

        private String bank_mobile;

        /**
         * check_date is independent of withdraw_state here. Setting one does not change the other.
         */
        private String check_date;

        /**
         * These three limit fields repeat the withdraw settings of
         * WithdrawBasicConfigBean.DataBean. Nothing links the two copies, so they can differ.
         */
        private String withdraw_commission_rate;

        private String withdraw_max_amount;

        private String withdraw_min_amount;

        /**
         * The accessors for the last three fields come first, out of declaration order. Every
         * accessor in this class only reads or writes its own field.
         */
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

        public String getWithdraw_commission_rate() {
            return withdraw_commission_rate;
        }

        public void setWithdraw_commission_rate(String withdraw_commission_rate) {
            this.withdraw_commission_rate = withdraw_commission_rate;
        }

        public String getBank_mobile() {
            return bank_mobile;
        }

        public void setBank_mobile(String bank_mobile) {
            this.bank_mobile = bank_mobile;
        }

        public String getPayment_account_number() {
            return payment_account_number;
        }

        public void setPayment_account_number(String payment_account_number) {
            this.payment_account_number = payment_account_number;
        }

        public String getBank_account_number() {
            return bank_account_number;
        }

        public void setBank_account_number(String bank_account_number) {
            this.bank_account_number = bank_account_number;
        }

        public String getBank_account_name() {
            return bank_account_name;
        }

        public void setBank_account_name(String bank_account_name) {
            this.bank_account_name = bank_account_name;
        }

        public String getDeposit_bank_place() {
            return deposit_bank_place;
        }

        public void setDeposit_bank_place(String deposit_bank_place) {
            this.deposit_bank_place = deposit_bank_place;
        }

        public String getDeposit_bank_name() {
            return deposit_bank_name;
        }

        public void setDeposit_bank_name(String deposit_bank_name) {
            this.deposit_bank_name = deposit_bank_name;
        }

        public String getDeposit_bank_code() {
            return deposit_bank_code;
        }

        public void setDeposit_bank_code(String deposit_bank_code) {
            this.deposit_bank_code = deposit_bank_code;
        }

        public String getWithdraw_receiver_account_type_text() {
            return withdraw_receiver_account_type_text;
        }

        public void setWithdraw_receiver_account_type_text(String withdraw_receiver_account_type_text) {
            this.withdraw_receiver_account_type_text = withdraw_receiver_account_type_text;
        }

        /**
         * The raw receiver account type and its _text form are set separately, like the state
         * pairs.
         */
        public String getWithdraw_receiver_account_type() {
            return withdraw_receiver_account_type;
        }

        public void setWithdraw_receiver_account_type(String withdraw_receiver_account_type) {
            this.withdraw_receiver_account_type = withdraw_receiver_account_type;
        }

        public String getIdcard() {
            return idcard;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getWithdraw_type() {
            return withdraw_type;
        }

        public void setWithdraw_type(String withdraw_type) {
            this.withdraw_type = withdraw_type;
        }

        public String getWithdraw_type_text() {
            return withdraw_type_text;
        }

        public void setWithdraw_type_text(String withdraw_type_text) {
            this.withdraw_type_text = withdraw_type_text;
        }

        public String getWithdraw_no() {
            return withdraw_no;
        }

        public void setWithdraw_no(String withdraw_no) {
            this.withdraw_no = withdraw_no;
        }

        public String getWithdraw_mode() {
            return withdraw_mode;
        }

        public void setWithdraw_mode(String withdraw_mode) {
            this.withdraw_mode = withdraw_mode;
        }

        public String getApply_state() {
            return apply_state;
        }

        public void setApply_state(String apply_state) {
            this.apply_state = apply_state;
        }

        public String getApply_state_text() {
            return apply_state_text;
        }

        public void setApply_state_text(String apply_state_text) {
            this.apply_state_text = apply_state_text;
        }

        public String getApply_date() {
            return apply_date;
        }

        public void setApply_date(String apply_date) {
            this.apply_date = apply_date;
        }

        public String getWithdraw_state() {
            return withdraw_state;
        }

        public void setWithdraw_state(String withdraw_state) {
            this.withdraw_state = withdraw_state;
        }

        public String getWithdraw_state_text() {
            return withdraw_state_text;
        }

        public void setWithdraw_state_text(String withdraw_state_text) {
            this.withdraw_state_text = withdraw_state_text;
        }

        public String getWithdraw_date() {
            return withdraw_date;
        }

        public void setWithdraw_date(String withdraw_date) {
            this.withdraw_date = withdraw_date;
        }

        public String getWithdraw_amount() {
            return withdraw_amount;
        }

        public void setWithdraw_amount(String withdraw_amount) {
            this.withdraw_amount = withdraw_amount;
        }

        public String getCommission_charge() {
            return commission_charge;
        }

        public void setCommission_charge(String commission_charge) {
            this.commission_charge = commission_charge;
        }

        /**
         * actual_amount is returned exactly as set. It is not derived from withdraw_amount or
         * commission_charge.
         */
        public String getActual_amount() {
            return actual_amount;
        }

        public void setActual_amount(String actual_amount) {
            this.actual_amount = actual_amount;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getCreate_date() {
            return create_date;
        }

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
        }

        public String getCreate_user() {
            return create_user;
        }

        public void setCreate_user(String create_user) {
            this.create_user = create_user;
        }

        public String getCreate_user_name() {
            return create_user_name;
        }

        public void setCreate_user_name(String create_user_name) {
            this.create_user_name = create_user_name;
        }

        public String getCheck_date() {
            return check_date;
        }

        public void setCheck_date(String check_date) {
            this.check_date = check_date;
        }
    }
}
