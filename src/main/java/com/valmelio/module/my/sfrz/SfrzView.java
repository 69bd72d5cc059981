/*
 * Callbacks SfrzPresent uses to report SMS code, verification and phone-setting results to the
 * screen.
 */
package com.valmelio.module.my.sfrz;

import com.valmelio.base.BaseBean;
import com.valmelio.base.BaseView;
import com.valmelio.module.my.setting.SetBean;

public interface SfrzView extends BaseView {

    void onGetYzm(BaseBean bean);

    void onGetYzmFail();

    void onRzSuccess();

    void isSetPhone(SetBean bean);
}
