package com.valmelio.module.my.card;

import com.valmelio.base.BaseView;

/**
 * 卡包管理
 */
public interface CardView extends BaseView {
    /**
     * 卡包管理
     */
    void getMemberCardListByMemberId(PackageListBean bean);

    /**
     * Implementers receive all five callbacks; ones a screen never requests can stay empty.
     */
    void getCardDebitLogListByCardId(PackageLogListBean bean);

    void getMemberPrepaidCardBagsByMemberId(CardListBean bean);

    void getMemberPrepaidCardBagInfoById(CardBean bean);

    void getMallCardByShopId(VipCardBean bean);
}
