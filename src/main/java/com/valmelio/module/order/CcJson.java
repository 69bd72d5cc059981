/*
 * Holds the need_vehicle_length list, where each entry offers only an itemText through a getter.
 */
package com.valmelio.module.order;

import java.util.List;

/**
 * 车长：need_vehicle_length 数组
 */
public class CcJson {

    /**
     * It has the same shape as CxJson and differs only in this list's field name.
     */
    private List<DataBean> need_vehicle_length;

    public List<DataBean> getNeed_vehicle_length() {
        return need_vehicle_length;
    }

    public static class DataBean {

        private String itemText;

        public String getItemText() {
            return itemText;
        }
    }
}
