/*
 * Callbacks the presenter calls with each OK reply; list callbacks also receive the requested page
 * number, and the detail callback gets only the bean.
 */
package com.valmelio.module.my.card;

import com.valmelio.base.BaseView;

/**
 * 卡包管理
 */
public interface CardView extends BaseView {
    /**
     * 卡包管理
     */
    void getMemberCardListByMemberId(PackageListBean bean, int page);

    void getCardDebitLogListByCardId(PackageLogListBean bean, int page);

    void getMemberPrepaidCardBagsByMemberId(CardListBean bean, int page);

    void getMemberPrepaidCardBagInfoById(CardBean bean);

    void getMallCardByShopId(VipCardBean bean, int page);
}
