/*
 * On a first start, LoginActivity shows the privacy dialog. Confirming it closes the dialog,
 * stores isread, and leaves the login form with its title and login button shown.
 */
package com.valmelio.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.eltetor.sjb.R;
import com.valmelio.AppTest;
import com.valmelio.util.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The launcher: the privacy dialog on a first start, the login form after accepting. */
public class StartTest extends AppTest {

    @Test
    public void firstStartShowsPrivacyDialogThenLoginForm() throws Exception {
        ActivityController<LoginActivity> c = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity a = c.get();
        // The latest dialog is the privacy dialog shown during setup, since nothing else has
        // opened one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.confirm).performClick();
        assertFalse(dialog.isShowing());
        // Confirming is what sets isread, which the other login tests preset to skip the dialog.
        assertTrue(SPUtils.getBoolean(a, "isread"));
        assertEquals("登录", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.bt_login).getVisibility());
    }
}
