// Stand-in for the AMap 3D map SDK's Polyline: a line on the map, made by AMap.addPolyline.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {

    private final PolylineOptions options;
    private boolean removed;

    public Polyline(PolylineOptions options) {
        this.options = options;
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(options.getPoints());
    }

    // 从地图上移除
    public void remove() {
        removed = true;
    }

    public boolean isRemoved() {
        return removed;
    }
}
