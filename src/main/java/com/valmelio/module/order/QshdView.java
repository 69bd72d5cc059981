/*
 * Callbacks QshdPresent uses to deliver receipt data or failure.
 */
package com.valmelio.module.order;

import com.valmelio.base.BaseView;

public interface QshdView extends BaseView {
    void getHdInfo(QshdBean qshdBean);

    void getHsFaile();
}
