package com.valmelio.module.my.card;

import com.valmelio.base.BaseBean;

/**
 * 卡包中的一张储值卡
 */
public class CardBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String card_code;
        private String card_name;
        private String entity_card_no;
        /**
         * "1" 启用
         */
        private String state;
        private String prepaid_amount;
        private String give_amount;
        private String balance;
        private String discount_rate;
        private String shop_name;
        private String remark;
        private String expiration_date;
        private String create_date;

        public String getCard_code() {
            return card_code;
        }

        public String getCard_name() {
            return card_name;
        }

        public String getEntity_card_no() {
            return entity_card_no;
        }

        public String getState() {
            return state;
        }

        public String getPrepaid_amount() {
            return prepaid_amount;
        }

        public String getGive_amount() {
            return give_amount;
        }

        public String getBalance() {
            return balance;
        }

        public String getDiscount_rate() {
            return discount_rate;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getRemark() {
            return remark;
        }

        public String getExpiration_date() {
            return expiration_date;
        }

        public String getCreate_date() {
            return create_date;
        }
    }
}
