/*
 * Callback through which the single-page screen receives the loaded page from its presenter.
 */
package com.valmelio.module.login;

import com.valmelio.base.BaseView;

public interface SinglePageView extends BaseView {
    void getSinglePage(SinglePageBean singlePageBean);
}
