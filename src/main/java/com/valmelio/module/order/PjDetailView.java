/*
 * Callbacks PjDetailPresent uses to deliver evaluation data or failure.
 */
package com.valmelio.module.order;

import com.valmelio.base.BaseView;

public interface PjDetailView extends BaseView {
    void getPjInfo(PjDetailBean bean);

    void getPjFail();
}
