/*
 * Checks two order screens that show either a server answer or a no-data view. PjDetailActivity
 * lists the evaluations for the id extra, and QshdActivity shows a receipt. Each screen is built
 * with setup, and the test waits for the asynchronous load before reading views. The h2000dp
 * qualifier gives a tall screen, leaving room for both evaluation rows to be laid out.
 */
package com.valmelio.module.order;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.eltetor.sjb.R;
import com.valmelio.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** An order's evaluations, and its receipt view without a receipt. */
@Config(qualifiers = "h2000dp")
public class PaperViewTest extends AppTest {

    @Test
    public void evaluationsAndNoReceipt() throws Exception {
        loggedIn();
        // the evaluateView command of order 1201: newest first, stars and their words, photos
        PjDetailActivity p = Robolectric.buildActivity(PjDetailActivity.class,
                new Intent(app, PjDetailActivity.class).putExtra("id", "1201")).setup().get();
        RecyclerView list = p.recyclerView;
        // Two child rows means both evaluations are bound; the newer one is row 0.
        waitFor(() -> list.getChildCount() == 2);
        View first = list.getChildAt(0);
        assertEquals("王五", text(first, R.id.tv_name));
        // An evaluation without text shows this placeholder line instead.
        assertEquals("未写评价详情...", text(first, R.id.tv_content));
        assertEquals("一般", text(first, R.id.tv_fw_text));
        View second = list.getChildAt(1);
        assertEquals("南京光明乳业", text(second, R.id.tv_name));
        assertEquals("准时送达，货物完好", text(second, R.id.tv_content));
        assertEquals("评价于2024-05-21 18:00", text(second, R.id.tv_pj_time));
        assertEquals("非常好", text(second, R.id.tv_fw_text));
        // The photo grid's adapter count is the number of photos in that evaluation, here one.
        assertEquals(1, ((GridView) second.findViewById(R.id.pic_list)).getAdapter().getCount());

        // an order without evaluations shows the no-data view
        PjDetailActivity none = Robolectric.buildActivity(PjDetailActivity.class,
                new Intent(app, PjDetailActivity.class).putExtra("id", "1200")).setup().get();
        // Waiting for an adapter marks the load as finished even when there are no rows, since a
        // child count of 0 also holds before loading.
        waitFor(() -> none.recyclerView.getAdapter() != null);
        assertEquals(View.VISIBLE, none.noDataLl.getVisibility());

        // a receipt view of an order without a receipt: the server's text and the no-data view
        QshdActivity q = Robolectric.buildActivity(QshdActivity.class,
                new Intent(app, QshdActivity.class).putExtra("id", "1200")).setup().get();
        waitFor(() -> "暂无回单信息".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, q.noDataLl.getVisibility());
        // Alongside the server's toast, the receipt layout stays hidden and only the no-data view
        // shows.
        assertEquals(View.GONE, q.ll.getVisibility());
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
