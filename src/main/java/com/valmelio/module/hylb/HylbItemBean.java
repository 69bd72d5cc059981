/*
 * Holds a list of flat records, each made of string, double and list properties that are read and
 * written only through plain getters and setters, with no validation, parsing or derived values.
 * The outer bean adds that list to whatever BaseBean carries, and each DataBean record holds its
 * own list of CommandListBean entries, so the data forms three levels: wrapper, records and
 * commands. Values come in through setters and go out through getters with nothing computed in
 * between. Related fields, such as a code and its display text, stay consistent only if the caller
 * sets both. No call order is required: a getter called before its setter returns the field
 * default.
 */
package com.valmelio.module.hylb;

import com.valmelio.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Adds one list property to BaseBean. The list is held by reference, so this bean neither owns nor
 * copies it.
 */
public class HylbItemBean extends BaseBean {
    /**
     * Null after construction and stays null, not empty, if never set, so callers that iterate
     * getData must check for null first.
     */
    private List<DataBean> data;

    /**
     * Returns the same list instance stored by setData, so adding or removing elements through the
     * result changes what this bean holds and what any other holder of that list sees.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the argument as given, including null. No copy is made, so later changes the caller
     * makes to its list show through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so a DataBean can be built without an enclosing HylbItemBean. It implements
     * Serializable without a declared serialVersionUID, so the JVM computes one from the class
     * shape. Adding, removing or retyping a field changes that value, and records serialized
     * before the change then fail to deserialize with InvalidClassException. Serializing a record
     * also needs the runtime List in command_list, and each of its elements, to be serializable.
     */
    public static class DataBean implements Serializable {
        /**
         * Every field except total_amount and command_list is a String, so values whose names
         * mention fee, amount, weight, volume or date are kept as text. Nothing here checks their
         * format. Callers converting them, for example with Double.parseDouble, must handle null
         * (NullPointerException) and non-numeric text (NumberFormatException).
         */
        private String bill_state;
        private String bill_no;
        /**
         * id and parent_id are independent strings. Nothing links a record to its parent or checks
         * that parent_id matches an existing id, so building any tree from them is left to the
         * caller.
         */
        private String id;
        private String parent_id;
        private String goods_type;
        private String goods_source_table_type;
        private String child_task_flag;
        private String code;
        /**
         * The only primitive field, so a record never given a value reports 0.0 rather than null,
         * and a caller cannot tell an unset total from a zero one. Sums follow double arithmetic:
         * 0.1 + 0.2 yields 0.30000000000000004 when printed raw.
         */
        private double total_amount;
        /**
         * consigner_province, consigner_city and consigner_district sit alongside the matching _id
         * and _name fields further down. The bean keeps all three families separately and never
         * fills one from another, so a caller updating a location must set each one it relies on.
         */
        private String consigner_province;
        private String consigner_city;
        private String consigner_district;
        /**
         * The consignee fields mirror the consigner ones one for one, again with no link between
         * the plain, _id and _name variants.
         */
        private String consignee_province;
        private String consignee_city;
        private String consignee_district;
        /**
         * vehicle_id and vehicle_num are separate from scramble_vehicle_id and
         * scramble_vehicle_num further down. The bean never copies one pair into the other.
         */
        private String vehicle_id;
        private String vehicle_num;
        private String consigner_tel;
        private String consignee_tel;
        private String create_user;
        private String create_date;
        private String bill_date;
        /**
         * No accessor adds up send_fee, basic_transport_fee and transport_fee or compares them
         * with total_amount. The double total and these text values are set independently and can
         * disagree.
         */
        private String send_fee;
        private String basic_transport_fee;
        private String consigner_man;
        private String consigner_address;
        private String consignee_man;
        private String consignee_address;
        private String total_volume;
        private String receiving_mode;
        private String delivery_mode;
        private String remark;
        private String need_vehicle_type;
        private String publish_type;
        private String need_vehicle_length;
        private String transport_type;
        private String consigner_name;
        private String consignee_name;
        private String total_goods_name;
        private String total_weight;
        private String total_packing_quantity;
        /**
         * Five amount fields for the two parties, all stored as text. The bean does not check that
         * they sum to pay_amount, total_amount or any other field.
         */
        private String consignee_moon_clear_amount;
        private String consignee_arrive_pay_amount;
        private String consigner_moon_clear_amount;
        private String consigner_spot_pay_amount;
        private String consigner_receipt_pay_amount;
        private String owner_client_name;
        private String owner_man;
        private String owner_mobile;
        private String owner_address;
        private String consignment_station;
        private String consignment_station_name;
        private String receiving_station;
        private String receiving_station_name;
        private String branch_id;
        private String branch_name;
        private String settlement_mode;
        private String booking_time;
        private String trade_type;
        private String consigner_client_account;
        private String consigner_province_id;
        private String consigner_province_name;
        private String consigner_city_id;
        private String consigner_city_name;
        private String consigner_district_id;
        private String consigner_district_name;
        private String consignee_client_account;
        private String consignee_province_id;
        private String consignee_province_name;
        private String consignee_district_id;
        private String consignee_district_name;
        private String consignee_city_id;
        private String consignee_city_name;
        private String goods_class_id;
        private String goods_class_name;
        private String logistics_business_type;
        private String need_vehicle_type_name;
        private String need_vehicle_length_name;
        private String need_vehicle_length_full_name;
        private String transport_fee;
        private String scramble_driver_id;
        private String scramble_driver_name;
        private String scramble_driver_phone;
        private String scramble_vehicle_id;
        private String scramble_vehicle_num;
        private String consigner_location;
        private String consignee_location;
        private String unloading_station_payment;
        /**
         * state and state_text, like pay_state/pay_state_text,
         * pay_channel_type/pay_channel_type_text, pay_mode/pay_mode_text and
         * settlement_mode/settlement_mode_text, are a value and a text field set by separate
         * setters. The bean maps neither to the other, so a value can change while an outdated
         * text remains.
         */
        private String state;
        private String state_text;
        private String pay_date;
        private String pay_amount;
        private String pay_channel_type;
        private String pay_channel_type_text;
        private String pay_state;
        private String pay_state_text;
        private String pay_mode;//支付方式
        private String pay_mode_text;
        private String settlement_mode_text;
        private String type;
        /**
         * Null until setCommand_list runs, and stored by reference like data on the outer bean.
         */
        private List<CommandListBean> command_list;

