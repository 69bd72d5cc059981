/*
 * Callbacks that SetPwdPresent uses to report results to its screen.
 */
package com.valmelio.module.my.setting;

import com.valmelio.base.BaseView;

public interface SetPwdView extends BaseView {
    void onSetPwdSuccess();

    //设置成功
    void setSuccess();

    void isSetPwd();
}
