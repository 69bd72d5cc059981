package com.valmelio.module.order_new;

import com.valmelio.base.BaseView;
import com.valmelio.module.hylb.HylbItemBean;

public interface OrderItemNewView extends BaseView {
    /**
     * Gets one page of child orders, with the page that was asked for.
     */
    void listChildOrders(HylbItemBean response, int page);
}