        /**
         * The accessors follow the JavaBeans get/set pattern with the underscore kept, so
         * introspection sees property names such as send_fee that match the field names. Renaming
         * only the field or only its accessors splits the property from its storage for any tool
         * that relies on that pattern.
         */
        public String getSend_fee() {
            return send_fee;
        }

        public void setSend_fee(String send_fee) {
            this.send_fee = send_fee;
        }

        public String getBasic_transport_fee() {
            return basic_transport_fee;
        }

        public void setBasic_transport_fee(String basic_transport_fee) {
            this.basic_transport_fee = basic_transport_fee;
        }

        /**
         * Location strings are stored as given. Nothing splits them into coordinates or checks
         * them against the address or district fields.
         */
        public String getConsigner_location() {
            return consigner_location;
        }

        public void setConsigner_location(String consigner_location) {
            this.consigner_location = consigner_location;
        }

        public String getConsignee_location() {
            return consignee_location;
        }

        public void setConsignee_location(String consignee_location) {
            this.consignee_location = consignee_location;
        }

        public String getUnloading_station_payment() {
            return unloading_station_payment;
        }

        public void setUnloading_station_payment(String unloading_station_payment) {
            this.unloading_station_payment = unloading_station_payment;
        }

        /**
         * Returns the raw string. bill_state is independent of state and pay_state, and no
         * accessor orders or validates changes between values.
         */
        public String getBill_state() {
            return bill_state;
        }

