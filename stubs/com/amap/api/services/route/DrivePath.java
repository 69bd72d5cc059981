// Stand-in for the AMap search SDK's DrivePath: a route as steps, each a polyline, with its length.
package com.amap.api.services.route;

import java.util.List;

public class DrivePath {

    private final List<DriveStep> steps;

    DrivePath(List<DriveStep> steps) {
        this.steps = steps;
    }

    public List<DriveStep> getSteps() {
        return steps;
    }

    // 总距离，单位米
    public float getDistance() {
        float distance = 0;
        for (DriveStep step : steps) {
            distance += step.getDistance();
        }
        return distance;
    }
}
