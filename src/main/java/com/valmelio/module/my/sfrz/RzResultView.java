/*
 * Callback through which presenters hand a verification result to a screen.
 */
package com.valmelio.module.my.sfrz;

import com.valmelio.base.BaseView;

public interface RzResultView extends BaseView {

    void rzResult(RzResultBean bean);
}
