package com.valmelio.module.my.card;

import com.valmelio.base.BaseBean;

/**
 * 卡包中的一张储值卡
 */
public class CardBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The card-bag record CardListBean lists, with its remark and creation date.
     */
    public static class DataBean extends CardListBean.DataBean {

        private String remark;
        private String create_date;

        public String getRemark() {
            return remark;
        }

        public String getCreate_date() {
            return create_date;
        }
    }
}
