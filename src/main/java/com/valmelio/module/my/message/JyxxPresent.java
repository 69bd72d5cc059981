/*
 * Presenter for JyxxActivity; it adds nothing to BasePresent's behavior.
 */
package com.valmelio.module.my.message;

import com.valmelio.base.BasePresent;

public class JyxxPresent extends BasePresent<JyxxView> {
}
