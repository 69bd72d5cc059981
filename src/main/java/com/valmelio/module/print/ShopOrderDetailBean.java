/*
 * Holds one order detail as a Serializable wrapper whose single DataBean carries every order
 * attribute as a plain field with a getter and a setter. Apart from the photo lists and the goods
 * lines, every value is a String, including amounts, counts, weights and dates, so parsing and
 * formatting fall to whoever reads them. No method here validates, converts or copies anything:
 * each setter stores the reference it is given, each getter returns the stored reference, and
 * every field stays null until it is set.
 */
package com.valmelio.module.print;

import com.valmelio.base.BaseBean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Serializing this object also writes the DataBean it holds. With no explicit serialVersionUID,
 * the JVM derives one from the class shape, so adding or removing fields makes previously
 * serialized instances unreadable.
 */
public class ShopOrderDetailBean extends BaseBean implements Serializable {

    /**
     * Null until setData is called, so readers of getData must handle null before reaching any
     * order field.
     */
    private DataBean data;

    /**
     * Returns the stored DataBean itself, not a copy, so edits made through it change this bean's
     * state.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference without copying; passing null clears the whole payload.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so an instance needs no enclosing ShopOrderDetailBean and serializes without
     * one. Serialization succeeds only if the lists and map values it holds at run time are
     * themselves serializable.
     */
    public static class DataBean implements Serializable{
        /**
         * Like every field in this class, it has no initializer and no format check, so an unset
         * field reads back as null.
         */
        private String sign_man;
        /**
         * 司机id
         */
        private String driver_id;
        /**
         * 入库码
         */
        private String warehouse_entry_coding;

        private String id;
        private String bill_no;
        /**
         * Dates are kept as text in whatever format the source supplied. String comparison orders
         * them by time only if that format is fixed-width and written year first.
         */
        private String bill_date;
        private String shipping_mark_symbol;
        private String shipping_mark_content;
        private String sign_date;
        /**
         * Separate from estimated_arriver_date below. Each has its own accessors, and writing one
         * leaves the other unchanged.
         */
        private String estimated_arrive_date;
        private String actual_arrive_date;
        private String consigner_province;
        private String consigner_city;
        private String consigner_district;
        private String consignee_province;
        private String consignee_city;
        private String consignee_district;
        private String consigner_client_account;
        private String consigner_name;
        private String consigner_unit;
        private String consigner_man;
        private String consigner_address;
        private String consigner_tel;
        private String consignee_client_account;
        private String consignee_name;
        private String consignee_unit;
        private String consignee_man;
        private String consignee_address;
        private String consignee_tel;
        private String consignment_station_name;
        private String receiving_station_name;
        private String start_departing_date;
        /**
         * Independent of estimated_arrive_date. A reader who wants an estimated arrival must
         * choose which field to read, because nothing here keeps the two in step.
         */
        private String estimated_arriver_date;
        /**
         * Paired with delivery_mode_text but not linked to it: setting the code does not update
         * the text, so both must be set for them to agree.
         */
        private String delivery_mode;
        private String delivery_mode_text;
        private String service_type;
        /**
         * Same pattern as delivery_mode: the code and settlement_mode_text are stored separately,
         * and neither setter touches the other.
         */
        private String settlement_mode;
        private String settlement_mode_text;
        /**
         * 受理到付
         */
        private String consignee_arrive_pay_amount;
        private String goods_name;
        /**
         * Counts, weights and volumes are also text. Integer.parseInt("3") gives 3, but a decimal
         * such as "3.5" passed to parseInt throws NumberFormatException.
         */
        private String total_packing_quantity;
        private String total_weight;
        private String total_volume;
        private String carrier_name;
        private String carrier_contact_man;
        private String carrier_contact_way;
        private String carrier_address;
        /**
         * Money values like this one are Strings, so arithmetic needs a parse first. For example,
         * new BigDecimal("12.50") gives 12.50, while parsing a field that is still null throws
         * NullPointerException.
         */
        private String amount;
        private String freight_amount;
        /**
         * 垫付金额
         */
        private String debours_amount;
        private String remark;
        private String premium_amount;
        /**
         * Stored as free text; no boolean or amount interpretation is applied in this class.
         */
        private String collection_on_delivery;
        /**
         * 回单照片
         */
        private List<String> return_receipt_img;
        /**
         * An opaque String; no constants or checks here limit which values it may hold.
         */
        private String order_state;
        /**
         * 取货照片
         */
        private List<String> pickup_img;
        /**
         * 二维码地址
         */
        private String qrcodeURL;
        /**
         * Each goods line maps string keys to untyped values, so readers must cast every value
         * they take out. The set of keys is not fixed by this class.
         */
        private List<Map<String, Object>> goods_details;
        /**
         * 保价金额
         */
        private String insured_amount;

