/*
 * View contract for DszhActivity, adding nothing to BaseView.
 */
package com.valmelio.module.my.dszh;

import com.valmelio.base.BaseView;

public interface DszhView extends BaseView {
}
