/*
 * Callbacks through which the presenter reports successful phone-binding steps.
 */
package com.valmelio.module.my.setting;

import com.valmelio.base.BaseView;

public interface BdPhoneView extends BaseView{
    void onGetYzm();
    void onBindPhone();
}
