/*
 * Runs the account screen ZhglActivity against the test server: unbinding the bound phone and
 * binding a new one with SMS codes read back from the server, resetting the login password, and
 * the rows for the pay code and account closing screens. One ZhglActivity controller is kept per
 * test and paused and resumed after each change so its phone label reloads. Results are checked on
 * the server's profiles and members rows.
 */
package com.valmelio.module.my.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.eltetor.sjb.R;
import com.valmelio.AppTest;
import com.valmelio.module.login.SinglePageActivity;
import com.valmelio.module.my.recharge.SafeCodeAct;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** 账号与安全 — unbind and bind the phone with SMS codes, reset the password, the other rows. */
public class AccountSecurityTest extends AppTest {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /** Taps row on the account screen and builds the screen it starts. */
    private static <T extends Activity> T open(ActivityController<ZhglActivity> z, int row, Class<T> type) throws Exception {
        // The sleep comes first because the previous tap on the same reused screen may be less
        // than 500 ms old.
        Thread.sleep(600); // RxView's 500 ms throttle counts real time
        z.get().findViewById(row).performClick();
        Intent next = shadowOf(z.get()).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /**
     * Reads member 1's phone from the profiles rows; after unbinding it is the empty string.
     */
    private String bound() {
        return server.find("profiles", "member_id", "1").get("phone").getAsString();
    }

    @Test
    public void unbindThenBindPhoneWithCodes() throws Exception {
        loggedIn();
        ActivityController<ZhglActivity> z = Robolectric.buildActivity(ZhglActivity.class).setup();
        waitFor(() -> text(z.get(), R.id.tv_bd).equals("13800000001"));

        BdPhoneActivity un = open(z, R.id.rl_bd_phone, BdPhoneActivity.class);
        assertEquals("解绑手机号", text(un, R.id.tv_title));
        // Unbinding types no phone: the code goes to the bound number 13800000001 and is read back
        // from the server.
        un.findViewById(R.id.tv_get_yzm).performClick();
        waitFor(() -> server.smsCode("13800000001") != null);
        type(un, R.id.et_yzm, server.smsCode("13800000001"));
        un.findViewById(R.id.bt_sure).performClick();
        waitFor(un::isFinishing);
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", bound());
        z.pause().resume();
        waitFor(() -> text(z.get(), R.id.tv_bd).equals("未绑定"));

        BdPhoneActivity bd = open(z, R.id.rl_bd_phone, BdPhoneActivity.class);
        assertEquals("绑定手机号", text(bd, R.id.tv_title));
        type(bd, R.id.et_phone, "13900000009");
        bd.findViewById(R.id.tv_get_yzm).performClick();
        waitFor(() -> server.smsCode("13900000009") != null);
        String code = server.smsCode("13900000009");
        // Always types a code different from the one sent, 111111 when 000000 was sent and 000000
        // otherwise, so the first submit must fail and the phone stays unbound.
        type(bd, R.id.et_yzm, code.equals("000000") ? "111111" : "000000");
        bd.findViewById(R.id.bt_sure).performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(bd.isFinishing());
        assertEquals("", bound());
        // The real code then binds 13900000009, and the resumed account screen shows it.
        type(bd, R.id.et_yzm, code);
        bd.findViewById(R.id.bt_sure).performClick();
        waitFor(bd::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13900000009", bound());
        z.pause().resume();
        waitFor(() -> text(z.get(), R.id.tv_bd).equals("13900000009"));
    }

    @Test
    public void resetPasswordAndOtherRows() throws Exception {
        loggedIn();
        ActivityController<ZhglActivity> z = Robolectric.buildActivity(ZhglActivity.class).setup();
        SetPwdActivity p = open(z, R.id.rl_set_pwd, SetPwdActivity.class);
        type(p, R.id.et_phone, "13800000001");
        p.findViewById(R.id.tv_get_yzm).performClick();
        waitFor(() -> server.smsCode("13800000001") != null);
        type(p, R.id.et_yzm, server.smsCode("13800000001"));
        type(p, R.id.et_pwd, "654321");
        type(p, R.id.et_pwd2, "654320");
        p.findViewById(R.id.bt_sure).performClick();
        // The mismatch toast is read at once because the check runs before any request; the server
        // password only changes after the matching retry.
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes the next click after a frame
        type(p, R.id.et_pwd2, "654321");
        p.findViewById(R.id.bt_sure).performClick();
        waitFor(p::isFinishing);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("654321", server.find("members", "id", "1").get("password").getAsString());

        // Each open waits out the throttle itself, so these taps can follow the password screen
        // directly.
        assertNotNull(open(z, R.id.rl_set_pay_pwd, SafeCodeAct.class));
        SinglePageActivity close = open(z, R.id.rl_zxzh, SinglePageActivity.class);
        assertEquals("close", close.getIntent().getStringExtra("single_page_type"));
    }
}
