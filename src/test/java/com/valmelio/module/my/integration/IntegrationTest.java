package com.valmelio.module.my.integration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.eltetor.sjb.R;
import com.valmelio.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;

/** IntegrationAct shows the member's points; IntegrationRecordAct lists their changes, a page at a time. */
public class IntegrationTest extends AppTest {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Text of view id in the list's row at position. */
    private String row(RecyclerView list, int position, int id) throws Exception {
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void pointsAndPagedRecords() throws Exception {
        loggedIn();
        IntegrationAct a = Robolectric.buildActivity(IntegrationAct.class).setup().get();
        waitFor(() -> text(a, R.id.tv_integration).length() > 0);
        // The sum of the account's 12 changes, and its frozen points.
        assertEquals("120.00", text(a, R.id.tv_integration));
        assertEquals("10.00", text(a, R.id.tv_frozen));

        server.find("integration_records", "id", "1602").addProperty("change_score", "20.5");   // shows rounded
        a.findViewById(R.id.ll_integration_record).performClick();
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals("1600", open.getStringExtra("integration_id"));
        IntegrationRecordAct r = Robolectric.buildActivity(IntegrationRecordAct.class, open).setup().get();
        RecyclerView list = r.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        assertEquals("40 积分", row(list, 0, R.id.tv_integration));
        assertEquals("完成运单", row(list, 0, R.id.tv_change_name));
        assertEquals("2024-05-12 10:00:00", row(list, 0, R.id.tv_time));

        // Scrolled to its end, the list loads page 2 (the two oldest changes) below page 1.
        list.scrollBy(0, 100000);
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        assertEquals("2024-05-01 10:00:00", row(list, 11, R.id.tv_time));
        assertEquals("21 积分", row(list, 11, R.id.tv_integration));

        // Opened before the summary had come (no account id): nothing to list, the empty view shows.
        IntegrationRecordAct none = Robolectric.buildActivity(IntegrationRecordAct.class).setup().get();
        waitFor(() -> ((RecyclerView) none.findViewById(R.id.recyclerView)).getAdapter() != null);
        assertEquals(View.VISIBLE, none.findViewById(R.id.ll_no_data).getVisibility());
        assertEquals(View.GONE, none.findViewById(R.id.ll_data).getVisibility());
    }
}
