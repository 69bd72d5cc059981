/*
 * Response model whose data holds a page title and its HTML content, which SinglePageActivity
 * displays.
 */
package com.valmelio.module.login;

import com.valmelio.base.BaseBean;

/**
 * 单页面（用户协议、隐私政策等）
 */
public class SinglePageBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        /**
         * HTML markup that SinglePageActivity renders with Html.fromHtml.
         */
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
