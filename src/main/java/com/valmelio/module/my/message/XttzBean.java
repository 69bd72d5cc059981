/*
 * An empty outer class with an empty nested DataBean; neither declares any members.
 */
package com.valmelio.module.my.message;

/**
 * 系统通知（界面只用占位行，不读字段）
 */
public class XttzBean {

    public static class DataBean {
    }
}
