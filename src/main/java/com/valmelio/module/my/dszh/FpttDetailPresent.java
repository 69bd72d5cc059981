/*
 * Presenter for the FpttDetailView screen, adding nothing to BasePresent.
 */
package com.valmelio.module.my.dszh;

import com.valmelio.base.BasePresent;

public class FpttDetailPresent extends BasePresent<FpttDetailView> {
}
