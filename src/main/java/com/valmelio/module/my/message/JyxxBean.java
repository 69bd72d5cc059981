/*
 * An empty outer class with an empty nested DataBean; neither declares any members.
 */
package com.valmelio.module.my.message;

/**
 * 交易消息（界面只用占位行，不读字段）
 */
public class JyxxBean {

    public static class DataBean {
    }
}
