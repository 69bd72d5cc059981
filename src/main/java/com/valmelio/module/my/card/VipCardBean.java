/*
 * Holds the parsed answer of the card list request: the BaseBean fields, then data with a count
 * and a list of cards, each card kept as plain strings. VipCardListAct reads data.cardList from
 * it, and VipCardAdapter reads one DataBean per row.
 */
package com.valmelio.module.my.card;

import com.valmelio.base.BaseBean;

import java.util.List;

public class VipCardBean extends BaseBean {

    /**
     * Null until set; VipCardListAct calls getData().getCardList() with no null check, so every
     * answer it handles must carry this object.
     */
    private DataBean1 data;

    public DataBean1 getData() {
        return data;
    }

    public void setData(DataBean1 data) {
        this.data = data;
    }

    /**
     * Payload of one page: the cards of that page in cardList, plus a count.
     */
    public static class DataBean1 {
        private int count;
        private List<DataBean> cardList;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        /**
         * The activity appends this list to its collected list and reads its size, so it must not
         * be null when a page arrives.
         */
        public List<DataBean> getCardList() {
            return cardList;
        }

        public void setCardList(List<DataBean> cardList) {
            this.cardList = cardList;
        }

    }

    /**
     * One card. Every field is a String, amounts and quantities included, so the adapter shows
     * them as given, with no number formatting.
     */
    public static class DataBean {
        private String card_name;
        /**
         * A path without a host; the adapter puts its image host in front when the value is not
         * empty.
         */
        private String card_img;
        /**
         * Type code as text, "0", "1" or "2", which the adapter turns into one of three labels.
         */
        private String member_card_type;
        private String prepaid_amount;
        private String give_amount;
        private String description;
        /**
         * Shown together with residue_quantity on one line of the item view.
         */
        private String publish_quantity;
        private String residue_quantity;
        private String is_entity;
        private String use_times;
        private String validity_range;

        public String getCard_name() {
            return card_name;
        }

        public void setCard_name(String card_name) {
            this.card_name = card_name;
        }

        public String getCard_img() {
            return card_img;
        }

        public void setCard_img(String card_img) {
            this.card_img = card_img;
        }

        public String getMember_card_type() {
            return member_card_type;
        }

        public void setMember_card_type(String member_card_type) {
            this.member_card_type = member_card_type;
        }

        public String getPrepaid_amount() {
            return prepaid_amount;
        }

        public void setPrepaid_amount(String prepaid_amount) {
            this.prepaid_amount = prepaid_amount;
        }

        public String getGive_amount() {
            return give_amount;
        }

        public void setGive_amount(String give_amount) {
            this.give_amount = give_amount;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getPublish_quantity() {
            return publish_quantity;
        }

        public void setPublish_quantity(String publish_quantity) {
            this.publish_quantity = publish_quantity;
        }

        public String getResidue_quantity() {
            return residue_quantity;
        }

        public void setResidue_quantity(String residue_quantity) {
            this.residue_quantity = residue_quantity;
        }

        public String getIs_entity() {
            return is_entity;
        }

        public void setIs_entity(String is_entity) {
            this.is_entity = is_entity;
        }

        public String getUse_times() {
            return use_times;
        }

        public void setUse_times(String use_times) {
            this.use_times = use_times;
        }

        public String getValidity_range() {
            return validity_range;
        }

        public void setValidity_range(String validity_range) {
            this.validity_range = validity_range;
        }
    }
}
