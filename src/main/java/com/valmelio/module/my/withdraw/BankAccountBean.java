/*
 * Holds the reply to a request for a single bank account: the shared BaseBean fields plus one data
 * object with the account's details. DataBean is a plain holder with a getter and setter for each
 * field and no checks, so values keep exactly the form they are given in, such as "1" for the
 * default flag. Every field is a String, including numeric-looking ones, which keeps leading zeros
 * in card numbers and bank codes intact.
 */
package com.valmelio.module.my.withdraw;

import com.valmelio.base.BaseBean;

import java.io.Serializable;

/**
 * 获取银行账户信息
 */
public class BankAccountBean extends BaseBean {
    /**
     * Null until set, so callers of getData() must handle a reply that carries no account.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so creating one directly needs an enclosing BankAccountBean
     * instance; it implements Serializable so it can be written with Java serialization.
     */
    public class DataBean implements Serializable {
        /**
         * Kept as text like every other field here, so no number parsing or overflow can happen.
         */
        private String id; // 银行账户id
        private String state; // 状态
        private String real_name; // 真实姓名
        private String bank_account_name; // 开户名称
        private String bank_account_number; // 银行开户卡号
        private String withdraw_receiver_account_type; // 账户性质
        private String is_public_service_account; // 是否是公共服务号账户
        private String idcard; // 身份证号
        private String deposit_bank_name; // 开户银行名称
        private String deposit_bank_code; // 开户银行代码
        private String deposit_bank_place; // 开户支行
        private String bank_mobile; // 银行预留手机号
        private String payment_account_number; // 银行行号
        /**
         * A text flag, not a boolean: "1" means default, which is the same check
         * BankAccountAdapter makes on its list entries.
         */
        private String is_default; // 是否默认，1为默认

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getWithdraw_receiver_account_type() {
            return withdraw_receiver_account_type;
        }

        public void setWithdraw_receiver_account_type(String withdraw_receiver_account_type) {
            this.withdraw_receiver_account_type = withdraw_receiver_account_type;
        }

        public String getIs_public_service_account() {
            return is_public_service_account;
        }

        public void setIs_public_service_account(String is_public_service_account) {
            this.is_public_service_account = is_public_service_account;
        }

        public String getReal_name() {
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public String getBank_account_name() {
            return bank_account_name;
        }

        public void setBank_account_name(String bank_account_name) {
            this.bank_account_name = bank_account_name;
        }

        public String getBank_account_number() {
            return bank_account_number;
        }

        public void setBank_account_number(String bank_account_number) {
            this.bank_account_number = bank_account_number;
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

        public String getIdcard() {
            return idcard;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public String getDeposit_bank_code() {
            return deposit_bank_code;
        }

        public void setDeposit_bank_code(String deposit_bank_code) {
            this.deposit_bank_code = deposit_bank_code;
        }

        public String getDeposit_bank_name() {
            return deposit_bank_name;
        }

        public void setDeposit_bank_name(String deposit_bank_name) {
            this.deposit_bank_name = deposit_bank_name;
        }

        public String getDeposit_bank_place() {
            return deposit_bank_place;
        }

        public void setDeposit_bank_place(String deposit_bank_place) {
            this.deposit_bank_place = deposit_bank_place;
        }

        /**
         * Returns the raw string, which may be null; compare it with "1" rather than parsing it.
         */
        public String getIs_default() {
            return is_default;
        }

        /**
         * Stores any string or null exactly as given, with no validation.
         */
        public void setIs_default(String is_default) {
            this.is_default = is_default;
        }
    }
}
