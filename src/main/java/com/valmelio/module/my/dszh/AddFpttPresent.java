/*
 * Presenter for AddFpttView, with no behaviour beyond what BasePresent gives.
 */
package com.valmelio.module.my.dszh;

import com.valmelio.base.BasePresent;

public class AddFpttPresent extends BasePresent<AddFpttView> {
    public AddFpttPresent() {
    }
}
