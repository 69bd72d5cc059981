/*
 * Response model for sign information: a BaseBean plus one data object that holds the signed
 * order's fields as strings. SignPresent and ScHdPresent receive it in their callbacks, and
 * SignActivity and SignAdapter read its getters to fill text views.
 */
package com.valmelio.module.order;

import com.valmelio.base.BaseBean;

import java.io.Serializable;

public class SignBean extends BaseBean {


    /**
     * May be null; SignActivity checks for that before reading any field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing SignBean; with package
     * access it is visible only within this package.
     */
    class DataBean implements Serializable {
        /**
         * no : T123456
         * sign_man :
         * sign_date :
         * sign_packing_quantity : 2.00包
         * pay_amount : 100.00元
         * actual_sign_weight : 2.00kg
         * actual_sign_volume : 2.00方
         * actual_unloading_date :
         * actual_arrive_date :
         */


        //签收日期      sign_date
        private String sign_date;
        //签收人 sign_man
        private String sign_man;
        //货单号 no
        private String no;

        //是否及时 timeliness
        private String timeliness;

        //超时时长  delay_time
        private String delay_time;

        /**
         * Plain accessors: values are stored and returned as given, with no trimming or null
         * handling.
         */
        public String getSign_date() {
            return sign_date;
        }

        public void setSign_date(String sign_date) {
            this.sign_date = sign_date;
        }

        public String getSign_man() {
            return sign_man;
        }

        public void setSign_man(String sign_man) {
            this.sign_man = sign_man;
        }

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }

        /**
         * Returns the raw string; SignActivity treats only "1" as timely and maps null to "0".
         */
        public String getTimeliness() {
            return timeliness;
        }

        public void setTimeliness(String timeliness) {
            this.timeliness = timeliness;
        }

        public String getDelay_time() {
            return delay_time;
        }

        public void setDelay_time(String delay_time) {
            this.delay_time = delay_time;
        }

        /**
         * These values are display strings with units included, as in the sample above (for
         * example "2.00kg"), and nothing here parses or converts them.
         */
        private String actual_arrive_date;
        private String actual_unloading_date;
        private String sign_packing_quantity;
        private String actual_sign_weight;
        private String actual_sign_volume;
        private String pay_amount;

        public String getActual_arrive_date() {
            return actual_arrive_date;
        }

        public void setActual_arrive_date(String actual_arrive_date) {
            this.actual_arrive_date = actual_arrive_date;
        }

        public String getActual_unloading_date() {
            return actual_unloading_date;
        }

        public void setActual_unloading_date(String actual_unloading_date) {
            this.actual_unloading_date = actual_unloading_date;
        }

        public String getSign_packing_quantity() {
            return sign_packing_quantity;
        }

        public void setSign_packing_quantity(String sign_packing_quantity) {
            this.sign_packing_quantity = sign_packing_quantity;
        }

        public String getActual_sign_weight() {
            return actual_sign_weight;
        }

        public void setActual_sign_weight(String actual_sign_weight) {
            this.actual_sign_weight = actual_sign_weight;
        }

        public String getActual_sign_volume() {
            return actual_sign_volume;
        }

        public void setActual_sign_volume(String actual_sign_volume) {
            this.actual_sign_volume = actual_sign_volume;
        }

        public String getPay_amount() {
            return pay_amount;
        }

        public void setPay_amount(String pay_amount) {
            this.pay_amount = pay_amount;
        }
    }
}
