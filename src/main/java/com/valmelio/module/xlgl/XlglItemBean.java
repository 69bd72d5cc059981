/*
 * Holds a reply listing transport routes: each DataBean is one route with an id, an in-use flag,
 * origin (consigner) and destination (consignee) province, city and district, a vehicle_num value
 * and maximum weight and volume. All values are strings, so numbers such as max_weight must be
 * parsed before any arithmetic, and data is null when the reply has none.
 */
package com.valmelio.module.xlgl;

import com.valmelio.base.BaseBean;

import java.util.List;

/**
 * 线路列表
 */
public class XlglItemBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        /**
         * "1" 在用，"0" 未用
         */
        private String is_use;
        private String consigner_province;
        private String consigner_city;
        private String consigner_district;
        private String consignee_province;
        private String consignee_city;
        private String consignee_district;
        private String vehicle_num;
        private String max_weight;
        private String max_volume;

        public String getId() {
            return id;
        }

        public String getIs_use() {
            // Compare with "1".equals(...) rather than ==, since the flag is a String and is null
            // when missing.
            return is_use;
        }

        public String getConsigner_province() {
            return consigner_province;
        }

        public String getConsigner_city() {
            return consigner_city;
        }

        public String getConsigner_district() {
            return consigner_district;
        }

        public String getConsignee_province() {
            return consignee_province;
        }

        public String getConsignee_city() {
            return consignee_city;
        }

        public String getConsignee_district() {
            return consignee_district;
        }

        public String getVehicle_num() {
            return vehicle_num;
        }

        public String getMax_weight() {
            return max_weight;
        }

        public String getMax_volume() {
            return max_volume;
        }
    }
}
