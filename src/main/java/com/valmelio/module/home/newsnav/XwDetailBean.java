/*
 * Response model for one news item: its title, its content, like and comment counts, and an
 * isLiked flag.
 */
package com.valmelio.module.home.newsnav;

import com.valmelio.base.BaseBean;

/**
 * 新闻详情
 */
public class XwDetailBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        private String content;
        /**
         * The counts arrive as strings, so parse likenum before changing it, for example after a
         * like.
         */
        private String likenum;
        private String commentNum;
        /**
         * A primitive boolean, so it reads false when the response leaves it unset.
         */
        private boolean isLiked;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getLikenum() {
            return likenum;
        }

        public String getCommentNum() {
            return commentNum;
        }

        public boolean isLiked() {
            return isLiked;
        }
    }
}
