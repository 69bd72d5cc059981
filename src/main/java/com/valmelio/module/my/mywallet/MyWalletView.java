/*
 * View contract for MyWalletActivity; it adds nothing to BaseView.
 */
package com.valmelio.module.my.mywallet;

import com.valmelio.base.BaseView;

public interface MyWalletView extends BaseView {
}
