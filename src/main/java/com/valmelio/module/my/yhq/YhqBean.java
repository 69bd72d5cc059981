/*
 * An empty outer class with an empty nested DataBean; neither declares any members.
 */
package com.valmelio.module.my.yhq;

/**
 * 优惠券（界面只用占位行，不读字段）
 */
public class YhqBean {

    public static class DataBean {
    }
}
