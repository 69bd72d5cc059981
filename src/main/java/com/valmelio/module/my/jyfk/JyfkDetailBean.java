/*
 * Holds the parsed response for one exception report's detail. The outer bean adds a data object
 * to whatever BaseBean carries. DataBean keeps every report attribute as a string, plus a list of
 * picture strings, with a plain getter and setter for each. The detail presenter receives this
 * type from a Gson-based callback and passes it to the view as is. DataBean is Serializable, so an
 * instance can travel in an Intent or Bundle, and any field added later must be serializable too.
 */
package com.valmelio.module.my.jyfk;

import com.valmelio.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class JyfkDetailBean extends BaseBean {

    /**
     * Stays null if the response has no data key, since Gson leaves absent fields unset.
     */
    private DataBean data;

    public DataBean getData() {
        // Returns the stored object directly; it stays null until setData or parsing assigns it.
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Field names are in snake_case because, under Gson's default naming, each field is filled
     * from the JSON key with exactly the same name; renaming one leaves it null. Declaration order
     * does not matter, which is why some fields sit between accessors.
     */
    public static class DataBean implements Serializable {

        /**
         * All values, including ids, dates and the state, are kept as raw strings; nothing is
         * parsed or formatted here, so consumers must format and check them.
         */
        private String id;
        private String location;
        private String location_type;
        private String happen_date;
        private String contact_man;
        private String report_content;
        private String type;
        private String link;
        private String address;
        private String contact_way;
        private String report_man;
        private String state;
        private String bill_type;
        private String bill_no;
        /**
         * The check_ and finish_ groups each come as four separate fields: a person value, a
         * nickname, a date and a remark; setting one never fills the others.
         */
        private String check_man;
        private String check_man_nickname;
        private String check_date;
        private String check_remark;
        private String finish_man;
        private String finish_man_nickname;
        private String finish_date;
        private String finish_remark;
        private String no;

        public String getCreate_user_nickname() {
            return create_user_nickname;
        }

        public void setCreate_user_nickname(String create_user_nickname) {
            this.create_user_nickname = create_user_nickname;
        }

        /**
         * Declared after its accessors; Java lets a field be used before its declaration inside a
         * class body, so this placement has no effect.
         */
        private String create_user_nickname;
        private String report_man_nickname;

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public String getReport_man_nickname() {
            return report_man_nickname;
        }

        public void setReport_man_nickname(String report_man_nickname) {
            this.report_man_nickname = report_man_nickname;
        }

        public String getBill_type() {
            return bill_type;
        }

        public void setBill_type(String bill_type) {
            this.bill_type = bill_type;
        }

        public String getBill_no() {
            return bill_no;
        }

        public void setBill_no(String bill_no) {
            this.bill_no = bill_no;
        }

        public String getCheck_man() {
            return check_man;
        }

        public void setCheck_man(String check_man) {
            this.check_man = check_man;
        }

        public String getCheck_man_nickname() {
            return check_man_nickname;
        }

        public void setCheck_man_nickname(String check_man_nickname) {
            this.check_man_nickname = check_man_nickname;
        }

        public String getCheck_date() {
            return check_date;
        }

        public void setCheck_date(String check_date) {
            this.check_date = check_date;
        }

        public String getCheck_remark() {
            return check_remark;
        }

        public void setCheck_remark(String check_remark) {
            this.check_remark = check_remark;
        }

        public String getFinish_man() {
            return finish_man;
        }

        public void setFinish_man(String finish_man) {
            this.finish_man = finish_man;
        }

        public String getFinish_man_nickname() {
            return finish_man_nickname;
        }

        public void setFinish_man_nickname(String finish_man_nickname) {
            this.finish_man_nickname = finish_man_nickname;
        }

        public String getFinish_date() {
            return finish_date;
        }

        public void setFinish_date(String finish_date) {
            this.finish_date = finish_date;
        }

        public String getFinish_remark() {
            return finish_remark;
        }

        public void setFinish_remark(String finish_remark) {
            this.finish_remark = finish_remark;
        }

        public String getContact_way() {
            return contact_way;
        }

        public void setContact_way(String contact_way) {
            this.contact_way = contact_way;
        }

        private String create_date;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getReport_man() {
            return report_man;
        }

        public void setReport_man(String report_man) {
            this.report_man = report_man;
        }

        /**
         * pictures is the only non-string field. Gson fills it from a JSON array, and it stays
         * null rather than empty when the key is absent, so a loop over it needs a null guard.
         */
        private List<String> pictures;

        public String getLocation_type() {
            return location_type;
        }

        public void setLocation_type(String location_type) {
            this.location_type = location_type;
        }

        public String getHappen_date() {
            return happen_date;
        }

        public void setHappen_date(String happen_date) {
            this.happen_date = happen_date;
        }

        public String getContact_man() {
            return contact_man;
        }

        public void setContact_man(String contact_man) {
            this.contact_man = contact_man;
        }

        public String getReport_content() {
            return report_content;
        }

        public void setReport_content(String report_content) {
            this.report_content = report_content;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getCreate_user() {
            return create_user;
        }

        public void setCreate_user(String create_user) {
            this.create_user = create_user;
        }

        /**
         * Independent of create_user_nickname; neither value is derived from the other.
         */
        private String create_user;

        public String getCreate_date() {
            return create_date;
        }

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
        }

        public List<String> getPictures() {
            // Returns the stored list itself, not a copy, so changes a caller makes to it show up
            // in this bean.
            return pictures;
        }

        public void setPictures(List<String> pictures) {
            // Stores the caller's list by reference; later changes to that list also change this
            // bean.
            this.pictures = pictures;
        }
    }
}
