/*
 * Extends BaseBean and adds nothing else; its nested DataBean is empty, so only inherited members
 * exist.
 */
package com.valmelio.module.my.friends;

import com.valmelio.base.BaseBean;

/**
 * 推广排行（界面尚不读字段）
 */
public class PromotionRankingBean extends BaseBean {

    public static class DataBean {
    }
}
