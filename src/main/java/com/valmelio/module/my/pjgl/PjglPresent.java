package com.valmelio.module.my.pjgl;

import com.valmelio.base.BasePresent;

/**
 * 作用:评价管理
 */
public class PjglPresent extends BasePresent<PjglView> {

}
