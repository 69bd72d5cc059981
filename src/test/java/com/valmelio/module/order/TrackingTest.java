package com.valmelio.module.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.eltetor.sjb.R;
import com.google.gson.JsonObject;
import com.valmelio.AppTest;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The order's log nodes in the panel and its route to and from the driver's last position on the map. */
public class TrackingTest extends AppTest {

    @Test
    public void nodesAndRouteShown() throws Exception {
        loggedIn();
        // the driver's last uploaded position (as app/member/uploadGps stores it)
        JsonObject gps = new JsonObject();
        gps.addProperty("id", "t1");
        gps.addProperty("member_id", "1");
        gps.addProperty("x", "119.5");
        gps.addProperty("y", "31.4");
        gps.addProperty("create_time", "2024-06-04 10:30:00");
        server.list("gps_tracks").add(gps);

        RealtimePositioning1Activity t = Robolectric.buildActivity(RealtimePositioning1Activity.class,
                new Intent(app, RealtimePositioning1Activity.class).putExtra("id", "1104").putExtra("type", "order")
                        .putExtra("code", "DD20240604004")).setup().get();
        AMap map = t.mMapView.getMap();
        // the custom map style is copied out of the assets
        assertTrue(new File(Environment.getExternalStorageDirectory(), "data/style.data").length() > 0);
        waitFor(() -> map.getPolylines().size() == 2);
        assertEquals("DD20240604004", t.ordernum.getText().toString());
        assertEquals("待送达", t.state.getText().toString());
        assertEquals("13800000001", t.phone.getText().toString());
        // start → driver, then driver → destination
        assertEquals(31.4, map.getPolylines().get(0).getPoints().get(1).latitude, 1e-6);
        assertEquals(30.27, map.getPolylines().get(1).getPoints().get(1).latitude, 1e-6);
        boolean car = false;
        for (Marker m : map.getMapScreenMarkers()) {
            car |= "0".equals(m.getObject());
        }
        assertTrue(car);

        // the log, newest first
        waitFor(() -> t.traceRv.getAdapter() != null && t.traceRv.getAdapter().getItemCount() == 4);
        assertEquals(4, OrderListTest.texts(t.traceRv, R.id.node_state).size());
        assertEquals("司机已取货", OrderListTest.texts(t.traceRv, R.id.node_state).get(0));
    }
}
