package com.valmelio.module.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.amap.api.maps.AMap;
import com.valmelio.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** J17: the trip map shows where the driver is now. */
public class TripMapTest extends AppTest {

    @Test
    public void mapShowsCurrentPosition() throws Exception {
        loggedIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.5);
        here.setLongitude(119.9);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        YsxcActivity trip = Robolectric.buildActivity(YsxcActivity.class).setup().get();
        AMap map = trip.mapView.getMap();
        waitFor(() -> map.getMyLocation() != null);
        assertEquals("运输行程", trip.titleTv.getText().toString());
        assertEquals(31.5, map.getMyLocation().getLatitude(), 1e-6);
        assertEquals(119.9, map.getMyLocation().getLongitude(), 1e-6);
        assertNotNull(map.getCameraUpdate());

        // a new fix moves the shown position
        Location later = new Location(LocationManager.GPS_PROVIDER);
        later.setLatitude(31.0);
        later.setLongitude(120.3);
        shadowOf(lm).simulateLocation(later);
        waitFor(() -> map.getMyLocation().getLatitude() == 31.0);
    }
}
