/*
 * Response model that wraps the work_state string in DataBean, read as getData().getWork_state().
 */
package com.valmelio.module.my;

import com.valmelio.base.BaseBean;

/**
 * 司机上下班状态
 */
public class WorkStateBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * "1" 上班，其他为下班
         */
        private String work_state;

        /**
         * The value is a string, so compare it with equals("1") rather than parsing it.
         */
        public String getWork_state() {
            return work_state;
        }
    }
}
