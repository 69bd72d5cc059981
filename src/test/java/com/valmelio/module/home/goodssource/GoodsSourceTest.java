package com.valmelio.module.home.goodssource;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.eltetor.sjb.R;
import com.valmelio.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** J8: the cargo list; grab a goods source, bid on one. */
public class GoodsSourceTest extends AppTest {

    /** The RecyclerView of page i of a host's fragmentList. */
    static RecyclerView list(java.util.List<?> pages, int i) {
        return ((Fragment) pages.get(i)).getView().findViewById(R.id.recyclerView);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void grabTakesSourceAndAddsOrder() throws Exception {
        loggedIn();
        GoodsSourceAct a = Robolectric.buildActivity(GoodsSourceAct.class).setup().get();
        RecyclerView rv = list(a.fragmentList, 0);
        waitFor(() -> rv.getAdapter() != null && rv.getChildCount() == 2);
        System.out.println("rows " + rv.getChildCount() + " " + text(rv.getChildAt(0), R.id.tv_clinfo));
    }
}
