/*
 * Exercises the Orders tab of NewMainActivity. OrderFragment holds a pager of OrderItemFragment
 * pages, one per bill_state: 110, 120, 130, 140 and 200 sit at positions 0 to 4, as these tests
 * show. Each page lists orders, and every row has its own strip of command buttons. Tests find the
 * live fragments through the fragment managers, wait for rows loaded from the test server, and tap
 * commands by their text. They then check both the pager position, which follows the order's new
 * state, and the server's order row. The static helpers here are shared with OrderDetailTest.
 */
package com.valmelio.module.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.eltetor.sjb.NewMainActivity;
import com.eltetor.sjb.R;
import com.google.gson.JsonObject;
import com.jwsd.libzxing.activity.CaptureActivity;
import com.valmelio.AppTest;
import com.valmelio.module.scan.ScannerActivity;
import com.valmelio.util.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The Orders tab's five lists, the row commands moving an order and the tabs, search and scan, scan-pay. */
public class OrderListTest extends AppTest {

    @Test
    public void receivePickUpDeliverMovesTabs() throws Exception {
        loggedIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // setup runs the activity through create, start and resume with its fragments attached.
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        settle();
        // the Orders tab, left for Messages and opened again (its pages are made anew)
        main.findViewById(R.id.main_order).performClick();
        main.findViewById(R.id.main_message).performClick();
        main.findViewById(R.id.main_order).performClick();
        settle();
        // The fragment and its pages are looked up only after the tab was reopened, so they refer
        // to the fragments attached now, not to ones made before.
        OrderFragment orders = orders(main);
        OrderItemFragment waiting = page(orders, "110");
        waitFor(() -> orders(waiting).contains("订单号：DD20240601001"));
        assertEquals(0, orders.mainViewPager.getCurrentItem());
        // the member's orders of the state, newest first
        assertEquals(orders(waiting).indexOf("订单号：DD20240601001") - 1, orders(waiting).indexOf("订单号：DD20240602002"));
        assertFalse(orders(waiting).contains("订单号：DD20240609009"));

        command(waiting, "DD20240601001", "接单");
        // A successful command moves the pager to the page of the order's new state, here position
        // 1 for state 120; the move happens later, hence the wait.
        waitFor(() -> orders.mainViewPager.getCurrentItem() == 1);
        assertEquals("接单成功", ShadowToast.getTextOfLatestToast());
        JsonObject o = server.find("orders", "id", "1101");
        assertEquals("120", o.get("bill_state").getAsString());

        // 整车: the electronic goods form, its piece count changed, a photo picked
        OrderItemFragment pickup = page(orders, "120");
        waitFor(() -> orders(pickup).contains("订单号：DD20240601001"));
        command(pickup, "DD20240601001", "取货");
        // For this order the pickup command opens a form dialog, prefilled with the order's piece
        // count of 120.
        Dialog form = ShadowDialog.getLatestDialog();
        assertEquals("120", ((EditText) form.findViewById(R.id.tv_js)).getText().toString());
        ((EditText) form.findViewById(R.id.tv_js)).setText("118");
        form.findViewById(R.id.ll_imgs).performClick();
        // The photo field opens a popup whose picture entry starts a gallery pick for result from
        // the main activity, so the result is fed back to main rather than to a fragment.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.picture_tv).performClick();
        Intent gallery = shadowOf(main).getNextStartedActivityForResult().intent;
        File photo = new File(app.getCacheDir(), "goods.jpg");
        // The four photo bytes 1, 2, 3, 4 are later found on the server base64-encoded, as
        // AQIDBA==.
        Files.write(photo.toPath(), new byte[]{1, 2, 3, 4});
        shadowOf(main).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertEquals(View.VISIBLE, form.findViewById(R.id.iv_imgs).getVisibility());
        form.findViewById(R.id.confirm).performClick();
        waitFor(() -> orders.mainViewPager.getCurrentItem() == 2);
        assertEquals("130", o.get("bill_state").getAsString());
        // The edited count of 118 replaces the prefilled 120 on the server.
        assertEquals("118", o.get("total_packing_quantity").getAsString());
        assertEquals("AQIDBA==", o.getAsJsonArray("pickup_imgs").get(0).getAsString());

        OrderItemFragment sending = page(orders, "130");
        waitFor(() -> orders(sending).contains("订单号：DD20240601001"));
        command(sending, "DD20240601001", "送达");
        waitFor(() -> orders.mainViewPager.getCurrentItem() == 3);
        assertEquals("140", o.get("bill_state").getAsString());
        assertNotNull(o.get("sign_arrive_date"));
        // Index 4 of node_line is read, so the order's node list must hold at least five entries
        // after delivery.
        assertEquals("司机已送达", o.getAsJsonArray("node_line").get(4).getAsJsonObject().get("node_state_name").getAsString());
        OrderItemFragment sent = page(orders, "140");
        waitFor(() -> orders(sent).contains("订单号：DD20240601001"));

        // a command the order's state no longer takes: refused, shown, nothing moves
        orders.mainViewPager.setCurrentItem(0);
        waitFor(() -> orders(waiting).contains("订单号：DD20240602002"));
        assertFalse(orders(waiting).contains("订单号：DD20240601001"));
        // The server row is moved to 120 without the list knowing, so the page still shows the
        // receive command for a state the server no longer accepts it in.
        server.find("orders", "id", "1102").addProperty("bill_state", "120");
        command(waiting, "DD20240602002", "接单");
        waitFor(() -> "订单待取货，不能接单".equals(ShadowToast.getTextOfLatestToast()));
        settle();
        // The refusal is only a toast: after settle, the pager is still at position 0.
        assertEquals(0, orders.mainViewPager.getCurrentItem());
    }

