/*
 * View contract for the tracking result screen, adding nothing beyond BaseView.
 */
package com.valmelio.module.hwgz;

import com.valmelio.base.BaseView;

public interface HwgzSearchSuccessView extends BaseView {
}
