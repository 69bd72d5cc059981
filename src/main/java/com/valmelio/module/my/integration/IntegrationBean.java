/*
 * Holds one account object under data and exposes it through getters only, so an instance built
 * with new keeps every field null.
 */
package com.valmelio.module.my.integration;

import com.valmelio.base.BaseBean;

/**
 * 积分账户
 */
public class IntegrationBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        /**
         * Both score values are strings, so any arithmetic on them needs parsing first; the frozen
         * part is a separate field from white_score.
         */
        private String white_score;
        private String white_score_frozen;

        public String getId() {
            return id;
        }

        public String getWhite_score() {
            return white_score;
        }

        public String getWhite_score_frozen() {
            return white_score_frozen;
        }
    }
}
