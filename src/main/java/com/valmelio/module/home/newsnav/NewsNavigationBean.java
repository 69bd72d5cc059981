/*
 * Response model for news navigation columns: each DataBean pairs a column id with its nav_name
 * label.
 */
package com.valmelio.module.home.newsnav;

import com.valmelio.base.BaseBean;

import java.util.List;

/**
 * 新闻导航栏目
 */
public class NewsNavigationBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String nav_name;

        public String getId() {
            return id;
        }

        public String getNav_name() {
            return nav_name;
        }
    }
}
