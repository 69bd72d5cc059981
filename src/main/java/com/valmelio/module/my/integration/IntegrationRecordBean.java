/*
 * Wraps a list of change records, each with a name, a score text and a creation date, all read
 * through getters only.
 */
package com.valmelio.module.my.integration;

import com.valmelio.base.BaseBean;

import java.util.List;

/**
 * 积分变动记录
 */
public class IntegrationRecordBean extends BaseBean {

    /**
     * Until something fills it, data is null, so a caller that iterates it must handle both null
     * and an empty list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String change_name;
        /**
         * 如 "12.00"
         */
        private String change_score;
        /**
         * The date stays the raw string, so any sorting or formatting happens wherever it is read.
         */
        private String create_date;

        public String getChange_name() {
            return change_name;
        }

        public String getChange_score() {
            return change_score;
        }

        public String getCreate_date() {
            return create_date;
        }
    }
}
