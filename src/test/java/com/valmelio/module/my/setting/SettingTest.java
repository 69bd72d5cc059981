/*
 * Checks that each row of SettingActivity starts the right screen, that the version check answers
 * from the server's app_versions rows, and that logging out clears the stored login and leads to a
 * working login form.
 */
package com.valmelio.module.my.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.eltetor.sjb.R;
import com.google.gson.JsonObject;
import com.valmelio.AppTest;
import com.valmelio.module.login.LoginActivity;
import com.valmelio.module.login.SinglePageActivity;
import com.valmelio.module.my.jyfk.JyfkActivity;
import com.valmelio.module.my.sfrz.SfrzActivity;
import com.valmelio.util.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The settings rows open their screens, the version check, logout back to the login form. */
public class SettingTest extends AppTest {

    /**
     * Taps a row and takes the intent it started, or null if none, which makes screen fail; each
     * call consumes that intent, so checks stay in tap order.
     */
    private static Intent tap(Activity a, int row) {
        a.findViewById(row).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    private static String screen(Intent i) {
        return i.getComponent().getClassName();
    }

    @Test
    public void rowsOpenTheirScreens() throws Exception {
        loggedIn();
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("张师傅", ((TextView) a.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(ZhglActivity.class.getName(), screen(tap(a, R.id.rl_zhgl)));
        assertEquals(JyfkActivity.class.getName(), screen(tap(a, R.id.rl_wtfk)));
        Intent page = tap(a, R.id.rl_ysqzc);
        assertEquals(SinglePageActivity.class.getName(), screen(page));
        assertEquals("privacy", page.getStringExtra("single_page_type"));
        // These rows are checked only by their single_page_type extra, not by the screen class.
        assertEquals("driver", tap(a, R.id.rl_user_agreement).getStringExtra("single_page_type"));
        assertEquals("about", tap(a, R.id.rl_gywm).getStringExtra("single_page_type"));
        assertEquals("contact", tap(a, R.id.rl_lxwm).getStringExtra("single_page_type"));
        // The identity row's intent is waited for instead of taken right after the tap, since it
        // may be started later.
        a.findViewById(R.id.rl_iden_person).performClick();
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(SfrzActivity.class.getName(), screen(shadowOf(a).getNextStartedActivity()));

        // 地址管理 → 新增地址
        DzglActivity dz = Robolectric.buildActivity(DzglActivity.class, tap(a, R.id.rl_dzgl)).setup().get();
        AddDzActivity add = Robolectric.buildActivity(AddDzActivity.class, tap(dz, R.id.bt_add_address)).setup().get();
        assertEquals("新增地址", ((TextView) add.findViewById(R.id.tv_title)).getText().toString());

        // The version check: none newer than this build, then a newer one offered
        a.findViewById(R.id.rl_version).performClick();
        waitFor(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        // Adds a copy of the driver version row with app_version_code 2 and name 1.0.1; the second
        // check must then offer it in a dialog whose message begins with that name.
        JsonObject v = server.find("app_versions", "app_code", "driver").deepCopy();
        v.addProperty("app_version_code", 2);
        v.addProperty("app_version_name", "1.0.1");
        server.list("app_versions").add(v);
        Thread.sleep(600); // RxView's 500 ms throttle counts real time
        a.findViewById(R.id.rl_version).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) d.findViewById(android.R.id.message)).getText().toString().startsWith("最新版本：1.0.1"));
    }

    @Test
    public void logoutOpensTheLoginForm() throws Exception {
        loggedIn();
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The one logout tap starts the login screen, finishes settings and clears islogin and the
        // stored cookie.
        Intent login = tap(a, R.id.tv_out_login);
        assertTrue(a.isFinishing());
        assertFalse(SPUtils.getBoolean(app, "islogin"));
        assertEquals("", SPUtils.getString(app, "cookie"));
        // The login form built from that intent must stay open with bt_login showing, even with no
        // session left.
        LoginActivity l = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        settle();
        assertEquals("登录", ((TextView) l.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, l.findViewById(R.id.bt_login).getVisibility());
        assertFalse(l.isFinishing());
    }
}
