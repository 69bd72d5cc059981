/*
 * Walks GoodsSourceAct's pages against the fake server. Page 0 rows show order number, cargo and
 * the member's vehicles that fit the source. A row opens OrderDetailActivity, and grab writes
 * driver and vehicle onto the source, creates an order and drops the row; a source that no vehicle
 * fits is refused. Page 2 lists bidding sources: a row opens HylbItemDetailActivity and the bid
 * button opens BidActivity, whose amount check refuses blanks. A stored bid shows on the row after
 * a resume. The superseded HylbFragment, MarginActivity and BidInfoActivity are run against the
 * same data.
 */
package com.valmelio.module.home.goodssource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.eltetor.sjb.R;
import com.google.gson.JsonObject;
import com.valmelio.module.home.CargoTestBase;
import com.valmelio.module.hylb.BidActivity;
import com.valmelio.module.hylb.HylbFragment;
import com.valmelio.module.hylb.HylbItemBean;
import com.valmelio.module.hylb.HylbItemDetailActivity;
import com.valmelio.module.hylb.MarginActivity;
import com.valmelio.module.order.BidInfoActivity;
import com.valmelio.module.order.OrderDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The cargo list (GoodsSourceAct); grab a goods source, bid on one. */
public class GoodsSourceTest extends CargoTestBase {

