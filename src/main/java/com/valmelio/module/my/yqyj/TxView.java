/*
 * A view contract that adds no methods to BaseView.
 */
package com.valmelio.module.my.yqyj;

import com.valmelio.base.BaseView;

public interface TxView extends BaseView {
}
