// Stand-in for the AMap 3D map SDK's CameraUpdateFactory: builds the camera moves the code asks for.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public class CameraUpdateFactory {

    // 缩放移动地图，使范围内的点全部显示（四周留padding像素）
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(bounds, padding, null);
    }

    // 移动地图中心点
    public static CameraUpdate changeLatLng(LatLng latLng) {
        return new CameraUpdate(null, 0, latLng);
    }
}
