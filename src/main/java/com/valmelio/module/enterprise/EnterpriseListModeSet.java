/*
 * Holds the two string codes that choose how enterprises are shown, as a list or as a grid.
 */
package com.valmelio.module.enterprise;

public class EnterpriseListModeSet {

    //列表模式
    public static final String LIST_MODE = "1";
    //宫格模式
    public static final String GRID_MODE = "2";

}
