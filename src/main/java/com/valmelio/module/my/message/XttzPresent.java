package com.valmelio.module.my.message;

import com.valmelio.base.BasePresent;

/**
 * 系统通知P
 */
public class XttzPresent extends BasePresent<XttzView>{

}
