/*
 * An empty outer class with an empty nested DataBean; neither declares any members.
 */
package com.valmelio.module.order;

/**
 * 运单列表项（调用方只声明列表，不读字段）
 */
public class OrderItemBean {

    public static class DataBean {
    }
}
