/*
 * Adds nothing to BasePresent except setting its view type to PrintDeviceView.
 */
package com.valmelio.module.print;

import com.valmelio.base.BasePresent;

public class PrintDevicePresent extends BasePresent<PrintDeviceView>{


}
