/*
 * Wraps a list of recharge records, each with a type label, an amount, a remark and a creation
 * date, all as strings.
 */
package com.valmelio.module.my.recharge;

import com.valmelio.base.BaseBean;

import java.util.List;

/**
 * 充值记录
 */
public class RechargeRecordBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String type_text;
        /**
         * The amount is a string, so totals or comparisons need the text parsed first.
         */
        private String amount;
        private String remark;
        private String create_date;

        public String getType_text() {
            return type_text;
        }

        public String getAmount() {
            return amount;
        }

        public String getRemark() {
            return remark;
        }

        public String getCreate_date() {
            return create_date;
        }
    }
}
