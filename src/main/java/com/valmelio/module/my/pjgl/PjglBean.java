/*
 * Extends BaseBean and adds nothing else; the nested DataBean is empty.
 */
package com.valmelio.module.my.pjgl;

import com.valmelio.base.BaseBean;

/**
 * 评价管理（列表只用占位行，不读字段）
 */
public class PjglBean extends BaseBean {

    public static class DataBean {
    }
}
