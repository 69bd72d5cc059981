/*
 * Response model for a list of logistics enterprises. Each DataBean holds the company name, logo
 * image, address, service hotline, area and remark as strings, read through plain getters.
 */
package com.valmelio.module.enterprise;

import com.valmelio.base.BaseBean;

import java.util.List;

/**
 * 物流企业列表
 */
public class ShopListByGrantBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * QyyBean.DataBean extends this class, so any field added here also shows up in that
     * single-enterprise result.
     */
    public static class DataBean {

        /**
         * 企业所属区域 id，存为 enterprise_id
         */
        private String shop_area;
        private String company;
        /**
         * logo_img and service_hotline are kept exactly as received; nothing here checks or
         * formats them.
         */
        private String logo_img;
        private String address;
        private String service_hotline;
        /**
         * 主营业务
         */
        private String remark;

        public String getShop_area() {
            return shop_area;
        }

        public String getCompany() {
            return company;
        }

        public String getLogo_img() {
            return logo_img;
        }

        public String getAddress() {
            return address;
        }

        public String getService_hotline() {
            return service_hotline;
        }

        public String getRemark() {
            return remark;
        }
    }
}