        public void setBill_state(String bill_state) {
            this.bill_state = bill_state;
        }

        public String getParent_id() {
            return parent_id;
        }

        public void setParent_id(String parent_id) {
            this.parent_id = parent_id;
        }

        public String getGoods_source_table_type() {
            return goods_source_table_type;
        }

        public void setGoods_source_table_type(String goods_source_table_type) {
            this.goods_source_table_type = goods_source_table_type;
        }

        public String getChild_task_flag() {
            return child_task_flag;
        }

        public void setChild_task_flag(String child_task_flag) {
            this.child_task_flag = child_task_flag;
        }

        /**
         * On a fresh record this returns 0.0, while a String getter such as getSend_fee returns
         * null.
         */
        public double getTotal_amount() {
            return total_amount;
        }

        /**
         * Accepts any double, including negative values, NaN and infinities, with no range check.
         */
        public void setTotal_amount(double total_amount) {
            this.total_amount = total_amount;
        }

        public String getConsigner_province() {
            return consigner_province;
        }

        public void setConsigner_province(String consigner_province) {
            this.consigner_province = consigner_province;
        }

        public String getConsigner_city() {
            return consigner_city;
        }

        public void setConsigner_city(String consigner_city) {
            this.consigner_city = consigner_city;
        }

        public String getConsigner_district() {
            return consigner_district;
        }

        public void setConsigner_district(String consigner_district) {
            this.consigner_district = consigner_district;
        }

        public String getConsignee_province() {
            return consignee_province;
        }

        public void setConsignee_province(String consignee_province) {
            this.consignee_province = consignee_province;
        }

        public String getConsignee_city() {
            return consignee_city;
        }

        public void setConsignee_city(String consignee_city) {
            this.consignee_city = consignee_city;
        }

        public String getConsignee_district() {
            return consignee_district;
        }

