/*
 * Holds the app's custom JPush message permission name as a constant.
 */
package com.eltetor.sjb;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE="com.eltetor.sjb.permission.JPUSH_MESSAGE";
  }
}
