/*
 * Contract whose single callback hands a PromotionRankingBean to its implementer.
 */
package com.valmelio.module.my.friends;

import com.valmelio.base.BaseView;

public interface PromotionRankingView extends BaseView {

    void getPromotionRankingList(PromotionRankingBean bean);
}
