/*
 * Holds the detail record of one order as a passive tree of objects. An outer wrapper has one data
 * field that points to a DataBean, and the DataBean carries a flat set of text fields, one double,
 * and two lists of nested CommandListBean and NodeLineBean entries. No method here computes,
 * checks or converts anything: every accessor reads or writes exactly one field, so whatever fills
 * the tree decides the format of each value and whether it is present. A field that is never set
 * stays null, except transport_fee, which stays 0.0.
 */
package com.valmelio.module.my.recharge;

import com.valmelio.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Adds only the data field to whatever BaseBean declares and leaves the inherited members alone.
 * The class does not itself declare Serializable, so whether a whole OrderDetailBean can be
 * serialized depends on BaseBean; the nested DataBean declares Serializable on its own.
 */
public class OrderDetailBean extends BaseBean {

    /**
     * Null until setData is called or something fills it by reflection. A chained read such as
     * getData().getCode() throws NullPointerException when the source carried no data, so callers
     * should check this first.
     */
    private DataBean data;

    /**
     * Returns the stored DataBean itself, not a copy, so changes made through the returned object
     * are visible to every holder of this wrapper.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Implements Serializable without declaring a serialVersionUID, so the JVM derives one from
     * the class shape. Adding, removing or retyping any field changes that value, and streams
     * written before the change then fail with InvalidClassException. Every field is a String, a
     * double, or a List of a nested class that is itself Serializable, so an instance serializes
     * as long as the List implementation stored in it does, as ArrayList does.
     */
    public static class DataBean implements Serializable{

        /**
         * Field names keep snake_case, and the accessors keep it too, as in getCreate_date.
         * JavaBeans introspection therefore reports property names such as create_date, matching
         * the field names, and any reflection-based mapping that pairs names with keys depends on
         * them staying exactly as written. The id is text, so comparisons must use equals rather
         * than ==.
         */
        private String id;
        private String code;
        /**
         * Kept as raw text with no parsing or time zone handling; the NodeLineBean entries each
         * carry their own create_date that is not linked to this one.
         */
        private String create_date;
        private String type;
        /**
         * The state and state_text fields are independent, and setting one never updates the
         * other. When testing the code, "x".equals(getState()) yields false for a null state
         * instead of throwing NullPointerException.
         */
        private String state;
        private String state_text;
        private String goods_type;
        private String goods_class_id;
        private String goods_class_name;
        private String need_vehicle_type;
        /**
         * The type, length, length name and length full name are four separate strings; none is
         * derived from another, so a caller that changes one must set the matching ones itself.
         */
        private String need_vehicle_type_name;
        private String need_vehicle_length;
        private String need_vehicle_length_name;
        private String need_vehicle_length_full_name;
        /**
         * Stored as a String rather than a boolean, so it can be null when absent. If a caller
         * converts it with Boolean.parseBoolean, only "true" in any letter case gives true; null
         * or "1" gives false.
         */
        private String is_modify;
        private String remark;
        private String create_user;
        private String logistics_business_type;
        private String create_user_nickname;
        private String create_user_full_name;
        private String create_user_account;
        /**
         * Starts a group of eleven consigner fields that mirrors the eleven consignee fields
         * below, pairing each region id with a region name. Nothing here keeps an id consistent
         * with its name, so replacing only the id leaves a stale name.
         */
        private String consigner_name;
        private String consigner_man;
        private String consigner_phone;
        private String consigner_province_id;
        private String consigner_province_name;
        private String consigner_city_id;
        private String consigner_city_name;
        private String consigner_district_id;
        private String consigner_district_name;
        private String consigner_address_book_id;
        private String consigner_address;
        /**
         * Mirrors the consigner group field for field. The two groups share no storage, so copying
         * one party's address into the other means copying all eleven values.
         */
        private String consignee_name;
        private String consignee_man;
        private String consignee_phone;
        private String consignee_province_id;
        private String consignee_province_name;
        private String consignee_city_id;
        private String consignee_city_name;
        private String consignee_district_id;
        private String consignee_district_name;
        private String consignee_address_book_id;
        private String consignee_address;
        /**
         * The amount is text, not a number. Parsing it with new BigDecimal("12.50") keeps both
         * decimal places, a null value throws NullPointerException, and an empty string throws
         * NumberFormatException. The callers handle all three cases.
         */
        private String pay_amount;
        private String pay_date;
        /**
         * Each code field in the payment group has a separate text field beside it, and the class
         * applies no mapping between them, so a display reads the text field and a logic check
         * reads the code field.
         */
        private String pay_channel_type;
        private String pay_channel_type_text;
        private String pay_state;
        private String pay_state_text;
        private String pay_mode;
        private String pay_mode_text;
        private String unload_mode;
        private String add_services;
        private String booking_time;
        private String required_service_date;
        /**
         * The packing quantity, weight and volume that follow are all text as well, so any
         * arithmetic on them first needs a parse with the same null and empty-string cases as the
         * amount.
         */
        private String total_packing_quantity;
        private String settlement_mode;
        private String settlement_mode_text;
        private String total_weight;
        private String total_volume;
        private String driver_full_name;
        private String flight_vehicle_ship_number;
        private String receiving_mode;
        private String receiving_mode_text;
        private String delivery_mode;
        /**
         * The other consignment branch fields are declared at several points further down, among
         * the accessors. Java resolves fields by class rather than by textual position, so their
         * scattered placement has no effect on behaviour.
         */
        private String consignment_branch;

