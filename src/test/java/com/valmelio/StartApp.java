package com.valmelio;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.valmelio.module.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (README): stubs/server, then the manifest's launcher as the host starts it, pointed at that server;
 * prints what the screen shows. Run only on demand: mvn -B -q test -Dtest=StartApp
 */
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        System.out.println("stub server: " + server.url());
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        settle();
        System.out.println("== " + a.getClass().getSimpleName());
        print(a.getWindow().getDecorView(), "");
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) {
            System.out.println("== dialog on top");
            print(d.getWindow().getDecorView(), "");
        }
    }

    /** Visible views with an id or a text, as a tree. */
    private void print(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = v.getId() > 0 ? idName(v) : "";
        String text = "";
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            text = t.getText().length() > 0 ? "\"" + t.getText() + "\""
                    : v instanceof EditText && t.getHint() != null ? "(hint: " + t.getHint() + ")" : "";
        }
        boolean shown = !id.isEmpty() || !text.isEmpty();
        if (shown) {
            System.out.println(indent + v.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id) + " " + text);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                print(g.getChildAt(i), shown ? indent + "  " : indent);
            }
        }
    }

    private String idName(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }
}
