/*
 * Contract for the map screen that declares nothing beyond BaseView.
 */
package com.valmelio.module.order;

import com.valmelio.base.BaseView;

public interface YsxcView extends BaseView {
}
