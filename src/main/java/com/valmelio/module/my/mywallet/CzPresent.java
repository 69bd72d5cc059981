/*
 * Presenter bound to CzView; it declares nothing beyond BasePresent.
 */
package com.valmelio.module.my.mywallet;

import com.valmelio.base.BasePresent;

public class CzPresent extends BasePresent<CzView> {
}
