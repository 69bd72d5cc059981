/*
 * An empty outer class with an empty nested DataBean; neither declares any members.
 */
package com.valmelio.module.my.mywallet;

/**
 * 消费记录（界面只用占位行，不读字段）
 */
public class XfjlBean {

    public static class DataBean {
    }
}
