/*
 * Presenter for the invite screen, typed to YqyjView.
 */
package com.valmelio.module.my.yqyj;

import com.valmelio.base.BasePresent;

public class YqyjPresent extends BasePresent<YqyjView> {
}
