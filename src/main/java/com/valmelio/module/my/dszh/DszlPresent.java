/*
 * Presenter bound to DszhView, with no behaviour beyond BasePresent.
 */
package com.valmelio.module.my.dszh;

import com.valmelio.base.BasePresent;

public class DszlPresent extends BasePresent<DszhView> {
    public DszlPresent() {
    }
}
