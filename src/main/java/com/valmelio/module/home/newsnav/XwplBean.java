/*
 * Response model for a news comment list. Each DataBean is one comment with its id, user_nickname,
 * head_img, create_date, content and an isLiked flag.
 */
package com.valmelio.module.home.newsnav;

import com.valmelio.base.BaseBean;

import java.util.List;

/**
 * 新闻评论列表
 */
public class XwplBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String user_nickname;
        private String head_img;
        /**
         * create_date is the raw string as received; nothing here parses or formats it.
         */
        private String create_date;
        private String content;
        private boolean isLiked;

        public String getId() {
            return id;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getCreate_date() {
            return create_date;
        }

        public String getContent() {
            return content;
        }

        /**
         * This getter is named getIsLiked, while XwDetailBean uses isLiked(), so code reading the
         * two beans calls different accessors.
         */
        public boolean getIsLiked() {
            return isLiked;
        }
    }
}
