/*
 * Presenter for DzglView that adds nothing to BasePresent.
 */
package com.valmelio.module.my.setting;

import com.valmelio.base.BasePresent;

public class DzglPresent extends BasePresent<DzglView> {

}
