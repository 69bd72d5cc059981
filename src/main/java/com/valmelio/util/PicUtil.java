/*
 * Adds up the bytes of a file or a whole directory tree and formats the total with a unit.
 */
package com.valmelio.util;

import java.io.File;
import java.text.DecimalFormat;

/**
 * 文件大小
 */
public class PicUtil {

    /**
     * 文件或文件夹的大小，自动带单位，如 "12.30KB"；不存在时为 "0B"
     */
    public static String getAutoFileOrFilesSize(String filePath) {
        long size = getSize(new File(filePath));
        // "#.00" always prints two decimals, so 512 bytes gives "512.00B".
        DecimalFormat df = new DecimalFormat("#.00");
        // Thresholds are powers of 1024: 12595 bytes is below 1048576, so 12595 / 1024 = 12.2998
        // formats as "12.30KB".
        if (size == 0) {
            return "0B";
        } else if (size < 1024) {
            return df.format((double) size) + "B";
        } else if (size < 1048576) {
            return df.format((double) size / 1024) + "KB";
        } else if (size < 1073741824) {
            return df.format((double) size / 1048576) + "MB";
        } else {
            return df.format((double) size / 1073741824) + "GB";
        }
    }

    private static long getSize(File file) {
        // Directories are summed recursively over every entry; a listing that returns null, such
        // as for an unreadable directory, adds 0.
        if (file.isDirectory()) {
            long size = 0;
            File[] list = file.listFiles();
            if (list != null) {
                for (File f : list) {
                    size += getSize(f);
                }
            }
            return size;
        }
        // A path that does not exist counts as 0 bytes.
        return file.exists() ? file.length() : 0;
    }
}
