// Stand-in for the AMap 3D map SDK's CustomMapStyleOptions: the custom style settings, kept as set
// (nothing is rendered with them here).
package com.amap.api.maps.model;

public class CustomMapStyleOptions {

    private boolean enable;
    private String styleDataPath;
    private String styleExtraPath;

    public CustomMapStyleOptions() {
    }

    public CustomMapStyleOptions setEnable(boolean enable) {
        this.enable = enable;
        return this;
    }

    public CustomMapStyleOptions setStyleDataPath(String path) {
        this.styleDataPath = path;
        return this;
    }

    public CustomMapStyleOptions setStyleExtraPath(String path) {
        this.styleExtraPath = path;
        return this;
    }
}