        /**
         * These receiving and delivery accessors sit ahead of the fields they use. Member order
         * inside a class has no effect, so they can be moved without changing behaviour.
         */
        public String getReceiving_mode() {
            return receiving_mode;
        }

        public void setReceiving_mode(String receiving_mode) {
            this.receiving_mode = receiving_mode;
        }

        public String getReceiving_mode_text() {
            return receiving_mode_text;
        }

        public void setReceiving_mode_text(String receiving_mode_text) {
            this.receiving_mode_text = receiving_mode_text;
        }

        /**
         * Reads delivery_mode_text, which is declared just after this setter group; the forward
         * reference compiles because instance fields are visible throughout the class body.
         */
        public String getDelivery_mode_text() {
            return delivery_mode_text;
        }

        public void setDelivery_mode_text(String delivery_mode_text) {
            this.delivery_mode_text = delivery_mode_text;
        }

        /**
         * Together with receiving_mode_text and the other text fields, this is plain display text
         * held apart from its code field, here delivery_mode.
         */
        private String delivery_mode_text;
        private String consignment_branch_code;
        private String consignment_branch_contact_man;
        private String consignment_branch_contact_way;
        private String consignment_branch_contact_mobile;
        /**
         * The pickup, send and transport groups that follow are parallel sets of driver id, driver
         * name, mobile, vehicle id, remark, start date and end date. Only pickup and send also
         * carry a plate number; the transport group has no plate field, so code that treats the
         * three groups alike must allow for that.
         */
        private String pickup_driver;
        private String pickup_driver_name;
        private String pickup_driver_mobile;
        private String pickup_vehicle_id;
        private String pickup_plate_number;
        private String pickup_remark;
        private String pickup_start_date;
        private String pickup_end_date;
        private String send_driver;
        private String send_driver_name;
        private String send_driver_mobile;
        private String send_vehicle_id;
        private String send_plate_number;
        private String send_remark;
        private String send_start_date;
        private String send_end_date;
        private String transport_driver;
        private String transport_driver_name;
        private String transport_driver_mobile;
        private String transport_vehicle_id;
        private String transport_remark;
        private String transport_start_date;
        private String transport_end_date;
        /**
         * Null, not an empty list, when never set, so a for-each over it needs a null check first;
         * an empty list and a missing list are distinct states.
         */
        private List<CommandListBean> command_list;
        /**
         * Entries keep the order in which they were stored; nothing here sorts them by date or
         * state, so any timeline order depends on the producer.
         */
        private List<NodeLineBean> node_line;
        /**
         * The only numeric field in DataBean. As a primitive double it reads 0.0 when never set,
         * so a missing fee cannot be told apart from a zero fee. Binary floating point also means
         * 0.1 + 0.2 gives 0.30000000000000004, so sums meant for display need rounding.
         */
        private double transport_fee;
        private String unload_mode_text;
        /**
         * The branch coordinates are text. A map or distance calculation must parse each one, for
         * example Double.parseDouble("116.4") gives 116.4, and it must handle null, which throws
         * NullPointerException, and the empty string, which throws NumberFormatException.
         */
        private String consignment_branch_pointX;

