/*
 * Presenter bound to MyWalletView; it declares nothing beyond BasePresent.
 */
package com.valmelio.module.my.mywallet;

import com.valmelio.base.BasePresent;

public class MyWalletPresent extends BasePresent<MyWalletView> {
}
