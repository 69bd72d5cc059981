/*
 * Presenter for MarginDetailActivity; adds nothing to BasePresent.
 */
package com.valmelio.module.my.message;

import com.valmelio.base.BasePresent;

public class MarginDetailPresent extends BasePresent<MarginDetailView> {
}
