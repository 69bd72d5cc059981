/*
 * Display names per partition, keyed by the same five names as AppAreaSet; CommonValue uses
 * TONCHENG for both APPName and APPTITLE.
 */
package com.valmelio.common;

public class AppTitleSet {
    public static final String XIYI = "示范应用甲";
    public static final String HUAXI = "";
    public static final String BALIAN = "示范应用乙";
    public static final String TONCHENG = "示范应用丙";
    public static final String HOTBIRD = "示范应用丁";
}
