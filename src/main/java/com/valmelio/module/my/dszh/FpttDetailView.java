/*
 * View contract for that screen, adding no methods beyond BaseView.
 */
package com.valmelio.module.my.dszh;

import com.valmelio.base.BaseView;

public interface FpttDetailView extends BaseView {

}
