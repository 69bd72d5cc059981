/*
 * Carries one user profile: avatar, nickname, phone, full name, gender, birthday and three address
 * levels, all as strings read through getters.
 */
package com.valmelio.module.my.userinfo;

import com.valmelio.base.BaseBean;

/**
 * 个人信息
 */
public class UserInfoBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String head_img;
        private String user_nickname;
        private String phone;
        private String full_name;
        /**
         * Gender and birthday are strings as received; no parsing or validation happens here.
         */
        private String gender;
        private String birthday;
        /**
         * Province, city and district are kept in separate fields, so showing the whole region
         * means joining the three getters.
         */
        private String province_name;
        private String city_name;
        private String district_name;

        public String getHead_img() {
            return head_img;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getPhone() {
            return phone;
        }

        public String getFull_name() {
            return full_name;
        }

        public String getGender() {
            return gender;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getProvince_name() {
            return province_name;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getDistrict_name() {
            return district_name;
        }
    }
}
