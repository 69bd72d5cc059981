/*
 * Response model for a member's card bag. data is a DataBean1 whose memberPrepaidCardBags list
 * holds one DataBean per card. Each card carries its id, codes, name, background image, entity
 * card number, state, amounts, discount rate, shop name and expiry date, all as strings.
 * CardBean.DataBean extends this DataBean and adds a remark and a creation date.
 */
package com.valmelio.module.my.card;

import com.valmelio.base.BaseBean;

import java.util.List;

/**
 * 会员卡包列表
 */
public class CardListBean extends BaseBean {

    private DataBean1 data;

    public DataBean1 getData() {
        return data;
    }

    /**
     * The list sits one level down, so callers read getData().getMemberPrepaidCardBags().
     */
    public static class DataBean1 {

        private List<DataBean> memberPrepaidCardBags;

        public List<DataBean> getMemberPrepaidCardBags() {
            return memberPrepaidCardBags;
        }
    }

    /**
     * Declared directly in CardListBean rather than inside DataBean1, so CardBean.DataBean can
     * extend it.
     */
    public static class DataBean {

        private String id;
        private String card_code;
        private String card_name;
        private String card_bg_img;
        private String entity_card_no;
        /**
         * "1" 启用
         */
        private String state;
        /**
         * The amounts and balance stay as the strings received; parse them before comparing or
         * adding.
         */
        private String prepaid_amount;
        private String give_amount;
        private String balance;
        private String discount_rate;
        private String shop_name;
        /**
         * A raw date string that nothing here checks against the current date.
         */
        private String expiration_date;

        public String getId() {
            return id;
        }

        public String getCard_code() {
            return card_code;
        }

        public String getCard_name() {
            return card_name;
        }

        public String getCard_bg_img() {
            return card_bg_img;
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

        public String getExpiration_date() {
            return expiration_date;
        }
    }
}
