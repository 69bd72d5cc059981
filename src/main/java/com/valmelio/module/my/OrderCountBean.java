/*
 * Data carrier that extends BaseBean with one nested DataBean. All seven of its values are stored
 * as strings and are only read or written through plain getters and setters, with no checks or
 * conversion.
 */
package com.valmelio.module.my;

import com.valmelio.base.BaseBean;

public class OrderCountBean extends BaseBean {

    /**
     * Null until setData is called; getData returns whatever was last set, including null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Non-static inner class declared without public, so each instance is tied to an enclosing
     * OrderCountBean and only code in this package can name the type.
     */
    class DataBean {
        /**
         * Every value here is a String that may be null; callers that need a number have to parse
         * it themselves.
         */
        private String score;
        private String recharge;
        private String voucher;
        private String orderState110;
        private String orderState120;
        private String orderState130;
        private String orderState140;

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getRecharge() {
            return recharge;
        }

        public void setRecharge(String recharge) {
            this.recharge = recharge;
        }

        public String getVoucher() {
            return voucher;
        }

        public void setVoucher(String voucher) {
            this.voucher = voucher;
        }

        public String getOrderState110() {
            return orderState110;
        }

        public void setOrderState110(String orderState110) {
            this.orderState110 = orderState110;
        }

        public String getOrderState120() {
            return orderState120;
        }

        public void setOrderState120(String orderState120) {
            this.orderState120 = orderState120;
        }

        public String getOrderState130() {
            return orderState130;
        }

        public void setOrderState130(String orderState130) {
            this.orderState130 = orderState130;
        }

        public String getOrderState140() {
            return orderState140;
        }

        public void setOrderState140(String orderState140) {
            this.orderState140 = orderState140;
        }
    }
}
