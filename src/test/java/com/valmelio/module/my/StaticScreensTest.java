/*
 * Robolectric tests that build the My-tab screens for a logged-in member and check their titles,
 * tab labels, per-tab pages and the screens their buttons start. Small helpers read a TextView's
 * text, join a TabLayout's tab labels, take a pager page's fragment from its FragmentPagerAdapter,
 * and check the class of the next started activity. Each test calls loggedIn() first. Activities
 * are built with setup(), so they are created, started and resumed before any check runs.
 */
package com.valmelio.module.my;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.eltetor.sjb.R;
import com.valmelio.AppTest;
import com.valmelio.module.my.discount.DiscountListAct;
import com.valmelio.module.my.dszh.AddFpttActivity;
import com.valmelio.module.my.dszh.DszhActivity;
import com.valmelio.module.my.dszh.FpttDetailActivity;
import com.valmelio.module.my.friends.FriendsAct;
import com.valmelio.module.my.friends.PromotionRankingAct;
import com.valmelio.module.my.pjgl.PjglActivity;
import com.valmelio.module.my.withdraw.WithdrawSelectAct;
import com.valmelio.tablayout.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Tabbed and static screens of the My tab: coupons, and those that send no request: collection accounts, evaluations, friends. */
public class StaticScreensTest extends AppTest {

