/*
 * Holds the verification result returned by the server: the envelope from BaseBean plus a data
 * object whose string fields the two result screens read. The state code drives both screens, the
 * image fields feed the identity details screen, and the audit remark is shown on failure.
 */
package com.valmelio.module.my.sfrz;

import com.valmelio.base.BaseBean;

public class RzResultBean extends BaseBean {

    /**
     * Both screens read fields from this without a null check, so an accepted response is expected
     * to carry it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Inner, non-static class, so each instance belongs to an enclosing RzResultBean.
     */
    public class DataBean {

        private String driver_front_img;
        private String driver_reverse_img;
        /**
         * Name, ID number and cert_number are shown on the details screen only when state is not
         * "0".
         */
        private String name;
        private String idcard;
        /**
         * ID card front and reverse image paths, handled the same way as the licence images.
         */
        private String idcard_front_img;
        private String idcard_reverse_img;
        private String company_name;
        private String legal_person;
        private String cert_number;
        private String registration_type;
        private String business_front_img;
        private String business_reverse_img;
        private String cert_level;
        /**
         * Status code kept as a string; both screens compare it with equals against "0", "1" and
         * "2" to choose what to show.
         */
        private String state;
        /**
         * Shown after the "Reason:" prefix on the result screen when state is "2".
         */
        private String audit_remark;

        public String getDriver_front_img() {
            return driver_front_img;
        }

        public void setDriver_front_img(String driver_front_img) {
            this.driver_front_img = driver_front_img;
        }

        public String getDriver_reverse_img() {
            return driver_reverse_img;
        }

        public void setDriver_reverse_img(String driver_reverse_img) {
            this.driver_reverse_img = driver_reverse_img;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIdcard() {
            return idcard;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public String getIdcard_front_img() {
            return idcard_front_img;
        }

        public void setIdcard_front_img(String idcard_front_img) {
            this.idcard_front_img = idcard_front_img;
        }

        public String getIdcard_reverse_img() {
            return idcard_reverse_img;
        }

        public void setIdcard_reverse_img(String idcard_reverse_img) {
            this.idcard_reverse_img = idcard_reverse_img;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getLegal_person() {
            return legal_person;
        }

        public void setLegal_person(String legal_person) {
            this.legal_person = legal_person;
        }

        public String getCert_number() {
            return cert_number;
        }

        public void setCert_number(String cert_number) {
            this.cert_number = cert_number;
        }

        public String getRegistration_type() {
            return registration_type;
        }

        public void setRegistration_type(String registration_type) {
            this.registration_type = registration_type;
        }

        public String getBusiness_front_img() {
            return business_front_img;
        }

        public void setBusiness_front_img(String business_front_img) {
            this.business_front_img = business_front_img;
        }

        public String getBusiness_reverse_img() {
            return business_reverse_img;
        }

        public void setBusiness_reverse_img(String business_reverse_img) {
            this.business_reverse_img = business_reverse_img;
        }

        public String getCert_level() {
            return cert_level;
        }

        public void setCert_level(String cert_level) {
            this.cert_level = cert_level;
        }

        /**
         * The result screen also saves this value under "sfshstate" before updating its panels.
         */
        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getAudit_remark() {
            return audit_remark;
        }

        public void setAudit_remark(String audit_remark) {
            this.audit_remark = audit_remark;
        }
    }
}
