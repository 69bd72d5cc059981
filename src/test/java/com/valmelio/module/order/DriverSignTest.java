/*
 * Tests signing for an order as the driver with the SMS code sent to the consignee, then viewing
 * the sign. The test grants location permission and sets a last known GPS fix so the sign carries
 * coordinates. It builds DriverSignActivity with the server's order 1200 as its info extra. It
 * then tries no code, a wrong code, the right code with a remark, and a second sign on the signed
 * order. tap idles the looper after each click so the next click is taken. SignActivity is then
 * opened by order id to show the stored sign.
 */
package com.valmelio.module.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.valmelio.AppTest;
import com.valmelio.module.hylb.HylbItemBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Signing a delivered order with the code sent to its consignee; the sign then shows in SignActivity. */
public class DriverSignTest extends AppTest {

    @Test
    public void signWithSmsCode() throws Exception {
        loggedIn();
        shadowOf((android.app.Application) app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.27);
        fix.setLongitude(120.13);
        // The permission and this fix must be in place before the activity starts, since the
        // sign's location comes from them.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        // order is the server's live record, so its sign_flag can be read later without another
        // lookup.
        JsonObject order = server.find("orders", "id", "1200");
        // as the signOrder command of the order's row starts it
        Intent intent = new Intent(app, DriverSignActivity.class)
                .putExtra("info", new Gson().fromJson(order, HylbItemBean.DataBean.class)).putExtra("flag", "item");
        DriverSignActivity a = Robolectric.buildActivity(DriverSignActivity.class, intent).setup().get();
        // The code row showing means the screen's loads have answered and the consignee fields are
        // filled.
        waitFor(() -> a.llValidate.getVisibility() == View.VISIBLE);
        assertEquals("李四", a.shrTv.getText().toString());
        assertEquals("13900001200", a.shrdhTv.getText().toString());

        // the member's sign style asks for the code: none typed, nothing is sent
        tap(a.tvSign);
        assertEquals("手机验证码不可为空", ShadowToast.getTextOfLatestToast());
        tap(a.getYzmTv);
        // smsCode returns null until the code request reaches the fake server.
        waitFor(() -> server.smsCode("13900001200") != null);
        String code = server.smsCode("13900001200");
        // Picks a six-digit code that surely differs from the sent one.
        a.yzmTv.setText(code.equals("000000") ? "111111" : "000000");
        tap(a.tvSign);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused code leaves sign_flag at 0.
        assertEquals("0", order.get("sign_flag").getAsString());

        a.yzmTv.setText(code);
        a.remarkEt.setText("放门卫室");
        tap(a.tvSign);
        waitFor(() -> "签收成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(a.isFinishing());
        assertEquals("1", order.get("sign_flag").getAsString());
        JsonObject sign = server.where("signs", "order_id", "1200").get(0).getAsJsonObject();
        // The location is stored longitude first: 120.13, then 30.27.
        assertEquals("120.13,30.27", sign.get("location").getAsString());
        // Nothing typed sets the quantity, so 3 comes from the order's own data.
        assertEquals("3", sign.get("sign_packing_quantity").getAsString());
        assertEquals("放门卫室", sign.get("remark").getAsString());

        // signing again is refused
        ShadowToast.reset();
        // The same Intent still carries the order as it was before signing; the server refuses it
        // all the same.
        DriverSignActivity again = Robolectric.buildActivity(DriverSignActivity.class, intent).setup().get();
        waitFor(() -> again.llValidate.getVisibility() == View.VISIBLE);
        again.yzmTv.setText(code);
        tap(again.tvSign);
        waitFor(() -> "该订单当前不能签收".equals(ShadowToast.getTextOfLatestToast()));

        // the signOrderView command's screen shows the sign
        SignActivity v = Robolectric.buildActivity(SignActivity.class,
                new Intent(app, SignActivity.class).putExtra("id", "1200")).setup().get();
        waitFor(() -> "李四".equals(v.signManTv.getText().toString()));
        assertEquals("DD20240520120", v.ddhTv.getText().toString());
        assertEquals("3件", v.signJsTv.getText().toString());
        assertEquals("及时", v.tv_timeliness.getText().toString());
    }

    // ButterKnife takes one click a frame: the frame ends before the next click.
    private void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
