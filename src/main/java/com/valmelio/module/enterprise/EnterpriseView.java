/*
 * Callbacks the presenters use to hand reply beans to the enterprise screen. There is one method
 * per request type.
 */
package com.valmelio.module.enterprise;

import com.valmelio.base.BaseBean;
import com.valmelio.base.BaseView;
import com.valmelio.module.cygl.SysMapListBean;

public interface EnterpriseView extends BaseView {

    void saveCooperation(BaseBean bean);

    /**
     * page is the already-parsed page number of the request that produced this reply.
     */
    void getShopListByGrant(ShopListByGrantBean bean, int page);

    void getGrantShopByKeyword(QyyBean bean);

    void listEnterpriseType(EnterpriseTypeBean bean);

    void getSysMap(SysMapListBean bean);


}
