/*
 * Exercises LoginActivity against the fake server and local storage. A password login stores
 * session values in SPUtils and the account in ZhDbManager's list, and after that a new
 * LoginActivity goes straight to NewMainActivity. Once logged out, the form's dropdown offers the
 * saved account and can delete it. Empty fields, a wrong password and an unticked agreement keep
 * the form open, and an SMS code login creates a member for an unknown phone. Each test first
 * either confirms the privacy dialog or presets isread; type, click and startsMain are
 * package-visible, so ForgetPwdTest reuses click.
 */
package com.valmelio.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.eltetor.sjb.NewMainActivity;
import com.eltetor.sjb.R;
import com.google.gson.JsonObject;
import com.valmelio.AppTest;
import com.valmelio.db.ZhBean;
import com.valmelio.db.ZhDbManager;
import com.valmelio.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import cn.jpush.android.api.JPushInterface;

/** Account and password login, SMS code login, from the launcher. */
public class LoginTest extends AppTest {

    @Before
    public void device() {
        BluetoothAdapter.getDefaultAdapter().setName("test-phone");
    }

    /**
     * The same two fields take account and password, or phone and code once the form is switched
     * to code login.
     */
    static void type(LoginActivity a, String account, String secret) {
        ((EditText) a.findViewById(R.id.et_phone)).setText(account);
        ((EditText) a.findViewById(R.id.et_yzm)).setText(secret);
    }

    /** A click as ButterKnife takes it: its debounce lets the next click through once the looper has run. */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Idling runs the tasks posted to the main looper, including the one that re-enables
        // clicks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void startsMain(LoginActivity a) {
        // The target class is read from the recorded intent, because no activity is actually
        // started.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(NewMainActivity.class.getName(), next.getComponent().getClassName());
        // A successful login also finishes the login screen itself.
        assertTrue(a.isFinishing());
    }

    @Test
    public void passwordLoginSavesAccountAndLaterStartsGoStraightIn() throws Exception {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The privacy dialog shows on this first start and is confirmed before typing.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        type(a, "driver01", "123456");
        click(a, R.id.bt_login);
        // The login answers asynchronously, and finishing is the last step of success.
        waitFor(() -> a.isFinishing());
        startsMain(a);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // These session keys are what later starts and other screens read.
        assertTrue(SPUtils.getBoolean(app, "islogin"));
        assertEquals("1", SPUtils.getString(app, "userid"));
        assertEquals("张师傅", SPUtils.getString(app, "username"));
        assertEquals("M0001", SPUtils.getString(app, "memberCode"));
        List<ZhBean> saved = new ZhDbManager(app).queryZhList();
        // Exactly one account is saved after one password login.
        assertEquals(1, saved.size());
        assertEquals("driver01", saved.get(0).getAccount());
        // saveJpushId went through with the cookie the login bound
        JsonObject member = server.find("members", "id", "1");
        // The push id is sent after the login answers, so the test waits for it to appear on the
        // member.
        waitFor(() -> member.has("jpush_id"));
        assertEquals(JPushInterface.getRegistrationID(app), member.get("jpush_id").getAsString());

        // LoginActivity finishes in onCreate, so the host goes no further than create
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).create().get();
        // islogin is still true, so this start goes straight to the main screen.
        startsMain(again);

        // logged out again: the form offers the saved account in the ll_xl dropdown, which can delete it
        SPUtils.put(app, "islogin", false);
        LoginActivity form = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The form pre-fills the saved account, and iv_xl is shown only while one exists, as its
        // GONE state after the deletion shows.
        assertEquals("driver01", ((EditText) form.findViewById(R.id.et_phone)).getText().toString());
        assertEquals(View.VISIBLE, form.findViewById(R.id.iv_xl).getVisibility());
        click(form, R.id.ll_xl);
        // The popup is taken from the application's shadow, where Robolectric records the latest
        // popup window.
        RecyclerView rv = shadowOf((Application) app).getLatestPopupWindow().getContentView().findViewById(R.id.zh_recycler);
        // The popup's content is never laid out in the test, and a RecyclerView creates its rows
        // only in layout, so measure and layout are done by hand at 1080 by 800.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 800);
        assertEquals("driver01", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_acount)).getText().toString());
        // iv_close deletes the account from the database, and the arrow hides with it.
        rv.getChildAt(0).findViewById(R.id.iv_close).performClick();
        assertEquals(0, new ZhDbManager(app).queryZhList().size());
        assertEquals(View.GONE, form.findViewById(R.id.iv_xl).getVisibility());
    }

    @Test
    public void emptyFieldsAndWrongPasswordStayOnTheForm() throws Exception {
        // Presetting isread skips the privacy dialog, so the form is used directly.
        SPUtils.put(app, "isread", true);
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With both fields empty, the account is checked first.
        click(a, R.id.bt_login);
        assertEquals("账号不可为空", ShadowToast.getTextOfLatestToast());
        type(a, "driver01", "");
        click(a, R.id.bt_login);
        // Both empty-field checks run before any request, so no wait is needed.
        assertEquals("密码不可为空", ShadowToast.getTextOfLatestToast());

        type(a, "driver01", "654321");
        click(a, R.id.bt_login);
        // The wrong password is refused by the server, so the result is awaited.
        waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        assertFalse(SPUtils.getBoolean(app, "islogin"));
        // A failed login sets no session and saves no account.
        assertEquals(0, new ZhDbManager(app).queryZhList().size());

        // the agreement unticked: no request at all
        click(a, R.id.iv_check);
        type(a, "driver01", "123456");
        click(a, R.id.bt_login);
        // settle runs first, so if a request had been sent its reply would have had time to
        // replace this toast.
        settle();
        assertEquals("请先同意用户协议及隐私权政策", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void smsCodeLoginCreatesTheAccountOfANewPhone() throws Exception {
        SPUtils.put(app, "isread", true);
        String phone = "13900000701";
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Switches the form to code login; from here et_yzm holds the SMS code.
        click(a, R.id.tv_pwd_login);
        TextView getYzm = a.findViewById(R.id.tv_get_yzm);
        // a number the server refuses: the countdown (its first tick ran on the click) stops, the button comes back
        type(a, "23900000701", "");
        // A number that does not start with 1 is refused by the server, not by the form.
        click(a, R.id.tv_get_yzm);
        waitFor(() -> "请输入正确的手机号".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("获取验证码", getYzm.getText().toString());

        type(a, phone, "");
        click(a, R.id.tv_get_yzm);
        waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // The server records the code it sent, and the test reads it back.
        String code = server.smsCode(phone);
        assertNotNull(code);

        // A code that surely differs from the real one, chosen the same way as in ForgetPwdTest.
        type(a, phone, code.equals("000000") ? "111111" : "000000");
        click(a, R.id.bt_login);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        // A wrong code creates no member for the new phone.
        assertNull(server.find("members", "phone", phone));

        type(a, phone, code);
        click(a, R.id.bt_login);
        waitFor(() -> a.isFinishing());
        startsMain(a);
        JsonObject member = server.find("members", "phone", phone);
        // The session holds the id of the member just created by the code login.
        assertEquals(member.get("id").getAsString(), SPUtils.getString(app, "userid"));
        assertEquals(phone, SPUtils.getString(app, "phone"));
        // a code login saves no account in zh_db, and the used code is not kept as a password
        assertEquals(0, new ZhDbManager(app).queryZhList().size());
        assertEquals("", SPUtils.getString(app, "ori_user_password"));
    }
}
