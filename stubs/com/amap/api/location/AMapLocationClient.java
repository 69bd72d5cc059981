// Stand-in for the AMap location SDK's AMapLocationClient (a location service that is not
// rebuilt): it reports the fixes of Android's own LocationManager (GPS, then network provider) to
// its listener as AMapLocation, on the main looper.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class AMapLocationClient {

    private static final String TAG = "AMapLocationClient";
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    private final LocationManager locationManager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private final LocationListener systemListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            report(new AMapLocation(location));
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    // 隐私合规：是否已向用户展示隐私政策。This stand-in sends nothing anywhere, so there is no
    // consent to keep.
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    // 隐私合规：用户是否同意隐私政策
    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public AMapLocationClient(Context context) {
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationOption(AMapLocationClientOption option) {
        // The interval applies from the next startLocation.
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /**
     * Reports the last known fix (GPS first, then network) and then every new fix of both
     * providers, every option interval at most. Without location permission it reports one error
     * location (code 12).
     */
    public void startLocation() {
        stopLocation();
        started = true;
        Location last = null;
        try {
            for (String provider : PROVIDERS) {
                if (last == null && locationManager.getAllProviders().contains(provider)) {
                    last = locationManager.getLastKnownLocation(provider);
                }
            }
            for (String provider : PROVIDERS) {
                if (locationManager.getAllProviders().contains(provider)) {
                    locationManager.requestLocationUpdates(provider, option.getInterval(), 0f,
                            systemListener, Looper.getMainLooper());
                }
            }
        } catch (SecurityException e) {
            Log.e(TAG, "no location permission", e);
            post(new AMapLocation(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "缺少定位权限"));
            return;
        }
        if (last != null) {
            post(new AMapLocation(last));
        }
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacksAndMessages(null);
        locationManager.removeUpdates(systemListener);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void post(final AMapLocation location) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                report(location);
            }
        });
    }

    private void report(AMapLocation location) {
        if (listener != null) {
            listener.onLocationChanged(location);
        }
    }
}
