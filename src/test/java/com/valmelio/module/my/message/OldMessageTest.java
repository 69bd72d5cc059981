/*
 * Starts each screen of the older message module with an explicit intent and checks its title and
 * row count, following the message screen to the transaction list and that list on to the margin
 * detail.
 */
package com.valmelio.module.my.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.eltetor.sjb.R;
import com.valmelio.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The superseded my.message screens, started as the host would: each shows its local rows. */
public class OldMessageTest extends AppTest {

    @Test
    public void eachStartsWithItsRows() throws Exception {
        loggedIn();
        MessageActivity m = start(MessageActivity.class, "消息", R.id.message_list, 3);
        m.findViewById(R.id.ll_jyxx).performClick();
        assertEquals(JyxxActivity.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());

        JyxxActivity j = start(JyxxActivity.class, "交易消息", R.id.recyclerView, 2);
        ((RecyclerView) j.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.tv_bottom).performClick();
        assertEquals(MarginDetailActivity.class.getName(), shadowOf(j).getNextStartedActivity().getComponent().getClassName());

        start(MarginDetailActivity.class, "保证金详情", R.id.bzj_list, 3);
        start(XttzActivity.class, "系统通知", R.id.recyclerView, 2);
        start(XwhdActivity.class, "新闻活动", R.id.recyclerView, 2);
    }

    /**
     * Builds and sets up the activity, waits until its list holds exactly the expected number of
     * children, then checks the tv_title text, so a list with more or fewer rows never meets the
     * wait.
     */
    private <T extends Activity> T start(Class<T> c, String title, int listId, int rows) throws Exception {
        T a = Robolectric.buildActivity(c, new Intent(app, c)).setup().get();
        RecyclerView list = a.findViewById(listId);
        waitFor(() -> list.getChildCount() == rows);
        assertEquals(title, ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        return a;
    }
}
