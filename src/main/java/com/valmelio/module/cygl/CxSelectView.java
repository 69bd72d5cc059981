package com.valmelio.module.cygl;

import com.valmelio.base.BaseView;

public interface CxSelectView extends BaseView {
    /**
     * Receives one page of results. The activity tracks which page it is.
     */
    void getCx(CxSelectBean selectBean);
}
