/*
 * Tests the VIP card list of the member's area and the member's own card screens: card bags, one
 * bag's detail, cards, and one card's debit log. The area comes from "enterprise_id" in SPUtils,
 * which must be set before the list screen is built. open builds a screen and waits until its list
 * holds exactly the given row count. row scrolls to a position and waits for its holder, so rows
 * beyond the first screen can still be read.
 */
package com.valmelio.module.my.card;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.eltetor.sjb.NewMainActivity;
import com.eltetor.sjb.R;
import com.valmelio.AppTest;
import com.valmelio.module.my.MyFragment;
import com.valmelio.module.my.MyFragmentTest;
import com.valmelio.module.order.OrderListTest;
import com.valmelio.util.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** VipCardListAct lists the cards on sale in the member's area; the card screens a host starts show the member's cards. */
public class CardTest extends AppTest {

    /**
     * Stored under "enterprise_id" to choose which area's cards are listed.
     */
    private static final String AREA = "0e7f5b7d1313448584adab26b924b473";

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static RecyclerView list(Activity a) {
        return a.findViewById(R.id.recyclerView);
    }

    /** The list's row at position, once it is laid out. */
    private View row(Activity a, int position) throws Exception {
        // Scrolling only requests a layout, so the next line polls until the holder at that
        // position exists.
        list(a).scrollToPosition(position);
        waitFor(() -> list(a).findViewHolderForAdapterPosition(position) != null);
        return list(a).findViewHolderForAdapterPosition(position).itemView;
    }

    private String rowText(Activity a, int position, int id) throws Exception {
        return ((TextView) row(a, position).findViewById(id)).getText().toString();
    }

    /**
     * Intent may be null for screens that need no extras, as in memberCardScreens.
     */
    private <T extends Activity> T open(Class<T> c, Intent intent, int rows) throws Exception {
        T a = Robolectric.buildActivity(c, intent).setup().get();
        // Waits for both the adapter and an exact count. A screen whose rows arrive in several
        // steps stops waiting at the first match.
        waitFor(() -> list(a).getAdapter() != null && list(a).getAdapter().getItemCount() == rows);
        return a;
    }

    @Test
    public void vipCardsOfTheArea() throws Exception {
        loggedIn();
        // Set before the main activity is built, so the VIP row it starts reads this area.
        SPUtils.put(app, "enterprise_id", AREA);
        NewMainActivity main = MyFragmentTest.main().get();
        MyFragment f = MyFragmentTest.my(main);
        // 开通会员 is not open yet.
        f.getView().findViewById(R.id.tv_kthy).performClick();
        assertEquals("敬请期待...", ShadowToast.getTextOfLatestToast());
        f.getView().findViewById(R.id.ll_ptvip).performClick();
        // Takes the intent that the row click started, so the VIP screen gets the same extras
        // MyFragment passed.
        Intent intent = OrderListTest.started(main, VipCardListAct.class);

        VipCardListAct v = open(VipCardListAct.class, intent, 3);
        assertEquals("VIP管理", text(v, R.id.tv_title));
        assertEquals("畅行储蓄卡", rowText(v, 0, R.id.tv_card_name));
        assertEquals("储蓄卡", rowText(v, 0, R.id.tv_card_type));
        assertEquals("¥ 500", rowText(v, 0, R.id.tv_prepaid_amount));
        // Two card bags were issued from it.
        assertEquals("发行量: 100 剩余量: 98", rowText(v, 0, R.id.tv_publish_quantity));
        assertEquals("年次卡", rowText(v, 2, R.id.tv_card_type));

        // An area with no cards on sale: the empty view.
        SPUtils.put(app, "enterprise_id", "a7230000000000000000000000000723");
        VipCardListAct empty = Robolectric.buildActivity(VipCardListAct.class).setup().get();
        waitFor(() -> list(empty).getAdapter() != null);
        // With no rows, the empty view is shown and the refresh layout holding the list is hidden.
        assertEquals(View.VISIBLE, empty.findViewById(R.id.ll_no_data).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.smart_refresh).getVisibility());
    }

    @Test
    public void memberCardScreens() throws Exception {
        loggedIn();
        // Card bags → one bag's detail.
        CardListAct bags = open(CardListAct.class, null, 2);
        assertEquals("卡号:PC202405001", rowText(bags, 0, R.id.tv_card_code));
        assertEquals("( ¥500.00)", rowText(bags, 0, R.id.tv_prepaid_amount));
        assertEquals("2025-05-01", rowText(bags, 0, R.id.tv_expiration_date));
        // Row 1 carries bag id 1621, which the detail screen loads by.
        row(bags, 1).performClick();
        Intent detail = shadowOf(bags).getNextStartedActivity();
        assertEquals("1621", detail.getStringExtra("memberPrepaidCardBagId"));
        CardDetailAct d = Robolectric.buildActivity(CardDetailAct.class, detail).setup().get();
        waitFor(() -> text(d, R.id.tv_card_code).length() > 0);
        assertEquals("No.PC202405002", text(d, R.id.tv_card_code));
        assertEquals("禁用", text(d, R.id.tv_state));
        assertEquals("卡名: 油品折扣卡", text(d, R.id.tv_card_name));
        assertEquals("实体卡号: ST0002", text(d, R.id.tv_entity_card_no));
        assertEquals("0.95", text(d, R.id.tv_discount_rate));
        // Another member's bag is not shown.
        Robolectric.buildActivity(CardDetailAct.class, new Intent().putExtra("memberPrepaidCardBagId", "1622")).setup();
        waitFor(() -> "会员卡不存在".equals(ShadowToast.getTextOfLatestToast()));

        // The member's cards, and one card's debits with what each left.
        PackageListAct cards = open(PackageListAct.class, null, 2);
        assertEquals("No：MC1630", rowText(cards, 0, R.id.tv_card_code));
        assertEquals("启用", rowText(cards, 0, R.id.tv_state));
        assertEquals("油品折扣卡   折扣卡", rowText(cards, 1, R.id.tv_card_name));
        assertEquals("无效", rowText(cards, 1, R.id.tv_state));
        // cardId 1630 is the card in row 0 (MC1630); its log has three debits.
        PackageLogAct log = open(PackageLogAct.class, new Intent().putExtra("cardId", "1630"), 3);
        assertEquals("消费记录", text(log, R.id.tv_title));
        assertEquals("本次扣款 12.50 元", rowText(log, 0, R.id.tv_this_amount));
        // Row 0 takes 12.50 and leaves 150.00, so the card held 162.50 before it. The trailing
        // spaces are part of the displayed text.
        assertEquals("本次剩余: 150.00 元   ", rowText(log, 0, R.id.tv_this_balance));
        assertEquals("本次剩余: 192.50 元   ", rowText(log, 2, R.id.tv_this_balance));
    }
}
