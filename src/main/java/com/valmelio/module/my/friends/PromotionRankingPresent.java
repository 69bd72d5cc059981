/*
 * Presenter typed to PromotionRankingView, declaring no members beyond BasePresent.
 */
package com.valmelio.module.my.friends;

import com.valmelio.base.BasePresent;

public class PromotionRankingPresent extends BasePresent<PromotionRankingView> {
}
