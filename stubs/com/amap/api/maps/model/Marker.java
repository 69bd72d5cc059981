// Stand-in for the AMap 3D map SDK's Marker: a point on the map, made by AMap.addMarker, with its
// icon, position and the object the code attaches to it.
package com.amap.api.maps.model;

public final class Marker {

    private final MarkerOptions options;
    private LatLng position;
    private Object object;
    private boolean removed;

    public Marker(MarkerOptions options) {
        this.options = options;
        this.position = options.getPosition();
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    // 从地图上移除
    public void remove() {
        removed = true;
    }

    public boolean isRemoved() {
        return removed;
    }
}
