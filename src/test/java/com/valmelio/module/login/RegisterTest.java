/*
 * Registers a phone through Registered2Act. A phone that is already registered is refused a code,
 * while a new phone gets one. The form is then refused without the agreement and with mismatched
 * passwords, and finally accepted, which creates a member. For each test, RxJava's computation
 * scheduler is replaced with rxClock, so click can pass RxView's throttle by moving virtual time
 * instead of sleeping; the @After reset puts back the default scheduler handlers for the tests
 * that follow.
 */
package com.valmelio.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.eltetor.sjb.R;
import com.google.gson.JsonObject;
import com.valmelio.AppTest;
import com.valmelio.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/** Register a phone through Registered2Act. */
public class RegisterTest extends AppTest {

    private static void text(Registered2Act a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /** The clock of RxView's 500 ms click throttle. */
    private final TestScheduler rxClock = new TestScheduler();

    @Before
    public void useRxClock() {
        // The handler ignores the default scheduler and always returns rxClock, so the throttle
        // reads virtual time.
        RxJavaPlugins.setComputationSchedulerHandler(s -> rxClock);
    }

    @After
    public void rxReset() {
        RxJavaPlugins.reset();
    }

    private void click(Registered2Act a, int id) {
        // Advancing one second, more than the 500 ms window, lets every tap through.
        rxClock.advanceTimeBy(1, TimeUnit.SECONDS);
        a.findViewById(id).performClick();
    }

    @Test
    public void registerANewPhoneButNotARegisteredOne() throws Exception {
        Registered2Act a = Robolectric.buildActivity(Registered2Act.class).setup().get();
        text(a, R.id.et_phone, "13800000001");
        click(a, R.id.tv_get_yzm);
        waitFor(() -> "手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        // The refused phone gets no code stored at all.
        assertNull(server.smsCode("13800000001"));

        String phone = "13900000702";
        text(a, R.id.et_phone, phone);
        click(a, R.id.tv_get_yzm);
        waitFor(() -> "验证码已发出,请查收".equals(ShadowToast.getTextOfLatestToast()));
        text(a, R.id.et_yzm, server.smsCode(phone));
        text(a, R.id.et_password, "abc123");
        text(a, R.id.et_password2, "abc124");
        click(a, R.id.bt_registered);
        // The agreement is checked before the passwords are compared.
        assertEquals("请先同意用户协议及隐私权政策", ShadowToast.getTextOfLatestToast());
        // The box starts unticked on this screen, and this click ticks it.
        click(a, R.id.iv_check);
        click(a, R.id.bt_registered);
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        // Neither refusal sends the registration.
        assertNull(server.find("members", "phone", phone));

        text(a, R.id.et_password2, "abc123");
        click(a, R.id.bt_registered);
        waitFor(() -> a.isFinishing());
        assertEquals("用户注册成功", ShadowToast.getTextOfLatestToast());
        // A successful registration also marks the agreement as read.
        assertTrue(SPUtils.getBoolean(app, "isread"));
        JsonObject m = server.find("members", "phone", phone);
        // The password is stored as typed.
        assertEquals("abc123", m.get("password").getAsString());
        // the nickname field follows the phone
        assertEquals(phone, m.get("nick_name").getAsString());
        assertEquals("cartDriver", m.get("partner_type").getAsString());
    }
}
