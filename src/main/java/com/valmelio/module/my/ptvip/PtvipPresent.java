/*
 * Presenter typed to PtvipView that adds nothing to BasePresent.
 */
package com.valmelio.module.my.ptvip;

import com.valmelio.base.BasePresent;

public class PtvipPresent extends BasePresent<PtvipView> {
}
