/*
 * Holds one parsed detail response: the outer class carries a single DataBean in data, alongside
 * whatever BaseBean contributes, and the presenter's getHyDetail callback receives it and hands it
 * to the view's onGetDEtail. DataBean is a flat set of order fields, nearly all kept as raw
 * Strings with no parsing, plus a list of free-form goods maps and a list of CommandListBean
 * entries. Field names are in snake case and almost every one has a plain getter and setter, so a
 * mapper that binds by field name can fill them and the screen can read them. Both nested classes
 * are Serializable, so a DataBean can be written with Java serialization on its own, apart from
 * the outer bean.
 */
package com.valmelio.module.hylb;

import com.valmelio.base.BaseBean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Only data is added here; getText(), which the presenter calls when a request does not succeed,
 * is not declared in this class and so comes from BaseBean or above it.
 */
public class HylbItemDetailBean extends BaseBean {


    /**
     * Null until set, so callers must check getData() before reading any field from it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference as given, with no copy, so later changes to that DataBean show through
     * here.
     */
    public void setData(DataBean data) {
        this.data = data;
    }


    /**
     * Static, so instances exist without an outer HylbItemDetailBean and serializing one never
     * drags an outer instance along.
     */
    public static class DataBean implements Serializable {

        /**
         * Every String field defaults to null, so any value never set reads back as null; display
         * code must handle that for each field it shows.
         */
        private String parent_id;
        /**
         * Fees and amounts such as this one are kept as Strings, unlike total_amount, so any
         * arithmetic or comparison must parse them first and deal with null or non-numeric text at
         * that point.
         */
        private String unloading_station_payment;
        private String basic_transport_fee;
        private String estimated_delivery_time;
        private String id;
        private String consignment_station_name;
        private String logistics_product_code;
        /**
         * The _text field is a separate String from unload_mode; the two are set independently, so
         * nothing here keeps them consistent, and the same holds for the other code and _text
         * pairs in this class.
         */
        private String unload_mode_text;
        private String booking_time;
        private String need_vehicle_type_name;
        private String insured_amount;
        private String bill_date;
        private String premium_amount;
        private String goods_source_table_type;
        private String transport_fee;
        private String consignee_city;
        /**
         * The only primitive field: it defaults to 0.0, so a total that was never set cannot be
         * told apart from a real zero.
         */
        private double total_amount;
        private String consigner_man;
        private String consignee_man;
        private String settlement_mode_text;
        private String scramble_driver_name;
        /**
         * Kept as a raw String; what each value means is decided wherever it is compared, not in
         * this class.
         */
        private String bill_state;
        private String consigner_address;
        private String child_task_flag;
        private String receiving_station_name;
        private String publish_type;
        private String add_services;
        private String consigner_name;
        private String scramble_vehicle_id;//抢单车辆id
        private String consignee_tel;
        private String request_delivery_time;
        private String total_packing_quantity;
        private String is_success_scramble;
        private String total_volume;
        private String bill_no;
        private String consignee_address;
        private String total_goods_name;
        private String consigner_tel;
        private String send_fee;
        private String unload_mode;
        private String scramble_driver_id;//抢单司机id
        private String total_weight;
        private String need_vehicle_length;
        private String settlement_mode;
        private String code;
        private String logistics_business_type;
        private String scramble_vehicle_num;//车牌号
        private String transport_type;
        private String create_user;
        private String consigner_city;
        private String goods_type;
        private String pay_channel_type_text;
        private String remark;
        private String consignee_name;
        private String consigner_province;
        private String create_date;
        private String credit_amount;
        private String need_vehicle_type;
        private String consignee_province;

        /**
         * Both coordinate fields are single Strings; turning them into numbers is left to the
         * caller, which must also handle a null or malformed value.
         */
        private String consignee_location;//收货坐标
        private String consigner_location;//发货坐标

        private String consigner_district;
        private String consignee_district;


