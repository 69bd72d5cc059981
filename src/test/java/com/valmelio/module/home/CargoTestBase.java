package com.valmelio.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.eltetor.sjb.R;
import com.google.gson.JsonObject;
import com.valmelio.AppTest;
import com.valmelio.module.cygl.CxSelectActivity;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Helpers of the cargo, route and vehicle-source tests. A tall screen shows every list row. */
@Config(qualifiers = "h2000dp")
public abstract class CargoTestBase extends AppTest {

    /** The RecyclerView of page i of a host's fragment list. */
    protected static RecyclerView list(List<?> pages, int i) {
        return ((Fragment) pages.get(i)).getView().findViewById(R.id.recyclerView);
    }

    protected static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    protected static String str(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    /** Views of type c under v, in layout order. */
    private static <T extends View> List<T> views(View v, Class<T> c, List<T> out) {
        if (c.isInstance(v)) {
            out.add(c.cast(v));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                views(((ViewGroup) v).getChildAt(i), c, out);
            }
        }
        return out;
    }

    /** Taps the text t in the latest dialog. */
    protected static void tapInDialog(String t) {
        for (TextView tv : views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, new ArrayList<>())) {
            if (tv.getText().toString().equals(t)) {
                tv.performClick();
                return;
            }
        }
        throw new AssertionError("no " + t);
    }

    /** Opens the region picker of field, turns its columns to the given rows as a user does, confirms. */
    protected void pickRegion(Activity a, int field, int... rows) throws Exception {
        settle();                                             // the region tree (getSysMap) has landed
        a.findViewById(field).performClick();
        List<NumberPicker> ps = views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class, new ArrayList<>());
        for (int i = 0; i < rows.length; i++) {
            NumberPicker p = ps.get(i);
            int old = p.getValue();
            p.setValue(rows[i]);
            if (shadowOf(p).getOnValueChangeListener() != null) {
                shadowOf(p).getOnValueChangeListener().onValueChange(p, old, rows[i]);
            }
        }
        tapInDialog("确定");
    }

    /** Picks row i of the member's two vehicles in CxSelectActivity and hands the result back to a. */
    protected void pickVehicle(Activity a, int i) throws Exception {
        a.findViewById(R.id.ll_cx).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(CxSelectActivity.class.getName(), pick.intent.getComponent().getClassName());
        CxSelectActivity cx = Robolectric.buildActivity(CxSelectActivity.class, pick.intent).setup().get();
        RecyclerView cars = cx.findViewById(R.id.recyclerView);
        waitFor(() -> cars.getChildCount() == 2);
        cars.getChildAt(i).performClick();
        assertTrue(cx.isFinishing());
        shadowOf(a).receiveResult(pick.intent, shadowOf(cx).getResultCode(), shadowOf(cx).getResultIntent());
    }
}
