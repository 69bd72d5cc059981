/*
 * Callback through which the detail presenter delivers a loaded report.
 */
package com.valmelio.module.my.jyfk;

import com.valmelio.base.BaseView;

public interface JyfkDetailView extends BaseView {

    void getDetail(JyfkDetailBean bean);
}