        /**
         * Uses consignment_branch_name, which is declared after the coordinate accessors; as with
         * the other forward references, placement is irrelevant.
         */
        public String getConsignment_branch_name() {
            return consignment_branch_name;
        }

        public void setConsignment_branch_name(String consignment_branch_name) {
            this.consignment_branch_name = consignment_branch_name;
        }

        private String consignment_branch_pointY;

        public String getConsignment_branch_pointX() {
            return consignment_branch_pointX;
        }

        public void setConsignment_branch_pointX(String consignment_branch_pointX) {
            this.consignment_branch_pointX = consignment_branch_pointX;
        }

        public String getConsignment_branch_pointY() {
            return consignment_branch_pointY;
        }

        public void setConsignment_branch_pointY(String consignment_branch_pointY) {
            this.consignment_branch_pointY = consignment_branch_pointY;
        }

        private String consignment_branch_name;
        private String consignment_branch_address;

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

        public String getConsignment_branch_address() {
            return consignment_branch_address;
        }

        public void setConsignment_branch_address(String consignment_branch_address) {
            this.consignment_branch_address = consignment_branch_address;
        }

        public String getConsignment_branch() {
            return consignment_branch;
        }

        public void setConsignment_branch(String consignment_branch) {
            this.consignment_branch = consignment_branch;
        }

        public String getConsignment_branch_code() {
            return consignment_branch_code;
        }

        public void setConsignment_branch_code(String consignment_branch_code) {
            this.consignment_branch_code = consignment_branch_code;
        }

        public String getConsignment_branch_contact_man() {
            return consignment_branch_contact_man;
        }

        public void setConsignment_branch_contact_man(String consignment_branch_contact_man) {
            this.consignment_branch_contact_man = consignment_branch_contact_man;
        }

        public String getConsignment_branch_contact_way() {
            return consignment_branch_contact_way;
        }

        public void setConsignment_branch_contact_way(String consignment_branch_contact_way) {
            this.consignment_branch_contact_way = consignment_branch_contact_way;
        }

        public String getConsignment_branch_contact_mobile() {
            return consignment_branch_contact_mobile;
        }

        public void setConsignment_branch_contact_mobile(String consignment_branch_contact_mobile) {
            this.consignment_branch_contact_mobile = consignment_branch_contact_mobile;
        }

        /**
         * The pickup accessors store and return each string unchanged. Nothing validates the
         * mobile or plate format or checks that the end date follows the start date.
         */
        public String getPickup_driver() {
            return pickup_driver;
        }

        public void setPickup_driver(String pickup_driver) {
            this.pickup_driver = pickup_driver;
        }

        public String getPickup_driver_name() {
            return pickup_driver_name;
        }

        public void setPickup_driver_name(String pickup_driver_name) {
            this.pickup_driver_name = pickup_driver_name;
        }

        public String getPickup_driver_mobile() {
            return pickup_driver_mobile;
        }

        public void setPickup_driver_mobile(String pickup_driver_mobile) {
            this.pickup_driver_mobile = pickup_driver_mobile;
        }

        public String getPickup_vehicle_id() {
            return pickup_vehicle_id;
        }

        public void setPickup_vehicle_id(String pickup_vehicle_id) {
            this.pickup_vehicle_id = pickup_vehicle_id;
        }

        public String getPickup_plate_number() {
            return pickup_plate_number;
        }

        public void setPickup_plate_number(String pickup_plate_number) {
            this.pickup_plate_number = pickup_plate_number;
        }

        public String getPickup_remark() {
            return pickup_remark;
        }

        public void setPickup_remark(String pickup_remark) {
            this.pickup_remark = pickup_remark;
        }

        public String getPickup_start_date() {
            return pickup_start_date;
        }

