/*
 * Opens SinglePageActivity from both of its entry points: each clickable span in the privacy
 * dialog's text on LoginActivity, and tv_text2 on Registered2Act. open checks that each recorded
 * intent targets the page, builds the page and waits for its title to load; the test then matches
 * the title and content to the link that opened it.
 */
package com.valmelio.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.eltetor.sjb.R;
import com.valmelio.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The agreement and privacy pages, from the privacy dialog's links and the register screen's. */
public class SinglePageTest extends AppTest {

    private SinglePageActivity open(Intent intent) throws Exception {
        assertEquals(SinglePageActivity.class.getName(), intent.getComponent().getClassName());
        SinglePageActivity p = Robolectric.buildActivity(SinglePageActivity.class, intent).setup().get();
        TextView title = p.findViewById(R.id.tv_title);
        // The title stays empty until the page content has loaded.
        waitFor(() -> title.length() > 0);
        return p;
    }

    private static String text(SinglePageActivity p, int id) {
        return ((TextView) p.findViewById(id)).getText().toString();
    }

    @Test
    public void pagesFromPrivacyDialogAndRegisterScreen() throws Exception {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView tv = ShadowDialog.getLatestDialog().findViewById(R.id.tv);
        Spanned s = (Spanned) tv.getText();
        // Each link's label is cut from the text by its span range, so the checks do not depend on
        // the order of the spans.
        for (ClickableSpan link : s.getSpans(0, s.length(), ClickableSpan.class)) {
            String label = s.subSequence(s.getSpanStart(link), s.getSpanEnd(link)).toString();
            // Calling onClick directly does what a tap on the link would do and records the page's
            // intent on the login activity.
            link.onClick(tv);
            SinglePageActivity p = open(shadowOf(a).getNextStartedActivity());
            if (label.equals("《用户协议》")) {
                assertEquals("用户协议", text(p, R.id.tv_title));
                assertTrue(text(p, R.id.tv_single_content).contains("注册成为司机用户前"));
            } else {
                assertEquals("《隐私政策》", label);
                assertEquals("隐私政策", text(p, R.id.tv_title));
                assertTrue(text(p, R.id.tv_single_content).contains("位置信息"));
            }
        }

        Registered2Act r = Robolectric.buildActivity(Registered2Act.class).setup().get();
        // This link opens the privacy page.
        r.findViewById(R.id.tv_text2).performClick();
        assertEquals("隐私政策", text(open(shadowOf(r).getNextStartedActivity()), R.id.tv_title));
    }
}
