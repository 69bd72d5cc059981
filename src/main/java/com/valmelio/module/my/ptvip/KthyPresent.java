package com.valmelio.module.my.ptvip;

import com.valmelio.base.BasePresent;

/**
 * 作用:开通会员
 */
public class KthyPresent extends BasePresent<KthyView> {
}
