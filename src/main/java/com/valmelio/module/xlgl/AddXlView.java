/*
 * Callbacks AddXlPresent uses to hand back the map list and report a saved route.
 */
package com.valmelio.module.xlgl;

import com.valmelio.base.BaseView;
import com.valmelio.module.cygl.SysMapListBean;

public interface AddXlView extends BaseView {
    void onGetSysMapSuccess(SysMapListBean response);
    void addXl();
}
