/*
 * Walks SafeCodeAct through local validation and two server saves: length and confirmation errors,
 * a first code set with no old one, then a change that needs the current code to match.
 */
package com.valmelio.module.my.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.eltetor.sjb.R;
import com.valmelio.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The payment safe code, set first without and then changed with the old one. */
public class SafeCodeTest extends AppTest {

    /**
     * Fills all three fields, taps confirm, then sleeps past the click throttle so the next fill's
     * tap is not dropped.
     */
    private void fill(SafeCodeAct a, String old, String code, String confirm) throws Exception {
        ((EditText) a.findViewById(R.id.et_old_password)).setText(old);
        ((EditText) a.findViewById(R.id.et_new_password)).setText(code);
        ((EditText) a.findViewById(R.id.et_confirm_password)).setText(confirm);
        a.findViewById(R.id.bt_sure).performClick();
        Thread.sleep(600); // RxView clicks pass once per 500 ms
    }

    private String stored() {
        return server.find("safe_codes", "member_id", "1").get("safe_code").getAsString();
    }

    @Test
    public void setThenChangeSafeCode() throws Exception {
        loggedIn();
        SafeCodeAct a = Robolectric.buildActivity(SafeCodeAct.class).setup().get();
        settle();
        fill(a, "", "12345", "12345");
        // Five digits and a mismatched confirmation are refused before any request, which is why
        // these toasts are read at once.
        assertEquals("新支付密码的长度必须为6位数字", ShadowToast.getTextOfLatestToast());
        fill(a, "", "123456", "123465");
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        fill(a, "", "123456", "123456");
        waitFor(a::isFinishing);
        assertEquals("安全密码设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("123456", stored());

        // Once set, the old code is asked for and must match.
        SafeCodeAct b = Robolectric.buildActivity(SafeCodeAct.class).setup().get();
        settle();
        // With a code stored, an empty old field is refused, a wrong one fails on the server and
        // leaves 123456 stored, and only 123456 lets 654321 replace it.
        fill(b, "", "654321", "654321");
        assertEquals("请输入原支付密码", ShadowToast.getTextOfLatestToast());
        fill(b, "111111", "654321", "654321");
        waitFor(() -> "原支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(b.isFinishing());
        assertEquals("123456", stored());
        fill(b, "123456", "654321", "654321");
        waitFor(b::isFinishing);
        assertEquals("654321", stored());
    }
}
