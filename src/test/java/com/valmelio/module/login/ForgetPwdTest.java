/*
 * Resets a password in ForgetPwdActivity. The test requests an SMS code, reads it back from the
 * fake server, and submits three times: with a password of only one kind of character, with a
 * wrong code, and with the right code. The stored password in members is checked to change only on
 * the last submit. LoginTest.click is reused so each tap runs the main looper.
 */
package com.valmelio.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.eltetor.sjb.R;
import com.valmelio.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Reset a forgotten password by SMS code (the login with it is LoginTest's path). */
public class ForgetPwdTest extends AppTest {

    /**
     * Sets the EditText with the given id.
     */
    private static void text(ForgetPwdActivity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    @Test
    public void resetStoresTheNewPassword() throws Exception {
        String phone = "13800000001";
        ForgetPwdActivity a = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        text(a, R.id.et_phone, phone);
        LoginTest.click(a, R.id.tv_get_yzm);
        waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // The code is read from what the server recorded for this phone.
        String code = server.smsCode(phone);

        // PwdCheckUtil's rule: two kinds of characters at least
        text(a, R.id.et_yzm, code);
        text(a, R.id.et_pwd, "123456");
        text(a, R.id.et_second_pwd, "123456");
        LoginTest.click(a, R.id.bt_sure);
        // The rule is checked on the phone before any request, so the toast is there at once.
        assertEquals("密码须包含数字、字母、符号中至少2种元素", ShadowToast.getTextOfLatestToast());
        // This picks a code that surely differs from the real one: 111111 when the real code is
        // 000000, otherwise 000000.
        text(a, R.id.et_yzm, code.equals("000000") ? "111111" : "000000");
        text(a, R.id.et_pwd, "abc123");
        text(a, R.id.et_second_pwd, "abc123");
        LoginTest.click(a, R.id.bt_sure);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        // The refused attempt leaves the old password 123456 in place.
        assertEquals("123456", server.find("members", "phone", phone).get("password").getAsString());

        // Only the code is corrected; the password fields still hold abc123.
        text(a, R.id.et_yzm, code);
        LoginTest.click(a, R.id.bt_sure);
        waitFor(() -> a.isFinishing());
        assertEquals("密码设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("abc123", server.find("members", "phone", phone).get("password").getAsString());
    }
}
