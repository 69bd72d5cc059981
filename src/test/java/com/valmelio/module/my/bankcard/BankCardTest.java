/*
 * Drives the payout-card list through adding a card, making it the default and deleting it. Each
 * step is checked on screen and in the server's bank_accounts records. count and row are public so
 * other tests can reuse them. The controller is kept so a pause and resume can make the list load
 * again after the edit screen closes.
 */
package com.valmelio.module.my.bankcard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.eltetor.sjb.R;
import com.valmelio.AppTest;
import com.valmelio.module.my.MyFragmentTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Payout cards: add a bank card, make it the default, delete it. */
public class BankCardTest extends AppTest {

    private static void set(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Rows in the screen's list (-1 before its adapter is set). */
    public static int count(Activity a) {
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // Returning -1 before an adapter exists keeps a wait such as count == 0 from matching too
        // early.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The row at position, the list laid out at phone size. */
    public static View row(Activity a, int position) {
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // A forced measure and layout at 1080 by 3000 px binds the rows that fit, so the holder
        // lookup finds them. A row beyond that height has no holder, and this throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 3000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Looks up the stored flag as a string; the assertions expect "1" or "0".
     */
    private String isDefault(String id) {
        return server.find("bank_accounts", "id", id).get("is_default").getAsString();
    }

    @Test
    public void addSetDefaultAndDeleteCard() throws Exception {
        loggedIn();
        ActivityController<BankCardListAct> c = Robolectric.buildActivity(BankCardListAct.class).setup();
        BankCardListAct list = c.get();
        // Two cards already exist, and the rows load asynchronously.
        waitFor(() -> count(list) == 2);
        assertEquals("支付宝  预留手机号:13800000001", text(row(list, 1), R.id.tv_deposit_bank_name));

        list.findViewById(R.id.bt_add_bankcard).performClick();
        Intent add = shadowOf(list).getNextStartedActivity();
        BankCardEditAct edit = Robolectric.buildActivity(BankCardEditAct.class, add).setup().get();
        edit.findViewById(R.id.tv_bank_select).performClick();
        set(edit, R.id.et_name, "张建国");
        set(edit, R.id.et_idcard, "110101198001011234");
        set(edit, R.id.et_phone, "13800000001");
        set(edit, R.id.et_account_name, "张建国");
        set(edit, R.id.et_bank_number, "6217000010001234567");
        // The first submit lacks a bank name, so it is refused with a toast and the form stays
        // open.
        edit.findViewById(R.id.tv_sure).performClick();
        assertEquals("请输入银行名称", ShadowToast.getTextOfLatestToast());
        set(edit, R.id.et_bank_name, "中国建设银行");
        set(edit, R.id.et_bank_place, "北京西城支行");
        set(edit, R.id.et_bank_code, "CCB");
        // Without this wait, the second click falls inside the same window and is dropped, and the
        // form never saves.
        Thread.sleep(600); // RxView clicks pass once per 500 ms
        edit.findViewById(R.id.tv_sure).performClick();
        // A successful save finishes the edit screen, so polling isFinishing waits for the
        // server's reply.
        waitFor(edit::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The new record is found by its card number, and its id is used for every later check.
        String id = server.find("bank_accounts", "bank_account_number", "6217000010001234567").get("id").getAsString();
        assertEquals("bank", server.find("bank_accounts", "id", id).get("withdraw_receiver_account_type").getAsString());

        // The pause and resume make the list fetch again, so the new card appears as a third row.
        c.pause().resume();
        waitFor(() -> count(list) == 3);
        assertEquals("设为默认", text(row(list, 2), R.id.tv_check_text));
        // Making the new card the default clears the flag on card 1401, so only one card holds it.
        row(list, 2).findViewById(R.id.ll_check).performClick();
        waitFor(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", isDefault(id));
        assertEquals("0", isDefault("1401"));
        waitFor(() -> count(list) == 3 && text(row(list, 2), R.id.tv_check_text).equals("默认"));

        row(list, 2).findViewById(R.id.ll_delete).performClick();
        // Deleting asks for confirmation first; clicking 确认 in the latest dialog sends the
        // request.
        MyFragmentTest.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> count(list) == 2);
        // Once deleted, the lookup returns null.
        assertEquals(null, server.find("bank_accounts", "id", id));
    }
}
