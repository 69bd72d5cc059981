/*
 * Sends JPush custom-message broadcasts to the app and checks the notification that results: its
 * title and text from the JSON, the order screen that tapping it opens with the id and a flag
 * chosen by the action, and the text that is spoken.
 */
package com.eltetor.sjb.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.iflytek.cloud.SpeechSynthesizer;
import com.valmelio.AppTest;
import com.valmelio.module.order.OrderDetailActivity;

import org.junit.Test;

import cn.jpush.android.api.JPushInterface;

/** A JPush custom message is spoken and posted as a notification that opens the order. */
public class PushTest extends AppTest {

    /**
     * Sends one custom message and returns notification id 1, waiting up to 10 s for it to appear.
     */
    private Notification push(String json) throws Exception {
        Intent i = new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED);
        i.addCategory(app.getPackageName());
        i.putExtra(JPushInterface.EXTRA_MESSAGE, json);
        app.sendBroadcast(i);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Clearing before waitFor means a notification 1 left by an earlier push in the same test
        // cannot satisfy the wait.
        nm.cancelAll();
        waitFor(() -> shadowOf(nm).getNotification(1) != null);
        return shadowOf(nm).getNotification(1);
    }

    @Test
    public void customMessageSpeaksAndOpensOrder() throws Exception {
        SpeechSynthesizer.clearSpokenTexts();
        Notification n = push("{\"title\":\"新订单\",\"content\":\"您有新的抢单货源\",\"type_id\":\"1\",\"id\":\"801\","
                + "\"action\":\"carrier_distribute\"}");
        assertEquals("新订单", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("您有新的抢单货源", n.extras.getString(Notification.EXTRA_TEXT));
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(OrderDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("801", open.getStringExtra("id"));
        // The carrier_distribute action maps to the flag distribute.
        assertEquals("distribute", open.getStringExtra("flag"));
        // The content text is what gets spoken; the spoken list was cleared at the start, so only
        // this test's speech counts.
        assertTrue(SpeechSynthesizer.getSpokenTexts().contains("您有新的抢单货源"));

        // any other action opens the order as the driver's own ("dd")
        n = push("{\"title\":\"订单提醒\",\"content\":\"订单已签收\",\"id\":\"802\",\"action\":\"order_sign\"}");
        open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals("802", open.getStringExtra("id"));
        assertEquals("dd", open.getStringExtra("flag"));
    }
}
