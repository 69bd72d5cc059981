/*
 * Callbacks LdOrderPayPresent uses to deliver each payment request's result; only payment also has
 * a failure callback.
 */
package com.valmelio.module.my.recharge;

import com.valmelio.base.BaseBean;
import com.valmelio.base.BaseView;

public interface LdOrderPayView extends BaseView {

    void creatPayorder(PayOrderBean data);

    void checkSafeCode(BaseBean data);

    void isSetSafeCode(SafeCodeBean data);

    void getOrderDetail(OrderDetailBean data);

    void getPayCs(PayCsBean data);

    void getPayCsFailed();
}
