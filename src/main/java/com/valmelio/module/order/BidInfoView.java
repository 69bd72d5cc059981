/*
 * View contract for the bid-info screen, with no members of its own.
 */
package com.valmelio.module.order;

import com.valmelio.base.BaseView;

public interface BidInfoView extends BaseView {
}
