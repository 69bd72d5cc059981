/*
 * Here data is a bare int rather than a nested object, so it defaults to 0.
 */
package com.valmelio.module.order;

import com.valmelio.base.BaseBean;

/**
 * GPS 上传频率（秒）
 */
public class GpsFrequencyBean extends BaseBean {

    private int data;

    public int getData() {
        return data;
    }
}
