// Stand-in for PictureSelector 2.x's LocalMedia (com.luck.picture.lib): one picked image, where it
// came from and the app-local file copy the app reads.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String path;
    private final String compressPath;
    private final boolean compressed;

    public LocalMedia(String path, String compressPath, boolean compressed) {
        this.path = path;
        this.compressPath = compressPath;
        this.compressed = compressed;
    }

    /** A file path of the image's copy in the app's cache; null when no copy could be made. */
    public String getCompressPath() {
        return compressPath;
    }

    public boolean isCompressed() {
        return compressed;
    }
}
