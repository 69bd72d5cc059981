/*
 * Holds one answer of the card debit log request: a list of entries, each with its card, shop name
 * and icon, date, deducted amount and balance after the debit. All entry values are strings, and
 * PackageLogAdapter prints them as they come.
 */
package com.valmelio.module.my.card;

import com.valmelio.base.BaseBean;

import java.util.List;

public class PackageLogListBean extends BaseBean {


    /**
     * PackageLogAct passes this list straight to addAll and to a new adapter, so it is expected to
     * be set on every answer.
     */
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }

    public static class DataBean {

        private String card_id;
        private String create_date;
        /**
         * Balance left after this debit; this_amount is the amount taken.
         */
        private String this_balance;
        private String this_amount;
        private String shop_icons;
        private String shop_name;
        private String id;

        public String getThis_amount() { return this_amount; }
        public void setThis_amount(String this_amount) { this.this_amount = this_amount; }

        public String getThis_balance() { return this_balance; }
        public void setThis_balance(String this_balance) { this.this_balance = this_balance; }

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }

        public String getShop_icons() { return shop_icons; }
        public void setShop_icons(String shop_icons) { this.shop_icons = shop_icons; }

        public String getCreate_date() { return create_date; }
        public void setCreate_date(String create_date) { this.create_date = create_date; }

        public String getShop_name() { return shop_name; }
        public void setShop_name(String shop_name) { this.shop_name = shop_name; }

        public String getCard_id() { return card_id; }
        public void setCard_id(String card_id) { this.card_id = card_id; }

    }

}
