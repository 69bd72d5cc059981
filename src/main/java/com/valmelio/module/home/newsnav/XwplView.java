/*
 * Callbacks that XwplPresent makes into the comment list screen after successful responses.
 */
package com.valmelio.module.home.newsnav;

import com.valmelio.base.BaseView;

public interface XwplView extends BaseView {
    void getXwpl(XwplBean xwplBean, int page);

    void xwDz();
}
