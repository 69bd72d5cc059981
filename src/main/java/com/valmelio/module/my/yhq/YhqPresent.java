/*
 * A presenter for YhqView that adds nothing to BasePresent.
 */
package com.valmelio.module.my.yhq;

import com.valmelio.base.BasePresent;

public class YhqPresent extends BasePresent<YhqView> {
}
