/*
 * Response bean that adds one nested data object to BaseBean, carrying is_enable_gps,
 * diameter_range and is_auto_sign. It only holds values and applies no checks.
 */
package com.valmelio.module.order;

import com.valmelio.base.BaseBean;

public class ElectronicBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Both flags are kept as strings, and nothing here interprets their values.
         */
        private String is_enable_gps;
        /**
         * A primitive int, so it reads 0 when never set rather than null.
         */
        private int diameter_range;
        private String is_auto_sign;

        public String getIs_enable_gps() {
            return is_enable_gps;
        }

        public void setIs_enable_gps(String is_enable_gps) {
            this.is_enable_gps = is_enable_gps;
        }

        public int getDiameter_range() {
            return diameter_range;
        }

        public void setDiameter_range(int diameter_range) {
            this.diameter_range = diameter_range;
        }

        public String getIs_auto_sign() {
            return is_auto_sign;
        }

        public void setIs_auto_sign(String is_auto_sign) {
            this.is_auto_sign = is_auto_sign;
        }
    }
}
