/*
 * Turns JPush custom messages into a spoken alert and a system notification that opens the order
 * detail screen. onReceive acts only on ACTION_MESSAGE_RECEIVED and passes the extras to
 * processCustomMessage with flag "1"; the other JPush actions are only logged.
 * processCustomMessage parses the message JSON into the instance fields, speaks the content, then
 * posts to handler from a new thread. handleMessage reads those same fields (title, content and
 * action, and id through the intent helpers) to build and show the notification, so parsing must
 * finish before the message is posted.
 */
package com.eltetor.sjb.service;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;

import com.eltetor.sjb.MyApplication;
import com.eltetor.sjb.R;
import com.iflytek.cloud.SpeechUtility;
import com.valmelio.module.order.OrderDetailActivity;
import com.valmelio.util.SpeekUtil;

import org.json.JSONException;
import org.json.JSONObject;

import cn.jpush.android.api.JPushInterface;

public class MyReceiver extends BroadcastReceiver {

    private static final String TAG = "MYRECEIVER";
    private NotificationManager notificationManager;

    private String message;//推送过来的信息
    private String content;//推送消息体
    private String alert;//推送alert
    private String title;
    private String type, type_id,id,action;

    /**
     * A no-argument Handler is tied to the looper of the thread that creates this receiver, so
     * handleMessage runs there rather than on the short-lived thread that sends the message.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            notificationManager = (NotificationManager) MyApplication.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
            String CHANNEL_ID = "qhzy";
            String CHANNEL_NAME = "valmelio";
            Notification notification = null;
            // Android O and later need a channel for the notification to show; creating a channel
            // whose id already exists does not add a second one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                int importance = NotificationManager.IMPORTANCE_HIGH;
                NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance);
                notificationManager.createNotificationChannel(mChannel);
                Notification.Builder builder = new Notification.Builder(MyApplication.getAppContext())
                        .setChannelId(CHANNEL_ID)
                        .setContentTitle(title)
                        .setContentText(content)
                        .setSmallIcon(R.drawable.logo);
                // Messages whose action is "carrier_distribute" open the detail screen with flag
                // "distribute"; any other action, including an empty one, uses flag "dd".
                if ("carrier_distribute".equals(action)){
                    builder.setContentIntent(getQdDefalutIntent(PendingIntent.FLAG_UPDATE_CURRENT));
                }else{
                    builder.setContentIntent(getDefalutIntent(PendingIntent.FLAG_UPDATE_CURRENT));

                }
                notification = builder.build();
            } else {
                // Below Android O the notification is built with setOngoing(true), and
                // setChannelId has no effect on those versions.
                NotificationCompat.Builder builder = new NotificationCompat.Builder(MyApplication.getAppContext())
                        .setContentTitle(title)
                        .setContentText(content)
                        .setSmallIcon(R.drawable.logo)
                        .setOngoing(true)
                        .setChannelId(CHANNEL_ID);
                if ("carrier_distribute".equals(action)){
                    builder.setContentIntent(getQdDefalutIntent(PendingIntent.FLAG_UPDATE_CURRENT));
                }else{
                    builder.setContentIntent(getDefalutIntent(PendingIntent.FLAG_UPDATE_CURRENT));

                }
                notification = builder.build();
            }
            // FLAG_AUTO_CANCEL removes the notification when the user taps it.
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
            // The fixed id 1 means each new message replaces the previous notification rather than
            // stacking.
            notificationManager.notify(1, notification);
        }
    };

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            Log.d(TAG, "JPush用户注册成功");
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            Log.d(TAG, "接受到推送下来的自定义消息");
            //收到透传消息时的处理
            processCustomMessage(context, bundle, "1");
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            Log.d(TAG, "接受到推送下来的通知");
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            Log.e(TAG, "用户点击打开了通知");
        } else {
            Log.d(TAG, "Unhandled intent - " + intent.getAction());
        }

    }

    private void openNotification(Context context, Bundle bundle) {
        Intent mIntent = new Intent(context, OrderDetailActivity.class);
        mIntent.putExtra("id", id);
        context.startActivity(mIntent);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void processCustomMessage(Context context, Bundle bundle, String flag) {

        //自定義消息
        if (flag.equals("1")) {
            message = bundle.getString(JPushInterface.EXTRA_MESSAGE);
            Log.d(TAG, message + "-------");
            // An empty message skips parsing, and a JSONException stops it early; either way the
            // thread below still posts, so the notification uses whatever title, content, id and
            // action hold at that point.
            if (!TextUtils.isEmpty(message)) {
                try {
                    JSONObject obj = new JSONObject(message);
                    // optString returns an empty string for a missing key, so absent fields become
                    // "" rather than null.
                    content = obj.optString("content");
                    title = obj.optString("title");
                    type_id = obj.optString("type_id");
                    id = obj.optString("id");
                    action = obj.optString("action");
                    if (!TextUtils.isEmpty(content)) {
                        SpeechUtility.createUtility(context, "appid=" + "YOUR_APP_ID");

                        SpeekUtil.getInstance().init();
                        SpeekUtil.getInstance().speak((content));
                    }
                    Log.d(TAG, title + "---" + content);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            new Thread(() -> {
                handler.sendEmptyMessage(1);
            }).start();
        } else if (flag.equals("2")) {
            alert = bundle.getString(JPushInterface.EXTRA_ALERT);
            Log.d(TAG, alert + "-------");
        }
    }


    /**
     * Builds the tap action for ordinary messages: it opens OrderDetailActivity with the current
     * id and flag "dd".
     */
    private PendingIntent getDefalutIntent(int flags){
        Intent transferIntent = new Intent(MyApplication.getAppContext(), OrderDetailActivity.class);
        // NEW_TASK is required to start an activity from a non-activity context; CLEAR_TOP brings
        // an existing OrderDetailActivity forward and closes the activities above it.
        transferIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
        transferIntent.putExtra("id",id);
        transferIntent.putExtra("flag","dd");
        // The request code is a random value from 0 to 99, so PendingIntents for successive
        // messages usually differ; when two codes collide, FLAG_UPDATE_CURRENT replaces the older
        // one's extras with the new id and flag.
        PendingIntent pendingIntent = PendingIntent.getActivity(MyApplication.getAppContext(), (int)(Math.random() * 100), transferIntent, flags);
        return pendingIntent;
    }

    /**
     * Same as getDefalutIntent but for "carrier_distribute" messages, marking the intent with flag
     * "distribute".
     */
    private PendingIntent getQdDefalutIntent(int flags){
        Intent transferIntent = new Intent(MyApplication.getAppContext(), OrderDetailActivity.class);
        transferIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
        transferIntent.putExtra("id",id);
        transferIntent.putExtra("flag","distribute");
        PendingIntent pendingIntent = PendingIntent.getActivity(MyApplication.getAppContext(), (int)(Math.random() * 100), transferIntent, flags);
        return pendingIntent;
    }
}
