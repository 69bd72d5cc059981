/*
 * An empty outer class with an empty nested DataBean; neither declares any fields or methods.
 */
package com.valmelio.module.my.dszh;

/**
 * 代收账户（界面只用占位行，不读字段）
 */
public class DszhBean {

    public static class DataBean {
    }
}
