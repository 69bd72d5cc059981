/*
 * View contract for DzglActivity that adds nothing to BaseView.
 */
package com.valmelio.module.my.setting;

import com.valmelio.base.BaseView;

public interface DzglView extends BaseView {

}
