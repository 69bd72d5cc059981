/*
 * Drives the My tab of NewMainActivity. main starts the activity and taps the tab, and my finds
 * the MyFragment among its fragments. The tests compare the profile, order badges and voucher
 * count with the fake server's tables, open the member QR dialog, and toggle duty through
 * PointChoose. pick, clickText and text are public static so other tests can reuse them; pick
 * grants the permissions first, then walks the picture popup and returns a file as the picker's
 * result.
 */
package com.valmelio.module.my;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.eltetor.sjb.NewMainActivity;
import com.eltetor.sjb.R;
import com.google.gson.JsonElement;
import com.valmelio.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/** The My tab: the profile from SP, the member QR code, and on/off duty. */
public class MyFragmentTest extends AppTest {

    /** NewMainActivity started and switched to its My tab. */
    public static ActivityController<NewMainActivity> main() {
        ActivityController<NewMainActivity> c = Robolectric.buildActivity(NewMainActivity.class).setup();
        // Tapping main_my is what adds MyFragment to the activity.
        c.get().findViewById(R.id.main_my).performClick();
        return c;
    }

    public static MyFragment my(NewMainActivity a) {
        // The tab's fragment is found by type among all attached fragments.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) {
                return (MyFragment) f;
            }
        }
        throw new AssertionError("no My tab");
    }

    /** Picks a picture for the view: its popup's 相册 row, then the system picker's result (a small file). */
    public static void pick(Activity a, int viewId) throws Exception {
        // The permissions are granted before the click, so no permission request gets in the way
        // of the popup.
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        a.findViewById(viewId).performClick();
        PopupWindow pop = shadowOf(a.getApplication()).getLatestPopupWindow();
        // picture_tv is the popup row that starts the picker.
        pop.getContentView().findViewById(R.id.picture_tv).performClick();
        File img = File.createTempFile("pick", ".jpg", a.getCacheDir());
        // A few bytes are written so the returned file is not empty.
        Files.write(img.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        // The picker's intent is only recorded; its result is sent back with the temp file's Uri,
        // as a picker would return it.
        ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        shadowOf(a).receiveResult(r.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(img)));
    }

    /** Clicks the view under root whose text is text (dialogs built in code have no ids). */
    public static void clickText(View root, String text) {
        // Matches on the exact full text of a TextView, including buttons.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            root.performClick();
            return;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                // The search goes on through siblings after a match, so each matching view under
                // root is clicked.
                clickText(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }

    public static String text(MyFragment f, int id) {
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }

    private int orders(String state) {
        int n = 0;
        // Counts member 1's orders in the given bill_state, the same way the badges are expected
        // to count them.
        for (JsonElement e : server.where("orders", "member_id", "1")) {
            n += state.equals(e.getAsJsonObject().get("bill_state").getAsString()) ? 1 : 0;
        }
        return n;
    }

    @Test
    public void showsProfileBadgesAndMemberCode() throws Exception {
        loggedIn();
        // No order waiting for pickup: that badge stays hidden
        for (JsonElement e : server.where("orders", "bill_state", "120")) {
            // All such orders are moved, not only member 1's, so none are left in state 120.
            e.getAsJsonObject().addProperty("bill_state", "200");
        }
        MyFragment f = my(main().get());
        // The voucher text is filled from a request, so once it appears the test reads the other
        // fields.
        waitFor(() -> text(f, R.id.tv_yhq).length() > 0);
        assertEquals("张师傅", text(f, R.id.tv_name));
        assertEquals("ID:M0001", text(f, R.id.tv_id));
        assertEquals(String.valueOf(orders("110")), text(f, R.id.tvv_djd_count));
        assertEquals(String.valueOf(orders("130")), text(f, R.id.tvv_dsd_count));
        assertEquals(String.valueOf(orders("140")), text(f, R.id.tvv_ysd_count));
        // With no such order, the badge is hidden instead of showing 0.
        assertEquals(View.GONE, f.getView().findViewById(R.id.tvv_dqh_count).getVisibility());
        // The voucher text is the number of member 1's vouchers followed by 张.
        assertEquals(server.where("vouchers", "member_id", "1").size() + "张", text(f, R.id.tv_yhq));

        f.getView().findViewById(R.id.iv_code).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("张师傅向你推荐", ((TextView) d.findViewById(R.id.title)).getText().toString());
        BitmapDrawable qr = (BitmapDrawable) ((ImageView) d.findViewById(R.id.image)).getDrawable();
        // The QR bitmap is 800 pixels wide.
        assertEquals(800, qr.getBitmap().getWidth());
    }

    @Test
    public void dutyToggledAndReadBack() throws Exception {
        loggedIn();
        MyFragment f = my(main().get());
        // The first state comes from the server, so the test waits for it before toggling.
        waitFor(() -> text(f, R.id.me_states).equals("上班"));
        PointChoose mtb = f.getView().findViewById(R.id.mtb);
        long t = SystemClock.uptimeMillis();
        // A single ACTION_DOWN is enough to toggle PointChoose; no up event is sent.
        mtb.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        waitFor(() -> text(f, R.id.me_states).equals("下班"));
        // Going off duty stores work_state 0 for the member.
        assertEquals("0", server.find("work_states", "member_id", "1").get("work_state").getAsString());
        // A new start reads the state back from the server
        MyFragment again = my(main().get());
        waitFor(() -> text(again, R.id.me_states).equals("下班"));
    }
}
