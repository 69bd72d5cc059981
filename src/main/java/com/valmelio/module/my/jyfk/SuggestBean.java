/*
 * Wraps a list whose only per-item value is feedback_content, which a getter exposes.
 */
package com.valmelio.module.my.jyfk;

import com.valmelio.base.BaseBean;

import java.util.List;

/**
 * 意见反馈列表
 */
public class SuggestBean extends BaseBean {

    /**
     * If data is never set, getData returns null rather than an empty list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String feedback_content;

        public String getFeedback_content() {
            return feedback_content;
        }
    }
}
