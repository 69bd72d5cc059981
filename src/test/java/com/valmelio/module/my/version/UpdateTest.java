/*
 * Covers the version check the main activity makes at start against the fake server's app_versions
 * list. publish adds one record whose lowest_version_code decides the case: with 1 the dialog can
 * be cancelled, with 2 it cannot. updateDialog picks the update dialog out of every shown dialog
 * by its confirm button. The optional test follows confirm through UpdateIntentService's download
 * to the install Intent. The forced test shows the dialog stays up and its cancel button finishes
 * the app. The last test shows that no dialog appears without a newer record.
 */
package com.valmelio.module.my.version;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.eltetor.sjb.NewMainActivity;
import com.eltetor.sjb.R;
import com.google.gson.JsonObject;
import com.valmelio.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Scanner;
import java.util.zip.ZipFile;

/** The update check at start, the optional and the forced dialog, and the download of the server's file. */
public class UpdateTest extends AppTest {

    /** Publishes version code 2 (1.0.1) on the server; the app is version code 1. */
    private void publish(int lowestVersionCode) {
        JsonObject v = new JsonObject();
        v.addProperty("id", "2");
        v.addProperty("app_code", "driver");
        v.addProperty("operating_system", "1");
        // Version code 2 is above the app's code 1, which is what makes the check offer this
        // record.
        v.addProperty("app_version_code", 2);
        v.addProperty("app_version_name", "1.0.1");
        v.addProperty("lowest_version_code", lowestVersionCode);
        v.addProperty("update_content", "修复已知问题");
        v.addProperty("file", "driver-1.0.1.apk");
        server.list("app_versions").add(v);
    }

    /** The update dialog among the shown ones (the tabs' loading dialogs come and go around it). */
    private Dialog updateDialog() throws Exception {
        // The lambda cannot assign a local variable, so a one-slot array holds the match.
        Dialog[] found = new Dialog[1];
        waitFor(() -> {
            // Scanning every shown dialog, not just the latest, keeps loading dialogs shown later
            // from hiding it; if several match, the last one wins.
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.findViewById(R.id.dialog_confirm_sure) != null) {
                    found[0] = d;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    @Test
    public void optionalUpdateDownloadsTheServersFile() throws Exception {
        loggedIn();
        publish(1);
        NewMainActivity a = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        Dialog d = updateDialog();
        assertEquals("发现新版本", text(d, R.id.title));
        assertEquals("最新版本：1.0.1", text(d, R.id.new_version));
        assertEquals("当前版本：1.0.0", text(d, R.id.now_version));
        assertTrue(shadowOf(d).isCancelable());
        d.findViewById(R.id.dialog_confirm_sure).performClick();
        // The optional dialog closes on confirm, unlike the forced one.
        assertFalse(d.isShowing());
        Intent start = shadowOf(a).getNextStartedService();
        assertEquals(UpdateIntentService.class.getName(), start.getComponent().getClassName());
        assertEquals("com.valmelio.action.UPDATE", start.getAction());
        // The download URL joins the server's base URL, the files/app/ path and the record's file
        // name.
        assertEquals(server.url() + "files/app/driver-1.0.1.apk", start.getStringExtra("downUrl"));

        // The service is created but not started, and onHandleIntent is called directly. The
        // download then runs on the test thread and finishes before the checks.
        UpdateIntentService service = Robolectric.buildService(UpdateIntentService.class, start).create().get();
        service.onHandleIntent(start);
        // The download is saved under the app's external files dir as update- plus the version
        // name.
        File apk = new File(service.getExternalFilesDir(null), "update-1.0.1.apk");
        // Opening the file as a zip and reading its version.txt shows the bytes are the server's
        // file, not just a file at that path.
        try (ZipFile zip = new ZipFile(apk)) {
            Scanner version = new Scanner(zip.getInputStream(zip.getEntry("assets/version.txt")), "UTF-8");
            assertEquals("driver 1.0.1 (2)", version.nextLine());
        }
        Intent install = shadowOf(service).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The install Intent passes the APK through the app's FileProvider as a content URI.
        assertTrue(install.getDataString().startsWith("content://com.eltetor.sjb.fileprovider/"));
    }

    @Test
    public void forcedUpdateCannotBeCancelled() throws Exception {
        loggedIn();
        publish(2);
        NewMainActivity a = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        Dialog d = updateDialog();
        assertEquals("提示", text(d, R.id.title));
        assertEquals("退出APP", text(d, R.id.dialog_confirm_cancle));
        assertFalse(shadowOf(d).isCancelable());
        d.findViewById(R.id.dialog_confirm_sure).performClick();
        // The forced dialog stays shown after confirm while the download starts.
        assertTrue(d.isShowing());
        assertEquals("开始下载，请等待", ShadowToast.getTextOfLatestToast());
        assertEquals(UpdateIntentService.class.getName(), shadowOf(a).getNextStartedService().getComponent().getClassName());
        d.findViewById(R.id.dialog_confirm_cancle).performClick();
        // Cancel on the forced dialog finishes the main activity.
        assertTrue(a.isFinishing());
    }

    @Test
    public void upToDateShowsNoDialog() throws Exception {
        loggedIn();
        Robolectric.buildActivity(NewMainActivity.class).setup();
        // With nothing to wait for, settle lets the start-up check answer. Only dialogs without
        // the update button may then be shown.
        settle();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertNull(d.findViewById(R.id.dialog_confirm_sure));
        }
    }
}
