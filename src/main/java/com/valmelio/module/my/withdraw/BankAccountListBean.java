package com.valmelio.module.my.withdraw;

import com.valmelio.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 银行账户列表
 */
public class BankAccountListBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String id;
        private String state;
        private String withdraw_receiver_account_type;
        private String is_public_service_account;
        private String real_name;
        private String bank_account_name;
        private String bank_account_number;
        private String bank_mobile;
        private String deposit_bank_code;
        private String deposit_bank_name;
        private String deposit_bank_place;
        private String payment_account_number;
        private String idcard;
        /**
         * "1" 默认账户
         */
        private String is_default;

        public String getId() {
            return id;
        }

        public String getState() {
            return state;
        }

        public String getWithdraw_receiver_account_type() {
            return withdraw_receiver_account_type;
        }

        public String getIs_public_service_account() {
            return is_public_service_account;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getBank_account_name() {
            return bank_account_name;
        }

        public String getBank_account_number() {
            return bank_account_number;
        }

        public String getBank_mobile() {
            return bank_mobile;
        }

        public String getDeposit_bank_code() {
            return deposit_bank_code;
        }

        public String getDeposit_bank_name() {
            return deposit_bank_name;
        }

        public String getDeposit_bank_place() {
            return deposit_bank_place;
        }

        public String getPayment_account_number() {
            return payment_account_number;
        }

        public String getIdcard() {
            return idcard;
        }

        public String getIs_default() {
            return is_default;
        }
    }
}
