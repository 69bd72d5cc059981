package com.valmelio.module.order_new;

import com.valmelio.base.BaseView;
import com.valmelio.module.hylb.HylbItemBean;

public interface OrderItemNewView extends BaseView {
    /**
     * Gets one page of child orders. The caller keeps track of which page it is.
     */
    void listChildOrders(HylbItemBean response);
}
