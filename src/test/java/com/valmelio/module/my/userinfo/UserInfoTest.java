/*
 * Drives the profile screen end to end under Robolectric against the fake server. open reaches
 * UserInfoUpdateAct from the My tab's user row, builds it from the Intent the main activity
 * started, and waits for the profile to load. The first test fills every field, submits, and
 * checks the server's profile row, the SPUtils cache and the My tab, then reopens the screen to
 * see the stored values read back. The second shows a blank nickname is refused without reaching
 * the server. Both call loggedIn first so member 1 is the current user.
 */
package com.valmelio.module.my.userinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.eltetor.sjb.NewMainActivity;
import com.eltetor.sjb.R;
import com.google.gson.JsonObject;
import com.valmelio.AppTest;
import com.valmelio.module.my.MyFragmentTest;
import com.valmelio.module.order.OrderListTest;
import com.valmelio.util.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The profile edited in UserInfoUpdateAct, stored by the server and shown on the My tab. */
public class UserInfoTest extends AppTest {

    /**
     * Robolectric does not launch started activities itself, so the screen is built from the
     * started Intent.
     */
    private UserInfoUpdateAct open(NewMainActivity main) throws Exception {
        MyFragmentTest.my(main).getView().findViewById(R.id.ll_user_info).performClick();
        Intent next = OrderListTest.started(main, UserInfoUpdateAct.class);
        UserInfoUpdateAct a = Robolectric.buildActivity(UserInfoUpdateAct.class, next).setup().get();
        // Waiting on the phone field makes sure the profile request has answered before a test
        // types over fields.
        waitFor(() -> ((TextView) a.findViewById(R.id.tv_usertel)).getText().toString().equals("13800000001"));
        return a;
    }

    @Test
    public void nicknameBirthdayGenderAreaAndHeadSaved() throws Exception {
        loggedIn();
        ActivityController<NewMainActivity> main = MyFragmentTest.main();
        UserInfoUpdateAct a = open(main.get());
        ((EditText) a.findViewById(R.id.et_username)).setText("李师傅");
        a.findViewById(R.id.ct_gender_0).performClick();
        a.findViewById(R.id.tv_birthday).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so 4 here is May, which is why the stored
        // birthday is 1990-05-01.
        date.updateDate(1990, 4, 1);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles the main looper so the date callback posted by the button runs before the next
        // step.
        shadowOf(Looper.getMainLooper()).idle();
        // The area picker's first entries: 北京市 北京市 东城区
        a.findViewById(R.id.tv_area).performClick();
        // Confirming without scrolling keeps the first entries, which the assertion below expects
        // as district 110101.
        MyFragmentTest.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        MyFragmentTest.pick(a, R.id.ll_head_img);
        a.findViewById(R.id.bt_commit).performClick();
        // The activity finishes only after the save answer arrives, so the server checks below
        // come after the request.
        waitFor(a::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        JsonObject p = server.find("profiles", "member_id", "1");
        assertEquals("李师傅", p.get("user_nickname").getAsString());
        // The ct_gender_0 click above is expected to be stored as gender 2, not 0.
        assertEquals("2", p.get("gender").getAsString());
        assertEquals("1990-05-01", p.get("birthday").getAsString());
        assertEquals("110101", p.get("district").getAsString());
        String head = p.get("head_img").getAsString();
        // head_img holds an upload id, so the uploads list must have a row with that id.
        assertTrue(server.find("uploads", "id", head) != null);
        assertEquals("李师傅", SPUtils.getString(app, "username"));
        // The cached headImg is a longer path ending in the upload id, hence endsWith rather than
        // equals.
        assertTrue(SPUtils.getString(app, "headImg").endsWith(head));
        // Pausing and resuming makes the My tab read the profile again before its name is checked.
        main.pause().resume();
        assertEquals("李师傅", MyFragmentTest.text(MyFragmentTest.my(main.get()), R.id.tv_name));

        // Opened again, the screen shows what the server stored
        Thread.sleep(600); // RxView's 500 ms throttle counts real time
        UserInfoUpdateAct again = open(main.get());
        assertEquals("1990-05-01", ((TextView) again.findViewById(R.id.tv_birthday)).getText().toString());
        assertEquals("北京市 北京市 东城区", ((TextView) again.findViewById(R.id.tv_area)).getText().toString());
    }

    @Test
    public void emptyNicknameIsRefused() throws Exception {
        loggedIn();
        UserInfoUpdateAct a = open(MyFragmentTest.main().get());
        ((EditText) a.findViewById(R.id.et_username)).setText(" ");
        a.findViewById(R.id.bt_commit).performClick();
        // A refused save has nothing to wait for, so settle lets pending work run before the toast
        // is read.
        settle();
        assertEquals("请输入用户名称", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        // The seeded nickname is unchanged, so no update reached the server.
        assertEquals("张师傅", server.find("profiles", "member_id", "1").get("user_nickname").getAsString());
    }
}