        public void setConsignee_district(String consignee_district) {
            this.consignee_district = consignee_district;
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

        public String getConsigner_tel() {
            return consigner_tel;
        }

        public void setConsigner_tel(String consigner_tel) {
            this.consigner_tel = consigner_tel;
        }

        public String getConsignee_tel() {
            return consignee_tel;
        }

        public void setConsignee_tel(String consignee_tel) {
            this.consignee_tel = consignee_tel;
        }

        /**
         * Returns the stored list itself, or null. Callers looping over commands must guard
         * against null because the field has no empty default.
         */
        public List<CommandListBean> getCommand_list() {
            return command_list;
        }

        /**
         * Replaces the whole list reference. There is no add method, so appending a command means
         * mutating the list returned by getCommand_list, which throws
         * UnsupportedOperationException if the stored list is unmodifiable.
         */
        public void setCommand_list(List<CommandListBean> command_list) {
            this.command_list = command_list;
        }

        /**
         * pay_amount is text while total_amount is a double, so comparing them needs a parse, with
         * the null and format cases described at the field list.
         */
        public String getPay_amount() {
            return pay_amount;
        }

        public void setPay_amount(String pay_amount) {
            this.pay_amount = pay_amount;
        }

        public String getPay_date() {
            return pay_date;
        }

        public void setPay_date(String pay_date) {
            this.pay_date = pay_date;
        }

        public String getPay_channel_type() {
            return pay_channel_type;
        }

        public void setPay_channel_type(String pay_channel_type) {
            this.pay_channel_type = pay_channel_type;
        }

        public String getPay_channel_type_text() {
            return pay_channel_type_text;
        }

        public void setPay_channel_type_text(String pay_channel_type_text) {
            this.pay_channel_type_text = pay_channel_type_text;
        }

        public String getPay_state() {
            return pay_state;
        }

        public void setPay_state(String pay_state) {
            this.pay_state = pay_state;
        }

        public String getPay_state_text() {
            return pay_state_text;
        }

        public void setPay_state_text(String pay_state_text) {
            this.pay_state_text = pay_state_text;
        }

        /**
         * Returns only what setPay_mode last stored. getPay_mode_text below is filled separately
         * and is not derived from it.
         */
        public String getPay_mode() {
            return pay_mode;
        }

        public void setPay_mode(String pay_mode) {
            this.pay_mode = pay_mode;
        }

        public String getPay_mode_text() {
            return pay_mode_text;
        }

        public void setPay_mode_text(String pay_mode_text) {
            this.pay_mode_text = pay_mode_text;
        }

        public String getSettlement_mode_text() {
            return settlement_mode_text;
        }

        public void setSettlement_mode_text(String settlement_mode_text) {
            this.settlement_mode_text = settlement_mode_text;
        }

        /**
         * code, id and bill_no are separate fields with no uniqueness check on any of them.
         * DataBean does not override equals or hashCode, so two records with the same id are still
         * distinct in sets, maps and List.contains.
         */
        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getState_text() {
            return state_text;
        }

        public void setState_text(String state_text) {
            this.state_text = state_text;
        }

        /**
         * type is a separate field from goods_type, transport_type, trade_type, publish_type and
         * the other type-named fields, and each has its own storage.
         */
        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getGoods_class_id() {
            return goods_class_id;
        }

        public void setGoods_class_id(String goods_class_id) {
            this.goods_class_id = goods_class_id;
        }

        public String getGoods_class_name() {
            return goods_class_name;
        }

        public void setGoods_class_name(String goods_class_name) {
            this.goods_class_name = goods_class_name;
        }

        public String getLogistics_business_type() {
            return logistics_business_type;
        }

        public void setLogistics_business_type(String logistics_business_type) {
            this.logistics_business_type = logistics_business_type;
        }

        public String getNeed_vehicle_type_name() {
            return need_vehicle_type_name;
        }

        public void setNeed_vehicle_type_name(String need_vehicle_type_name) {
            this.need_vehicle_type_name = need_vehicle_type_name;
        }

        public String getNeed_vehicle_length_name() {
            return need_vehicle_length_name;
        }

        public void setNeed_vehicle_length_name(String need_vehicle_length_name) {
            this.need_vehicle_length_name = need_vehicle_length_name;
        }

        public String getNeed_vehicle_length_full_name() {
            return need_vehicle_length_full_name;
        }

        public void setNeed_vehicle_length_full_name(String need_vehicle_length_full_name) {
            this.need_vehicle_length_full_name = need_vehicle_length_full_name;
        }

        public String getConsigner_client_account() {
            return consigner_client_account;
        }

        public void setConsigner_client_account(String consigner_client_account) {
            this.consigner_client_account = consigner_client_account;
        }

        public String getConsigner_province_id() {
            return consigner_province_id;
        }

        public void setConsigner_province_id(String consigner_province_id) {
            this.consigner_province_id = consigner_province_id;
        }

        public String getConsigner_province_name() {
            return consigner_province_name;
        }

        public void setConsigner_province_name(String consigner_province_name) {
            this.consigner_province_name = consigner_province_name;
        }

        public String getConsigner_district_id() {
            return consigner_district_id;
        }

        public void setConsigner_district_id(String consigner_district_id) {
            this.consigner_district_id = consigner_district_id;
        }

        public String getConsigner_district_name() {
            return consigner_district_name;
        }

        public void setConsigner_district_name(String consigner_district_name) {
            this.consigner_district_name = consigner_district_name;
        }

        public String getConsigner_city_id() {
            return consigner_city_id;
        }

        public void setConsigner_city_id(String consigner_city_id) {
            this.consigner_city_id = consigner_city_id;
        }

        public String getConsigner_city_name() {
            return consigner_city_name;
        }

        public void setConsigner_city_name(String consigner_city_name) {
            this.consigner_city_name = consigner_city_name;
        }

        public String getConsignee_client_account() {
            return consignee_client_account;
        }

        public void setConsignee_client_account(String consignee_client_account) {
            this.consignee_client_account = consignee_client_account;
        }

        public String getConsignee_province_id() {
            return consignee_province_id;
        }

        public void setConsignee_province_id(String consignee_province_id) {
            this.consignee_province_id = consignee_province_id;
        }

        public String getConsignee_province_name() {
            return consignee_province_name;
        }

        public void setConsignee_province_name(String consignee_province_name) {
            this.consignee_province_name = consignee_province_name;
        }

        public String getConsignee_district_id() {
            return consignee_district_id;
        }

        public void setConsignee_district_id(String consignee_district_id) {
            this.consignee_district_id = consignee_district_id;
        }

        public String getConsignee_district_name() {
            return consignee_district_name;
        }

        public void setConsignee_district_name(String consignee_district_name) {
            this.consignee_district_name = consignee_district_name;
        }

        public String getConsignee_city_id() {
            return consignee_city_id;
        }

        public void setConsignee_city_id(String consignee_city_id) {
            this.consignee_city_id = consignee_city_id;
        }

        public String getConsignee_city_name() {
            return consignee_city_name;
        }

        public void setConsignee_city_name(String consignee_city_name) {
            this.consignee_city_name = consignee_city_name;
        }

        /**
         * A String, unlike total_amount, so "12.50" and "12.5" are unequal under String.equals
         * even though both parse to the same double.
         */
        public String getTransport_fee() {
            return transport_fee;
        }

        public void setTransport_fee(String transport_fee) {
            this.transport_fee = transport_fee;
        }

        /**
         * Null until set, and nothing in the bean generates an id, so a freshly built record
         * carries null.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBill_no() {
            return bill_no;
        }

        public void setBill_no(String bill_no) {
            this.bill_no = bill_no;
        }

        public String getCreate_user() {
            return create_user;
        }

        public void setCreate_user(String create_user) {
            this.create_user = create_user;
        }

        /**
         * Dates are kept as text in whatever layout the setter received. Sorting with
         * String.compareTo matches time order only if every value uses one zero-padded layout with
         * the largest unit first, since "9" sorts after "10" as text.
         */
        public String getCreate_date() {
            return create_date;
        }

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
        }

