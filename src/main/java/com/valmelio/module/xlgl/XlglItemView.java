/*
 * Callbacks that XlglItemPresent calls after a list, delete or change request succeeds.
 */
package com.valmelio.module.xlgl;

import com.valmelio.base.BaseView;

public interface XlglItemView extends BaseView {
    void getXlInfo(XlglItemBean data, int page);

    void deleteXl();

    void changeXl();
}
