/*
 * Callback through which the presenter hands the phone-binding SetBean to the screen.
 */
package com.valmelio.module.my.setting;

import com.valmelio.base.BaseView;

public interface ZhglView extends BaseView {
    void isSetPhone(SetBean setBean);
}