        public String getBill_date() {
            return bill_date;
        }

        public void setBill_date(String bill_date) {
            this.bill_date = bill_date;
        }

        public String getConsigner_man() {
            return consigner_man;
        }

        public void setConsigner_man(String consigner_man) {
            this.consigner_man = consigner_man;
        }

        public String getConsigner_address() {
            return consigner_address;
        }

        public void setConsigner_address(String consigner_address) {
            this.consigner_address = consigner_address;
        }

        public String getConsignee_man() {
            return consignee_man;
        }

        public void setConsignee_man(String consignee_man) {
            this.consignee_man = consignee_man;
        }

        public String getConsignee_address() {
            return consignee_address;
        }

        public void setConsignee_address(String consignee_address) {
            this.consignee_address = consignee_address;
        }

        public String getGoods_type() {
            return goods_type;
        }

        public void setGoods_type(String goods_type) {
            this.goods_type = goods_type;
        }

        /**
         * Volume, weight and packing quantity are text, so summing across records means parsing
         * each one, and a null in any record makes Double.parseDouble throw NullPointerException.
         */
        public String getTotal_volume() {
            return total_volume;
        }

        public void setTotal_volume(String total_volume) {
            this.total_volume = total_volume;
        }

        public String getReceiving_mode() {
            return receiving_mode;
        }

        public void setReceiving_mode(String receiving_mode) {
            this.receiving_mode = receiving_mode;
        }

        public String getDelivery_mode() {
            return delivery_mode;
        }

