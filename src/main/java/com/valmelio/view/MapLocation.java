package com.valmelio.view;

import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.model.LatLng;
import com.eltetor.sjb.MyApplication;

/**
 * 高德地图定位工具类：在地图上显示当前位置。
 * Created on a map, it becomes the map's location source and turns my location on, which starts
 * the location client. Each fix is shown on the map, moves the map there while
 * useMoveToLocationWithMapMode is set, and is handed to the success listener. deactivate stops and
 * destroys the client (mlocationClient is null after it); the map starts it again on resume.
 */
public class MapLocation implements LocationSource, AMapLocationListener {

    private static final String TAG = "MapLocation";

    public interface LocationSuccess {
        void onSuccess(double latitude, double longitude);
    }

    public AMapLocationClient mlocationClient;
    // 定位成功时是否把地图移到当前位置
    public boolean useMoveToLocationWithMapMode = true;

    private final AMap aMap;
    private OnLocationChangedListener mListener;
    private LocationSuccess locationSuccess;

    public MapLocation(AMap aMap) {
        this.aMap = aMap;
        aMap.setLocationSource(this);
        aMap.setMyLocationEnabled(true);
    }

    public void setLocationSuccessListener(LocationSuccess locationSuccess) {
        this.locationSuccess = locationSuccess;
    }

    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        mListener = listener;
        if (mlocationClient == null) {
            AMapLocationClient.updatePrivacyShow(MyApplication.getAppContext(), true, true);
            AMapLocationClient.updatePrivacyAgree(MyApplication.getAppContext(), true);
            mlocationClient = new AMapLocationClient(MyApplication.getAppContext());
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            option.setInterval(2000);
            mlocationClient.setLocationListener(this);
            mlocationClient.setLocationOption(option);
        }
        mlocationClient.startLocation();
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    /**
     * 定位回调
     */
    @Override
    public void onLocationChanged(AMapLocation location) {
        if (mListener == null || location == null) {
            return;
        }
        if (location.getErrorCode() != 0) {
            Log.e(TAG, "定位失败," + location.getErrorCode() + ": " + location.getErrorInfo());
            return;
        }
        // 显示当前位置
        mListener.onLocationChanged(location);
        if (useMoveToLocationWithMapMode) {
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
        }
        if (locationSuccess != null) {
            locationSuccess.onSuccess(location.getLatitude(), location.getLongitude());
        }
    }
}
