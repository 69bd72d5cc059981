// Stand-in for the AMap 3D map SDK's AMap (the map controller of a host renderer that is not
// rebuilt): it keeps in memory what is put on the map (markers, polylines, camera, style, my
// location), so that a screen's drawing can be read back.
package com.amap.api.maps;

import android.location.Location;

import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private OnMarkerClickListener onMarkerClickListener;
    private CameraUpdate camera;
    private CustomMapStyleOptions customMapStyle;
    private boolean trafficEnabled;
    private LocationSource locationSource;
    private boolean myLocationEnabled;
    private Location myLocation;

    // 我的位置图层：定位源报来的位置
    private final LocationSource.OnLocationChangedListener myLocationListener =
            new LocationSource.OnLocationChangedListener() {
                @Override
                public void onLocationChanged(Location location) {
                    myLocation = location;
                }
            };

    AMap() {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    // No tiles are downloaded here, so there is no cache to drop.
    public void removecache() {
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public void setCustomMapStyle(CustomMapStyleOptions options) {
        customMapStyle = options;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        polylines.add(polyline);
        return polyline;
    }

    /** The markers on the map (not removed), in the order they were added. */
    public List<Marker> getMapScreenMarkers() {
        List<Marker> shown = new ArrayList<>();
        for (Marker marker : markers) {
            if (!marker.isRemoved()) {
                shown.add(marker);
            }
        }
        return shown;
    }

    /** The polylines on the map (not removed), in the order they were added. */
    public List<Polyline> getPolylines() {
        List<Polyline> shown = new ArrayList<>();
        for (Polyline polyline : polylines) {
            if (!polyline.isRemoved()) {
                shown.add(polyline);
            }
        }
        return shown;
    }

    // 清除地图上的覆盖物（标记和线）
    public void clear() {
        for (Marker marker : markers) {
            marker.remove();
        }
        for (Polyline polyline : polylines) {
            polyline.remove();
        }
        markers.clear();
        polylines.clear();
    }

    public void moveCamera(CameraUpdate update) {
        camera = update;
    }

    /** The last camera move, null before any. */
    public CameraUpdate getCameraUpdate() {
        return camera;
    }

    /**
     * The source is asked for positions while my location is enabled (see setMyLocationEnabled
     * and MapView.onResume).
     */
    public void setLocationSource(LocationSource source) {
        locationSource = source;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        if (locationSource == null) {
            return;
        }
        if (enabled) {
            locationSource.activate(myLocationListener);
        } else {
            locationSource.deactivate();
        }
    }

    /** The last position shown as my location, null before the first. */
    public Location getMyLocation() {
        return myLocation;
    }

    void onResume() {
        if (myLocationEnabled && locationSource != null) {
            locationSource.activate(myLocationListener);
        }
    }
}
