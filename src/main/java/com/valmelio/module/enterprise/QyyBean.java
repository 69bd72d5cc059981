package com.valmelio.module.enterprise;

import com.valmelio.base.BaseBean;

/**
 * 按关键字或扫码查到的物流企业
 */
public class QyyBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * 企业所属区域 id，存为 enterprise_id
         */
        private String shop_area;
        private String company;
        private String logo_img;

        public String getShop_area() {
            return shop_area;
        }

        public String getCompany() {
            return company;
        }

        public String getLogo_img() {
            return logo_img;
        }
    }
}
