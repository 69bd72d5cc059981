/*
 * Presenter for the tracking result screen, adding nothing beyond BasePresent.
 */
package com.valmelio.module.hwgz;

import com.valmelio.base.BasePresent;

public class HwgzSearchSuccessPresent extends BasePresent<HwgzSearchSuccessView> {
}
