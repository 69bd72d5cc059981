/*
 * Data holder for a cooperation request that the presenters send with AppNet.saveCooperation. It
 * has six string fields, each with a plain getter and setter.
 */
package com.valmelio.module.enterprise;

public class EnterpriseBean {

    /**
     * All fields start as null until their setter is called. No setter checks, trims or rejects
     * its value.
     */
    private String company_name;
    private String member_id;
    private String cooperation_area;
    private String contact_way;
    private String company_address;
    /**
     * Holds a string that refers to the license image, not the image data itself.
     */
    private String business_license_img;

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getCooperation_area() {
        return cooperation_area;
    }

    public void setCooperation_area(String cooperation_area) {
        this.cooperation_area = cooperation_area;
    }

    public String getContact_way() {
        return contact_way;
    }

    public void setContact_way(String contact_way) {
        this.contact_way = contact_way;
    }

    public String getCompany_address() {
        return company_address;
    }

    public void setCompany_address(String company_address) {
        this.company_address = company_address;
    }

    public String getBusiness_license_img() {
        return business_license_img;
    }

    public void setBusiness_license_img(String business_license_img) {
        this.business_license_img = business_license_img;
    }
}
