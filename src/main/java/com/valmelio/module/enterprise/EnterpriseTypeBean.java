/*
 * Response model listing enterprise types, each DataBean pairing an id with its
 * enterprise_type_name label.
 */
package com.valmelio.module.enterprise;

import com.valmelio.base.BaseBean;

import java.util.List;

/**
 * 企业类型
 */
public class EnterpriseTypeBean extends BaseBean {

    /**
     * One entry per type, in the order the response gives them.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String enterprise_type_name;

        public String getId() {
            return id;
        }

        public String getEnterprise_type_name() {
            return enterprise_type_name;
        }
    }
}
