// Stand-in for the AMap 3D map SDK's MapView (a host renderer that is not rebuilt): a plain view
// that owns one AMap, which keeps what the screen puts on the map.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

public class MapView extends View {

    private AMap map;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onCreate(Bundle savedInstanceState) {
        getMap();
    }

    public AMap getMap() {
        if (map == null) {
            map = new AMap();
        }
        return map;
    }

    // 回到前台时重新开启我的位置（定位源由AMap交给定位层）
    public void onResume() {
        if (map != null) {
            map.onResume();
        }
    }

    public void onPause() {
    }

    // Nothing is drawn, so there is no view state to keep.
    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
    }
}
