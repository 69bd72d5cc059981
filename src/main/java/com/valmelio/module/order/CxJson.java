/*
 * Holds the need_vehicle_type list, where each entry offers only an itemText through a getter.
 */
package com.valmelio.module.order;

import java.util.List;

/**
 * 车型：need_vehicle_type 数组
 */
public class CxJson {

    /**
     * It has the same shape as CcJson and differs only in this list's field name.
     */
    private List<DataBean> need_vehicle_type;

    public List<DataBean> getNeed_vehicle_type() {
        return need_vehicle_type;
    }

    public static class DataBean {

        private String itemText;

        public String getItemText() {
            return itemText;
        }
    }
}
