/*
 * Callbacks the list presenter uses to report loaded pages and successful order actions.
 */
package com.valmelio.module.hylb;

import com.valmelio.base.BaseView;

public interface HylbItemView extends BaseView {
    void onGetHylb(HylbItemBean hylbBean, int page);

    void onJiedSuccess();

    void qdSuccess();
}
