/*
 * Holds the login response: the BaseBean part, whose getText is what LoginPresent shows on a
 * non-OK reply, plus a nested DataBean of 28 String fields covering the session, user, role,
 * partner and area. Every field has a plain getter and setter that store and return the value as
 * is, with no checks or conversion.
 */
package com.valmelio.module.login;

import com.valmelio.base.BaseBean;

public class LoginBean extends BaseBean {

    /**
     * Stays null until setData runs or the response fills it, so callers of getData must allow for
     * null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so a DataBean can be created without an enclosing LoginBean.
     */
    public static class DataBean {

        /**
         * Every value here is a String, even ones such as userFirstLogin, state or the ids. Code
         * that needs a number or a flag must parse it and allow for null, since unset fields start
         * null.
         */
        private String sessionId;
        private String user_id;
        private String userRoleId;
        private String partnerId;
        private String phone;
        private String type;
        private String talent_type_code;
        private String clientAccount;
        private String userFirstLogin;
        private String user_nickname;
        /**
         * Separate from user_id; getId returns this field, not user_id.
         */
        private String id;
        private String state;
        private String userRoleName;
        private String parentRoleId;
        private String memberCode;
        private String branchId;
        private String address;
        private String parentRoleName;
        private String partnerName;
        private String head_img;
        private String partnerFirstLogin;
        private String areaId;
        private String partnerTypeCode;
        private String partnerRoleType;
        private String app_area;
        private String user_account;
        private String platform_app_area;
        private String driver_work_state;

        /**
         * The accessors follow a different order from the fields; those for userRoleId and
         * partnerId come last.
         */
        public String getSessionId() {
            return sessionId;
        }

        /**
         * Setters store whatever is given, including null or empty text.
         */
        public void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }

        public String getDriver_work_state() {
            return driver_work_state;
        }

        public void setDriver_work_state(String driver_work_state) {
            this.driver_work_state = driver_work_state;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTalent_type_code() {
            return talent_type_code;
        }

        public void setTalent_type_code(String talent_type_code) {
            this.talent_type_code = talent_type_code;
        }

        public String getClientAccount() {
            return clientAccount;
        }

        public void setClientAccount(String clientAccount) {
            this.clientAccount = clientAccount;
        }

        public String getUserFirstLogin() {
            return userFirstLogin;
        }

        public void setUserFirstLogin(String userFirstLogin) {
            this.userFirstLogin = userFirstLogin;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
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

        public String getUserRoleName() {
            return userRoleName;
        }

        public void setUserRoleName(String userRoleName) {
            this.userRoleName = userRoleName;
        }

        public String getParentRoleId() {
            return parentRoleId;
        }

        public void setParentRoleId(String parentRoleId) {
            this.parentRoleId = parentRoleId;
        }

        public String getMemberCode() {
            return memberCode;
        }

        public void setMemberCode(String memberCode) {
            this.memberCode = memberCode;
        }

        public String getBranchId() {
            return branchId;
        }

        public void setBranchId(String branchId) {
            this.branchId = branchId;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getParentRoleName() {
            return parentRoleName;
        }

        public void setParentRoleName(String parentRoleName) {
            this.parentRoleName = parentRoleName;
        }

        public String getPartnerName() {
            return partnerName;
        }

        public void setPartnerName(String partnerName) {
            this.partnerName = partnerName;
        }

        public String getHead_img() {
            return head_img;
        }

        public void setHead_img(String head_img) {
            this.head_img = head_img;
        }

        public String getPartnerFirstLogin() {
            return partnerFirstLogin;
        }

        public void setPartnerFirstLogin(String partnerFirstLogin) {
            this.partnerFirstLogin = partnerFirstLogin;
        }

        public String getAreaId() {
            return areaId;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public String getPartnerTypeCode() {
            return partnerTypeCode;
        }

        public void setPartnerTypeCode(String partnerTypeCode) {
            this.partnerTypeCode = partnerTypeCode;
        }

        public String getPartnerRoleType() {
            return partnerRoleType;
        }

        public void setPartnerRoleType(String partnerRoleType) {
            this.partnerRoleType = partnerRoleType;
        }

        public String getApp_area() {
            return app_area;
        }

        public void setApp_area(String app_area) {
            this.app_area = app_area;
        }

        public String getUser_account() {
            return user_account;
        }

        public void setUser_account(String user_account) {
            this.user_account = user_account;
        }

        public String getPlatform_app_area() {
            return platform_app_area;
        }

        public void setPlatform_app_area(String platform_app_area) {
            this.platform_app_area = platform_app_area;
        }

        public String getUserRoleId() {
            return userRoleId;
        }

        public void setUserRoleId(String userRoleId) {
            this.userRoleId = userRoleId;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public void setPartnerId(String partnerId) {
            this.partnerId = partnerId;
        }
    }
}
