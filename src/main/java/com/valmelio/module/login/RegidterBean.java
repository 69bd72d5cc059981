package com.valmelio.module.login;

import com.valmelio.base.BaseBean;

/**
 * 手机号注册结果
 */
public class RegidterBean extends BaseBean {
}
