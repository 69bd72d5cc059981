/*
 * An empty outer class with an empty nested DataBean; neither declares any members.
 */
package com.valmelio.module.my.message;

/**
 * 消息列表（界面只用占位行，不读字段）
 */
public class MessageListBean {

    public static class DataBean {
    }
}
