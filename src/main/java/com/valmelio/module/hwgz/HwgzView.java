/*
 * View contract that hands a successful HwgzBean result to onHwgzSuccess.
 */
package com.valmelio.module.hwgz;

import com.valmelio.base.BaseView;

public interface HwgzView extends BaseView {
    void onHwgzSuccess(HwgzBean msg);
}
