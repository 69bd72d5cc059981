/*
 * Walks the vehicle-source flow. VehicleSourceAct loads two list pages from the fake server, and
 * its add button starts AddCyActivity. There the vehicle, regions and dates are chosen through
 * their pickers, and the form is sent twice, first refused by the server and then accepted, after
 * which the new record is checked in vehicle_sources and deleted from the list. The test ends by
 * hosting CyglFragment in a bare FragmentActivity to show it loads the same pages. pickDate drives
 * the date dialog, and the other pickers and lookups come from CargoTestBase.
 */
package com.valmelio.module.home.vehiclesource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.eltetor.sjb.R;
import com.google.gson.JsonObject;
import com.valmelio.module.cygl.AddCyActivity;
import com.valmelio.module.cygl.CyglFragment;
import com.valmelio.module.home.CargoTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Vehicle sources (VehicleSourceAct); add one, delete it. */
public class VehicleSourceTest extends CargoTestBase {

    /**
     * month is given 1-based here; DatePickerDialog.updateDate takes 0-based months, hence month -
     * 1, so June (6) becomes 5.
     */
    private static void pickDate(AddCyActivity x, int field, int year, int month, int day) {
        x.findViewById(field).performClick();
        // The field click is expected to have shown a DatePickerDialog as the latest dialog.
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        d.updateDate(year, month - 1, day);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();                        // the dialog's buttons answer through its handler
    }

    @Test
    public void addVehicleSourceThenDelete() throws Exception {
        loggedIn();
        // The controller is kept so the activity can be paused and resumed later to reload its
        // lists.
        ActivityController<VehicleSourceAct> c = Robolectric.buildActivity(VehicleSourceAct.class).setup();
        VehicleSourceAct a = c.get();
        // Page 0 lists every source and page 1 only the empty ones: 2 and 1 rows at first, and 3
        // and 2 after the add.
        RecyclerView all = list(a.fragmentList, 0);
        RecyclerView empty = list(a.fragmentList, 1);
        // Both pages load separately, so the test waits for both counts together.
        waitFor(() -> all.getChildCount() == 2 && empty.getChildCount() == 1);
        // loaded trucks offer no "开放车源"
        assertEquals(View.GONE, all.getChildAt(0).findViewById(R.id.tv_cz2).getVisibility());
        assertEquals("开放车源", text(all.getChildAt(1), R.id.tv_cz2));

        JsonObject dongguan = new JsonObject();                // a city with no districts
        dongguan.addProperty("id", "441900");
        dongguan.addProperty("parent_id", "440000");
        dongguan.addProperty("name", "东莞市");
        dongguan.addProperty("level", "2");
        // The city is added before the form opens, so the region picker built there already
        // includes it.
        server.list("regions").add(dongguan);
        a.addJCyBt.performClick();
        // The add button's intent is only recorded, so AddCyActivity is built from it.
        AddCyActivity x = Robolectric.buildActivity(AddCyActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        x.findViewById(R.id.bt_commit).performClick();       // nothing chosen: the first check is the vehicle
        assertEquals("请选择车辆", ShadowToast.getTextOfLatestToast());

        pickVehicle(x, 1);
        // Choosing a vehicle fills both the type summary and the plate field from that vehicle.
        assertEquals("平板车 18吨 0.0方", text(x, R.id.tv_cx));
        assertEquals("苏A67890", text(x, R.id.et_cpz));
        pickRegion(x, R.id.tv_cfd);                           // first rows: 北京市 北京市 东城区
        pickRegion(x, R.id.tv_mdd, 4, 2, 0);                  // its one empty district row
        // The parts are joined with two spaces each, so an empty district leaves the text ending
        // in two spaces.
        assertEquals("广东省  东莞市  ", text(x, R.id.tv_mdd));
        pickRegion(x, R.id.tv_mdd, 1, 0, 1);                  // 上海市 上海市 浦东新区
        assertEquals("上海市  上海市  浦东新区", text(x, R.id.tv_mdd));
        // The arrival date is put one day before the start on purpose, to get the server's
        // refusal.
        pickDate(x, R.id.ll_cf_time, 2030, 6, 20);
        pickDate(x, R.id.ll_dd_time, 2030, 6, 19);
        // Dates are shown as yyyy-MM-dd.
        assertEquals("2030-06-20", text(x, R.id.tv_cf_time));
        Thread.sleep(600);                                    // RxView throttles taps 500 ms (wall clock)
        x.findViewById(R.id.bt_commit).performClick();        // the server refuses an arrival before the start
        waitFor(() -> "到达时间不能早于出发时间".equals(ShadowToast.getTextOfLatestToast()));

        // The arrival is moved to the 21st, after the start, so the next submit is accepted.
        pickDate(x, R.id.ll_dd_time, 2030, 6, 21);
        Thread.sleep(600);
        x.findViewById(R.id.bt_commit).performClick();
        // The form finishes itself once the server accepts.
        waitFor(x::isFinishing);
        // The start date is unique to this test's record, so it finds the new source.
        JsonObject src = server.find("vehicle_sources", "start_date", "2030-06-20");
        // The start is stored by district id and the end by district name, as the next line shows.
        assertEquals("110101", str(src, "start_district_id"));
        assertEquals("浦东新区", str(src, "end_district"));
        assertEquals("902", str(src, "vehicle_id"));
        assertEquals("0", str(src, "source_status"));

        c.pause().resume();                                   // back on the lists: the new empty truck is first
        // The new source adds one row to each page: 2 to 3 and 1 to 2.
        waitFor(() -> all.getChildCount() == 3 && empty.getChildCount() == 2);
        View row = all.getChildAt(0);
        // List rows join the region names with no separator, unlike the form's two spaces.
        assertEquals("北京市北京市东城区", text(row, R.id.tv_fhdz));
        // List times are MM-dd with a word after each and a trailing space.
        assertEquals("06-20出发 06-21到达 ", text(row, R.id.tv_time));
        assertEquals("平板车 0.0方 18吨  ", text(row, R.id.tv_clinfo));

        row.findViewById(R.id.tv_cz1).performClick();         // delete → confirm
        tapInDialog("确认");
        // The wait reads the adapter's item count, because the deleted row may still be laid out.
        waitFor(() -> all.getAdapter().getItemCount() == 2);
        assertNull(server.find("vehicle_sources", "start_date", "2030-06-20"));

        // the superseded CyglFragment lists the same pages
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A plain FragmentActivity is enough to host the fragment.
        CyglFragment old = new CyglFragment();
        // commitNow attaches the fragment before the next line, so its child fragments can start
        // loading.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, old).commitNow();
        // Child pages appear asynchronously, so the test waits for them and for two rows on the
        // first, the same count as after the delete.
        waitFor(() -> old.getChildFragmentManager().getFragments().size() > 0
                && list(old.getChildFragmentManager().getFragments(), 0).getChildCount() == 2);
    }
}
