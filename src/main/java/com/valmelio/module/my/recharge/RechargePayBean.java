/*
 * Holds the server's reply to a create-recharge request: the base fields from BaseBean plus one
 * order entry in data. RechargePayPresent receives it already parsed, and RechargePayAct reads
 * data.id and data.order_amount from it to start payment.
 */
package com.valmelio.module.my.recharge;

import com.valmelio.base.BaseBean;

import java.io.Serializable;

public class RechargePayBean extends BaseBean{
    /**
     * RechargePayAct dereferences this directly, so any reply routed to onResponseOK must carry
     * it.
     */
    private DataBean data;
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }
    /**
     * Serializable, so a whole entry can be put in an Intent or Bundle; RechargePayAct passes only
     * single fields.
     */
    public static class DataBean implements Serializable {

        /**
         * Every field is a String, including amounts and dates, so callers that need numbers or
         * times must parse them; the id is sent to the payment screen as the "payOrderID" extra.
         */
        private String id;
        private String no;
        /**
         * Kept as text, so the amount reaches the payment screen exactly as the server formatted
         * it, with no rounding or parsing.
         */
        private String order_amount;
        private String order_commodity;
        private String transaction_type;
        private String transaction_action;
        private String payment_type;
        /**
         * pay_amount and order_amount are separate fields; nothing here keeps them equal.
         */
        private String pay_amount;
        /**
         * Held as a plain string; RechargePayAct does not read it.
         */
        private String pay_state;
        private String qrcodeURL;
        private String app_area;
        private String create_user;
        private String create_date;
        private String create_ip_address;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public void setOrder_amount(String order_amount) {
            this.order_amount = order_amount;
        }

        public String getOrder_commodity() {
            return order_commodity;
        }

        public void setOrder_commodity(String order_commodity) {
            this.order_commodity = order_commodity;
        }

        public String getTransaction_type() {
            return transaction_type;
        }

        public void setTransaction_type(String transaction_type) {
            this.transaction_type = transaction_type;
        }

        public String getTransaction_action() {
            return transaction_action;
        }

        public void setTransaction_action(String transaction_action) {
            this.transaction_action = transaction_action;
        }

        public String getPayment_type() {
            return payment_type;
        }

        public void setPayment_type(String payment_type) {
            this.payment_type = payment_type;
        }

        public String getPay_amount() {
            return pay_amount;
        }

        public void setPay_amount(String pay_amount) {
            this.pay_amount = pay_amount;
        }

        public String getPay_state() {
            return pay_state;
        }

        public void setPay_state(String pay_state) {
            this.pay_state = pay_state;
        }

        public String getQrcodeURL() {
            return qrcodeURL;
        }

        public void setQrcodeURL(String qrcodeURL) {
            this.qrcodeURL = qrcodeURL;
        }

        public String getApp_area() {
            return app_area;
        }

        public void setApp_area(String app_area) {
            this.app_area = app_area;
        }

        public String getCreate_user() {
            return create_user;
        }

        public void setCreate_user(String create_user) {
            this.create_user = create_user;
        }

        public String getCreate_date() {
            return create_date;
        }

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
        }

        public String getCreate_ip_address() {
            return create_ip_address;
        }

        public void setCreate_ip_address(String create_ip_address) {
            this.create_ip_address = create_ip_address;
        }
    }
}
