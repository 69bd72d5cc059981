/*
 * Tests the location upload chain. NewMainActivity, given an enabled GPS provider and the
 * fine-location permission, starts GPSService with the interval and session cookie. The service
 * stores each fix on the fake server, in SharedPreferences and in the local greenDAO database
 * gps_db. fix() injects fixes through the shadow LocationManager, and the service's ticks run only
 * when a test advances the main looper's clock. rows() reopens the database on every call and
 * reads all stored points.
 */
package com.valmelio.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import com.eltetor.sjb.NewMainActivity;
import com.google.gson.JsonObject;
import com.gpsmap.GPSBean;
import com.valmelio.AppTest;
import com.valmelio.greendao.gen.DaoMaster;
import com.valmelio.util.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** The shell starts GPSService from the server's frequency and fence config; the service uploads its fixes. */
public class GpsUploadTest extends AppTest {

    /**
     * Assigned inside the tests that need it, before any call to fix().
     */
    private LocationManager lm;

    private void fix(double lat, double lng) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        // Stamped with the current wall-clock and elapsed-realtime times, as a real provider fix
        // carries them.
        l.setTime(System.currentTimeMillis());
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(lm).simulateLocation(l);
    }

    private List<GPSBean> rows() {
        return new DaoMaster(new DaoMaster.DevOpenHelper(app, "gps_db", null).getWritableDatabase())
                .newSession().getGPSBeanDao().loadAll();
    }

    @Test
    public void uploadsFixesToTheMembersTrack() throws Exception {
        loggedIn();
        shadowOf((Application) app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        NewMainActivity a = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        waitFor(() -> shadowOf(a).peekNextStartedService() != null);
        Intent start = shadowOf(a).getNextStartedService();
        assertEquals(GPSService.class.getName(), start.getComponent().getClassName());
        // 30000 ms is the frequency from the fake server's config; the stored rows later show it
        // as the interval 30, in seconds.
        assertEquals(30000, start.getIntExtra("time", 0));
        assertEquals("JSESSIONID=test1", start.getStringExtra("cookie"));
        assertEquals("1", SPUtils.getString(app, "gps_flag"));

        // Started with the shell's own intent, so it runs with the 30 s interval and the cookie
        // asserted above.
        Robolectric.buildService(GPSService.class, start).create().startCommand(0, 1);
        fix(39.908722, 116.397499);
        // Two seconds cover the first tick, which uploads the fix just given.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> !SPUtils.getString(app, "Latitude").isEmpty());
        assertEquals(1, server.where("gps_tracks", "member_id", "1").size());
        JsonObject t = server.where("gps_tracks", "member_id", "1").get(0).getAsJsonObject();
        // x holds the longitude and y the latitude, both as the exact decimal text of the fix.
        assertEquals("116.397499", t.get("x").getAsString());
        assertEquals("39.908722", t.get("y").getAsString());
        assertEquals("116.397499", SPUtils.getString(app, "Longitude"));
        assertEquals(1, rows().size());
        assertEquals("30", rows().get(0).getInterval());

        // gps_flag "1": every tick uploads, the row keeps the distance from the last point
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(28));
        // This point is 0.01 degree north of the first, about 1112 m, which the assertion brackets
        // between 1000 and 1200.
        fix(39.918722, 116.397499);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> rows().size() == 2);
        assertEquals(2, server.where("gps_tracks", "member_id", "1").size());
        assertEquals("39.918722", SPUtils.getString(app, "Latitude"));
        assertTrue(rows().get(1).getDistance() > 1000 && rows().get(1).getDistance() < 1200);

        // gps_flag "0": only the first upload of a start, so no more now
        SPUtils.put(app, "gps_flag", "0");
        // A full 30 s period passes with gps_flag 0, so the tick inside it must not add a third
        // upload.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        settle();
        assertEquals(2, server.where("gps_tracks", "member_id", "1").size());
    }

    @Test
    public void restartWithoutIntentKeepsTheSavedInterval() throws Exception {
        loggedIn();
        // The interval comes from the key miao when the service starts with a null intent, as on a
        // restart by the system.
        SPUtils.put(app, "miao", 30000);
        long start = SystemClock.uptimeMillis();
        ServiceController<GPSService> c = Robolectric.buildService(GPSService.class, null).create().startCommand(0, 1);
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        try {
            // Runs queued main-looper tasks until the clock reaches 2 s, the first tick; the cap
            // of 50 ends the loop even if no task moves the clock.
            for (int i = 0; i < 50 && SystemClock.uptimeMillis() < start + 2000; i++) {
                main.runOneTask();
            }
            // the first tick has run; the next one comes 30 s later, not at once
            for (int i = 0; i < 50 && SystemClock.uptimeMillis() == start + 2000; i++) {
                main.runOneTask();
            }
            // 2000 + 30000: the next tick comes a full saved interval after the first.
            assertEquals(start + 32000, SystemClock.uptimeMillis());
        } finally {
            // Destroyed in finally, so the service is torn down even when an assertion fails.
            c.destroy();
        }
    }

    @Test
    public void noServiceWithoutGpsOrPermission() throws Exception {
        loggedIn();
        lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // With GPS off but the permission granted, the shell shows the toast and starts no
        // service.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf((Application) app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        NewMainActivity a = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        waitFor(() -> "请开启GPS定位服务,同城宝需要您的位置信息".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(a).getNextStartedService());

        // without the permission: the location permission is asked for instead
        shadowOf((Application) app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Cleared so that waiting for "1" below shows that this second shell reached its config
        // step.
        SPUtils.put(app, "gps_flag", "");
        NewMainActivity b = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        waitFor(() -> "1".equals(SPUtils.getString(app, "gps_flag")));
        assertNull(shadowOf(b).getNextStartedService());
        // The shell requests exactly one permission, fine location.
        assertArrayEquals(new String[] {Manifest.permission.ACCESS_FINE_LOCATION},
                shadowOf(b).getLastRequestedPermission().requestedPermissions);
    }
}