        public void setDelivery_mode(String delivery_mode) {
            this.delivery_mode = delivery_mode;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getPublish_type() {
            return publish_type;
        }

        public void setPublish_type(String publish_type) {
            this.publish_type = publish_type;
        }

        public String getNeed_vehicle_type() {
            return need_vehicle_type;
        }

        public void setNeed_vehicle_type(String need_vehicle_type) {
            this.need_vehicle_type = need_vehicle_type;
        }

        public String getNeed_vehicle_length() {
            return need_vehicle_length;
        }

        public void setNeed_vehicle_length(String need_vehicle_length) {
            this.need_vehicle_length = need_vehicle_length;
        }

        /**
         * The scramble_driver and scramble_vehicle fields are five independent strings. Setting an
         * id does not fill the matching name, phone or number, so code that shows them must set
         * each one.
         */
        public String getScramble_driver_id() {
            return scramble_driver_id;
        }

        public void setScramble_driver_id(String scramble_driver_id) {
            this.scramble_driver_id = scramble_driver_id;
        }

        public String getScramble_driver_name() {
            return scramble_driver_name;
        }

        public void setScramble_driver_name(String scramble_driver_name) {
            this.scramble_driver_name = scramble_driver_name;
        }

        public String getScramble_driver_phone() {
            return scramble_driver_phone;
        }

        public void setScramble_driver_phone(String scramble_driver_phone) {
            this.scramble_driver_phone = scramble_driver_phone;
        }

        public String getScramble_vehicle_id() {
            return scramble_vehicle_id;
        }

        public void setScramble_vehicle_id(String scramble_vehicle_id) {
            this.scramble_vehicle_id = scramble_vehicle_id;
        }

        public String getScramble_vehicle_num() {
            return scramble_vehicle_num;
        }

        public void setScramble_vehicle_num(String scramble_vehicle_num) {
            this.scramble_vehicle_num = scramble_vehicle_num;
        }

        public String getTransport_type() {
            return transport_type;
        }

        public void setTransport_type(String transport_type) {
            this.transport_type = transport_type;
        }

        public String getConsigner_name() {
            return consigner_name;
        }

        public void setConsigner_name(String consigner_name) {
            this.consigner_name = consigner_name;
        }

        public String getConsignee_name() {
            return consignee_name;
        }

        public void setConsignee_name(String consignee_name) {
            this.consignee_name = consignee_name;
        }

        public String getTotal_goods_name() {
            return total_goods_name;
        }

        public void setTotal_goods_name(String total_goods_name) {
            this.total_goods_name = total_goods_name;
        }

        public String getTotal_weight() {
            return total_weight;
        }

        public void setTotal_weight(String total_weight) {
            this.total_weight = total_weight;
        }

        /**
         * Kept as a String even though it names a quantity. Integer.parseInt rejects decimal text
         * such as "3.0" with NumberFormatException, so the parse method must match what the setter
         * received.
         */
        public String getTotal_packing_quantity() {
            return total_packing_quantity;
        }

        public void setTotal_packing_quantity(String total_packing_quantity) {
            this.total_packing_quantity = total_packing_quantity;
        }

        public String getConsignee_moon_clear_amount() {
            return consignee_moon_clear_amount;
        }

        public void setConsignee_moon_clear_amount(String consignee_moon_clear_amount) {
            this.consignee_moon_clear_amount = consignee_moon_clear_amount;
        }

        public String getConsignee_arrive_pay_amount() {
            return consignee_arrive_pay_amount;
        }

        public void setConsignee_arrive_pay_amount(String consignee_arrive_pay_amount) {
            this.consignee_arrive_pay_amount = consignee_arrive_pay_amount;
        }

        public String getConsigner_moon_clear_amount() {
            return consigner_moon_clear_amount;
        }

        public void setConsigner_moon_clear_amount(String consigner_moon_clear_amount) {
            this.consigner_moon_clear_amount = consigner_moon_clear_amount;
        }

        public String getConsigner_spot_pay_amount() {
            return consigner_spot_pay_amount;
        }

        public void setConsigner_spot_pay_amount(String consigner_spot_pay_amount) {
            this.consigner_spot_pay_amount = consigner_spot_pay_amount;
        }

        public String getConsigner_receipt_pay_amount() {
            return consigner_receipt_pay_amount;
        }

        public void setConsigner_receipt_pay_amount(String consigner_receipt_pay_amount) {
            this.consigner_receipt_pay_amount = consigner_receipt_pay_amount;
        }

        public String getOwner_client_name() {
            return owner_client_name;
        }

        public void setOwner_client_name(String owner_client_name) {
            this.owner_client_name = owner_client_name;
        }

        public String getOwner_man() {
            return owner_man;
        }

        public void setOwner_man(String owner_man) {
            this.owner_man = owner_man;
        }

        public String getOwner_mobile() {
            return owner_mobile;
        }

        public void setOwner_mobile(String owner_mobile) {
            this.owner_mobile = owner_mobile;
        }

        public String getOwner_address() {
            return owner_address;
        }

        public void setOwner_address(String owner_address) {
            this.owner_address = owner_address;
        }

        /**
         * Each side, consignment and receiving, has a station field and a separate station name.
         * The bean does not look up a name from its station value.
         */
        public String getConsignment_station() {
            return consignment_station;
        }

        public void setConsignment_station(String consignment_station) {
            this.consignment_station = consignment_station;
        }

        public String getConsignment_station_name() {
            return consignment_station_name;
        }

        public void setConsignment_station_name(String consignment_station_name) {
            this.consignment_station_name = consignment_station_name;
        }

        public String getReceiving_station() {
            return receiving_station;
        }

        public void setReceiving_station(String receiving_station) {
            this.receiving_station = receiving_station;
        }

        public String getReceiving_station_name() {
            return receiving_station_name;
        }

        public void setReceiving_station_name(String receiving_station_name) {
            this.receiving_station_name = receiving_station_name;
        }

        public String getBranch_id() {
            return branch_id;
        }

        public void setBranch_id(String branch_id) {
            this.branch_id = branch_id;
        }

        public String getBranch_name() {
            return branch_name;
        }

        public void setBranch_name(String branch_name) {
            this.branch_name = branch_name;
        }

        /**
         * settlement_mode and settlement_mode_text are stored independently, and neither setter
         * touches the other field.
         */
        public String getSettlement_mode() {
            return settlement_mode;
        }

        public void setSettlement_mode(String settlement_mode) {
            this.settlement_mode = settlement_mode;
        }

        public String getTrade_type() {
            return trade_type;
        }

        public void setTrade_type(String trade_type) {
            this.trade_type = trade_type;
        }

        /**
         * Text like the other time values, with no parsing or time-zone handling in this bean.
         */
        public String getBooking_time() {
            return booking_time;
        }

        public void setBooking_time(String booking_time) {
            this.booking_time = booking_time;
        }

        /**
         * Static nested inside DataBean, so instances need no enclosing record and one instance
         * can sit in several lists. Serializable with no declared serialVersionUID, so its
         * computed UID also changes when its fields change. It does not override equals or
         * hashCode, so List.remove on command_list matches only the same instance, not an
         * equal-looking one.
         */
        public static class CommandListBean implements Serializable {
            /**
             * command, command_type and command_text are independent. Any of them never set stays
             * null, and nothing maps a type to its text.
             */
            private String command;
            private String command_type;
            private String command_text;

            public String getCommand_type() {
                return command_type;
            }

            public void setCommand_type(String command_type) {
                this.command_type = command_type;
            }

            public String getCommand_text() {
                return command_text;
            }

            public void setCommand_text(String command_text) {
                this.command_text = command_text;
            }

            /**
             * Returns null on a fresh instance, like the other two getters, because no constructor
             * or initializer sets any field.
             */
            public String getCommand() {
                return command;
            }

            /**
             * Stores the string as given and leaves the other two fields untouched. Replacing a
             * command without also calling setCommand_type and setCommand_text can leave a
             * mismatched set of three values.
             */
            public void setCommand(String command) {
                this.command = command;
            }
        }
    }
}
