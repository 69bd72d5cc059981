/*
 * Wraps a list of dictionary items, each pairing an itemKey with an itemText and read through
 * getters only.
 */
package com.valmelio.module.my.jyfk;

import com.valmelio.base.BaseBean;

import java.util.List;

/**
 * 数据字典项
 */
public class CxBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The item text field has the same name, itemText, as the items in CcJson and CxJson.
         */
        private String itemKey;
        private String itemText;

        public String getItemKey() {
            return itemKey;
        }

        public String getItemText() {
            return itemText;
        }
    }
}