    /**
     * Throws ClassCastException if the id is not a TextView, and NullPointerException if the
     * layout lacks it.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Labels are joined with a comma and no leading separator, so three tabs give "全部,待回复,已回复",
     * the exact form the assertions compare against.
     */
    private static String tabs(Activity a) {
        TabLayout t = a.findViewById(R.id.main_tab);
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < t.getTabCount(); i++) {
            s.append(i == 0 ? "" : ",").append(t.getTabAt(i).getText());
        }
        return s.toString();
    }

    /**
     * Calls getItem on the adapter directly, and callers then read getArguments() and getView()
     * from the result. They rely on getItem returning the fragment the pager already holds, not a
     * fresh one without a view.
     */
    private static Fragment page(Activity a, int i) {
        return ((FragmentPagerAdapter) ((ViewPager) a.findViewById(R.id.main_viewpager)).getAdapter()).getItem(i);
    }

    /**
     * Each call takes one intent off the shadow's started-activity queue, so calls must follow the
     * clicks in the same order. If nothing was started, i is null and getComponent throws. The
     * intent is returned so the caller can build the started screen with it.
     */
    private static Intent next(Activity a, Class<?> expected) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(expected.getName(), i.getComponent().getClassName());
        return i;
    }

    @Test
    public void tabbedLists() throws Exception {
        loggedIn();
        // Five coupon tabs; each page gets its status, "全部" none.
        DiscountListAct d = Robolectric.buildActivity(DiscountListAct.class).setup().get();
        assertEquals("优惠劵", text(d, R.id.tv_title));
        assertEquals("全部,未使用,已使用,已过期,体验劵", tabs(d));
        ((TabLayout) d.findViewById(R.id.main_tab)).getTabAt(4).select();
        // Runs the tasks that selecting the tab posted, so the pager has moved to page 4 before
        // getCurrentItem is read.
        ShadowLooper.idleMainLooper();
        assertEquals(4, ((ViewPager) d.findViewById(R.id.main_viewpager)).getCurrentItem());
        // Pins the fifth tab (index 4) to status "3" under the "args" key; reordering the tabs
        // breaks this.
        assertEquals("3", page(d, 4).getArguments().getString("args"));
        assertEquals(View.VISIBLE, page(d, 4).getView().findViewById(R.id.smart_refresh).getVisibility());
        // 已使用 lists the member's used voucher
        ((TabLayout) d.findViewById(R.id.main_tab)).getTabAt(2).select();
        // The used-voucher rows arrive asynchronously, so the next line polls until exactly one
        // row is attached.
        RecyclerView used = page(d, 2).getView().findViewById(R.id.recyclerView);
        waitFor(() -> used.getChildCount() == 1);
        assertEquals("保养抵扣券", ((TextView) used.getChildAt(0).findViewById(R.id.tv_remark)).getText().toString());

        // Three evaluation tabs, each page the empty view; no add button.
        PjglActivity p = Robolectric.buildActivity(PjglActivity.class).setup().get();
        assertEquals("评价管理", text(p, R.id.tv_title));
        assertEquals("全部,待回复,已回复", tabs(p));
        // The shared tab screen has an add button, which is hidden on the evaluation screen.
        assertEquals(View.GONE, p.findViewById(R.id.bt_add_cy).getVisibility());
        assertEquals(View.VISIBLE, page(p, 0).getView().findViewById(R.id.ll_no_data).getVisibility());
    }

    @Test
    public void accountsAndFriends() throws Exception {
        loggedIn();
        // The account list opens the add form (个人/企业 pages), a row's detail and its edit form.
        DszhActivity z = Robolectric.buildActivity(DszhActivity.class).setup().get();
        // No waitFor here: the two rows are expected once the main looper is idle.
        ShadowLooper.idleMainLooper();
        assertEquals(2, ((RecyclerView) z.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        z.findViewById(R.id.bt_add_fptt).performClick();
        // Consumes the intent the add button started, and builds the form from it so the form sees
        // the same extras.
        AddFpttActivity add = Robolectric.buildActivity(AddFpttActivity.class, next(z, AddFpttActivity.class)).setup().get();
        assertEquals("新增代收账户", text(add, R.id.tv_title));
        assertEquals("个人账户,企业账户", tabs(add));
        // Both pages use one form layout: page 0 shows only the ll_gr block and page 1 shows only
        // ll_qy.
        assertEquals(View.VISIBLE, page(add, 0).getView().findViewById(R.id.ll_gr).getVisibility());
        assertEquals(View.GONE, page(add, 0).getView().findViewById(R.id.ll_qy).getVisibility());
        assertEquals(View.GONE, page(add, 1).getView().findViewById(R.id.ll_gr).getVisibility());
        assertEquals(View.VISIBLE, page(add, 1).getView().findViewById(R.id.ll_qy).getVisibility());
        RecyclerView rows = z.findViewById(R.id.recyclerView);
        // The row's holder must already exist, which needs the list to have been laid out during
        // setup.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_item).performClick();
        FpttDetailActivity detail = Robolectric.buildActivity(FpttDetailActivity.class, next(z, FpttDetailActivity.class)).setup().get();
        assertEquals("账户信息", text(detail, R.id.tv_title));
        detail.findViewById(R.id.tv_edit).performClick();
        // The same form class, started from the detail screen, is titled 编辑 instead of 新增, so the
        // starting intent decides the mode.
        AddFpttActivity edit = Robolectric.buildActivity(AddFpttActivity.class, next(detail, AddFpttActivity.class)).setup().get();
        assertEquals("编辑代收账户", text(edit, R.id.tv_title));

        // The counts MyFragment hands on; the ranking and withdraw rows open their screens, the others are not open yet.
        Intent in = new Intent().putExtra("orderState1", "3").putExtra("orderState2", "1")
                .putExtra("orderState3", "0").putExtra("orderState4", "7");
        FriendsAct f = Robolectric.buildActivity(FriendsAct.class, in).setup().get();
        assertEquals("3", text(f, R.id.tv_orderState1));
        assertEquals("7", text(f, R.id.tv_orderState4));
        // Only ll_select1 and ll_select4 start screens. The withdraw intent is checked but not
        // built, and ll_select2 only shows a toast.
        f.findViewById(R.id.ll_select1).performClick();
        PromotionRankingAct rank = Robolectric.buildActivity(PromotionRankingAct.class, next(f, PromotionRankingAct.class)).setup().get();
        assertEquals("收益排行榜", text(rank, R.id.tv_title));
        f.findViewById(R.id.ll_select4).performClick();
        next(f, WithdrawSelectAct.class);
        f.findViewById(R.id.ll_select2).performClick();
        assertEquals("敬请期待", ShadowToast.getTextOfLatestToast());
    }
}
