// Stand-in for the AMap 3D map SDK's CameraUpdate: a camera move, kept as what it asks for
// (a box with padding, or a new centre).
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdate {

    private final LatLngBounds bounds;
    private final int padding;
    private final LatLng target;

    CameraUpdate(LatLngBounds bounds, int padding, LatLng target) {
        this.bounds = bounds;
        this.padding = padding;
        this.target = target;
    }
}
