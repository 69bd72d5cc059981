/*
 * An empty outer class with an empty nested DataBean; neither declares any members.
 */
package com.valmelio.module.my.jf;

/**
 * 积分使用记录（界面只用占位行，不读字段）
 */
public class SyjlBean {

    public static class DataBean {
    }
}
