/*
 * Follows an order's child tasks. The detail screen's child-task link starts OrderItemNewAct with
 * parent_id, that list loads two tasks, and clicking a row starts OrderDetailActivity for that
 * task. rows() forces a layout, since a RecyclerView creates its row views only during layout.
 */
package com.valmelio.module.order_new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.eltetor.sjb.R;
import com.valmelio.AppTest;
import com.valmelio.module.order.OrderDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** An order's child tasks, opened from its detail; a task opens its own detail. */
public class ChildTaskTest extends AppTest {

    @Test
    public void childTasksListAndOpen() throws Exception {
        loggedIn();
        OrderDetailActivity d = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent(app, OrderDetailActivity.class).putExtra("id", "1108").putExtra("flag", "dd")).setup().get();
        View link = d.findViewById(R.id.ll_child_task);
        // The link turns visible only after the detail has loaded, so the test clicks it only
        // then.
        waitFor(() -> link.getVisibility() == View.VISIBLE);
        link.performClick();
        Intent open = shadowOf(d).getNextStartedActivity();
        assertEquals(OrderItemNewAct.class.getName(), open.getComponent().getClassName());
        assertEquals("1108", open.getStringExtra("parent_id"));

        OrderItemNewAct tasks = Robolectric.buildActivity(OrderItemNewAct.class, open).setup().get();
        waitFor(() -> tasks.recyclerView.getAdapter() != null && rows(tasks.recyclerView) == 2);
        View first = tasks.recyclerView.getChildAt(0);
        assertEquals("子任务：ZR20240608101", ((TextView) first.findViewById(R.id.tv_order)).getText().toString());
        assertEquals("零担(代理单)", ((TextView) first.findViewById(R.id.tv_state)).getText().toString());
        // Row 1 is the second task, id 1110; its detail opens with the same dd flag as the parent.
        tasks.recyclerView.getChildAt(1).performClick();
        Intent detail = shadowOf(tasks).getNextStartedActivity();
        assertNotNull(detail);
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1110", detail.getStringExtra("id"));
        assertEquals("dd", detail.getStringExtra("flag"));
    }

    private static int rows(RecyclerView list) {
        // Measured and laid out at exactly 1080 x 4000 pixels, so getChildCount counts the rows
        // that fit in that area; it matches the adapter's count only while all rows fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.getChildCount();
    }
}