        public void setPickup_start_date(String pickup_start_date) {
            this.pickup_start_date = pickup_start_date;
        }

        public String getPickup_end_date() {
            return pickup_end_date;
        }

        public void setPickup_end_date(String pickup_end_date) {
            this.pickup_end_date = pickup_end_date;
        }

        /**
         * The send accessors behave exactly like the pickup ones but write to a separate set of
         * fields, so filling one group never populates the other.
         */
        public String getSend_driver() {
            return send_driver;
        }

        public void setSend_driver(String send_driver) {
            this.send_driver = send_driver;
        }

        public String getSend_driver_name() {
            return send_driver_name;
        }

        public void setSend_driver_name(String send_driver_name) {
            this.send_driver_name = send_driver_name;
        }

        public String getSend_driver_mobile() {
            return send_driver_mobile;
        }

        public void setSend_driver_mobile(String send_driver_mobile) {
            this.send_driver_mobile = send_driver_mobile;
        }

        public String getSend_vehicle_id() {
            return send_vehicle_id;
        }

        public void setSend_vehicle_id(String send_vehicle_id) {
            this.send_vehicle_id = send_vehicle_id;
        }

        public String getSend_plate_number() {
            return send_plate_number;
        }

        public void setSend_plate_number(String send_plate_number) {
            this.send_plate_number = send_plate_number;
        }

        public String getSend_remark() {
            return send_remark;
        }

        public void setSend_remark(String send_remark) {
            this.send_remark = send_remark;
        }

        public String getSend_start_date() {
            return send_start_date;
        }

        public void setSend_start_date(String send_start_date) {
            this.send_start_date = send_start_date;
        }

        public String getSend_end_date() {
            return send_end_date;
        }

        public void setSend_end_date(String send_end_date) {
            this.send_end_date = send_end_date;
        }

        /**
         * The transport accessors likewise touch only their own fields. No getter exists for a
         * transport plate, because no such field exists.
         */
        public String getTransport_driver() {
            return transport_driver;
        }

        public void setTransport_driver(String transport_driver) {
            this.transport_driver = transport_driver;
        }

        public String getTransport_driver_name() {
            return transport_driver_name;
        }

        public void setTransport_driver_name(String transport_driver_name) {
            this.transport_driver_name = transport_driver_name;
        }

        public String getTransport_driver_mobile() {
            return transport_driver_mobile;
        }

        public void setTransport_driver_mobile(String transport_driver_mobile) {
            this.transport_driver_mobile = transport_driver_mobile;
        }

        public String getTransport_vehicle_id() {
            return transport_vehicle_id;
        }

        public void setTransport_vehicle_id(String transport_vehicle_id) {
            this.transport_vehicle_id = transport_vehicle_id;
        }

        public String getTransport_remark() {
            return transport_remark;
        }

        public void setTransport_remark(String transport_remark) {
            this.transport_remark = transport_remark;
        }

        public String getTransport_start_date() {
            return transport_start_date;
        }

        public void setTransport_start_date(String transport_start_date) {
            this.transport_start_date = transport_start_date;
        }

        public String getTransport_end_date() {
            return transport_end_date;
        }

        public void setTransport_end_date(String transport_end_date) {
            this.transport_end_date = transport_end_date;
        }

        /**
         * Returns the stored list itself, so adding or removing entries through the result changes
         * this bean. The setter keeps the caller's list by reference, so the caller's later edits
         * show up here too.
         */
        public List<CommandListBean> getCommand_list() {
            return command_list;
        }

        public void setCommand_list(List<CommandListBean> command_list) {
            this.command_list = command_list;
        }

        public String getDriver_full_name() {
            return driver_full_name;
        }

        public void setDriver_full_name(String driver_full_name) {
            this.driver_full_name = driver_full_name;
        }

        public String getFlight_vehicle_ship_number() {
            return flight_vehicle_ship_number;
        }

        public void setFlight_vehicle_ship_number(String flight_vehicle_ship_number) {
            this.flight_vehicle_ship_number = flight_vehicle_ship_number;
        }

