/*
 * Style names for partition entry points; CommonValue.APPSTYLE picks ORANGE.
 */
package com.valmelio.common;

public class AppStyleSet {
    public static final String RED = "red";
    public static final String ORANGE = "orange";
    public static final String BLUE = "blue";
}
