/*
 * Callbacks the driver sign presenter calls after each successful request, plus getYzmFail when a
 * code request fails.
 */
package com.valmelio.module.order;

import com.valmelio.base.BaseView;
import com.valmelio.module.my.setting.SetBean;

public interface DriverSignView extends BaseView {
    void driverSign();

    void getYzm();

    void getYzmFail();

    void getSignStyle(SignStyleBean signStyleBean);
    void isSetPhone(SetBean appBean);

}
