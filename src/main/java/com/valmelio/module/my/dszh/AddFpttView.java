/*
 * View contract for AddFpttFragment, adding nothing to BaseView.
 */
package com.valmelio.module.my.dszh;

import com.valmelio.base.BaseView;

public interface AddFpttView extends BaseView {
}
