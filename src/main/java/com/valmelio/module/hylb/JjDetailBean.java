/*
 * Holds the detail record of one shipment order as a plain data holder. An outer wrapper extends
 * BaseBean and carries a single nested DataBean, which keeps each order attribute as a private
 * field with a matching getter and setter. Nothing here parses, validates or derives values: each
 * setter stores what it is given, and each getter returns it unchanged. Callers reach the record
 * through getData(), so a null data field means no detail was set, and every lookup must check for
 * it first.
 */
package com.valmelio.module.hylb;

import com.valmelio.base.BaseBean;

import java.util.List;
import java.util.Map;

/**
 * Adds only the data field to what BaseBean provides; the order attributes themselves live in the
 * nested DataBean.
 */
public class JjDetailBean extends BaseBean {

    /**
     * Null until setData is called, and getData then returns null, so callers must check it before
     * reading any order field.
     */
    private DataBean data;


    /**
     * Returns the same DataBean instance that was set, not a copy, so edits made through it change
     * this bean.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole nested record by reference; nothing is merged from the previous record.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A static nested class, so instances can be created without an outer JjDetailBean. Fields use
     * lower snake case, and the accessors keep that spelling (getConsigner_address, not
     * getConsignerAddress), so any code that matches values to these members by name depends on
     * that exact spelling.
     */
    public static class DataBean {

        /**
         * The only numeric field. As a primitive double it defaults to 0.0 and can never be null,
         * so an unset fee and a fee of zero look the same to callers.
         */
        private double transport_fee;
        /**
         * id and code are both plain strings; this class does not check that either is present or
         * unique.
         */
        private String id;
        private String code;
        /**
         * The two address book references are kept as strings beside the spelled-out addresses
         * further down, and nothing here keeps them in step.
         */
        private String network_agent_id;
        private String consigner_address_book_id;
        private String consignee_address_book_id;
        private String delivery_mode;
        private String receiving_mode;
        private String consignment_branch;
        private String need_vehicle_type;
        private String need_vehicle_length;
        /**
         * Kept as text with no format enforced, so any date comparison or arithmetic needs the
         * caller to parse it first.
         */
        private String create_date;
        /**
         * Four separate strings describe the creator; each is set on its own, so they may be
         * partly null or disagree.
         */
        private String create_user;
        private String create_user_account;
        private String create_user_nickname;
        private String create_user_full_name;
        private String type;
        private String logistics_business_type;
        /**
         * Region ids come in province, city and district levels for each party, and the matching
         * names are separate fields below, so an id and its name can drift apart if only one is
         * set.
         */
        private String consigner_district_id;
        private String consigner_city_id;
        private String consigner_province_id;
        private String consignee_district_id;
        private String consignee_city_id;
        private String consignee_province_id;
        private String remark;
        /**
         * state and state_text are held separately; setting one does not update the other, so a
         * screen that shows state_text needs it set along with state.
         */
        private String state;
        /**
         * Each region level is its own field, so a full place label has to be built by joining
         * them in order, for example province, then city, then district.
         */
        private String consigner_province_name;
        private String consigner_city_name;
        private String consigner_district_name;
        private String consigner_address;
        private String consignee_province_name;
        private String consignee_city_name;
        private String consignee_district_name;
        private String consignee_address;
        private String state_text;
        /**
         * The carrier is described by seven independent strings, with no check that they belong to
         * the same carrier.
         */
        private String carrier_address;
        private String carrier_id;
        private String carrier_code;
        private String carrier_name;
        private String carrier_contact_man;
        private String carrier_contact_way;
        /**
         * The totals are strings, not numbers, so any sum or comparison needs parsing first. For
         * example, "12.5" parses to 12.5 with Double.parseDouble, but an empty string makes it
         * throw NumberFormatException and null makes it throw NullPointerException, so callers
         * must handle both cases before parsing.
         */
        private String total_volume;
        private String total_packing_quantity;
        private String total_weight;
        private String goods_class_id;
        private String goods_type;
        /**
         * Codes and names are stored side by side with no lookup between them: need_vehicle_type
         * with need_vehicle_type_name, and goods_class_id with goods_class_name.
         */
        private String need_vehicle_type_name;
        private String goods_class_name;
        /**
         * A string, not a boolean, so callers must compare its text; this class fixes no allowed
         * values.
         */
        private String is_modify;
        /**
         * Each list entry is a loosely typed map, so readers must cast its values and handle
         * absent keys, since Map.get returns null for a missing key.
         */
        private List<Map<String, Object>> goods_details;

