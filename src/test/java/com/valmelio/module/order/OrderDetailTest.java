/*
 * Drives OrderDetailActivity under Robolectric against the test server's order rows. `open` builds
 * the activity from an id and a flag extra, and each test first waits for the bill-number line
 * before reading fields or tapping commands through the static helpers of OrderListTest. A command
 * is checked by its toast and by the server row it changes, and a link by the intent it starts.
 * With the dd flag the screen shows contact fields and a command strip; with the distribute flag
 * it masks people and hides the consigner, the driver fee and the commands.
 */
package com.valmelio.module.order;

import static com.valmelio.module.order.OrderListTest.button;
import static com.valmelio.module.order.OrderListTest.started;
import static com.valmelio.module.order.OrderListTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.eltetor.sjb.R;
import com.google.gson.JsonObject;
import com.valmelio.AppTest;
import com.valmelio.module.scan.ScannerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** An order's detail (flag dd) with its commands and links, a cargo offer's detail (flag distribute), scan-pay. */
public class OrderDetailTest extends AppTest {

    @Test
    public void detailOfOrderAndOfOffer() throws Exception {
        loggedIn();
        OrderDetailActivity d = open("1104", "dd");
        // The detail loads asynchronously, so each test waits for the bill-number line to hold the
        // expected text before it reads any other field.
        waitFor(() -> "订单号：DD20240604004".equals(d.orderTv.getText().toString()));
        assertEquals("吴经理", d.fhrTv.getText().toString());
        assertEquals("13900000042", d.shrdhTv.getText().toString());
        assertEquals("发货单位:南京建材市场", d.tvConsignerName.getText().toString());
        assertEquals("瓷砖  12吨   平板货车 ", d.hwinfoTv.getText().toString());
        assertEquals("1600 元", d.ysfyTv.getText().toString());
        assertEquals(View.VISIBLE, d.llDriverFee.getVisibility());
        // `texts` lays the strip out and reads each child's item text, so this assertion also
        // fixes the buttons' order, which `button` relies on to pick a child by index.
        assertEquals(Arrays.asList("到达目的地", "送达", "送货导航", "实时跟踪", "订单节点"), texts(d.recyclerView1, R.id.item));

        button(d.recyclerView1, "到达目的地");
        waitFor(() -> "到达目的地成功".equals(ShadowToast.getTextOfLatestToast()));
        // Only that the command wrote an arrival date into the server's row is checked, not its
        // value.
        assertNotNull(server.find("orders", "id", "1104").get("driver_arrive_date"));
        button(d.recyclerView1, "实时跟踪");
        // `started` skips other started activities, so this finds the tracking screen even if
        // another activity was launched before it.
        Intent tracking = started(d, RealtimePositioning1Activity.class);
        assertEquals("1104", tracking.getStringExtra("id"));
        assertEquals("order", tracking.getStringExtra("type"));
        d.ckWlgjLL.performClick();
        started(d, YsxcActivity.class);

        // an offer of the cargo list: people masked, no commands
        OrderDetailActivity g = open("1190", "distribute");
        waitFor(() -> "订单号：HY20240601190".equals(g.orderTv.getText().toString()));
        assertEquals("***", g.fhrTv.getText().toString());
        assertEquals("*****", g.shrdhTv.getText().toString());
        assertEquals(View.GONE, g.llConsigner.getVisibility());
        assertEquals(View.GONE, g.llDriverFee.getVisibility());
        // With the command strip gone, an offer has nothing to tap.
        assertEquals(View.GONE, g.recyclerView1.getVisibility());
    }

    @Test
    public void scanPayMakesPayOrderLeftUnpaid() throws Exception {
        loggedIn();
        // Scan-pay starts ScannerActivity, so the camera permission is granted before the tap.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        OrderDetailActivity d = open("1107", "dd");
        waitFor(() -> "订单号：DD20240607007".equals(d.orderTv.getText().toString()));
        button(d.recyclerView1, "扫码收款");
        Intent scanner = started(d, ScannerActivity.class);
        // The scanned code comes back in the result under the scan_resulr extra, the key the
        // activity reads.
        shadowOf(d).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("scan_resulr", "134567890123456789"));
        // The pay order is still created even though collection fails: it carries the order amount
        // and the scanned code, while the order's pay_state stays 0.
        waitFor(() -> "收款未完成：付款码收款未接入支付渠道，订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject pay = server.find("pay_orders", "booking_order_id", "1107");
        assertEquals("650.00", pay.get("order_amount").getAsString());
        assertEquals("134567890123456789", pay.get("bar_code").getAsString());
        assertEquals("0", server.find("orders", "id", "1107").get("pay_state").getAsString());
    }

    @Test
    public void unpaidOrderIsNotPickedUp() throws Exception {
        loggedIn();
        JsonObject order = server.find("orders", "id", "1103");
        // pay_state 0 makes the order unpaid, so the pickup command has to refuse it.
        order.addProperty("pay_state", "0");
        order.addProperty("transport_type", "2");                  // a pickup that needs no form
        OrderDetailActivity d = open("1103", "dd");
        waitFor(() -> "订单号：DD20240603003".equals(d.orderTv.getText().toString()));
        button(d.recyclerView1, "取货");
        // The toast is read without waiting, so the refusal is shown at once on the tap.
        assertEquals("订单还未支付", ShadowToast.getTextOfLatestToast());
        settle();
        // settle lets queued work run first, so bill_state still at 120 shows that no pickup went
        // through afterwards.
        assertEquals("120", order.get("bill_state").getAsString());
    }

    /**
     * Builds the activity through setup with the id and flag extras; per the class comment, the
     * flag picks the order view (dd) or the cargo-offer view (distribute).
     */
    private OrderDetailActivity open(String id, String flag) {
        return Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent(app, OrderDetailActivity.class).putExtra("id", id).putExtra("flag", flag)).setup().get();
    }
}
