/*
 * View contract for JyxxActivity, declaring nothing beyond BaseView.
 */
package com.valmelio.module.my.message;

import com.valmelio.base.BaseView;

public interface JyxxView extends BaseView {
}
