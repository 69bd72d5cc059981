/*
 * Receives news list responses from XwhdPresent, the second callback with its requested page.
 */
package com.valmelio.module.my.message;

import com.valmelio.base.BaseView;

/**
 * 新闻活动v
 */
public interface XwhdView extends BaseView{

    void getXwhd(XwhdBean xwhdBean);

    void getXwhdFragment(XwhdBean xwhdBean, int page);

}
