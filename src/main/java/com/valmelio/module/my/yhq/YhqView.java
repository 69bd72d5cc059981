/*
 * The view contract for YhqFragment; it adds no methods to BaseView.
 */
package com.valmelio.module.my.yhq;

import com.valmelio.base.BaseView;

public interface YhqView extends BaseView {
}