        /**
         * Returns the raw text exactly as stored; currency formatting and parsing are left
         * entirely to the caller.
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

        public String getUnload_mode_text() {
            return unload_mode_text;
        }

        public void setUnload_mode_text(String unload_mode_text) {
            this.unload_mode_text = unload_mode_text;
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

        public String getUnload_mode() {
            return unload_mode;
        }

        public void setUnload_mode(String unload_mode) {
            this.unload_mode = unload_mode;
        }

        public String getAdd_services() {
            return add_services;
        }

        public void setAdd_services(String add_services) {
            this.add_services = add_services;
        }

        public String getBooking_time() {
            return booking_time;
        }

        public void setBooking_time(String booking_time) {
            this.booking_time = booking_time;
        }

        public String getRequired_service_date() {
            return required_service_date;
        }

        public void setRequired_service_date(String required_service_date) {
            this.required_service_date = required_service_date;
        }

        public String getTotal_packing_quantity() {
            return total_packing_quantity;
        }

        public void setTotal_packing_quantity(String total_packing_quantity) {
            this.total_packing_quantity = total_packing_quantity;
        }

        public String getSettlement_mode() {
            return settlement_mode;
        }

        public void setSettlement_mode(String settlement_mode) {
            this.settlement_mode = settlement_mode;
        }

        public String getSettlement_mode_text() {
            return settlement_mode_text;
        }

        public void setSettlement_mode_text(String settlement_mode_text) {
            this.settlement_mode_text = settlement_mode_text;
        }

        public String getLogistics_business_type() {
            return logistics_business_type;
        }

        public void setLogistics_business_type(String logistics_business_type) {
            this.logistics_business_type = logistics_business_type;
        }

        public String getNeed_vehicle_type() {
            return need_vehicle_type;
        }

        public void setNeed_vehicle_type(String need_vehicle_type) {
            this.need_vehicle_type = need_vehicle_type;
        }

        public String getNeed_vehicle_type_name() {
            return need_vehicle_type_name;
        }

        public void setNeed_vehicle_type_name(String need_vehicle_type_name) {
            this.need_vehicle_type_name = need_vehicle_type_name;
        }

        public String getNeed_vehicle_length() {
            return need_vehicle_length;
        }

        public void setNeed_vehicle_length(String need_vehicle_length) {
            this.need_vehicle_length = need_vehicle_length;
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

        public String getTotal_weight() {
            return total_weight;
        }

        public void setTotal_weight(String total_weight) {
            this.total_weight = total_weight;
        }

        public String getConsigner_address_book_id() {
            return consigner_address_book_id;
        }

        public void setConsigner_address_book_id(String consigner_address_book_id) {
            this.consigner_address_book_id = consigner_address_book_id;
        }

        public String getTotal_volume() {
            return total_volume;
        }

        public void setTotal_volume(String total_volume) {
            this.total_volume = total_volume;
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

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getConsigner_district_name() {
            return consigner_district_name;
        }

        public void setConsigner_district_name(String consigner_district_name) {
            this.consigner_district_name = consigner_district_name;
        }

        public String getConsigner_province_id() {
            return consigner_province_id;
        }

        public void setConsigner_province_id(String consigner_province_id) {
            this.consigner_province_id = consigner_province_id;
        }

        public String getConsignee_phone() {
            return consignee_phone;
        }

        public void setConsignee_phone(String consignee_phone) {
            this.consignee_phone = consignee_phone;
        }

        public String getCreate_user_nickname() {
            return create_user_nickname;
        }

        public void setCreate_user_nickname(String create_user_nickname) {
            this.create_user_nickname = create_user_nickname;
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

        public String getConsigner_man() {
            return consigner_man;
        }

        public void setConsigner_man(String consigner_man) {
            this.consigner_man = consigner_man;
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

        public String getConsignee_address() {
            return consignee_address;
        }

        public void setConsignee_address(String consignee_address) {
            this.consignee_address = consignee_address;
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

        /**
         * Returns a primitive and so never null, unlike every String getter in this class; callers
         * that need to know whether a fee was supplied cannot learn it from this value.
         */
        public double getTransport_fee() {
            return transport_fee;
        }

        public void setTransport_fee(double transport_fee) {
            this.transport_fee = transport_fee;
        }

