/*
 * Holds one goods line of a shipment: destination province, city and district (each with an id),
 * receiver details, a packing note, and count, weight and volume, all as plain strings.
 * GoodsDetailAdapter reads the name, pack, quantity fields and consignee name, contact and
 * address; the ids and telephone are only carried along. Getters return exactly what was set, null
 * included, and nothing is validated or converted.
 */
package com.valmelio.module.home.place;

public class GoodsDetailBean {

    /**
     * Each region name has its own id field and the two are set separately, so nothing keeps them
     * consistent.
     */
    private String consignee_province_id;
    private String consignee_province;
    private String consignee_city_id;
    private String consignee_city;
    private String consignee_district_id;
    private String consignee_district;
    /**
     * The adapter shows this name and falls back to consignee_man when it is empty.
     */
    private String consignee_name;
    private String consignee_man;
    private String consignee_tel;
    /**
     * Shown together with the name on one row; an empty address hides that row.
     */
    private String consignee_address;

    /**
     * Appended after the goods name in parentheses, only when not empty.
     */
    private String pack;
    /**
     * id, goods_source_id and goods_detail_id are three separate identifiers; none of them is read
     * by the adapter.
     */
    private String id;
    private String goods_name;
    /**
     * The adapter appends 件, 吨 and 方 itself, so a value that already carries its unit shows it
     * twice, e.g. "10件" becomes "10件件".
     */
    private String packing_quantity;
    private String weight;
    private String volume;
    private String goods_source_id;
    private String goods_detail_id;

    public String getConsignee_province_id() {
        return consignee_province_id;
    }

    public void setConsignee_province_id(String consignee_province_id) {
        this.consignee_province_id = consignee_province_id;
    }

    public String getConsignee_province() {
        return consignee_province;
    }

    public void setConsignee_province(String consignee_province) {
        this.consignee_province = consignee_province;
    }

    public String getConsignee_city_id() {
        return consignee_city_id;
    }

    public void setConsignee_city_id(String consignee_city_id) {
        this.consignee_city_id = consignee_city_id;
    }

    public String getConsignee_city() {
        return consignee_city;
    }

    public void setConsignee_city(String consignee_city) {
        this.consignee_city = consignee_city;
    }

    public String getConsignee_district_id() {
        return consignee_district_id;
    }

    public void setConsignee_district_id(String consignee_district_id) {
        this.consignee_district_id = consignee_district_id;
    }

    public String getConsignee_district() {
        return consignee_district;
    }

    public void setConsignee_district(String consignee_district) {
        this.consignee_district = consignee_district;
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

    public String getConsignee_tel() {
        return consignee_tel;
    }

    public void setConsignee_tel(String consignee_tel) {
        this.consignee_tel = consignee_tel;
    }

    public String getConsignee_address() {
        return consignee_address;
    }

    public void setConsignee_address(String consignee_address) {
        this.consignee_address = consignee_address;
    }

    public String getPack() {
        return pack;
    }

    public void setPack(String pack) {
        this.pack = pack;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Unlike the other fields the adapter shows, the name is read directly rather than through
     * StringUtils.CS.
     */
    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getPacking_quantity() {
        return packing_quantity;
    }

    public void setPacking_quantity(String packing_quantity) {
        this.packing_quantity = packing_quantity;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getGoods_source_id() {
        return goods_source_id;
    }

    public void setGoods_source_id(String goods_source_id) {
        this.goods_source_id = goods_source_id;
    }

    public String getGoods_detail_id() {
        return goods_detail_id;
    }

    public void setGoods_detail_id(String goods_detail_id) {
        this.goods_detail_id = goods_detail_id;
    }
}
