/*
 * Checks two map screens. YsxcActivity centres on the device location taken from Robolectric's
 * LocationManager and follows later fixes. HwgzSearchSuccessActivity renders a cargo record that
 * it is handed in its intent.
 */
package com.valmelio.module.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.eltetor.sjb.R;
import com.google.gson.Gson;
import com.valmelio.AppTest;
import com.valmelio.module.hwgz.HwgzBean;
import com.valmelio.module.hwgz.HwgzSearchSuccessActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The trip map shows where the driver is now; the superseded cargo-tracking map. */
public class TripMapTest extends AppTest {

    @Test
    public void mapShowsCurrentPosition() throws Exception {
        loggedIn();
        // The permission is granted and the last known GPS fix seeded before the activity is
        // built, so the first position the map shows is 31.5, 119.9.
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
        // A camera update was issued, so the map was moved as well as marked.
        assertNotNull(map.getCameraUpdate());

        // a new fix moves the shown position
        Location later = new Location(LocationManager.GPS_PROVIDER);
        later.setLatitude(31.0);
        later.setLongitude(120.3);
        // simulateLocation delivers the fix to registered listeners; the exact == 31.0 check below
        // works because the value arrives unchanged.
        shadowOf(lm).simulateLocation(later);
        waitFor(() -> map.getMyLocation().getLatitude() == 31.0);
    }

    @Test
    public void supersededCargoTrackingShowsWhatItIsGiven() throws Exception {
        loggedIn();
        // Gson's fromJson reads leniently, so single quotes and unquoted keys parse here.
        HwgzBean.DataBean cargo = new Gson().fromJson("{consigner_province:'江苏省',consigner_city:'南京市',consignee_province:'浙江省',"
                + "consignee_city:'杭州市',booking_time:'2024-06-04 08:00',log:[{node_state_name:'司机已取货',node_date:'2024-06-04 08:30:00'},"
                + "{node_state_name:'司机已接单',node_date:'2024-06-04 07:10:00'}]}", HwgzBean.DataBean.class);
        HwgzSearchSuccessActivity a = Robolectric.buildActivity(HwgzSearchSuccessActivity.class, new Intent(app, HwgzSearchSuccessActivity.class)
                .putExtra("order", "DD20240604004").putExtra("hwgz_search", cargo)).setup().get();
        // The sender's province and city are joined without a separator; the time is booking_time
        // followed by 出发.
        assertEquals("江苏省南京市", ((TextView) a.findViewById(R.id.tv_fhdz)).getText().toString());
        assertEquals("2024-06-04 08:00出发", ((TextView) a.findViewById(R.id.tv_time)).getText().toString());
        // The log rows keep the order of the given log array.
        assertEquals(Arrays.asList("司机已取货", "司机已接单"), OrderListTest.texts(a.findViewById(R.id.xslx_list), R.id.tv_text));
    }
}
