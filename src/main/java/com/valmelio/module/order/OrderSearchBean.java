/*
 * A mutable holder for order list filters: nine strings, each with a getter and a setter, all null
 * until set. Nothing here builds a query; whoever reads it decides which non-null values to send.
 */
package com.valmelio.module.order;

/**
 * 运单列表的筛选条件
 */
public class OrderSearchBean {

    private String consigner_man;
    private String consigner_phone;
    private String consignee_man;
    private String consignee_phone;
    private String driver_name;
    private String driver_phone;
    private String vehicle_num;
    /**
     * Both dates are plain strings, and nothing here checks their format or that start_date comes
     * before end_date.
     */
    private String start_date;
    private String end_date;

    public String getConsigner_man() {
        return consigner_man;
    }

    /**
     * Each setter stores its argument exactly as given, so an empty string and null stay distinct
     * values for whoever builds the request.
     */
    public void setConsigner_man(String consigner_man) {
        this.consigner_man = consigner_man;
    }

    public String getConsigner_phone() {
        return consigner_phone;
    }

    public void setConsigner_phone(String consigner_phone) {
        this.consigner_phone = consigner_phone;
    }

    public String getConsignee_man() {
        return consignee_man;
    }

    public void setConsignee_man(String consignee_man) {
        this.consignee_man = consignee_man;
    }

    public String getConsignee_phone() {
        return consignee_phone;
    }

    public void setConsignee_phone(String consignee_phone) {
        this.consignee_phone = consignee_phone;
    }

    public String getDriver_name() {
        return driver_name;
    }

    public void setDriver_name(String driver_name) {
        this.driver_name = driver_name;
    }

    public String getDriver_phone() {
        return driver_phone;
    }

    public void setDriver_phone(String driver_phone) {
        this.driver_phone = driver_phone;
    }

    public String getVehicle_num() {
        return vehicle_num;
    }

    public void setVehicle_num(String vehicle_num) {
        this.vehicle_num = vehicle_num;
    }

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
}
