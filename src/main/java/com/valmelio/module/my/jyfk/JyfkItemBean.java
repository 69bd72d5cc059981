/*
 * Wraps a list of report entries, each carrying an id, a number, a state, the report text and a
 * creation date, all kept as strings.
 */
package com.valmelio.module.my.jyfk;

import com.valmelio.base.BaseBean;

import java.util.List;

/**
 * 异常反馈列表
 */
public class JyfkItemBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String no;
        /**
         * The state is a string code as received; this class does not map it to a label, so any
         * display text is chosen by the reader.
         */
        private String state;
        private String report_content;
        private String create_date;

        public String getId() {
            return id;
        }

        public String getNo() {
            return no;
        }

        public String getState() {
            return state;
        }

        public String getReport_content() {
            return report_content;
        }

        public String getCreate_date() {
            return create_date;
        }
    }
}
