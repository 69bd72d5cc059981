/*
 * Drives the message tab of the main shell and the screens it opens against the test server:
 * per-type unread counts, a type's list with unread dots, the detail that marks one message read,
 * and the all-read action for one type. Each step reads back both the views and the server's
 * messages rows. A second test covers a type with no unread and an unknown id, and a third seeds
 * extra rows to force a second page.
 */
package com.valmelio.module.my.message2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.eltetor.sjb.NewMainActivity;
import com.eltetor.sjb.R;
import com.google.gson.JsonObject;
import com.valmelio.AppTest;
import com.valmelio.module.message2.MessageFragment2;
import com.valmelio.module.order.OrderListTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The message types with unread counts, a type's messages page by page, one read, then all read. */
public class MessageTest extends AppTest {

    @Test
    public void readOneThenAllRead() throws Exception {
        loggedIn();
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        main.findViewById(R.id.main_message).performClick();
        Fragment tab = null;
        // Keeps the last MessageFragment2 among the shell's fragments; if none is attached, tab
        // stays null and the next line fails.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            tab = f instanceof MessageFragment2 ? f : tab;
        }
        RecyclerView types = tab.getView().findViewById(R.id.recyclerView);
        waitFor(() -> types.getChildCount() == 3);
        assertEquals("订单消息", text(types.getChildAt(0), R.id.text));
        // Type row 0 starts with two unread and row 1 with one; row 2 has none, so its tip is
        // hidden rather than showing zero.
        assertEquals("2", text(types.getChildAt(0), R.id.tip));
        assertEquals("1", text(types.getChildAt(1), R.id.tip));
        assertEquals(View.GONE, types.getChildAt(2).findViewById(R.id.tip).getVisibility());

        // the type's messages, newest first, unread ones dotted
        types.getChildAt(0).findViewById(R.id.ll).performClick();
        // The list is built from the intent the type row launched, so it opens with the extras the
        // tab passed.
        Intent open = OrderListTest.started(main, OrdermessageActivity.class);
        ActivityController<OrdermessageActivity> lc = Robolectric.buildActivity(OrdermessageActivity.class, open).setup();
        OrdermessageActivity list = lc.get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        waitFor(() -> rows.getChildCount() == 3);
        assertEquals("订单消息", ((TextView) list.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("新订单待接单", text(rows.getChildAt(0), R.id.title));
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.hongdian).getVisibility());
        assertEquals(View.GONE, rows.getChildAt(2).findViewById(R.id.hongdian).getVisibility());

        // one opened: shown, and read on the server
        rows.getChildAt(0).findViewById(R.id.ll_item).performClick();
        Intent one = shadowOf(list).getNextStartedActivity();
        OrdermessageDetailActivity d = Robolectric.buildActivity(OrdermessageDetailActivity.class, one).setup().get();
        waitFor(() -> text(d.getWindow().getDecorView(), R.id.title).equals("新订单待接单"));
        assertEquals("订单消息", text(d.getWindow().getDecorView(), R.id.message_type));
        assertEquals("2024-05-06 09:12:00", text(d.getWindow().getDecorView(), R.id.time));
        // Opening the detail alone flips is_read of message 1511 on the server, with no separate
        // call from the test.
        assertEquals("1", server.find("messages", "id", "1511").get("is_read").getAsString());
        // Pausing and resuming the list makes it fetch again, which is how the cleared dot on row
        // 0 shows up; the fresh MessageActivity2 then reports the type's count down from two to
        // one.
        lc.pause().resume();
        waitFor(() -> rows.getChildAt(0).findViewById(R.id.hongdian).getVisibility() == View.GONE);
        ActivityController<MessageActivity2> mc = Robolectric.buildActivity(MessageActivity2.class).setup();
        RecyclerView counts = mc.get().findViewById(R.id.recyclerView);
        waitFor(() -> counts.getChildCount() == 3 && text(counts.getChildAt(0), R.id.tip).equals("1"));

        // all read: the type's messages on the server, the dots and the count
        list.findViewById(R.id.tv_right).performClick();
        waitFor(() -> rows.getChildCount() == 3 && rows.getChildAt(1).findViewById(R.id.hongdian).getVisibility() == View.GONE);
        // 1512 is now read but 1514 keeps is_read 0, and row 1's count of one survives the resume
        // below, so the all-read call stays within the opened type.
        assertEquals("1", server.find("messages", "id", "1512").get("is_read").getAsString());
        assertEquals("0", server.find("messages", "id", "1514").get("is_read").getAsString());
        mc.pause().resume();
        waitFor(() -> counts.getChildAt(0).findViewById(R.id.tip).getVisibility() == View.GONE);
        assertEquals("1", text(counts.getChildAt(1), R.id.tip));
    }

    @Test
    public void noUnreadHidesAllReadAndUnknownMessageRefused() throws Exception {
        loggedIn();
        OrdermessageActivity list = Robolectric.buildActivity(OrdermessageActivity.class, new Intent(app, OrdermessageActivity.class)
                .putExtra("type", "1503").putExtra("name", "活动消息").putExtra("count", "0")).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // Type 1503 has a single stored message; with the count extra at zero the all-read button
        // stays hidden.
        waitFor(() -> rows.getChildCount() == 1);
        assertEquals(View.GONE, list.findViewById(R.id.tv_right).getVisibility());

        Robolectric.buildActivity(OrdermessageDetailActivity.class,
                new Intent(app, OrdermessageDetailActivity.class).putExtra("id", "9999")).setup();
        waitFor(() -> "消息不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void moreThanAPageLoadsTheNext() throws Exception {
        loggedIn();
        // Eleven copies of message 1516, ids m0 to m10 with distinct receive dates, bring the list
        // to twelve; the first load stops at ten and the scroll to the end fetches the other two.
        for (int i = 0; i < 11; i++) {
            JsonObject m = server.find("messages", "id", "1516").deepCopy();
            m.addProperty("id", "m" + i);
            m.addProperty("set_receive_message_date", "2024-04-" + (10 + i) + " 09:00:00");
            server.list("messages").add(m);
        }
        OrdermessageActivity list = Robolectric.buildActivity(OrdermessageActivity.class, new Intent(app, OrdermessageActivity.class)
                .putExtra("type", "1503").putExtra("name", "活动消息").putExtra("count", "0")).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        waitFor(() -> rows.getAdapter().getItemCount() == 10);
        rows.scrollBy(0, 100000);
        waitFor(() -> rows.getAdapter().getItemCount() == 12);
    }

    /**
     * Reads a TextView's text under root; the cast fails if the id names another kind of view, and
     * a missing id gives a null pointer.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
