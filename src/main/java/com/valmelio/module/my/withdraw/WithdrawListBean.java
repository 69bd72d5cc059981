/*
 * Wraps a list of withdrawal applications; each item carries an id, a number, an amount and a
 * date, and pairs a raw state with display texts.
 */
package com.valmelio.module.my.withdraw;

import com.valmelio.base.BaseBean;

import java.util.List;

/**
 * 提现申请列表
 */
public class WithdrawListBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String withdraw_no;
        private String withdraw_type_text;
        /**
         * The amount is a string, so any arithmetic needs it parsed first.
         */
        private String withdraw_amount;
        /**
         * withdraw_state is the raw value, while withdraw_state_text and apply_state_text are
         * separate display strings; this class does not derive one from another.
         */
        private String withdraw_state;
        private String withdraw_state_text;
        private String apply_state_text;
        private String create_date;

        public String getId() {
            return id;
        }

        public String getWithdraw_no() {
            return withdraw_no;
        }

        public String getWithdraw_type_text() {
            return withdraw_type_text;
        }

        public String getWithdraw_amount() {
            return withdraw_amount;
        }

        public String getWithdraw_state() {
            return withdraw_state;
        }

        public String getWithdraw_state_text() {
            return withdraw_state_text;
        }

        public String getApply_state_text() {
            return apply_state_text;
        }

        public String getCreate_date() {
            return create_date;
        }
    }
}
