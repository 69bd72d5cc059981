/*
 * Builds NewMainActivity for a signed-in member and checks the home tab against the fake server's
 * seed. With banners present, the slider shows one indicator dot per banner and the static image
 * is hidden. The titles are built from the stored enterprise name, and a slide's link opens as an
 * ACTION_VIEW intent. Each shortcut is tapped through started, which reports the activity it
 * launched. With the banner list emptied on the server, the static image and a default title show
 * instead.
 */
package com.valmelio.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daimajia.slider.library.SliderLayout;
import com.eltetor.sjb.NewMainActivity;
import com.eltetor.sjb.R;
import com.google.gson.JsonArray;
import com.valmelio.AppTest;
import com.valmelio.module.home.goodssource.GoodsSourceAct;
import com.valmelio.module.home.lines.LineManageAct;
import com.valmelio.module.home.newsnav.NewsNavAct;
import com.valmelio.module.home.vehiclesource.VehicleSourceAct;
import com.valmelio.module.my.jyfk.JyfkActivity;
import com.valmelio.module.order.OrderReceiptListAct;
import com.valmelio.util.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The home tab: the banner from the server, its links, the shortcuts and the title. */
public class HomeTest extends AppTest {

    /** What a click on v starts (null: nothing). */
    private static Intent started(NewMainActivity a, View v) {
        // Clearing first means a click that starts nothing yields null, not an intent left over
        // from an earlier click.
        shadowOf(a).clearNextStartedActivities();
        v.performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void bannerShortcutsAndTitle() throws Exception {
        loggedIn();
        // The name is stored before the activity is built, so home_title reads 欢迎使用 followed by it
        // and tv_title_name shows it alone.
        SPUtils.put(app, "enterprise_name", "顺达物流");
        NewMainActivity a = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        ViewGroup indicator = a.findViewById(R.id.custom_indicator2);
        // the three banners of type 1 in the seed, one dot each
        waitFor(() -> indicator.getChildCount() == 3);
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_slider).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.home_img).getVisibility());
        assertEquals("欢迎使用顺达物流", ((TextView) a.findViewById(R.id.home_title)).getText().toString());
        assertEquals("顺达物流", ((TextView) a.findViewById(R.id.tv_title_name)).getText().toString());

        SliderLayout slider = a.findViewById(R.id.slider);
        // Position 1 is made current so its view is the one clicked; its link comes back as the
        // data string of an ACTION_VIEW intent.
        slider.setCurrentPosition(1);
        Intent view = started(a, slider.getCurrentSlider().getView());
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://www.example.com/receipt-guide", view.getDataString());
        // a slide without a link opens nothing
        slider.setCurrentPosition(2);
        assertNull(started(a, slider.getCurrentSlider().getView()));

        assertEquals(GoodsSourceAct.class.getName(), started(a, a.findViewById(R.id.ll_goods_source)).getComponent().getClassName());
        assertEquals(LineManageAct.class.getName(), started(a, a.findViewById(R.id.ll_lines)).getComponent().getClassName());
        assertEquals(VehicleSourceAct.class.getName(), started(a, a.findViewById(R.id.ll_vehicles)).getComponent().getClassName());
        assertEquals(NewsNavAct.class.getName(), started(a, a.findViewById(R.id.ll_news)).getComponent().getClassName());
        // The exception shortcut opens JyfkActivity with showFlag "exception", the mode
        // ExceptionEntryTest covers.
        Intent exception = started(a, a.findViewById(R.id.ll_unusual));
        assertEquals(JyfkActivity.class.getName(), exception.getComponent().getClassName());
        assertEquals("exception", exception.getStringExtra("showFlag"));
        assertEquals(OrderReceiptListAct.class.getName(), started(a, a.findViewById(R.id.ll_scan_order)).getComponent().getClassName());

        // Receive-order starts no activity; it moves main_vp to page 2 within the same screen.
        a.findViewById(R.id.ll_receive_order).performClick();
        assertEquals(2, ((ViewPager) a.findViewById(R.id.main_vp)).getCurrentItem());
    }

    @Test
    public void noBannerShowsStaticImageAndDefaultTitle() throws Exception {
        loggedIn();
        // An empty banners list on the server hides the slider, shows home_img and leaves the
        // title at 欢迎使用同城宝.
        server.db.add("banners", new JsonArray());
        NewMainActivity a = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        waitFor(() -> a.findViewById(R.id.home_img).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.findViewById(R.id.rl_slider).getVisibility());
        assertEquals("欢迎使用同城宝", ((TextView) a.findViewById(R.id.home_title)).getText().toString());
    }
}