    @Test
    public void grabTakesSourceAndAddsOrder() throws Exception {
        loggedIn();
        GoodsSourceAct a = Robolectric.buildActivity(GoodsSourceAct.class).setup().get();
        // list reaches page 0's RecyclerView through the fragment kept in fragmentList; two grab
        // sources are seeded there.
        RecyclerView rv = list(a.fragmentList, 0);
        waitFor(() -> rv.getChildCount() == 2);
        View row = rv.getChildAt(0);
        assertEquals("订单号：HY20240501001", text(row, R.id.tv_ddh));
        // Cargo name, weight and vehicle type are joined with runs of spaces and a trailing space,
        // and the assertion holds that exact spacing.
        assertEquals("日用百货   8吨   厢式货车 ", text(row, R.id.tv_hwinfo));
        assertEquals("可用车辆: 苏A12345", text(row, R.id.tv_clinfo));
        assertEquals("抢单", text(row, R.id.tv_cz2));

        // a row opens the source's detail, owned by the orders screens
        row.performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries the source id as the string "901" and the flag "distribute".
        assertEquals("901", detail.getStringExtra("id"));
        assertEquals("distribute", detail.getStringExtra("flag"));

        // none of the member's vehicles carries 30 t: the row has no vehicle and the server refuses the grab
        assertEquals("可用车辆: ", text(rv.getChildAt(1), R.id.tv_clinfo));
        // Grabbing 902 without a vehicle ends in 请选择车辆, and the server keeps its state at "0", so
        // a refused grab changes nothing.
        rv.getChildAt(1).findViewById(R.id.tv_cz2).performClick();
        waitFor(() -> "请选择车辆".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", str(server.find("goods_sources", "id", "902"), "state"));

        // A grab on 901 writes driver id 1 and plate 苏A12345 onto the source and adds an order
        // with bill_state 110 and the same bill number. The list then reloads without 901, so
        // HY20240501002 moves to the top.
        row.findViewById(R.id.tv_cz2).performClick();
        waitFor(() -> "抢单成功".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("订单号：HY20240501002", text(rv.getChildAt(0), R.id.tv_ddh));
        JsonObject g = server.find("goods_sources", "id", "901");
        assertEquals("1", str(g, "scramble_driver_id"));
        assertEquals("苏A12345", str(g, "scramble_vehicle_num"));
        JsonObject order = server.find("orders", "goods_source_id", "901");
        assertEquals("110", str(order, "bill_state"));
        assertEquals("1", str(order, "member_id"));
        // vehicle_id 901 belongs to the member's vehicle 苏A12345, the same id a route built from
        // that vehicle gets in LineManageTest.
        assertEquals("901", str(order, "vehicle_id"));
        assertEquals("HY20240501001", str(order, "bill_no"));

        // the origin popup writes the pick to tv_sfd (the pages' search is empty) and undims the pages
        a.findViewById(R.id.ll_sfd).performClick();
        PopupWindow pop = shadowOf((Application) app).getLatestPopupWindow();
        ((ListView) pop.getContentView()).performItemClick(null, 1, 1);
        assertEquals("浙江省杭州市", text(a, R.id.tv_sfd));
        assertEquals(1f, a.mainViewPager.getAlpha(), 0);

        // "指定货源" asks nothing and shows the empty view
        a.mainViewPager.setCurrentItem(1);
        assertEquals(View.VISIBLE, ((Fragment) a.fragmentList.get(1)).getView().findViewById(R.id.ll_no_data).getVisibility());

        // the superseded HylbFragment lists the same pages
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HylbFragment old = new HylbFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, old).commitNow();
        // The old fragment builds its own child pages, so the wait covers both the child fragments
        // appearing and page 0 showing one row, the one left after the grab.
        waitFor(() -> old.getChildFragmentManager().getFragments().size() > 0
                && list(old.getChildFragmentManager().getFragments(), 0).getChildCount() == 1);
    }

    @Test
    public void bidNeedsAmountAndIsStored() throws Exception {
        loggedIn();
        ActivityController<GoodsSourceAct> c = Robolectric.buildActivity(GoodsSourceAct.class).setup();
        GoodsSourceAct a = c.get();
        // Page 2 is made current so its fragment creates its view and loads the two bidding
        // sources.
        a.mainViewPager.setCurrentItem(2);
        RecyclerView rv = list(a.fragmentList, 2);
        waitFor(() -> rv.getChildCount() == 2);
        View row = rv.getChildAt(0);
        assertEquals("订单号：JJ20240502001", text(row, R.id.tv_ddh));
        assertEquals("竞价中", text(row, R.id.tv_state));
        assertEquals("去竞价", text(row, R.id.tv_cz2));

        // row → detail of the bidding source (flag "2": getSelectOrderInfo)
        row.performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals("2", i.getStringExtra("flag"));
        HylbItemDetailActivity d = Robolectric.buildActivity(HylbItemDetailActivity.class, i).setup().get();
        // The detail joins vehicle types and lengths with fixed spacing; the expected strings keep
        // those spaces as built, and the detail list holds two items.
        waitFor(() -> text(d, R.id.tv_order).equals("订单号：JJ20240502001"));
        assertEquals("厢式货车  冷藏车 ", text(d, R.id.tv_vehicle_type));
        assertEquals("电子产品  5吨   厢式货车  冷藏车 ", text(d, R.id.tv_hwinfo));
        assertEquals("6.8米    7.6米  ", text(d, R.id.tv_cc));
        assertEquals("整车下单", text(d, R.id.tv_xdlx));
        assertEquals(2, ((RecyclerView) d.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        row.findViewById(R.id.tv_cz2).performClick();
        Intent bidIntent = shadowOf(a).getNextStartedActivity();
        assertEquals(BidActivity.class.getName(), bidIntent.getComponent().getClassName());
        BidActivity b = Robolectric.buildActivity(BidActivity.class, bidIntent).setup().get();
        assertEquals("江苏省苏州市吴中区", text(b, R.id.tv_fhdz));
        View cj = b.findViewById(R.id.bt_cj);
        EditText money = b.findViewById(R.id.et_money);
        cj.performClick();                       // no amount typed: the button does nothing
        money.setText("  ");                     // only spaces: the presenter's check refuses it
        Thread.sleep(600);                       // RxView throttles taps 500 ms (wall clock)
        cj.performClick();
        // settle lets the presenter's refusal reach the toast; the server then still has no bid.
        settle();
        assertEquals("请输入出价金额", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.list("bids").size());

        // A valid amount and remark are stored as a bid on source 911 for member 1, and
        // BidActivity finishes with 竞价成功.
        money.setText("4200");
        ((EditText) b.findViewById(R.id.et_remark)).setText("明早可装车");
        Thread.sleep(600);
        cj.performClick();
        waitFor(b::isFinishing);
        assertEquals("竞价成功", ShadowToast.getTextOfLatestToast());
        JsonObject bid = server.find("bids", "goods_source_id", "911");
        assertEquals("4200", str(bid, "amount"));
        assertEquals("明早可装车", str(bid, "remark"));
        assertEquals("1", str(bid, "member_id"));
        c.pause().resume();                      // back on the list: the row shows the bid
        waitFor(() -> rv.getChildCount() == 2 && text(rv.getChildAt(0), R.id.tv_state).equals("已出价 4200元"));

        // superseded: MarginActivity forwards the source to BidActivity; BidInfoActivity lists its three steps
        MarginActivity m = Robolectric.buildActivity(MarginActivity.class, bidIntent).setup().get();
        m.findViewById(R.id.iv_check).performClick();        // the agreement unticked: no sign-up
        m.findViewById(R.id.bt_bm).performClick();
        assertNull(shadowOf(m).getNextStartedActivity());
        Thread.sleep(600);                                    // RxView throttles taps 500 ms (wall clock)
        // The second tap on iv_check ticks the agreement again. bt_bm then forwards the info extra
        // from bidIntent, id 911, to BidActivity, and MarginActivity finishes.
        m.findViewById(R.id.iv_check).performClick();
        m.findViewById(R.id.bt_bm).performClick();
        Intent fwd = shadowOf(m).getNextStartedActivity();
        assertEquals(BidActivity.class.getName(), fwd.getComponent().getClassName());
        assertEquals("911", ((HylbItemBean.DataBean) fwd.getSerializableExtra("info")).getId());
        assertTrue(m.isFinishing());
        // BidInfoActivity is built with no extras. Each of its three steps shows a connector line
        // except the last, whose view_line is INVISIBLE.
        BidInfoActivity info = Robolectric.buildActivity(BidInfoActivity.class).setup().get();
        RecyclerView steps = info.findViewById(R.id.bid_list);
        settle();
        assertEquals(3, steps.getChildCount());
        assertEquals(View.INVISIBLE, steps.getChildAt(2).findViewById(R.id.view_line).getVisibility());
        assertEquals(View.VISIBLE, steps.getChildAt(0).findViewById(R.id.view_line).getVisibility());
    }
}
