/*
 * Tests the feedback screens: the suggestion tab and SuggestAct's submit and read-only modes, and
 * the exception report form with its popup pickers, simulated location and picked photo. It also
 * covers that report's list row and detail, refusals of empty fields, and the exception list's
 * paging when a pull-up comes before a refresh has answered. JyfkActivity's mainTab and
 * fragmentList fields are read directly. choose opens a row's popup, lays it out and clicks one
 * item.
 */
package com.valmelio.module.my.jyfk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.eltetor.sjb.R;
import com.google.gson.JsonObject;
import com.valmelio.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** A suggestion sent and listed; an exception reported (type, link, place, photo) and its detail shown. */
public class JyfkTest extends AppTest {

    @Test
    public void suggestionSentAndListed() throws Exception {
        loggedIn();
        // The controller is kept so the list can be paused and resumed after SuggestAct closes.
        ActivityController<JyfkActivity> jc = Robolectric.buildActivity(JyfkActivity.class).setup();
        JyfkActivity j = jc.get();
        assertEquals(2, j.mainTab.getTabCount());
        RecyclerView list = ((Fragment) j.fragmentList.get(0)).getView().findViewById(R.id.recyclerView);
        // getChildCount counts attached rows; the member has two suggestions stored.
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("接单提醒的声音太小。", text(list.getChildAt(0), R.id.tv_problem));

        ((Fragment) j.fragmentList.get(0)).getView().findViewById(R.id.bt_sure).performClick();
        Intent open = shadowOf(j).getNextStartedActivity();
        SuggestAct s = Robolectric.buildActivity(SuggestAct.class, open).setup().get();
        ((EditText) s.findViewById(R.id.et_jy_text)).setText(" 导航偶尔卡顿 ");
        s.findViewById(R.id.bt_commit).performClick();
        waitFor(s::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // Index 2 is the third of this member's feedbacks, after the two already stored.
        assertEquals("导航偶尔卡顿", server.where("feedbacks", "member_id", "1").get(2).getAsJsonObject()
                .get("feedback_content").getAsString());

        // back on the list it comes first; opened from there it is read-only
        jc.pause().resume();
        waitFor(() -> list.getChildCount() == 3 && text(list.getChildAt(0), R.id.tv_problem).equals("导航偶尔卡顿"));
        list.getChildAt(0).performClick();
        SuggestAct read = Robolectric.buildActivity(SuggestAct.class, shadowOf(j).getNextStartedActivity()).setup().get();
        assertEquals("导航偶尔卡顿", ((EditText) read.findViewById(R.id.et_jy_text)).getText().toString());
        // Opened from a list row, the screen shows the text with the commit button gone.
        assertEquals(View.GONE, read.findViewById(R.id.bt_commit).getVisibility());
    }

    @Test
    public void exceptionReportedAndShown() throws Exception {
        loggedIn();
        // Granting these permissions lets the location, camera and storage steps run without a
        // prompt.
        shadowOf((android.app.Application) app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(36.06);
        here.setLongitude(103.76);
        // The current time keeps the simulated fix recent; it becomes location as "103.76,36.06"
        // (longitude first) and address as "36.06,103.76".
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);

        AddYjfkActivity a = Robolectric.buildActivity(AddYjfkActivity.class).setup().get();
        View f = a.getSupportFragmentManager().getFragments().get(0).getView();
        // Lets the fragment's pending startup work finish before the popups are opened.
        settle();
        // Type index 0 maps to 货物破损 and is stored as "damage"; link index 2 maps to 卸货 and is
        // stored as "unload".
        choose(f, R.id.ll_problem_type, 0);
        choose(f, R.id.ll_link, 2);
        assertEquals("货物破损", text(f, R.id.tv_problem_type));
        assertEquals("卸货", text(f, R.id.tv_link));
        // a photo: the grid's add cell, the picker popup's 相册 row, the picker's result
        GridView grid = f.findViewById(R.id.problem_pic);
        grid.performItemClick(null, 0, 0);
        shadowOf(a.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.picture_tv).performClick();
        // A small file in the cache directory, handed back as the picker's result Uri.
        File img = File.createTempFile("pick", ".jpg", a.getCacheDir());
        Files.write(img.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, (byte) 0xFF, (byte) 0xD9});
        // The picker was started for a result; feeding RESULT_OK with the file Uri adds one
        // picture, which the pictures array confirms.
        ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        shadowOf(a).receiveResult(r.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(img)));
        ((EditText) f.findViewById(R.id.et_man)).setText("李四");
        ((EditText) f.findViewById(R.id.et_phone)).setText("13900000002");
        ((EditText) f.findViewById(R.id.et_jy_text)).setText("卸货时一箱受潮");
        f.findViewById(R.id.bt_commit).performClick();
        waitFor(a::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // Two exceptions existed before this one, so index 2 is the new report.
        JsonObject x = server.list("exceptions").get(2).getAsJsonObject();
        assertEquals("damage", x.get("type").getAsString());
        assertEquals("unload", x.get("link").getAsString());
        assertEquals("103.76,36.06", x.get("location").getAsString());
        assertEquals("36.06,103.76", x.get("address").getAsString());
        assertEquals("2", x.get("bill_type").getAsString());
        assertEquals(1, x.getAsJsonArray("pictures").size());

        // listed first on the exception page; its detail
        JyfkActivity j = Robolectric.buildActivity(JyfkActivity.class,
                new Intent(app, JyfkActivity.class).putExtra("showFlag", "exception")).setup().get();
        RecyclerView list = ((Fragment) j.fragmentList.get(0)).getView().findViewById(R.id.recyclerView);
        // Waits for all three items and for at least one attached row, because getChildAt(0) needs
        // an attached view.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3 && list.getChildCount() > 0);
        assertEquals("卸货时一箱受潮", text(list.getChildAt(0), R.id.tv_problem));
        assertEquals("等待处理", text(list.getChildAt(0), R.id.tv_state));
        list.getChildAt(0).performClick();
        JyfkDetailActivity d = Robolectric.buildActivity(JyfkDetailActivity.class, shadowOf(j).getNextStartedActivity()).setup().get();
        // Polls until the report number matches the server record's "no", which means the detail
        // has loaded.
        waitFor(() -> text(d.getWindow().getDecorView(), R.id.ycdh).equals(x.get("no").getAsString()));
        View dv = d.getWindow().getDecorView();
        assertEquals("货物破损", text(dv, R.id.tv_fklx));
        assertEquals("卸货", text(dv, R.id.fshj));
        assertEquals("36.06,103.76", text(dv, R.id.fsdd));
        assertEquals("李四", text(dv, R.id.lxr));
        // No ll_cy block is shown for this report.
        assertEquals(View.GONE, dv.findViewById(R.id.ll_cy).getVisibility());
        assertEquals(1, ((GridView) dv.findViewById(R.id.pic_list)).getAdapter().getCount());
    }

