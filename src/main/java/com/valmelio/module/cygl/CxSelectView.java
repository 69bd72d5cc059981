package com.valmelio.module.cygl;

import com.valmelio.base.BaseView;

public interface CxSelectView extends BaseView {
    /**
     * Receives one page of results, with the page that was asked for.
     */
    void getCx(CxSelectBean selectBean, int page);
}