        /**
         * Returns the stored list itself, so changes a caller makes to the list or its maps are
         * seen by every other holder of this bean.
         */
        public List<Map<String, Object>> getGoods_details() {
            return goods_details;
        }

        /**
         * Stores the given reference without copying, so later changes to the caller's list show
         * through here.
         */
        public void setGoods_details(List<Map<String, Object>> goods_details) {
            this.goods_details = goods_details;
        }

        /**
         * The accessors below follow no fixed order relative to the field list; each one reads or
         * writes only its own field.
         */
        public String getConsigner_address() {
            return consigner_address;
        }

        public void setConsigner_address(String consigner_address) {
            this.consigner_address = consigner_address;
        }

        public String getConsignee_address() {
            return consignee_address;
        }

        public void setConsignee_address(String consignee_address) {
            this.consignee_address = consignee_address;
        }

        public String getTotal_volume() {
            return total_volume;
        }

        public void setTotal_volume(String total_volume) {
            this.total_volume = total_volume;
        }

        public String getCarrier_contact_man() {
            return carrier_contact_man;
        }

        public void setCarrier_contact_man(String carrier_contact_man) {
            this.carrier_contact_man = carrier_contact_man;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getConsigner_province_id() {
            return consigner_province_id;
        }

        public void setConsigner_province_id(String consigner_province_id) {
            this.consigner_province_id = consigner_province_id;
        }

        public String getNeed_vehicle_length() {
            return need_vehicle_length;
        }

        public void setNeed_vehicle_length(String need_vehicle_length) {
            this.need_vehicle_length = need_vehicle_length;
        }

        public String getCarrier_address() {
            return carrier_address;
        }

        public void setCarrier_address(String carrier_address) {
            this.carrier_address = carrier_address;
        }

        public String getNeed_vehicle_type() {
            return need_vehicle_type;
        }

        public void setNeed_vehicle_type(String need_vehicle_type) {
            this.need_vehicle_type = need_vehicle_type;
        }

        public String getGoods_class_id() {
            return goods_class_id;
        }

        public void setGoods_class_id(String goods_class_id) {
            this.goods_class_id = goods_class_id;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getIs_modify() {
            return is_modify;
        }

        public void setIs_modify(String is_modify) {
            this.is_modify = is_modify;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getConsignee_district_name() {
            return consignee_district_name;
        }

        public void setConsignee_district_name(String consignee_district_name) {
            this.consignee_district_name = consignee_district_name;
        }

        public String getCreate_date() {
            return create_date;
        }

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
        }

        public String getTotal_packing_quantity() {
            return total_packing_quantity;
        }

        public void setTotal_packing_quantity(String total_packing_quantity) {
            this.total_packing_quantity = total_packing_quantity;
        }

        public String getReceiving_mode() {
            return receiving_mode;
        }

        public void setReceiving_mode(String receiving_mode) {
            this.receiving_mode = receiving_mode;
        }

        public String getConsignee_district_id() {
            return consignee_district_id;
        }

        public void setConsignee_district_id(String consignee_district_id) {
            this.consignee_district_id = consignee_district_id;
        }

        public String getConsigner_province_name() {
            return consigner_province_name;
        }

        public void setConsigner_province_name(String consigner_province_name) {
            this.consigner_province_name = consigner_province_name;
        }

        public String getNetwork_agent_id() {
            return network_agent_id;
        }

        public void setNetwork_agent_id(String network_agent_id) {
            this.network_agent_id = network_agent_id;
        }

        public double getTransport_fee() {
            return transport_fee;
        }

        public void setTransport_fee(double transport_fee) {
            this.transport_fee = transport_fee;
        }

        public String getConsignee_province_name() {
            return consignee_province_name;
        }

        public void setConsignee_province_name(String consignee_province_name) {
            this.consignee_province_name = consignee_province_name;
        }

        public String getConsignee_address_book_id() {
            return consignee_address_book_id;
        }

        public void setConsignee_address_book_id(String consignee_address_book_id) {
            this.consignee_address_book_id = consignee_address_book_id;
        }

        public String getConsignee_province_id() {
            return consignee_province_id;
        }

        public void setConsignee_province_id(String consignee_province_id) {
            this.consignee_province_id = consignee_province_id;
        }

        public String getConsignment_branch() {
            return consignment_branch;
        }

        public void setConsignment_branch(String consignment_branch) {
            this.consignment_branch = consignment_branch;
        }

        public String getCreate_user() {
            return create_user;
        }

        public void setCreate_user(String create_user) {
            this.create_user = create_user;
        }

        public String getDelivery_mode() {
            return delivery_mode;
        }

        public void setDelivery_mode(String delivery_mode) {
            this.delivery_mode = delivery_mode;
        }

        public String getConsigner_address_book_id() {
            return consigner_address_book_id;
        }

        public void setConsigner_address_book_id(String consigner_address_book_id) {
            this.consigner_address_book_id = consigner_address_book_id;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getConsigner_district_id() {
            return consigner_district_id;
        }

        public void setConsigner_district_id(String consigner_district_id) {
            this.consigner_district_id = consigner_district_id;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getConsigner_district_name() {
            return consigner_district_name;
        }

        public void setConsigner_district_name(String consigner_district_name) {
            this.consigner_district_name = consigner_district_name;
        }

        public String getCreate_user_nickname() {
            return create_user_nickname;
        }

        public void setCreate_user_nickname(String create_user_nickname) {
            this.create_user_nickname = create_user_nickname;
        }

        public String getTotal_weight() {
            return total_weight;
        }

        public void setTotal_weight(String total_weight) {
            this.total_weight = total_weight;
        }

        public String getCarrier_id() {
            return carrier_id;
        }

        public void setCarrier_id(String carrier_id) {
            this.carrier_id = carrier_id;
        }

        public String getLogistics_business_type() {
            return logistics_business_type;
        }

        public void setLogistics_business_type(String logistics_business_type) {
            this.logistics_business_type = logistics_business_type;
        }

        public String getCarrier_name() {
            return carrier_name;
        }

        public void setCarrier_name(String carrier_name) {
            this.carrier_name = carrier_name;
        }

        public String getConsigner_city_name() {
            return consigner_city_name;
        }

        public void setConsigner_city_name(String consigner_city_name) {
            this.consigner_city_name = consigner_city_name;
        }

        public String getConsignee_city_id() {
            return consignee_city_id;
        }

        public void setConsignee_city_id(String consignee_city_id) {
            this.consignee_city_id = consignee_city_id;
        }

        public String getNeed_vehicle_type_name() {
            return need_vehicle_type_name;
        }

        public void setNeed_vehicle_type_name(String need_vehicle_type_name) {
            this.need_vehicle_type_name = need_vehicle_type_name;
        }

        public String getCreate_user_account() {
            return create_user_account;
        }

        public void setCreate_user_account(String create_user_account) {
            this.create_user_account = create_user_account;
        }

        public String getConsignee_city_name() {
            return consignee_city_name;
        }

        public void setConsignee_city_name(String consignee_city_name) {
            this.consignee_city_name = consignee_city_name;
        }

        public String getCreate_user_full_name() {
            return create_user_full_name;
        }

        public void setCreate_user_full_name(String create_user_full_name) {
            this.create_user_full_name = create_user_full_name;
        }

        public String getConsigner_city_id() {
            return consigner_city_id;
        }

        public void setConsigner_city_id(String consigner_city_id) {
            this.consigner_city_id = consigner_city_id;
        }

        public String getCarrier_contact_way() {
            return carrier_contact_way;
        }

        public void setCarrier_contact_way(String carrier_contact_way) {
            this.carrier_contact_way = carrier_contact_way;
        }

        public String getState_text() {
            return state_text;
        }

        public void setState_text(String state_text) {
            this.state_text = state_text;
        }

        public String getGoods_type() {
            return goods_type;
        }

        public void setGoods_type(String goods_type) {
            this.goods_type = goods_type;
        }

        public String getGoods_class_name() {
            return goods_class_name;
        }

        public void setGoods_class_name(String goods_class_name) {
            this.goods_class_name = goods_class_name;
        }

        public String getCarrier_code() {
            return carrier_code;
        }

        public void setCarrier_code(String carrier_code) {
            this.carrier_code = carrier_code;
        }

    }
}
