package com.map;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;

import java.util.ArrayList;
import java.util.List;

/**
 * 驾车路线图层：把一条驾车路线画到地图上。
 * The route is one line through the start, every step's points and the end, in the driver colour.
 * Step nodes and through points get a marker each when their icons are visible. The screen adds
 * its own start, driver and end markers, so none are added here. removeFromMap takes off exactly
 * what addToMap put on.
 */
public class DrivingRouteOverlay {

    private static final float ROUTE_WIDTH = 18f;

    private final AMap mAMap;
    private final DrivePath drivePath;
    private final LatLng startPoint;
    private final LatLng endPoint;
    private final List<LatLonPoint> throughPointList;
    private final List<Polyline> allPolyLines = new ArrayList<>();
    private final List<Marker> markers = new ArrayList<>();
    private boolean nodeIconVisible = true;
    private boolean throughPointMarkerVisible = true;
    private int driverColor = Color.parseColor("#537edc");

    public DrivingRouteOverlay(Context context, AMap amap, DrivePath path, LatLonPoint start, LatLonPoint end,
                               List<LatLonPoint> throughPointList) {
        this.mAMap = amap;
        this.drivePath = path;
        this.startPoint = toLatLng(start);
        this.endPoint = toLatLng(end);
        this.throughPointList = throughPointList;
    }

    /**
     * 是否显示每段路线起点的标记
     */
    public void setNodeIconVisibility(boolean visible) {
        nodeIconVisible = visible;
    }

    /**
     * 是否显示途经点的标记
     */
    public void setThroughPointIconVisibility(boolean visible) {
        throughPointMarkerVisible = visible;
    }

    /**
     * 路线颜色
     */
    public void setDriverColor(int color) {
        driverColor = color;
    }

    /**
     * 是否按路况分色。Routes here carry no traffic data, so the line keeps the driver colour either
     * way.
     */
    public void setIsColorfulline(boolean colorful) {
    }

    /**
     * 画路线。flag 是哪一段（1：起点到司机，2：司机到终点，3/4：起点到终点）；the colour set before
     * tells the legs apart, so each is drawn the same way.
     */
    public void addToMap(int flag) {
        if (drivePath == null || mAMap == null) {
            return;
        }
        List<LatLng> points = new ArrayList<>();
        points.add(startPoint);
        for (DriveStep step : drivePath.getSteps()) {
            List<LatLonPoint> polyline = step.getPolyline();
            for (LatLonPoint point : polyline) {
                addPoint(points, toLatLng(point));
            }
            if (nodeIconVisible && !polyline.isEmpty()) {
                markers.add(mAMap.addMarker(new MarkerOptions()
                        .position(toLatLng(polyline.get(0)))
                        .icon(BitmapDescriptorFactory.defaultMarker())));
            }
        }
        addPoint(points, endPoint);
        allPolyLines.add(mAMap.addPolyline(new PolylineOptions()
                .addAll(points)
                .color(driverColor)
                .width(ROUTE_WIDTH)));
        if (throughPointMarkerVisible && throughPointList != null) {
            for (LatLonPoint point : throughPointList) {
                markers.add(mAMap.addMarker(new MarkerOptions()
                        .position(toLatLng(point))
                        .title("途经点")
                        .icon(BitmapDescriptorFactory.defaultMarker())));
            }
        }
    }

    /**
     * 去掉本图层画到地图上的线和标记
     */
    public void removeFromMap() {
        for (Polyline line : allPolyLines) {
            line.remove();
        }
        allPolyLines.clear();
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
    }

    // 相同的相邻点只保留一个
    private static void addPoint(List<LatLng> points, LatLng point) {
        if (points.isEmpty() || !points.get(points.size() - 1).equals(point)) {
            points.add(point);
        }
    }

    private static LatLng toLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }
}
