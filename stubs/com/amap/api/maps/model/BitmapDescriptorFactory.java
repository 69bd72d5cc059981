// Stand-in for the AMap 3D map SDK's BitmapDescriptorFactory: icons for markers.
package com.amap.api.maps.model;

import android.view.View;

public final class BitmapDescriptorFactory {

    // 以一个View作为标记图标
    public static BitmapDescriptor fromView(View view) {
        return new BitmapDescriptor(view);
    }

    // 默认的标记图标
    public static BitmapDescriptor defaultMarker() {
        return new BitmapDescriptor(null);
    }
}
