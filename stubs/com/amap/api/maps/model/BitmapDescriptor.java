// Stand-in for the AMap 3D map SDK's BitmapDescriptor (a marker icon for a host renderer that is
// not rebuilt): it keeps what the icon was made from.
package com.amap.api.maps.model;

import android.view.View;

public final class BitmapDescriptor {

    private final View view;

    BitmapDescriptor(View view) {
        this.view = view;
    }
}
