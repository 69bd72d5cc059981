/*
 * Per-partition WeChat Pay app ids keyed like AppAreaSet; CommonValue.WXAPPID takes the TONCHENG
 * entry.
 */
package com.valmelio.common;

public class WechatPaySet {
    public static final String XIYI = "YOUR_WECHAT_APP_ID_1";
    public static final String HUAXI = "";
    public static final String BALIAN = "YOUR_WECHAT_APP_ID_2";
    public static final String TONCHENG = "";
    public static final String HOTBIRD = "";
}
