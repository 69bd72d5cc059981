/*
 * Holds a reply listing a waybill's reviews: data has one DataBean per review with reviewer name,
 * text, date, star count and image strings. There are no setters, so the fields are filled
 * reflectively, as JSON parsing does.
 */
package com.valmelio.module.order;

import com.valmelio.base.BaseBean;

import java.util.List;

/**
 * 运单评价列表
 */
public class PjDetailBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String user_name;
        private String comment_content;
        private String comment_date;
        /**
         * 1 到 5 星
         */
        private int comment_star;
        private List<String> imgs;

        public String getUser_name() {
            return user_name;
        }

        public String getComment_content() {
            return comment_content;
        }

        public String getComment_date() {
            return comment_date;
        }

        /**
         * Returns 0 when the reply has no star value, because an int field keeps its default.
         */
        public int getComment_star() {
            return comment_star;
        }

        public List<String> getImgs() {
            return imgs;
        }
    }
}
