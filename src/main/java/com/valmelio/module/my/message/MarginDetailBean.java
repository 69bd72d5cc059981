/*
 * An empty outer class with an empty nested DataBean; neither declares any members.
 */
package com.valmelio.module.my.message;

/**
 * 保证金明细（界面只用占位行，不读字段）
 */
public class MarginDetailBean {

    public static class DataBean {
    }
}
