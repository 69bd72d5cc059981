/*
 * Opens JyfkActivity with showFlag "exception", as the home shortcut does, and checks that only
 * the exception report is offered. The title reads 异常上报 and the tab layout holds that single tab.
 * The ll container is hidden, and the pager's first page is a JyfkItemFragment.
 */
package com.valmelio.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.eltetor.sjb.R;
import com.valmelio.AppTest;
import com.valmelio.module.my.jyfk.JyfkActivity;
import com.valmelio.module.my.jyfk.JyfkItemFragment;
import com.valmelio.tablayout.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The feedback screen as the home "异常上报" shortcut opens it (HomeTest checks the shortcut): its exception page alone. */
public class ExceptionEntryTest extends AppTest {

    @Test
    public void shortcutOpensExceptionPage() throws Exception {
        loggedIn();
        JyfkActivity j = Robolectric.buildActivity(JyfkActivity.class,
                new Intent(app, JyfkActivity.class).putExtra("showFlag", "exception")).setup().get();
        assertEquals("异常上报", ((TextView) j.findViewById(R.id.tv_title)).getText().toString());
        TabLayout tabs = j.findViewById(R.id.main_tab);
        assertEquals(1, tabs.getTabCount());
        assertEquals("异常上报", tabs.getTabAt(0).getText().toString());
        // With ll hidden and only one tab, no other feedback page can be reached in this mode.
        assertEquals(View.GONE, j.findViewById(R.id.ll).getVisibility());
        ViewPager pager = j.findViewById(R.id.main_viewpager);
        assertTrue(((FragmentPagerAdapter) pager.getAdapter()).getItem(0) instanceof JyfkItemFragment);
    }
}
