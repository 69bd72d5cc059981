/*
 * Home carousel response holding three string arrays: images, link urls and titles.
 */
package com.valmelio.module.home.banner;

import com.valmelio.base.BaseBean;

/**
 * 首页轮播图
 */
public class BannerBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * These are three separate arrays, not a list of slides. A caller that pairs them by index
         * should check each array's length.
         */
        private String[] banner_img;
        private String[] url;
        private String[] banner_title;

        public String[] getBanner_img() {
            return banner_img;
        }

        public String[] getUrl() {
            return url;
        }

        public String[] getBanner_title() {
            return banner_title;
        }
    }
}
