/*
 * An empty outer class with an empty nested DataBean; neither declares any members.
 */
package com.valmelio.module.my.setting;

/**
 * 地址管理（界面只用占位行，不读字段）
 */
public class DzglBean {

    public static class DataBean {
    }
}
