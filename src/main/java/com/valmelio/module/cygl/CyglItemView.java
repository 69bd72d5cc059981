/*
 * Callbacks the presenter uses to deliver list pages and delete success.
 */
package com.valmelio.module.cygl;

import com.valmelio.base.BaseView;

public interface CyglItemView extends BaseView {
    void getCyList(CyglItemBean cyglItemBean, int page);

    void deleteCy();
}
