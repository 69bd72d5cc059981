/*
 * Helpers that send the user to an external map app. They turn an address into coordinates, check
 * whether a package is installed and launch driving route planning to a destination. isInstalled
 * can check for the target package before toGaoDeRoute, which otherwise finds no app to open.
 */
package com.valmelio.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * 高德地图导航：地址转坐标、是否安装、跳转路线规划
 */
public class GdUtil {

    /**
     * 地址文字转坐标；没有结果或出错返回 null
     */
    public static Address getGeoPointBystr(Context context, String address) {
        // Null or blank text returns null without calling the geocoder.
        if (address == null || address.trim().length() == 0) {
            return null;
        }
        Geocoder geocoder = new Geocoder(context, Locale.CHINA);
        try {
            // Asks for at most one match and returns the first; an empty list also falls through
            // to null.
            List<Address> list = geocoder.getFromLocationName(address, 1);
            if (list != null && !list.isEmpty()) {
                return list.get(0);
            }
        } catch (IOException | IllegalArgumentException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 手机上是否安装了该包名的应用
     */
    public static boolean isInstalled(Context context, String packageName) {
        try {
            // Flag 0 asks for basic info only; the exception alone signals that the package is
            // absent.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 打开高德地图，从当前位置规划到终点（lat/lon 为终点坐标，dname 为终点名称）的驾车路线
     */
    public static void toGaoDeRoute(Context context, String appName, String lat, String lon, String dname) {
        // appName and dname are URI-encoded, but lat and lon are inserted as given, so they must
        // already be plain numeric strings.
        String uri = "amapuri://route/plan/?sourceApplication=" + Uri.encode(appName)
                + "&dlat=" + lat + "&dlon=" + lon + "&dname=" + Uri.encode(dname == null ? "" : dname)
                + "&dev=0&t=0";
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // Limiting the intent to this package means no other app handles it; if that package is
        // missing, startActivity throws ActivityNotFoundException.
        intent.setPackage("com.autonavi.minimap");
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-Activity context, such as the application, needs a
            // new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
