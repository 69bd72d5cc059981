/*
 * Runs a route through LineManageAct and the AddXlActivity form against the fake server. The form
 * refuses to commit until a vehicle is chosen. pickVehicle copies plate, load, volume and type
 * into it, pickRegion sets start and destination, and a commit stores a driver_lines record with
 * region codes and the vehicle id. After a resume the in-use page shows the new route first;
 * switching it off moves it to the unused page, where delete removes it from the server. The
 * superseded XlglFragment shows the same pages and opens the same form.
 */
package com.valmelio.module.home.lines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.eltetor.sjb.R;
import com.google.gson.JsonObject;
import com.valmelio.module.home.CargoTestBase;
import com.valmelio.module.xlgl.AddXlActivity;
import com.valmelio.module.xlgl.XlglFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Routes (LineManageAct); add one, switch its use, delete it. */
public class LineManageTest extends CargoTestBase {

    @Test
    public void addRouteThenSwitchAndDelete() throws Exception {
        loggedIn();
        ActivityController<LineManageAct> c = Robolectric.buildActivity(LineManageAct.class).setup();
        LineManageAct a = c.get();
        RecyclerView inUse = list(a.fragmentList, 0);
        // One route is seeded in use, and its switch reads 不启用, the action that takes it out of
        // use.
        waitFor(() -> inUse.getChildCount() == 1);
        assertEquals("江苏省南京市鼓楼区", text(inUse.getChildAt(0), R.id.tv_fhdz));
        assertEquals("不启用", text(inUse.getChildAt(0), R.id.tv_cz2));

        // Robolectric only records a started activity, so the recorded intent is used to build
        // AddXlActivity by hand.
        a.addJCyBt.performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        AddXlActivity x = Robolectric.buildActivity(AddXlActivity.class, i).setup().get();
        assertEquals("新增线路", text(x, R.id.tv_title));
        x.findViewById(R.id.bt_commit).performClick();      // nothing chosen: the first check is the vehicle
        assertEquals("请选择车辆", ShadowToast.getTextOfLatestToast());

        pickVehicle(x, 0);
        assertEquals("苏A12345", text(x, R.id.et_cpz));
        assertEquals("10", text(x, R.id.et_zl));
        assertEquals("40", text(x, R.id.et_tj));
        assertEquals("厢式货车6.8米", text(x, R.id.tv_cx));
        // from 江苏省 南京市 鼓楼区 to 浙江省 杭州市 with any district (row 0 of each lower column is "不限")
        pickRegion(x, R.id.tv_cfd, 2, 1, 2);
        // With district row 0, tv_mdd shows the province and city with an empty third part, and
        // the record's consignee_district_id is left empty.
        pickRegion(x, R.id.tv_mdd, 3, 1, 0);
        assertEquals("浙江省  杭州市  ", text(x, R.id.tv_mdd));
        ((EditText) x.findViewById(R.id.et_bz)).setText("回程线路");
        Thread.sleep(600);                                    // RxView throttles taps 500 ms (wall clock)
        x.findViewById(R.id.bt_commit).performClick();
        waitFor(x::isFinishing);
        assertEquals("新增成功", ShadowToast.getTextOfLatestToast());
        JsonObject line = server.find("driver_lines", "remark", "回程线路");
        // The picked start district and destination city are stored as the codes 320106 and
        // 330100; a district left at row 0 is stored as an empty string.
        assertEquals("320106", str(line, "consigner_district_id"));
        assertEquals("330100", str(line, "consignee_city_id"));
        assertEquals("", str(line, "consignee_district_id"));
        assertEquals("901", str(line, "vehicle_id"));

        c.pause().resume();                                   // back on the list: the new route is in use, first
        waitFor(() -> inUse.getChildCount() == 2);
        View row = inUse.getChildAt(0);
        assertEquals("江苏省南京市鼓楼区", text(row, R.id.tv_fhdz));
        assertEquals("浙江省杭州市", text(row, R.id.tv_shdz));
        assertEquals("苏A12345  40方  10吨  ", text(row, R.id.tv_clinfo));

        row.findViewById(R.id.tv_cz2).performClick();         // 不启用 → confirm
        tapInDialog("确认");
        // line is the server's own record, so its is_use is read live; once it is "0", the in-use
        // page holds only the seeded route again.
        waitFor(() -> "0".equals(str(line, "is_use")) && inUse.getChildCount() == 1);

        a.mainViewPager.setCurrentItem(1);
        RecyclerView unused = list(a.fragmentList, 1);
        // The unused page shows the moved route above one other unused route, and its switch now
        // reads 启用.
        waitFor(() -> unused.getChildCount() == 2);
        View moved = unused.getChildAt(0);
        assertEquals("启用", text(moved, R.id.tv_cz2));
        moved.findViewById(R.id.tv_cz1).performClick();       // delete → confirm
        tapInDialog("确认");
        waitFor(() -> unused.getAdapter().getItemCount() == 1);
        assertNull(server.find("driver_lines", "remark", "回程线路"));

        // the superseded XlglFragment lists the same pages and opens the same form
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        XlglFragment old = new XlglFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, old).commitNow();
        waitFor(() -> old.getChildFragmentManager().getFragments().size() > 0
                && list(old.getChildFragmentManager().getFragments(), 0).getChildCount() == 1);
        // bt_add_cy in the old fragment starts the same AddXlActivity, which Robolectric records
        // on the host activity.
        old.getView().findViewById(R.id.bt_add_cy).performClick();
        assertEquals(AddXlActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
