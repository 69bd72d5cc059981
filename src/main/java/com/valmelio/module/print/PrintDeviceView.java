/*
 * An empty view contract that declares no members beyond those of BaseView.
 */
package com.valmelio.module.print;

import com.valmelio.base.BaseView;

public interface PrintDeviceView extends BaseView {
}
