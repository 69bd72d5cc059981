/*
 * Presenter for the map screen; it adds no state or methods to BasePresent.
 */
package com.valmelio.module.order;

import com.valmelio.base.BasePresent;

public class YsxcPresent extends BasePresent<YsxcView> {


    public YsxcPresent() {
    }

}
