/*
 * Callback through which NewsNavPresent hands the loaded navigation list to its screen,
 * NewsNavAct.
 */
package com.valmelio.module.home.newsnav;

import com.valmelio.base.BaseView;

public interface NewsNavView extends BaseView{
    void getShopNewsNavList(NewsNavigationBean newsNavigationBean);
}
