/*
 * A presenter bound to TxView that adds nothing to BasePresent.
 */
package com.valmelio.module.my.yqyj;

import com.valmelio.base.BasePresent;

public class TxPresent extends BasePresent<TxView> {
}
