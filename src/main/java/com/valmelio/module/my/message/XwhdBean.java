/*
 * Wraps a list of news and activity entries, each with an id, a title, three counters, a publish
 * time and a logo image value, exposed only through getters.
 */
package com.valmelio.module.my.message;

import com.valmelio.base.BaseBean;

import java.util.List;

/**
 * 新闻活动列表
 */
public class XwhdBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String title;
        /**
         * The reading, like and comment counts are all strings, so a count such as "12" has to be
         * parsed before it can be added or compared numerically.
         */
        private String reading_count;
        /**
         * The publish time is kept as the raw string, with no parsing done here.
         */
        private String publish_time;
        private String likenum;
        private String commentNum;
        private String shop_logo_img;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getReading_count() {
            return reading_count;
        }

        public String getPublish_time() {
            return publish_time;
        }

        public String getLikenum() {
            return likenum;
        }

        public String getCommentNum() {
            return commentNum;
        }

        public String getShop_logo_img() {
            return shop_logo_img;
        }
    }
}
