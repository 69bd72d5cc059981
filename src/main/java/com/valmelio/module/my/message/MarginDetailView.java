/*
 * View contract for MarginDetailActivity with no methods beyond BaseView.
 */
package com.valmelio.module.my.message;

import com.valmelio.base.BaseView;

public interface MarginDetailView extends BaseView {
}
