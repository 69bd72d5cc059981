/*
 * An empty outer class with an empty nested DataBean; neither declares any members.
 */
package com.valmelio.module.order;

/**
 * 报价记录（界面只用占位行，不读字段）
 */
public class BidInfoBean {

    public static class DataBean {
    }
}
