/*
 * Holds the parsed vehicle-source list response: the common fields inherited from BaseBean plus a
 * list of records, one per list row. Every record field is a String, including ids, dates,
 * capacities and status flags, so callers compare or show them as text. The adapter builds each
 * row's display from the route names, dates, capacities and type name. The fragment reads the id
 * for deletion and source_status to decide which row buttons show.
 */
package com.valmelio.module.cygl;

import com.valmelio.base.BaseBean;

import java.util.List;

/**
 * Describe: 车源列表实体类
 */
public class CyglItemBean extends BaseBean {

    /**
     * Records for one requested page; the fragment uses this list itself as the adapter's data on
     * page 1 and appends it on later pages.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One vehicle-source record; being static and package-private, it is visible only to code in
     * this package, where the adapter and fragment that consume it live.
     */
    static class DataBean {
        /**
         * The fragment sends this id to the delete request when a row's delete action is
         * confirmed.
         */
        private String id;
        private String vehicle_id;
        private String vehicle_num;
        private String vehicle_type;
        private String vehicle_type_spec_id;
        private String current_driver_id;
        private String driver_account;
        private String driver_name;
        private String driver_mobile;
        private String driver_telephone;
        private String driver_address;
        private String fact_tonnage;
        private String fact_volume;
        private String vehicle_type_name;
        private String vehicle_type_spec_name;
        /**
         * Each place level carries both an id and a name; the adapter joins only the names, start
         * names into the from-address view and end names into the to-address view.
         */
        private String start_province_id;
        private String start_province;
        private String start_city_id;
        private String start_city;
        private String start_district_id;
        private String start_district;
        private String end_province_id;
        private String end_province;
        private String end_city_id;
        private String end_city;
        private String end_district_id;
        private String end_district;
        /**
         * Remaining weight capacity as text; when it is empty or null the row shows 0.0 in its
         * place.
         */
        private String can_load_weight;
        /**
         * Remaining volume capacity as text, with the same 0.0 fallback in the row as the weight.
         */
        private String can_load_volume;
        /**
         * Start and end dates appear in the row with their first five characters removed, followed
         * by a departure or arrival suffix.
         */
        private String start_date;
        private String end_date;
        /**
         * Compared as text with "0": that value shows both row buttons and labels the second one
         * for opening the source, while any other value hides the second button.
         */
        private String source_status;
        private String goods_source_flag;
        private String open_status;
        private String remark;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getVehicle_id() {
            return vehicle_id;
        }

        public void setVehicle_id(String vehicle_id) {
            this.vehicle_id = vehicle_id;
        }

        public String getVehicle_num() {
            return vehicle_num;
        }

        public void setVehicle_num(String vehicle_num) {
            this.vehicle_num = vehicle_num;
        }

        public String getVehicle_type() {
            return vehicle_type;
        }

        public void setVehicle_type(String vehicle_type) {
            this.vehicle_type = vehicle_type;
        }

        public String getVehicle_type_spec_id() {
            return vehicle_type_spec_id;
        }

        public void setVehicle_type_spec_id(String vehicle_type_spec_id) {
            this.vehicle_type_spec_id = vehicle_type_spec_id;
        }

        public String getCurrent_driver_id() {
            return current_driver_id;
        }

        public void setCurrent_driver_id(String current_driver_id) {
            this.current_driver_id = current_driver_id;
        }

        public String getDriver_account() {
            return driver_account;
        }

        public void setDriver_account(String driver_account) {
            this.driver_account = driver_account;
        }

        public String getDriver_name() {
            return driver_name;
        }

        public void setDriver_name(String driver_name) {
            this.driver_name = driver_name;
        }

        public String getDriver_mobile() {
            return driver_mobile;
        }

        public void setDriver_mobile(String driver_mobile) {
            this.driver_mobile = driver_mobile;
        }

        public String getDriver_telephone() {
            return driver_telephone;
        }

        public void setDriver_telephone(String driver_telephone) {
            this.driver_telephone = driver_telephone;
        }

        public String getDriver_address() {
            return driver_address;
        }

