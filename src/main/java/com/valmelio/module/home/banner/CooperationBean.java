/*
 * Plain data holder for one partner's details, as the class comment says, with six String
 * properties. Each property has a get and set pair that reads or writes the field directly, with
 * no checks, copying or defaults. Every field starts as null and stays null until its setter runs.
 */
package com.valmelio.module.home.banner;

public class CooperationBean {

    /**
     * 合作商详细
     */

    private String member_id;
    private String company_name;
    private String cooperation_area;
    private String contact_way;
    private String company_address;
    /**
     * Kept as a String like the other fields; nothing in this class loads, parses or checks it.
     */
    private String business_license_img;

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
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
