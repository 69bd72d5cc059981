/*
 * Lets the bid presenter tell its screen that a bid succeeded.
 */
package com.valmelio.module.hylb;

import com.valmelio.base.BaseView;

public interface BidView extends BaseView {
    void onBidSuccess();
}
