/*
 * Checks OrderReceiptListAct, which lists the member's orders that have an uploaded receipt and
 * filters them by a typed part of a bill number. A scanned waybill code either opens the receipt
 * upload screen or brings the server's refusal toast. Each scan goes through the CaptureActivity
 * result, which `scan` feeds back to the activity.
 */
package com.valmelio.module.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.eltetor.sjb.R;
import com.jwsd.libzxing.activity.CaptureActivity;
import com.valmelio.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The member's orders with an uploaded receipt, a search by bill number, a scanned waybill code. */
@Config(qualifiers = "h2000dp")
public class ReceiptListTest extends AppTest {

    @Test
    public void listSearchAndScan() throws Exception {
        loggedIn();
        // app is cast so that shadowOf returns the application shadow, which can grant
        // permissions.
        shadowOf((android.app.Application) app).grantPermissions(Manifest.permission.CAMERA);
        OrderReceiptListAct a = Robolectric.buildActivity(OrderReceiptListAct.class).setup().get();
        // Both an adapter and two children are awaited, so the empty list seen before loading is
        // not taken as the result.
        waitFor(() -> a.recyclerView.getAdapter() != null && a.recyclerView.getChildCount() == 2);
        assertEquals("订单号：DD20240606006", bill(a, 0));
        assertEquals("订单号：DD20240521121", bill(a, 1));

        a.content.setText("0521121");
        a.tvSearch.performClick();
        waitFor(() -> a.recyclerView.getChildCount() == 1);
        assertEquals("订单号：DD20240521121", bill(a, 0));

        // the code printed on waybill 1252 (order 1202, signed) opens its receipt upload
        scan(a, "\ufeffhttps://print.example/ppq?id=1252&from=print");
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(ScHdAcivity.class.getName(), open.getComponent().getClassName());
        assertEquals("shopOrder", open.getStringExtra("flag"));
        assertEquals("1252", open.getStringExtra("id"));

        // waybill 1250's order is not signed yet: the server's text, nothing opened
        Thread.sleep(600); // RxView takes one tap per 500 ms (wall clock)
        scan(a, "https://print.example/ppq?id=1250");
        waitFor(() -> "该运单还未签收".equals(ShadowToast.getTextOfLatestToast()));
        // null shows the refused scan started nothing after the first opened screen was taken off
        // the queue.
        assertEquals(null, shadowOf(a).getNextStartedActivity());
    }

    private void scan(OrderReceiptListAct a, String code) {
        a.ivScan.performClick();
        // The scan button starts CaptureActivity directly, and taking its intent off the queue
        // leaves later checks to see only what the result starts.
        Intent capture = shadowOf(a).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), capture.getComponent().getClassName());
        shadowOf(a).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra(CaptureActivity.EXTRA_RESULT, code));
    }

    private static String bill(OrderReceiptListAct a, int row) {
        return ((TextView) a.recyclerView.getChildAt(row).findViewById(R.id.tv_order)).getText().toString();
    }
}
