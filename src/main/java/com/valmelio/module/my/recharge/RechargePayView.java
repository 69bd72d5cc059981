/*
 * Callback RechargePayPresent uses to deliver a created recharge order.
 */
package com.valmelio.module.my.recharge;

import com.valmelio.base.BaseView;

public interface RechargePayView extends BaseView {
    void createRecharge(RechargePayBean bean);
}
