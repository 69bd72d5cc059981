/*
 * A view contract for the address screen that adds nothing to BaseView.
 */
package com.valmelio.module.my.setting;

import com.valmelio.base.BaseView;

public interface AddDzView extends BaseView{
}
