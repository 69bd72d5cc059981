// Stand-in for PictureSelector 2.x's PictureConfig (com.luck.picture.lib): the selection-mode value
// the app passes.
package com.luck.picture.lib.config;

public final class PictureConfig {
    /** selectionMode: several images may be picked. */
    public static final int MULTIPLE = 2;
}
