/*
 * Holds a list of service entries, each with an id, a name, an items string and two value strings,
 * as plain Serializable data with no logic.
 */
package com.valmelio.module.order;

import java.io.Serializable;
import java.util.List;

public class ZZfwJson implements Serializable {

    /**
     * Null until set; the whole object serializes only if the List implementation passed in is
     * itself Serializable.
     */
    private List<DataBean> sendservice;

    public List<DataBean> getSendservice() {
        return sendservice;
    }

    public void setSendservice(List<DataBean> sendservice) {
        this.sendservice = sendservice;
    }

    /**
     * Must stay Serializable, or serializing a non-empty sendservice list fails. No
     * serialVersionUID is declared, so changing the fields changes the computed one and older
     * serialized forms no longer read back.
     */
    public static class DataBean implements Serializable {

        private String set_id;
        private String name;
        private String html_items;
        /**
         * value and radioValue are separate fields and are not kept in step here.
         */
        private String value;
        private String radioValue;

        public String getSet_id() {
            return set_id;
        }

        public void setSet_id(String set_id) {
            this.set_id = set_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getHtml_items() {
            return html_items;
        }

        public void setHtml_items(String html_items) {
            this.html_items = html_items;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getRadioValue() {
            return radioValue;
        }

        public void setRadioValue(String radioValue) {
            this.radioValue = radioValue;
        }

    }
}
