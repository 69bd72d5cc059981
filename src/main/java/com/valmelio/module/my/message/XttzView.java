package com.valmelio.module.my.message;

import com.valmelio.base.BaseView;

/**
 * 系统通知v
 */
public interface XttzView extends BaseView{

}
