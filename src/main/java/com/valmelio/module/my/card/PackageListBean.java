/*
 * Response model for member cards. data.cards lists DataBean entries, each one card with its code,
 * name, type, state, balance, discount rate and three date strings, all left unparsed.
 */
package com.valmelio.module.my.card;

import com.valmelio.base.BaseBean;

import java.util.List;

/**
 * 会员卡列表
 */
public class PackageListBean extends BaseBean {

    private DataBean1 data;

    public DataBean1 getData() {
        return data;
    }

    /**
     * The list sits one level down, so callers read getData().getCards().
     */
    public static class DataBean1 {

        private List<DataBean> cards;

        public List<DataBean> getCards() {
            return cards;
        }
    }

    public static class DataBean {

        private String card_code;
        private String card_name;
        /**
         * "1" 折扣卡，其他为储值卡
         */
        private String member_card_type;
        /**
         * "1" 启用
         */
        private String state;
        /**
         * Balance and discount rate are both carried for every card, whatever its
         * member_card_type.
         */
        private String balance;
        private String discount_rate;
        /**
         * The dates stay raw strings; start_date and end_date are not checked against each other
         * here.
         */
        private String create_date;
        private String start_date;
        private String end_date;

        public String getCard_code() {
            return card_code;
        }

        public String getCard_name() {
            return card_name;
        }

        public String getMember_card_type() {
            return member_card_type;
        }

        public String getState() {
            return state;
        }

        public String getBalance() {
            return balance;
        }

        public String getDiscount_rate() {
            return discount_rate;
        }

        public String getCreate_date() {
            return create_date;
        }

        public String getStart_date() {
            return start_date;
        }

        public String getEnd_date() {
            return end_date;
        }
    }
}