        public void setInsured_amount(String insured_amount) {
            this.insured_amount = insured_amount;
        }

        public String getPremium_amount() {
            return premium_amount;
        }

        public void setPremium_amount(String premium_amount) {
            this.premium_amount = premium_amount;
        }

        /**
         * Returns the live list, or null until a list is set. Adding or removing lines through it
         * changes this bean.
         */
        public List<Map<String, Object>> getGoods_details() {
            return goods_details;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list also
         * show here.
         */
        public void setGoods_details(List<Map<String, Object>> goods_details) {
            this.goods_details = goods_details;
        }

        public String getDelivery_mode_text() {
            return delivery_mode_text;
        }

        public void setDelivery_mode_text(String delivery_mode_text) {
            this.delivery_mode_text = delivery_mode_text;
        }

        /**
         * Returns the stored list of photo strings as is: null if none was set, not an empty list.
         */
        public List<String> getPickup_img() {
            return pickup_img;
        }

        public void setPickup_img(List<String> pickup_img) {
            this.pickup_img = pickup_img;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDriver_id() {
            return driver_id;
        }

        public void setDriver_id(String driver_id) {
            this.driver_id = driver_id;
        }

        public String getOrder_state() {
            return order_state;
        }

        public void setOrder_state(String order_state) {
            this.order_state = order_state;
        }

        public String getCollection_on_delivery() {
            return collection_on_delivery;
        }

        public void setCollection_on_delivery(String collection_on_delivery) {
            this.collection_on_delivery = collection_on_delivery;
        }

        public List<String> getReturn_receipt_img() {
            return return_receipt_img;
        }

        /**
         * The list is stored by reference. For Java serialization its runtime implementation must
         * be Serializable, as ArrayList is.
         */
        public void setReturn_receipt_img(List<String> return_receipt_img) {
            this.return_receipt_img = return_receipt_img;
        }

        public String getSign_man() {
            return sign_man;
        }

        public void setSign_man(String sign_man) {
            this.sign_man = sign_man;
        }

        public String getWarehouse_entry_coding() {
            return warehouse_entry_coding;
        }

        public void setWarehouse_entry_coding(String warehouse_entry_coding) {
            this.warehouse_entry_coding = warehouse_entry_coding;
        }

        public String getShipping_mark_symbol() {
            return shipping_mark_symbol;
        }

        public void setShipping_mark_symbol(String shipping_mark_symbol) {
            this.shipping_mark_symbol = shipping_mark_symbol;
        }

        public String getShipping_mark_content() {
            return shipping_mark_content;
        }

        public void setShipping_mark_content(String shipping_mark_content) {
            this.shipping_mark_content = shipping_mark_content;
        }

        public String getSettlement_mode_text() {
            return settlement_mode_text;
        }

        public void setSettlement_mode_text(String settlement_mode_text) {
            this.settlement_mode_text = settlement_mode_text;
        }

        public String getConsignee_arrive_pay_amount() {
            return consignee_arrive_pay_amount;
        }

        public void setConsignee_arrive_pay_amount(String consignee_arrive_pay_amount) {
            this.consignee_arrive_pay_amount = consignee_arrive_pay_amount;
        }

        public String getDebours_amount() {
            return debours_amount;
        }

        public void setDebours_amount(String debours_amount) {
            this.debours_amount = debours_amount;
        }

        /**
         * Returns the raw text; no currency, rounding or sign handling is done here.
         */
        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getFreight_amount() {
            return freight_amount;
        }

        public void setFreight_amount(String freight_amount) {
            this.freight_amount = freight_amount;
        }

        /**
         * Returns the text unchanged; this class does no URL parsing or validation.
         */
        public String getQrcodeURL() {
            return qrcodeURL;
        }

        public void setQrcodeURL(String qrcodeURL) {
            this.qrcodeURL = qrcodeURL;
        }

        public String getActual_arrive_date() {
            return actual_arrive_date;
        }

        public void setActual_arrive_date(String actual_arrive_date) {
            this.actual_arrive_date = actual_arrive_date;
        }

        public String getEstimated_arrive_date() {
            return estimated_arrive_date;
        }

        public void setEstimated_arrive_date(String estimated_arrive_date) {
            this.estimated_arrive_date = estimated_arrive_date;
        }

        public String getSign_date() {
            return sign_date;
        }

        public void setSign_date(String sign_date) {
            this.sign_date = sign_date;
        }

        public String getCarrier_address() {
            return carrier_address;
        }

        public void setCarrier_address(String carrier_address) {
            this.carrier_address = carrier_address;
        }

        public String getBill_no() {
            return bill_no;
        }

        public void setBill_no(String bill_no) {
            this.bill_no = bill_no;
        }

        public String getBill_date() {
            return bill_date;
        }

        public void setBill_date(String bill_date) {
            this.bill_date = bill_date;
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

        public String getConsigner_client_account() {
            return consigner_client_account;
        }

        public void setConsigner_client_account(String consigner_client_account) {
            this.consigner_client_account = consigner_client_account;
        }

        public String getConsigner_name() {
            return consigner_name;
        }

        public void setConsigner_name(String consigner_name) {
            this.consigner_name = consigner_name;
        }

        public String getConsigner_unit() {
            return consigner_unit;
        }

        public void setConsigner_unit(String consigner_unit) {
            this.consigner_unit = consigner_unit;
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

        public String getConsigner_tel() {
            return consigner_tel;
        }

        public void setConsigner_tel(String consigner_tel) {
            this.consigner_tel = consigner_tel;
        }

        public String getConsignee_client_account() {
            return consignee_client_account;
        }

        public void setConsignee_client_account(String consignee_client_account) {
            this.consignee_client_account = consignee_client_account;
        }

        public String getConsignee_name() {
            return consignee_name;
        }

        public void setConsignee_name(String consignee_name) {
            this.consignee_name = consignee_name;
        }

        public String getConsignee_unit() {
            return consignee_unit;
        }

        public void setConsignee_unit(String consignee_unit) {
            this.consignee_unit = consignee_unit;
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

        public String getConsignee_tel() {
            return consignee_tel;
        }

        public void setConsignee_tel(String consignee_tel) {
            this.consignee_tel = consignee_tel;
        }

        public String getConsignment_station_name() {
            return consignment_station_name;
        }

        public void setConsignment_station_name(String consignment_station_name) {
            this.consignment_station_name = consignment_station_name;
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

        /**
         * Reads only estimated_arriver_date; getEstimated_arrive_date returns the other,
         * independent field.
         */
        public String getEstimated_arriver_date() {
            return estimated_arriver_date;
        }

        public void setEstimated_arriver_date(String estimated_arriver_date) {
            this.estimated_arriver_date = estimated_arriver_date;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getTotal_packing_quantity() {
            return total_packing_quantity;
        }

        public void setTotal_packing_quantity(String total_packing_quantity) {
            this.total_packing_quantity = total_packing_quantity;
        }

        public String getTotal_weight() {
            return total_weight;
        }

        public void setTotal_weight(String total_weight) {
            this.total_weight = total_weight;
        }

        public String getTotal_volume() {
            return total_volume;
        }

        public void setTotal_volume(String total_volume) {
            this.total_volume = total_volume;
        }

        public String getCarrier_name() {
            return carrier_name;
        }

        public void setCarrier_name(String carrier_name) {
            this.carrier_name = carrier_name;
        }

        public String getCarrier_contact_man() {
            return carrier_contact_man;
        }

        public void setCarrier_contact_man(String carrier_contact_man) {
            this.carrier_contact_man = carrier_contact_man;
        }

        public String getCarrier_contact_way() {
            return carrier_contact_way;
        }

        public void setCarrier_contact_way(String carrier_contact_way) {
            this.carrier_contact_way = carrier_contact_way;
        }

        /**
         * Returns the code alone; the matching label comes from getDelivery_mode_text.
         */
        public String getDelivery_mode() {
            return delivery_mode;
        }

        public void setDelivery_mode(String delivery_mode) {
            this.delivery_mode = delivery_mode;
        }

        public String getService_type() {
            return service_type;
        }

        public void setService_type(String service_type) {
            this.service_type = service_type;
        }

        /**
         * Returns the code alone; the matching label comes from getSettlement_mode_text.
         */
        public String getSettlement_mode() {
            return settlement_mode;
        }

        public void setSettlement_mode(String settlement_mode) {
            this.settlement_mode = settlement_mode;
        }

        public String getRemark() {
            return remark;
        }

        /**
         * Accepts any string, including null, with no length limit or trimming.
         */
        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
