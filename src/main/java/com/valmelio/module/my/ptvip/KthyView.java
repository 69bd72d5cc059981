package com.valmelio.module.my.ptvip;

import com.valmelio.base.BaseView;

/**
 * 作用:开通会员
 */
public interface KthyView extends BaseView {
}
