package com.valmelio.module.cygl;

import com.valmelio.base.BaseView;

/**
 * Callbacks that AddCyPresent uses to report loaded map data and a completed save.
 */
public interface AddCyView extends BaseView {
    void onGetSysMapSuccess(SysMapListBean data);

    void addCy();
}
