/*
 * Callback that delivers one page of records with its page number.
 */
package com.valmelio.module.my.recharge;

import com.valmelio.base.BaseView;

public interface RechargeRecordView extends BaseView {
    void listRecharge(RechargeRecordBean bean, int page);
}
