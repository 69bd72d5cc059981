/*
 * View contract for CzActivity; it adds nothing to BaseView.
 */
package com.valmelio.module.my.mywallet;

import com.valmelio.base.BaseView;

public interface CzView extends BaseView {
}
