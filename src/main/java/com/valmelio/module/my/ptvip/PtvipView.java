/*
 * Marker view interface that adds no methods to those inherited from BaseView.
 */
package com.valmelio.module.my.ptvip;

import com.valmelio.base.BaseView;

public interface PtvipView extends BaseView {

}
