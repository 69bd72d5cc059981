/*
 * Presenter typed to JfView that declares no members of its own.
 */
package com.valmelio.module.my.jf;

import com.valmelio.base.BasePresent;

public class JfPresent extends BasePresent<JfView> {

}
