/*
 * Callback through which the presenter hands a voucher response and its page number to the screen.
 */
package com.valmelio.module.my.discount;

import com.valmelio.base.BaseView;

public interface DiscountView extends BaseView {
    void getVouchersByMemberId(DiscountBean bean, int page);
}
