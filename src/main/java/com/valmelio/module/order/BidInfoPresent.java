/*
 * Presenter for the bid-info screen, typed to BidInfoView.
 */
package com.valmelio.module.order;

import com.valmelio.base.BasePresent;

public class BidInfoPresent extends BasePresent<BidInfoView> {
}
