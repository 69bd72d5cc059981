/*
 * Carries one order's tracking details as a plain data holder with no logic. The outer class wraps
 * a single DataBean. That DataBean holds the order's identifiers and state, its dates, the sender
 * and receiver location parts, goods totals, and the driver and carrier, plus a nested GpsBean
 * with one position record. Values enter only through setters and leave through getters, with
 * nothing converted or checked in between, so any formatting or validation belongs to whoever
 * fills or reads the object.
 */
package com.valmelio.module.order;

import com.valmelio.base.BaseBean;

public class TimeTrackingBean extends BaseBean {

    /**
     * Stays null until setData is called, so anyone reading nested values must check it first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so instances exist independently of any TimeTrackingBean and can be built and filled
     * on their own.
     */
    public static class DataBean {

        /**
         * Every date-like field here is a String, so the class imposes no date format; comparing
         * or ordering these values needs parsing elsewhere, since string order is not time order
         * in general.
         */
        private String driver_arrive_date;
        private String sign_arrive_date;
        private String receiving_station_name;
        private String start_departing_date;
        private String consignment_station_name;
        private String estimated_arrive_date;
        /**
         * consinger_location and consingee_location are used as they stand; they are separate
         * fields from consignee_name and the province, city and district parts, and nothing here
         * keeps them consistent with each other.
         */
        private String consinger_location;
        private String consingee_location;
        private String consignee_name;
        private String order_no;
        private String consigner_district;
        /**
         * Primitive, so an unset quantity reads as 0 and cannot be told apart from a real zero;
         * total_volume and total_weight behave the same way, reading 0.0 when unset.
         */
        private int total_packing_quantity;
        private String consignee_province;
        private String goods_name;
        private double total_volume;
        private String contact_way;
        private String consigner_city;
        private String consignee_district;
        /**
         * order_state_dic and order_state are stored separately and neither is derived from the
         * other here.
         */
        private String order_state_dic;
        /**
         * Null until setGps is called, so getGps can return null.
         */
        private GpsBean gps;
        private String consignee_city;
        private double total_weight;
        private String consigner_province;
        private String driver_name;
        /**
         * Kept as a String with no unit or format enforced, so callers must agree on its meaning.
         */
        private String duration;
        private String order_date;
        private String carrier_name;
        private String order_state;

        public String getDriver_arrive_date() {
            return driver_arrive_date;
        }

        public void setDriver_arrive_date(String driver_arrive_date) {
            this.driver_arrive_date = driver_arrive_date;
        }

        public String getSign_arrive_date() {
            return sign_arrive_date;
        }

        public void setSign_arrive_date(String sign_arrive_date) {
            this.sign_arrive_date = sign_arrive_date;
        }

        public String getReceiving_station_name() {
            return receiving_station_name;
        }

        public void setReceiving_station_name(String receiving_station_name) {
            this.receiving_station_name = receiving_station_name;
        }

        public String getStart_departing_date() {
            return start_departing_date;
        }

        public void setStart_departing_date(String start_departing_date) {
            this.start_departing_date = start_departing_date;
        }

        public String getConsignment_station_name() {
            return consignment_station_name;
        }

        public void setConsignment_station_name(String consignment_station_name) {
            this.consignment_station_name = consignment_station_name;
        }

        public String getEstimated_arrive_date() {
            return estimated_arrive_date;
        }

        public void setEstimated_arrive_date(String estimated_arrive_date) {
            this.estimated_arrive_date = estimated_arrive_date;
        }

        public String getConsinger_location() {
            return consinger_location;
        }

        public void setConsinger_location(String consinger_location) {
            this.consinger_location = consinger_location;
        }

        public String getConsingee_location() {
            return consingee_location;
        }

        public void setConsingee_location(String consingee_location) {
            this.consingee_location = consingee_location;
        }

        public String getConsignee_name() {
            return consignee_name;
        }

        public void setConsignee_name(String consignee_name) {
            this.consignee_name = consignee_name;
        }

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public String getConsigner_district() {
            return consigner_district;
        }

        public void setConsigner_district(String consigner_district) {
            this.consigner_district = consigner_district;
        }

        public int getTotal_packing_quantity() {
            return total_packing_quantity;
        }

        /**
         * No range check: a negative count is stored as given.
         */
        public void setTotal_packing_quantity(int total_packing_quantity) {
            this.total_packing_quantity = total_packing_quantity;
        }

        public String getConsignee_province() {
            return consignee_province;
        }

        public void setConsignee_province(String consignee_province) {
            this.consignee_province = consignee_province;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public double getTotal_volume() {
            return total_volume;
        }

        /**
         * Accepts any double, including negative values and NaN.
         */
        public void setTotal_volume(double total_volume) {
            this.total_volume = total_volume;
        }

        public String getContact_way() {
            return contact_way;
        }

        public void setContact_way(String contact_way) {
            this.contact_way = contact_way;
        }

        public String getConsigner_city() {
            return consigner_city;
        }

        public void setConsigner_city(String consigner_city) {
            this.consigner_city = consigner_city;
        }

        public String getConsignee_district() {
            return consignee_district;
        }

        public void setConsignee_district(String consignee_district) {
            this.consignee_district = consignee_district;
        }

        public String getOrder_state_dic() {
            return order_state_dic;
        }

        public void setOrder_state_dic(String order_state_dic) {
            this.order_state_dic = order_state_dic;
        }

        public GpsBean getGps() {
            return gps;
        }

        /**
         * Stores the reference passed in, so later changes made through that same GpsBean are
         * visible through this DataBean.
         */
        public void setGps(GpsBean gps) {
            this.gps = gps;
        }

        public String getConsignee_city() {
            return consignee_city;
        }

        public void setConsignee_city(String consignee_city) {
            this.consignee_city = consignee_city;
        }

        public double getTotal_weight() {
            return total_weight;
        }

        public void setTotal_weight(double total_weight) {
            this.total_weight = total_weight;
        }

        public String getConsigner_province() {
            return consigner_province;
        }

        public void setConsigner_province(String consigner_province) {
            this.consigner_province = consigner_province;
        }

        public String getDriver_name() {
            return driver_name;
        }

        public void setDriver_name(String driver_name) {
            this.driver_name = driver_name;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getOrder_date() {
            return order_date;
        }

        public void setOrder_date(String order_date) {
            this.order_date = order_date;
        }

        public String getCarrier_name() {
            return carrier_name;
        }

        public void setCarrier_name(String carrier_name) {
            this.carrier_name = carrier_name;
        }

        public String getOrder_state() {
            return order_state;
        }

        public void setOrder_state(String order_state) {
            this.order_state = order_state;
        }

        /**
         * Holds one position record: a creation-time string plus a location and its province, city
         * and district, all unchecked Strings that stay null until set.
         */
        public static class GpsBean {

            private String create_date;
            private String location;
            private String province;
            private String city;
            private String district;


            public String getDistrict() {
                return district;
            }

            public void setDistrict(String district) {
                this.district = district;
            }

            public String getCreate_date() {
                return create_date;
            }

            public void setCreate_date(String create_date) {
                this.create_date = create_date;
            }

            public String getLocation() {
                return location;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }


        }
    }
}
