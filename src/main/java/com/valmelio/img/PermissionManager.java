/*
 * Checks the camera, storage-read and storage-write permissions and asks the user only for those
 * not yet granted.
 */
package com.valmelio.img;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 拍照、相册、扫码前的权限检查
 */
public class PermissionManager {

    /**
     * Missing permissions are requested in this order.
     */
    private static final String[] PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * 相机和存储权限都已允许时返回 true；否则向用户申请缺少的权限（结果回到 requestCode）并返回 false
     */
    public static boolean permission(Activity activity, int requestCode) {
        List<String> missing = new ArrayList<>();
        for (String p : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        // Android delivers the user's answer later to the Activity's onRequestPermissionsResult
        // under requestCode; returning false tells the caller to wait rather than go on.
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[missing.size()]), requestCode);
        return false;
    }
}