    @Test
    public void searchByBillNoAndScanOpensDetail() throws Exception {
        loggedIn();
        // a count badge of the My tab: the tab to open goes through SP
        SPUtils.put(app, "flag", "130");
        SPUtils.put(app, "isclickMyOrder", true);
        OrderFragment orders = open();
        assertEquals(2, orders.mainViewPager.getCurrentItem());
        OrderItemFragment sending = page(orders, "130");
        waitFor(() -> orders(sending).contains("订单号：DD20240608008"));
        // A partial bill number, 0604, narrows the page to the single order that matches it.
        sending.content.setText("0604");
        sending.tvSearch.performClick();
        waitFor(() -> orders(sending).size() == 1);
        assertEquals("订单号：DD20240604004", orders(sending).get(0));

        // a scanned bill number opens that order's detail
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        sending.ivScan.performClick();
        Activity main = sending.getActivity();
        Intent scan = started(main, CaptureActivity.class);
        // The capture result carries the scanned bill number under CaptureActivity.EXTRA_RESULT.
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(CaptureActivity.EXTRA_RESULT, "DD20240608008"));
        // A one-element array lets the waitFor lambda keep the intent it found, since a lambda
        // cannot assign a local variable.
        Intent[] detail = new Intent[1];
        waitFor(() -> (detail[0] = next(main, OrderDetailActivity.class)) != null);
        // The detail is opened with the order's id, 1108, rather than the scanned bill number, and
        // with the dd flag.
        assertEquals("1108", detail[0].getStringExtra("id"));
        assertEquals("dd", detail[0].getStringExtra("flag"));
    }

    @Test
    public void scanPayAnswersUnpaid() throws Exception {
        loggedIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        OrderFragment orders = open();
        // Position 4 is the 200 page, which holds the scan-pay command.
        orders.mainViewPager.setCurrentItem(4);
        OrderItemFragment collect = page(orders, "200");
        waitFor(() -> orders(collect).contains("订单号：DD20240607007"));
        command(collect, "DD20240607007", "扫码收款");
        Activity main = collect.getActivity();
        Intent scanner = started(main, ScannerActivity.class);
        shadowOf(main).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("scan_resulr", "284765309812345678"));
        waitFor(() -> "收款未完成：付款码收款未接入支付渠道，订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject pay = server.find("pay_orders", "booking_order_id", "1107");
        assertEquals("650.00", pay.get("order_amount").getAsString());
        assertEquals("284765309812345678", pay.get("bar_code").getAsString());
        assertEquals("0", pay.get("pay_state").getAsString());
        // The pay order stays at pay_state 0 and the order stays at 200, so a failed collection
        // moves nothing.
        assertEquals("200", server.find("orders", "id", "1107").get("bill_state").getAsString());
    }

    /** NewMainActivity opened on its Orders tab, as the My tab's badges and the home shortcut do. */
    private OrderFragment open() throws Exception {
        // The myOrder flag makes NewMainActivity open on its Orders tab.
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class,
                new Intent(app, NewMainActivity.class).putExtra("flag", "myOrder")).setup().get();
        settle();
        return orders(main);
    }

    /**
     * Scans the activity's top-level fragments for the OrderFragment, and fails the test with an
     * AssertionError rather than returning null when there is none.
     */
    private static OrderFragment orders(NewMainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderFragment) {
                return (OrderFragment) f;
            }
        }
        throw new AssertionError("no Orders tab");
    }

    /** The next activity started by a (skipping others) that is c's. */
    public static Intent started(Activity a, Class<?> c) {
        // Fails with the class name in the message when no activity of that class was started.
        Intent i = next(a, c);
        assertNotNull(c.getName() + " not started", i);
        return i;
    }

    /** The next of a's started activities that is c's, null when none (those before it are dropped). */
    static Intent next(Activity a, Class<?> c) {
        // Each getNextStartedActivity call removes the intent from the shadow's queue, so intents
        // of other classes passed over here are gone for later calls. Intents without a component
        // are skipped as well.
        Intent i;
        do {
            i = shadowOf(a).getNextStartedActivity();
        } while (i != null && (i.getComponent() == null || !i.getComponent().getClassName().equals(c.getName())));
        return i;
    }

    /** The live page of a state (the pager keeps the pages it made first). */
    static OrderItemFragment page(OrderFragment orders, String state) throws Exception {
        // Matches a page by the args string in its arguments, which holds the page's bill_state.
        for (Fragment f : orders.getChildFragmentManager().getFragments()) {
            if (f instanceof OrderItemFragment && state.equals(f.getArguments().getString("args"))) {
                return (OrderItemFragment) f;
            }
        }
        throw new AssertionError("no page " + state);
    }

    /** The bill-number lines of the rows shown. */
    static List<String> orders(OrderItemFragment page) {
        return texts(page.recyclerView, R.id.tv_order);
    }

    static List<String> texts(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        // With no adapter yet, while a page is still loading, the result is an empty list, which
        // lets waitFor poll on it.
        if (list.getAdapter() != null) {
            // Measuring and laying out at 4000 by 4000 px binds the rows as children; without a
            // layout pass, getChildCount could stay 0. The large size lets every row of these
            // short lists become a child, since RecyclerView only creates views for the area it
            // shows.
            list.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 4000, 4000);
            for (int i = 0; i < list.getChildCount(); i++) {
                out.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
            }
        }
        return out;
    }

    /** Taps the button with this text in the row of the bill number. */
    static void command(OrderItemFragment page, String billNo, String text) {
        click(page.recyclerView, billNo, text);
    }

    static void click(RecyclerView list, String billNo, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // endsWith matches the bill number after the row's label prefix, for example a row
            // reading 订单号：DD20240601001 for DD20240601001.
            if (((TextView) row.findViewById(R.id.tv_order)).getText().toString().endsWith(billNo)) {
                // Each row holds its own command strip under the id recyclerView.
                button(row.findViewById(R.id.recyclerView), text);
                return;
            }
        }
        throw new AssertionError("no row " + billNo);
    }

    /** Taps the command button with this text in a strip of command buttons. */
    static void button(RecyclerView buttons, String text) {
        // `texts` lays the strip out first, so child i is the button whose text is at index i.
        List<String> texts = texts(buttons, R.id.item);
        if (!texts.contains(text)) {
            throw new AssertionError("no button " + text + " in " + texts);
        }
        buttons.getChildAt(texts.indexOf(text)).performClick();
    }
}
