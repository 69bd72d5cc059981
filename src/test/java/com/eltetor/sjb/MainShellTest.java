/*
 * Starts each home activity logged in through Robolectric, against the server that AppTest starts,
 * and checks which ViewPager page the tab buttons, a direct page change and the start flag select.
 * settle() follows each start or page change, so requests and posted work land before the
 * assertions run.
 */
package com.eltetor.sjb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.valmelio.AppTest;
import com.valmelio.module.home.HomeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The home shell: four tabs by tap and swipe, flag "myOrder"; the superseded five-tab shell and its goods tab rebuilt. */
public class MainShellTest extends AppTest {

    @Test
    public void tabsSwitchByTapAndSwipe() throws Exception {
        loggedIn();
        NewMainActivity a = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        settle();
        ViewPager vp = a.findViewById(R.id.main_vp);
        assertEquals(4, vp.getAdapter().getCount());
        assertEquals(0, vp.getCurrentItem());
        assertTrue(a.getSupportFragmentManager().getFragments().get(0) instanceof HomeFragment);
        // the push alias is the member id (the JPush stand-in keeps it in its preferences)
        assertEquals("1", app.getSharedPreferences("jpush", 0).getString("alias", ""));
        // Tabs map to pages out of order: the my tab is page 3 and the message tab is page 1.
        a.findViewById(R.id.main_my).performClick();
        assertEquals(3, vp.getCurrentItem());
        a.findViewById(R.id.main_message).performClick();
        assertEquals(1, vp.getCurrentItem());
        // Moving the pager directly, as a swipe would, lands on page 2 once the work has settled.
        vp.setCurrentItem(2);
        settle();
        assertEquals(2, vp.getCurrentItem());
    }

    @Test
    public void flagMyOrderOpensOrders() throws Exception {
        loggedIn();
        NewMainActivity a = Robolectric.buildActivity(NewMainActivity.class,
                new Intent(app, NewMainActivity.class).putExtra("flag", "myOrder")).setup().get();
        settle();
        ViewPager vp = a.findViewById(R.id.main_vp);
        // The myOrder flag opens on page 2 instead of page 0.
        assertEquals(2, vp.getCurrentItem());
    }

    @Test
    public void oldShellHasFiveTabs() throws Exception {
        loggedIn();
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        ViewPager vp = a.findViewById(R.id.main_vp);
        assertEquals(5, vp.getAdapter().getCount());
        // In the five-page shell the order tab is page 3.
        a.findViewById(R.id.main_order).performClick();
        assertEquals(3, vp.getCurrentItem());
        // back to 货源: its rebuilt view has its three pages again
        a.findViewById(R.id.ll_hylb).performClick();
        settle();
        ViewPager goods = ((FragmentPagerAdapter) vp.getAdapter()).getItem(0).getView().findViewById(R.id.main_viewpager);
        assertEquals(3, goods.getAdapter().getCount());
    }
}
