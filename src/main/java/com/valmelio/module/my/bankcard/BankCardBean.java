package com.valmelio.module.my.bankcard;

import com.valmelio.base.BaseBean;

import java.io.Serializable;

/**
 * 银行账户详情
 */
public class BankCardBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String id;
        private String state;
        /**
         * 账户性质
         */
        private String withdraw_receiver_account_type;
        private String is_public_service_account;
        private String real_name;
        private String bank_account_name;
        private String bank_account_number;
        private String bank_mobile;
        private String deposit_bank_code;
        private String deposit_bank_name;
        private String deposit_bank_place;
        private String idcard;

        public String getId() {
            return id;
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

        public String getIdcard() {
            return idcard;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }
    }
}