        public void setDriver_address(String driver_address) {
            this.driver_address = driver_address;
        }

        public String getFact_tonnage() {
            return fact_tonnage;
        }

        public void setFact_tonnage(String fact_tonnage) {
            this.fact_tonnage = fact_tonnage;
        }

        public String getFact_volume() {
            return fact_volume;
        }

        public void setFact_volume(String fact_volume) {
            this.fact_volume = fact_volume;
        }

        public String getVehicle_type_name() {
            return vehicle_type_name;
        }

        public void setVehicle_type_name(String vehicle_type_name) {
            this.vehicle_type_name = vehicle_type_name;
        }

        public String getVehicle_type_spec_name() {
            return vehicle_type_spec_name;
        }

        public void setVehicle_type_spec_name(String vehicle_type_spec_name) {
            this.vehicle_type_spec_name = vehicle_type_spec_name;
        }

        public String getStart_province_id() {
            return start_province_id;
        }

        public void setStart_province_id(String start_province_id) {
            this.start_province_id = start_province_id;
        }

        public String getStart_province() {
            return start_province;
        }

        public void setStart_province(String start_province) {
            this.start_province = start_province;
        }

        public String getStart_city_id() {
            return start_city_id;
        }

        public void setStart_city_id(String start_city_id) {
            this.start_city_id = start_city_id;
        }

        public String getStart_city() {
            return start_city;
        }

        public void setStart_city(String start_city) {
            this.start_city = start_city;
        }

        public String getStart_district_id() {
            return start_district_id;
        }

        public void setStart_district_id(String start_district_id) {
            this.start_district_id = start_district_id;
        }

        public String getStart_district() {
            return start_district;
        }

        public void setStart_district(String start_district) {
            this.start_district = start_district;
        }

        public String getEnd_province_id() {
            return end_province_id;
        }

        public void setEnd_province_id(String end_province_id) {
            this.end_province_id = end_province_id;
        }

        public String getEnd_province() {
            return end_province;
        }

        public void setEnd_province(String end_province) {
            this.end_province = end_province;
        }

        public String getEnd_city_id() {
            return end_city_id;
        }

        public void setEnd_city_id(String end_city_id) {
            this.end_city_id = end_city_id;
        }

        public String getEnd_city() {
            return end_city;
        }

        public void setEnd_city(String end_city) {
            this.end_city = end_city;
        }

        public String getEnd_district_id() {
            return end_district_id;
        }

        public void setEnd_district_id(String end_district_id) {
            this.end_district_id = end_district_id;
        }

        public String getEnd_district() {
            return end_district;
        }

        public void setEnd_district(String end_district) {
            this.end_district = end_district;
        }

        /**
         * Returned as stored; the empty-to-0.0 substitution happens only in the adapter, not here.
         */
        public String getCan_load_weight() {
            return can_load_weight;
        }

        public void setCan_load_weight(String can_load_weight) {
            this.can_load_weight = can_load_weight;
        }

        public String getCan_load_volume() {
            return can_load_volume;
        }

        public void setCan_load_volume(String can_load_volume) {
            this.can_load_volume = can_load_volume;
        }

        /**
         * Returned unmodified; trimming the leading characters is done by the adapter at bind
         * time.
         */
        public String getStart_date() {
            return start_date;
        }

        public void setStart_date(String start_date) {
            this.start_date = start_date;
        }

        public String getEnd_date() {
            return end_date;
        }

        public void setEnd_date(String end_date) {
            this.end_date = end_date;
        }

        /**
         * The fragment calls equals on this value directly, so every record it shows must carry a
         * status.
         */
        public String getSource_status() {
            return source_status;
        }

        public void setSource_status(String source_status) {
            this.source_status = source_status;
        }

        public String getGoods_source_flag() {
            return goods_source_flag;
        }

        public void setGoods_source_flag(String goods_source_flag) {
            this.goods_source_flag = goods_source_flag;
        }

        public String getOpen_status() {
            return open_status;
        }

        public void setOpen_status(String open_status) {
            this.open_status = open_status;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
