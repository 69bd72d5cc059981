/*
 * Keeps the application Context in a static field for code without an Activity at hand, and starts
 * push on each launch once the privacy flag is saved. It also holds two payment strings in
 * instance fields that live only as long as the process, so they are lost if it is killed.
 */
package com.eltetor.sjb;

import android.app.Application;
import android.content.Context;

import com.valmelio.util.SPUtils;

import cn.jpush.android.api.JPushInterface;

/**
 * 应用入口：保存全局 Context，暂存微信支付的订单信息
 */
public class MyApplication extends Application {

    /**
     * Null until onCreate runs, so getAppContext returns null before then.
     */
    private static Context context;

    //微信支付中的订单状态与订单id，支付结果页读取
    private String wxPayOrderStatus;
    private String wxPayBookingOrderId;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // 首次同意隐私协议时由LoginActivity初始化推送，之后每次启动在这里初始化
        if (SPUtils.getBoolean(this, "isread")) {
            JPushInterface.init(this);
        }
    }

    public static Context getAppContext() {
        return context;
    }

    public String getWxPayOrderStatus() {
        return wxPayOrderStatus;
    }

    public void setWxPayOrderStatus(String wxPayOrderStatus) {
        this.wxPayOrderStatus = wxPayOrderStatus;
    }

    public String getWxPayBookingOrderId() {
        return wxPayBookingOrderId;
    }

    public void setWxPayBookingOrderId(String wxPayBookingOrderId) {
        this.wxPayBookingOrderId = wxPayBookingOrderId;
    }
}
