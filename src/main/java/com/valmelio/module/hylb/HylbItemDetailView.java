/*
 * Screen-side callbacks that HylbItemDetailPresent calls with each successful detail reply.
 */
package com.valmelio.module.hylb;

import com.valmelio.base.BaseView;

public interface HylbItemDetailView extends BaseView{


    void onGetDEtail(HylbItemDetailBean bean);

    void onGetJjDetail(JjDetailBean bean);
}
