/*
 * A presenter for the address screen that declares no requests of its own.
 */
package com.valmelio.module.my.setting;

import com.valmelio.base.BasePresent;

public class AddDzPresent extends BasePresent<AddDzView> {
}
