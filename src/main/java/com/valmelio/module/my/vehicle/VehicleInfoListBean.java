/*
 * Carries a list of vehicle records as a response bean: the BaseBean subclass holds a List of
 * DataBean in data, and VehicleInfoAdapter takes a List of these DataBean records to render as
 * rows. DataBean mirrors the single-record VehicleInfoBean.DataBean minus its three picture
 * properties, keeping every value, numeric or date, as a String. The adapter reads state,
 * vehicle_num, fact_tonnage, fact_volume and the driver name and phone properties from these
 * records.
 */
package com.valmelio.module.my.vehicle;

import com.valmelio.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Adds only the data list to whatever BaseBean declares.
 */
public class VehicleInfoListBean extends BaseBean {

    /**
     * Null until set; an empty list and a null list are distinct, and callers iterating it need to
     * handle the null case.
     */
    private List<DataBean> data;

    /**
     * Returns the list reference itself, so adding or removing elements through it changes this
     * bean's data.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the given list without copying, so later changes by the caller show up here too.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Non-static inner class: each element references the VehicleInfoListBean that created it, and
     * Java serialization of an element writes that reference along with the fields.
     */
    public class DataBean implements Serializable{

        /**
         * Same property set as VehicleInfoBean.DataBean up to state, but no picture properties;
         * the two classes are separate types and do not convert into each other.
         */
        private String id;
        private String brand;
        private String vehicle_num;
        private String engine_number;
        private String vehicle_identificavtion_code;
        private String exchange_car_type;
        private String vehicle_type;
        private String vehicle_type_spec_id;
        private String current_driver_id;
        private String driver_account;
        private String driver_name;
        /**
         * driver_mobile and driver_telephone are separate strings; VehicleInfoAdapter reads both,
         * along with driver_name.
         */
        private String driver_mobile;
        private String driver_telephone;
        private String driver_address;
        /**
         * Tonnage and volume stay strings; an empty or null value here becomes 0.0 only in the
         * adapter's display text.
         */
        private String fact_tonnage;
        private String fact_volume;
        private String length;
        private String owner_name;
        private String owner_address;
        private String insurance_date;
        private String verify_date;
        private String purchase_date;
        private String exchange_car_type_name;
        private String vehicle_type_name;
        private String vehicle_type_spec_name;
        private String is_use;
        private String create_user_id;
        private String create_user_nickname;
        private String create_user_name;
        private String create_date;
        /**
         * Review state code as a string; VehicleInfoAdapter maps "0", "1" and "2" to status labels
         * and shows nothing for other values.
         */
        private String state;

        /**
         * Returns the raw code; with state "1" the adapter shows 审核通过, with "5" an empty label.
         */
        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        /**
         * The adapter writes this value straight into tv_name_phone, so a null vehicle number is
         * passed to setText as-is.
         */
        public String getVehicle_num() {
            return vehicle_num;
        }

        public void setVehicle_num(String vehicle_num) {
            this.vehicle_num = vehicle_num;
        }

        public String getEngine_number() {
            return engine_number;
        }

        public void setEngine_number(String engine_number) {
            this.engine_number = engine_number;
        }

        public String getVehicle_identificavtion_code() {
            return vehicle_identificavtion_code;
        }

        public void setVehicle_identificavtion_code(String vehicle_identificavtion_code) {
            this.vehicle_identificavtion_code = vehicle_identificavtion_code;
        }

        public String getExchange_car_type() {
            return exchange_car_type;
        }

        public void setExchange_car_type(String exchange_car_type) {
            this.exchange_car_type = exchange_car_type;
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

        /**
         * Returned unchanged; the adapter passes it through StringUtils.CS before use.
         */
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

        /**
         * Returns the stored text; for "8.5" the adapter shows 载重8.5吨, and for null or empty it
         * substitutes 0.0.
         */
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

        /**
         * Length is kept like the other measures, as an unparsed string.
         */
        public String getLength() {
            return length;
        }

        public void setLength(String length) {
            this.length = length;
        }

        public String getOwner_name() {
            return owner_name;
        }

        public void setOwner_name(String owner_name) {
            this.owner_name = owner_name;
        }

        public String getOwner_address() {
            return owner_address;
        }

        public void setOwner_address(String owner_address) {
            this.owner_address = owner_address;
        }

        /**
         * Dates stay as text; no parsing or format check happens in this class.
         */
        public String getInsurance_date() {
            return insurance_date;
        }

        public void setInsurance_date(String insurance_date) {
            this.insurance_date = insurance_date;
        }

        public String getVerify_date() {
            return verify_date;
        }

        public void setVerify_date(String verify_date) {
            this.verify_date = verify_date;
        }

        public String getPurchase_date() {
            return purchase_date;
        }

        public void setPurchase_date(String purchase_date) {
            this.purchase_date = purchase_date;
        }

        public String getExchange_car_type_name() {
            return exchange_car_type_name;
        }

        public void setExchange_car_type_name(String exchange_car_type_name) {
            this.exchange_car_type_name = exchange_car_type_name;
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

        /**
         * Returns is_use as a string flag, compared as text rather than as a number.
         */
        public String getIs_use() {
            return is_use;
        }

        public void setIs_use(String is_use) {
            this.is_use = is_use;
        }

        public String getCreate_user_id() {
            return create_user_id;
        }

        public void setCreate_user_id(String create_user_id) {
            this.create_user_id = create_user_id;
        }

        public String getCreate_user_nickname() {
            return create_user_nickname;
        }

        public void setCreate_user_nickname(String create_user_nickname) {
            this.create_user_nickname = create_user_nickname;
        }

        public String getCreate_user_name() {
            return create_user_name;
        }

        public void setCreate_user_name(String create_user_name) {
            this.create_user_name = create_user_name;
        }

        public String getCreate_date() {
            return create_date;
        }

        /**
         * Last setter of the record; it assigns directly, with no validation or trimming.
         */
        public void setCreate_date(String create_date) {
            this.create_date = create_date;
        }
    }
}
