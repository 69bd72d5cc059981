/*
 * Partition codes, one per app area. CommonValue.APPAREA selects TONCHENG, and the same five names
 * recur in ShopIdSet, WechatPaySet and AppTitleSet, so each area lines up across those classes.
 */
package com.valmelio.common;

public class AppAreaSet {
    public static final String XIYI = "80f76ad611ab40c3883cf6401cfac6da";
    public static final String HUAXI = "5276d3e5e674450c8ee82f819945f6e8";
    public static final String BALIAN = "95968c0317f0415bae679357dc05a7ca";
    public static final String TONCHENG = "0e7f5b7d1313448584adab26b924b473";
    public static final String HOTBIRD = "b2bbc882a4ab49299be4158ed3710285";
}
