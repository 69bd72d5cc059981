/*
 * Callbacks the presenter uses to report banner loading and order-sign lookup results to the
 * screen.
 */
package com.valmelio.module.home;

import com.valmelio.base.BaseView;
import com.valmelio.module.home.banner.BannerBean;
import com.valmelio.module.order.SignBean;

public interface HomeFragmentView extends BaseView{
    void getBanner(BannerBean bean);
    void getBannerFailed();
    void getShopOrderSign(SignBean signBean);
    void getShopOrderSignFail(SignBean signBean);
}
