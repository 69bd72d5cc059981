/*
 * View contract for JfPresent, extending BaseView without adding methods.
 */
package com.valmelio.module.my.jf;

import com.valmelio.base.BaseView;

public interface JfView extends BaseView {
}