        public String getConsigner_phone() {
            return consigner_phone;
        }

        public void setConsigner_phone(String consigner_phone) {
            this.consigner_phone = consigner_phone;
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

        public String getConsignee_province_name() {
            return consignee_province_name;
        }

        public void setConsignee_province_name(String consignee_province_name) {
            this.consignee_province_name = consignee_province_name;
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

        public String getConsignee_address_book_id() {
            return consignee_address_book_id;
        }

        public void setConsignee_address_book_id(String consignee_address_book_id) {
            this.consignee_address_book_id = consignee_address_book_id;
        }

        public String getState_text() {
            return state_text;
        }

        public void setState_text(String state_text) {
            this.state_text = state_text;
        }

        public String getConsignee_province_id() {
            return consignee_province_id;
        }

        public void setConsignee_province_id(String consignee_province_id) {
            this.consignee_province_id = consignee_province_id;
        }

        public String getGoods_type() {
            return goods_type;
        }

        public void setGoods_type(String goods_type) {
            this.goods_type = goods_type;
        }

        public String getCreate_user() {
            return create_user;
        }

        public void setCreate_user(String create_user) {
            this.create_user = create_user;
        }

        public String getGoods_class_name() {
            return goods_class_name;
        }

        public void setGoods_class_name(String goods_class_name) {
            this.goods_class_name = goods_class_name;
        }

        public String getDelivery_mode() {
            return delivery_mode;
        }

        public void setDelivery_mode(String delivery_mode) {
            this.delivery_mode = delivery_mode;
        }

        /**
         * Shares the stored list in the same way as getCommand_list, so sorting the returned list
         * in place also reorders the bean's timeline.
         */
        public List<NodeLineBean> getNode_line() {
            return node_line;
        }

        public void setNode_line(List<NodeLineBean> node_line) {
            this.node_line = node_line;
        }

        /**
         * One entry of command_list, holding three independent strings and no serialVersionUID. No
         * method relates command_type, command_text and command to each other, so the caller
         * decides which of them to act on or show.
         */
        public static class CommandListBean implements Serializable{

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
             * Reads command, which is declared after its accessors; moving that declaration
             * changes nothing.
             */
            public String getCommand() {
                return command;
            }

            public void setCommand(String command) {
                this.command = command;
            }

            private String command;

        }

        /**
         * One entry of node_line, made of seven strings. Its create_date and order_type are its
         * own and are not tied to the DataBean fields of the same or similar name.
         */
        public static class NodeLineBean implements Serializable{

            private String node_state;
            private String node_content;
            private String node_state_text;
            private String create_date;
            private String node_remark;
            private String node_state_name;
            private String order_type;

            /**
             * The node_state, node_state_text and node_state_name fields are three separate
             * values; none is computed from another, so each must be set or read on its own.
             */
            public String getNode_state_name() {
                return node_state_name;
            }

            public void setNode_state_name(String node_state_name) {
                this.node_state_name = node_state_name;
            }

            public String getNode_state() {
                return node_state;
            }

            public void setNode_state(String node_state) {
                this.node_state = node_state;
            }

            public String getNode_content() {
                return node_content;
            }

            public void setNode_content(String node_content) {
                this.node_content = node_content;
            }

            public String getNode_state_text() {
                return node_state_text;
            }

            public void setNode_state_text(String node_state_text) {
                this.node_state_text = node_state_text;
            }

            /**
             * The date is kept as text. Sorting entries by this string gives chronological order
             * only if every value uses the same fixed-width pattern, because String.compareTo
             * compares character by character.
             */
            public String getCreate_date() {
                return create_date;
            }

            public void setCreate_date(String create_date) {
                this.create_date = create_date;
            }

            public String getNode_remark() {
                return node_remark;
            }

            public void setNode_remark(String node_remark) {
                this.node_remark = node_remark;
            }

            /**
             * The type is stored per node. Entries in the same list may therefore carry different
             * values, and nothing here checks them against the order's own type field.
             */
            public String getOrder_type() {
                return order_type;
            }

            public void setOrder_type(String order_type) {
                this.order_type = order_type;
            }
        }
        
    }
}
