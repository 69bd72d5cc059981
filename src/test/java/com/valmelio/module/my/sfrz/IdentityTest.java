/*
 * Covers identity verification: the SfrzActivity form reached from the My tab and submitted with
 * three picked images into an identity_auths row and uploads, the review state shown for pending
 * and refused rows, the older info screen for a verified row, the form's validation errors, and
 * the dialog when no phone is bound. State values seeded or written on the server select the
 * panels: 0 waiting, 1 verified, 2 refused.
 */
package com.valmelio.module.my.sfrz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.eltetor.sjb.NewMainActivity;
import com.eltetor.sjb.R;
import com.google.gson.JsonObject;
import com.valmelio.AppTest;
import com.valmelio.module.my.MyFragmentTest;
import com.valmelio.module.my.setting.ZhglActivity;
import com.valmelio.view.LoadingDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Identity verification from the My tab, its review state on RzResultActivity, the unbound-phone dialog. */
public class IdentityTest extends AppTest {

    /**
     * Waits for et_phone to be filled from the bound phone, so the profile load has run before the
     * name, ID number and the fixed licence number are typed.
     */
    private SfrzActivity form(String name, String idcard) throws Exception {
        SfrzActivity a = Robolectric.buildActivity(SfrzActivity.class).setup().get();
        waitFor(() -> ((TextView) a.findViewById(R.id.et_phone)).getText().length() > 0);
        ((EditText) a.findViewById(R.id.et_name)).setText(name);
        ((EditText) a.findViewById(R.id.et_sfzh)).setText(idcard);
        ((EditText) a.findViewById(R.id.et_jsz)).setText("110105198506180011");
        return a;
    }

    @Test
    public void submitThenResultShowsReview() throws Exception {
        loggedIn();
        NewMainActivity main = MyFragmentTest.main().get();
        MyFragmentTest.my(main).getView().findViewById(R.id.ll_sfrz).performClick();
        // other screens of the shell may start something first (the next intent naming SfrzActivity is the one)
        waitFor(() -> {
            android.content.Intent i = shadowOf(main).getNextStartedActivity();
            return i != null && i.getComponent() != null && SfrzActivity.class.getName().equals(i.getComponent().getClassName());
        });

        SfrzActivity a = form("张三", "110105198506180011");
        // The bound phone is filled in; with it no code is needed and the code button is off
        assertEquals("13800000001", ((TextView) a.findViewById(R.id.et_phone)).getText().toString());
        // With the phone bound the code button is not clickable, and the submit goes through
        // without a code.
        assertFalse(a.findViewById(R.id.tv_get_yzm).isClickable());
        MyFragmentTest.pick(a, R.id.ll_sfz_zm);
        MyFragmentTest.pick(a, R.id.ll_sfz_fm);
        MyFragmentTest.pick(a, R.id.ll_jsz);
        a.findViewById(R.id.bt_commit).performClick();
        waitFor(a::isFinishing);
        assertEquals("上传成功,请等待审核", ShadowToast.getTextOfLatestToast());
        // The new row is pending with state 0, and its image fields hold ids of rows stored under
        // uploads.
        JsonObject auth = server.find("identity_auths", "member_id", "1");
        assertEquals("0", auth.get("state").getAsString());
        assertEquals("张三", auth.get("name").getAsString());
        assertNotNull(server.find("uploads", "id", auth.get("idcard_reverse_img").getAsString()));
        assertNotNull(server.find("uploads", "id", auth.get("driver_front_img").getAsString()));

        // The intent left by the submit builds RzResultActivity, which for state 0 shows only the
        // waiting panel.
        Intent next = shadowOf(a).getNextStartedActivity();
        RzResultActivity r = Robolectric.buildActivity(RzResultActivity.class, next).setup().get();
        waitFor(() -> r.findViewById(R.id.ll_wait).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, r.findViewById(R.id.ll_success).getVisibility());
        assertEquals(View.GONE, r.findViewById(R.id.ll_fail).getVisibility());
    }

    @Test
    public void refusedReviewOffersResubmit() throws Exception {
        loggedIn();
        // A row with state 2 and an audit remark shows the fail panel with that remark after a
        // prefix; its bt_rz button reopens the form and finishes the result screen.
        JsonObject auth = new JsonObject();
        auth.addProperty("member_id", "1");
        auth.addProperty("state", "2");
        auth.addProperty("audit_remark", "照片不清晰");
        server.list("identity_auths").add(auth);
        RzResultActivity r = Robolectric.buildActivity(RzResultActivity.class).setup().get();
        waitFor(() -> r.findViewById(R.id.ll_fail).getVisibility() == View.VISIBLE);
        assertEquals("原因：照片不清晰", ((TextView) r.findViewById(R.id.tv_fail_text)).getText().toString());
        r.findViewById(R.id.bt_rz).performClick();
        assertEquals(SfrzActivity.class.getName(), shadowOf(r).getNextStartedActivity().getComponent().getClassName());
        assertTrue(r.isFinishing());
    }

    @Test
    public void supersededInfoScreenShowsVerified() throws Exception {
        loggedIn();
        // A verified row, state 1, fills the name and certificate number on
        // IdentityAuthenticationAct.
        JsonObject auth = new JsonObject();
        auth.addProperty("member_id", "1");
        auth.addProperty("state", "1");
        auth.addProperty("name", "张三");
        auth.addProperty("cert_number", "110105198506180011");
        server.list("identity_auths").add(auth);
        IdentityAuthenticationAct a = Robolectric.buildActivity(IdentityAuthenticationAct.class).setup().get();
        waitFor(() -> ((TextView) a.findViewById(R.id.tv_state)).getText().toString().equals("已认证"));
        assertEquals("张三", ((TextView) a.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("110105198506180011", ((TextView) a.findViewById(R.id.tv_cert_number)).getText().toString());
    }

    @Test
    public void submissionErrors() throws Exception {
        loggedIn();
        // A 14-digit ID number is refused before anything is sent; with the 18-digit one and only
        // the front picked, a missing photo is reported next.
        SfrzActivity a = form("张三", "11010519850618");
        MyFragmentTest.pick(a, R.id.ll_sfz_zm);
        a.findViewById(R.id.bt_commit).performClick();
        assertEquals("请输入正确的身份证", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_sfzh)).setText("110105198506180011");
        Thread.sleep(600); // RxView's 500 ms throttle counts real time
        a.findViewById(R.id.bt_commit).performClick();
        assertEquals("身份证照片不可为空", ShadowToast.getTextOfLatestToast());
        // A code typed in must be the one sent
        MyFragmentTest.pick(a, R.id.ll_sfz_fm);
        ((EditText) a.findViewById(R.id.et_yzm)).setText("000000");
        Thread.sleep(600);
        a.findViewById(R.id.bt_commit).performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, server.find("identity_auths", "member_id", "1"));
    }

    @Test
    public void unboundPhoneLeadsToAccountSecurity() throws Exception {
        loggedIn();
        // A profile row with an empty phone makes the form ask through a dialog; the wait skips
        // the loading dialog, and the dialog's confirm button opens ZhglActivity.
        JsonObject profile = new JsonObject();
        profile.addProperty("member_id", "1");
        profile.addProperty("phone", "");
        server.list("profiles").add(profile);
        SfrzActivity a = Robolectric.buildActivity(SfrzActivity.class).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && !(ShadowDialog.getLatestDialog() instanceof LoadingDialog));
        MyFragmentTest.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        assertEquals(ZhglActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
