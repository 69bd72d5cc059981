/*
 * Contract through which AccountInfoPresent hands account data to its activity.
 */
package com.valmelio.module.my.recharge;

import com.valmelio.base.BaseView;

public interface AccountInfoView extends BaseView {
    void getAccountInfo(AccountInfoBean bean);
}
