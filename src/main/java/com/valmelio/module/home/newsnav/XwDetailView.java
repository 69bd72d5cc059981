/*
 * Callbacks that XwDetailPresent makes into the article screen after each successful request.
 */
package com.valmelio.module.home.newsnav;

import com.valmelio.base.BaseView;

public interface XwDetailView extends BaseView {
    void getXwDetail(XwDetailBean xwDetailBean);

    void dzXw();

    void plXw();
}
