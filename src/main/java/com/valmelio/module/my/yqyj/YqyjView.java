/*
 * View contract for the invite screen, with no members of its own.
 */
package com.valmelio.module.my.yqyj;

import com.valmelio.base.BaseView;

public interface YqyjView extends BaseView {
}