        /**
         * Goods lines as free-form maps with Object values, so readers must cast each value and
         * cope with missing keys; serializing a DataBean also needs the concrete list, its maps
         * and every value inside them to be Serializable at runtime, since the declared types do
         * not guarantee it.
         */
        private List<Map<String, Object>> goods_details;

        /**
         * This getter and setter, like the others in DataBean, read and write their field directly
         * with no validation, trimming or conversion.
         */
        public String getUnloading_station_payment() {
            return unloading_station_payment;
        }

        public void setUnloading_station_payment(String unloading_station_payment) {
            this.unloading_station_payment = unloading_station_payment;
        }

        public String getInsured_amount() {
            return insured_amount;
        }

        public void setInsured_amount(String insured_amount) {
            this.insured_amount = insured_amount;
        }

        public String getPremium_amount() {
            return premium_amount;
        }

        public void setPremium_amount(String premium_amount) {
            this.premium_amount = premium_amount;
        }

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

        public String getConsigner_district() {
            return consigner_district;
        }

        public void setConsigner_district(String consigner_district) {
            this.consigner_district = consigner_district;
        }

        public String getConsignee_district() {
            return consignee_district;
        }

        public void setConsignee_district(String consignee_district) {
            this.consignee_district = consignee_district;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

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

        /**
         * Returns the stored list itself, not a copy, so changes made through it show up in this
         * bean, and it is null when never set.
         */
        public List<Map<String, Object>> getGoods_details() {
            return goods_details;
        }

        /**
         * Keeps the caller's list object; later edits to that list change this bean too.
         */
        public void setGoods_details(List<Map<String, Object>> goods_details) {
            this.goods_details = goods_details;
        }

        public String getUnload_mode_text() {
            return unload_mode_text;
        }

        public void setUnload_mode_text(String unload_mode_text) {
            this.unload_mode_text = unload_mode_text;
        }

        public String getSettlement_mode_text() {
            return settlement_mode_text;
        }

        public void setSettlement_mode_text(String settlement_mode_text) {
            this.settlement_mode_text = settlement_mode_text;
        }

        public String getBill_state() {
            return bill_state;
        }

        public void setBill_state(String bill_state) {
            this.bill_state = bill_state;
        }

        public String getReceiving_station_name() {
            return receiving_station_name;
        }

        public void setReceiving_station_name(String receiving_station_name) {
            this.receiving_station_name = receiving_station_name;
        }

        public String getConsignment_station_name() {
            return consignment_station_name;
        }

        public void setConsignment_station_name(String consignment_station_name) {
            this.consignment_station_name = consignment_station_name;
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

        public String getTotal_goods_name() {
            return total_goods_name;
        }

        public void setTotal_goods_name(String total_goods_name) {
            this.total_goods_name = total_goods_name;
        }

        /**
         * The payment fields are declared in the middle of the class; field position has no effect
         * on the getters and setters that use them.
         */
        private String pay_amount;
        private String pay_date;
        private String pay_channel_type;
        /**
         * pay_state_text and pay_state are independent Strings like the other text and code pairs,
         * so setting one never updates the other.
         */
        private String pay_state_text;
        private String pay_state;
        private String pay_mode;
        private String pay_mode_text;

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
         * payable_amount and paid_amount are declared a little further down; the getters work the
         * same either way.
         */
        public String getPayable_amount() {
            return payable_amount;
        }

        public void setPayable_amount(String payable_amount) {
            this.payable_amount = payable_amount;
        }

        public String getPaid_amount() {
            return paid_amount;
        }

        public void setPaid_amount(String paid_amount) {
            this.paid_amount = paid_amount;
        }

        public String getCredit_amount() {
            return credit_amount;
        }

        public void setCredit_amount(String credit_amount) {
            this.credit_amount = credit_amount;
        }

        private String payable_amount;
        private String paid_amount;


        public String getTransport_fee() {
            return transport_fee;
        }

        public void setTransport_fee(String transport_fee) {
            this.transport_fee = transport_fee;
        }

        /**
         * Returns the stored list itself, as with goods_details, and null when no list was ever
         * set.
         */
        public List<CommandListBean> getCommand_list() {
            return command_list;
        }

        public void setCommand_list(List<CommandListBean> command_list) {
            this.command_list = command_list;
        }

        /**
         * Returns a primitive, so callers never get null here but do get 0.0 for a value that was
         * never set.
         */
        public double getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(double total_amount) {
            this.total_amount = total_amount;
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

        /**
         * Entries of command, command_text and command_type; the order is whatever list the setter
         * or mapper supplied.
         */
        private List<CommandListBean> command_list;

        /**
         * Static and Serializable so entries serialize along with their DataBean without an outer
         * instance; its three fields are Strings that default to null.
         */
        public static class CommandListBean implements Serializable {
            /**
             * command and command_text are separate values; this class does not check that they
             * belong together.
             */
            private String command;
            private String command_text;
            private String command_type;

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

            public String getCommand() {
                return command;
            }

            public void setCommand(String command) {
                this.command = command;
            }
        }


        /**
         * id, bill_no, code and parent_id are all separate Strings; nothing here links one to
         * another, so each must be read on its own.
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

        public String getCreate_date() {
            return create_date;
        }

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
        }

        public String getBill_date() {
            // bill_date and create_date are raw Strings, so their format is whatever was received
            // and any date comparison must parse them first.
            return bill_date;
        }

        public void setBill_date(String bill_date) {
            this.bill_date = bill_date;
        }

        public String getConsigner_name() {
            return consigner_name;
        }

        public void setConsigner_name(String consigner_name) {
            this.consigner_name = consigner_name;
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

        public String getConsignee_name() {
            return consignee_name;
        }

        public void setConsignee_name(String consignee_name) {
            this.consignee_name = consignee_name;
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

        public String getGoods_type() {
            return goods_type;
        }

        public void setGoods_type(String goods_type) {
            this.goods_type = goods_type;
        }

        public String getTotal_volume() {
            return total_volume;
        }

        public void setTotal_volume(String total_volume) {
            this.total_volume = total_volume;
        }

        public String getTotal_weight() {
            return total_weight;
        }

        public void setTotal_weight(String total_weight) {
            this.total_weight = total_weight;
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
         * The scramble_* fields are set independently of each other and of is_success_scramble;
         * nothing here keeps them in step.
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

        /**
         * Declared after its getter and setter; its position does not change how they work.
         */
        private String scramble_driver_phone;

        public String getTransport_type() {
            return transport_type;
        }

        public void setTransport_type(String transport_type) {
            this.transport_type = transport_type;
        }

        public String getLogistics_product_code() {
            return logistics_product_code;
        }

        public void setLogistics_product_code(String logistics_product_code) {
            this.logistics_product_code = logistics_product_code;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * Returns the flag as a raw String; callers decide which values count as success and
         * should compare with equals, since == on Strings tests identity.
         */
        public String getIs_success_scramble() {
            return is_success_scramble;
        }

        public void setIs_success_scramble(String is_success_scramble) {
            this.is_success_scramble = is_success_scramble;
        }

        /**
         * Time fields are plain Strings with no parsing here, so ordering or date math needs
         * parsing by the caller, which must also handle null.
         */
        public String getBooking_time() {
            return booking_time;
        }

        public void setBooking_time(String booking_time) {
            this.booking_time = booking_time;
        }

        public String getRequest_delivery_time() {
            return request_delivery_time;
        }

        public void setRequest_delivery_time(String request_delivery_time) {
            this.request_delivery_time = request_delivery_time;
        }

        /**
         * Like the other times, an unset value comes back as null, not a default time.
         */
        public String getEstimated_delivery_time() {
            return estimated_delivery_time;
        }

        public void setEstimated_delivery_time(String estimated_delivery_time) {
            this.estimated_delivery_time = estimated_delivery_time;
        }
    }
}