    @Test
    public void emptyFieldsRefusedAndUnknownReport() throws Exception {
        loggedIn();
        // Whitespace-only content is refused like empty content, and the feedback count stays at
        // two.
        SuggestAct s = Robolectric.buildActivity(SuggestAct.class).setup().get();
        ((EditText) s.findViewById(R.id.et_jy_text)).setText("  ");
        s.findViewById(R.id.bt_commit).performClick();
        settle();
        assertEquals("内容不可为空", ShadowToast.getTextOfLatestToast());
        assertFalse(s.isFinishing());
        assertEquals(2, server.list("feedbacks").size());

        // an exception without its type
        AddYjfkActivity a = Robolectric.buildActivity(AddYjfkActivity.class).setup().get();
        View f = a.getSupportFragmentManager().getFragments().get(0).getView();
        settle();
        ((EditText) f.findViewById(R.id.et_man)).setText("李四");
        ((EditText) f.findViewById(R.id.et_phone)).setText("13900000002");
        ((EditText) f.findViewById(R.id.et_jy_text)).setText("货物受潮");
        // No type was chosen, so the report is refused even with every text field filled, and no
        // exception is stored.
        f.findViewById(R.id.bt_commit).performClick();
        settle();
        assertEquals("问题类型不可为空", ShadowToast.getTextOfLatestToast());
        assertEquals(2, server.list("exceptions").size());

        // Id 9999 has no record, so the detail shows a toast instead.
        Robolectric.buildActivity(JyfkDetailActivity.class, new Intent(app, JyfkDetailActivity.class).putExtra("id", "9999")).setup();
        waitFor(() -> "异常上报不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void pullUpWaitsForPageOne() throws Exception {
        loggedIn();
        // Ten copies of exception 1541, with ids x0 to x9, bring the list to 12, so the first page
        // of 10 leaves two for page 2.
        for (int i = 0; i < 10; i++) {
            JsonObject x = server.find("exceptions", "id", "1541").deepCopy();
            x.addProperty("id", "x" + i);
            server.list("exceptions").add(x);
        }
        JyfkActivity j = Robolectric.buildActivity(JyfkActivity.class,
                new Intent(app, JyfkActivity.class).putExtra("showFlag", "exception")).setup().get();
        View page = ((Fragment) j.fragmentList.get(0)).getView();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        // a pull down, then a pull up before page 1 answers: page 1 alone is shown
        View layout = page.findViewById(R.id.smart_refresh);
        long t = SystemClock.uptimeMillis();
        // The finger drags from y 10 to y 300, which starts a pull-down refresh of page 1.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, 300, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 300, 0));
        // Reaching the end before page 1 answers must not add a page; after settling, the list
        // still holds 10 rows.
        list.scrollBy(0, 100000);
        settle();
        assertEquals(10, list.getAdapter().getItemCount());
        // Once page 1 has answered, the same scroll loads page 2 and appends its two rows.
        list.scrollBy(0, 100000);
        waitFor(() -> list.getAdapter().getItemCount() == 12);
    }

    /** Opens the row's CommonPopWindow and picks item i of its list. */
    private void choose(View form, int rowId, int i) {
        form.findViewById(rowId).performClick();
        // The popup that the row click showed is the latest one on the application shadow.
        PopupWindow pop = shadowOf((android.app.Application) app).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        View c = pop.getContentView();
        // The content is measured and laid out at 480 by 800 px so its RecyclerView attaches rows;
        // getChildAt(i) is null otherwise.
        c.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        c.layout(0, 0, 480, 800);
        ((RecyclerView) c.findViewById(R.id.recyclerView)).getChildAt(i).performClick();
        // Picking an item dismisses the popup.
        assertFalse(pop.isShowing());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
