/*
 * Exercises the wallet screens against the test server: the account summary, creating a recharge
 * order and trying both external payment channels, which leave it unpaid, then paying an existing
 * order from the balance once a six-digit safe code exists, and finally the income and expense
 * records. Each check reads both the views and the pay_orders and wallets rows, so the balance
 * moves from 500 to 450 only after the right code.
 */
package com.valmelio.module.my.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.eltetor.sjb.R;
import com.google.gson.JsonObject;
import com.valmelio.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Wallet balance, a recharge (Alipay and WeChat stay unpaid), a balance payment with the safe code, the records. */
public class RechargeTest extends AppTest {

    private String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private JsonObject payOrder(String id) {
        return server.find("pay_orders", "id", id);
    }

    /**
     * Reads member 1's recharge field as a decimal and strips trailing zeros, so a stored 500.00
     * and 500 both compare as "500".
     */
    private String balance() {
        return server.find("wallets", "member_id", "1").get("recharge").getAsBigDecimal().stripTrailingZeros().toPlainString();
    }

    @Test
    public void rechargeByAlipayOrWechatStaysUnpaid() throws Exception {
        loggedIn();
        server.find("wallets", "member_id", "1").addProperty("integral", "120.5");   // shown without the fraction
        AccountInfoAct info = Robolectric.buildActivity(AccountInfoAct.class).setup().get();
        waitFor(() -> text(info, R.id.tv_recharge).equals("500.0元"));
        assertEquals("1200.0元", text(info, R.id.tv_income));
        assertEquals("120分", text(info, R.id.tv_integral));
        info.findViewById(R.id.ll_recharge).performClick();
        Intent next = shadowOf(info).getNextStartedActivity();
        assertEquals(RechargePayAct.class.getName(), next.getComponent().getClassName());

        RechargePayAct create = Robolectric.buildActivity(RechargePayAct.class, next).setup().get();
        create.findViewById(R.id.bt_sure).performClick();
        // The empty amount is refused at once, so its toast is read right after the tap; the
        // non-numeric one is waited for.
        assertEquals("请输入要充值的金额!", ShadowToast.getTextOfLatestToast());
        ((EditText) create.findViewById(R.id.et_charge)).setText("abc");
        Thread.sleep(600); // RxView clicks pass once per 500 ms
        create.findViewById(R.id.bt_sure).performClick();
        waitFor(() -> "请输入正确的充值金额".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) create.findViewById(R.id.et_charge)).setText("100");
        Thread.sleep(600); // RxView clicks pass once per 500 ms
        create.findViewById(R.id.bt_sure).performClick();
        waitFor(() -> shadowOf(create).peekNextStartedActivity() != null);
        Intent pay = shadowOf(create).getNextStartedActivity();
        // The typed 100 comes back formatted to two decimals, and the new order on the server has
        // transaction_type recharge.
        assertEquals("100.00", pay.getStringExtra("amount"));
        String orderId = pay.getStringExtra("payOrderID");
        assertEquals("recharge", payOrder(orderId).get("transaction_type").getAsString());

        // A recharge offers no balance row; Alipay (the default) answers unpaid and the screen stays.
        LdOrderPayActivity a = Robolectric.buildActivity(LdOrderPayActivity.class, pay).setup().get();
        assertEquals("充值金额: 100.00元", text(a, R.id.tv_amount));
        // For a recharge order the balance row ll_account is hidden; the order opened with
        // pay_flag pay in the next test shows it.
        assertEquals(View.GONE, a.findViewById(R.id.ll_account).getVisibility());
        a.findViewById(R.id.tv_pay).performClick();
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        assertEquals("0", payOrder(orderId).get("pay_state").getAsString());

        // WeChat: the request cannot reach an app that is not installed; the order stays unpaid.
        a.findViewById(R.id.ll_wx).performClick();
        Thread.sleep(600); // RxView clicks pass once per 500 ms
        a.findViewById(R.id.tv_pay).performClick();
        waitFor(a::isFinishing);
        assertEquals("wechatApp", payOrder(orderId).get("payment_type").getAsString());
        assertEquals("0", payOrder(orderId).get("pay_state").getAsString());
        assertEquals("500", balance());
    }

    @Test
    public void balancePaymentNeedsTheRightSafeCode() throws Exception {
        loggedIn();
        // Order 1404 is opened directly with the pay flag; tapping ll_account before tv_pay is
        // what sends the payment through the safe code checks below.
        Intent intent = new Intent(app, LdOrderPayActivity.class)
                .putExtra("payOrderID", "1404").putExtra("amount", "50.00").putExtra("pay_flag", "pay");
        LdOrderPayActivity a = Robolectric.buildActivity(LdOrderPayActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_account).getVisibility());
        a.findViewById(R.id.ll_account).performClick();

        // No safe code yet: the setup screen opens.
        a.findViewById(R.id.tv_pay).performClick();
        // With no safe_codes row for member 1 the pay tap starts SafeCodeAct, and the dialog left
        // behind is dismissed before the retry.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(SafeCodeAct.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();

        // Seeds the code 123456 directly on the server so the retry reaches the six-box dialog
        // instead of the setup screen.
        JsonObject code = new JsonObject();
        code.addProperty("id", "9");
        code.addProperty("member_id", "1");
        code.addProperty("safe_code", "123456");
        server.list("safe_codes").add(code);
        Thread.sleep(600); // RxView clicks pass once per 500 ms
        a.findViewById(R.id.tv_pay).performClick();
        View dialog = ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView();
        settle();

        type(dialog, "111111");
        waitFor(() -> "安全密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code empties the last box and leaves the order unpaid and the balance at 500;
        // 123456 then pays 50.00, leaving 450.
        assertEquals("", ((EditText) dialog.findViewById(R.id.et_password6)).getText().toString());
        assertEquals("0", payOrder("1404").get("pay_state").getAsString());
        assertEquals("500", balance());

        type(dialog, "123456");
        waitFor(a::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", payOrder("1404").get("pay_state").getAsString());
        assertEquals("450", balance());

        // The payment shows among the expenses of the records; income lists its own rows.
        RechargeRecordAct records = Robolectric.buildActivity(RechargeRecordAct.class).setup().get();
        ViewPager pager = records.findViewById(R.id.main_viewpager);
        // fragmentList index 0 holds income and index 1 expense; income shows four rows, expense
        // three once the second page is selected.
        RechargeRecordItemFragment income = (RechargeRecordItemFragment) records.fragmentList.get(0);
        waitFor(() -> count(income) == 4);
        pager.setCurrentItem(1);
        RechargeRecordItemFragment expense = (RechargeRecordItemFragment) records.fragmentList.get(1);
        waitFor(() -> count(expense) == 3);
        RecyclerView list = expense.getView().findViewById(R.id.recyclerView);
        // Laying the list out by hand at 1080 by 3000 makes RecyclerView bind its rows; without a
        // layout findViewHolderForAdapterPosition(0) has no holder to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 3000);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("余额支付", ((TextView) row.findViewById(R.id.tv_type)).getText().toString());
        assertEquals("50.00元", ((TextView) row.findViewById(R.id.tv_account)).getText().toString());
        // The four income and three expense rows add up to the seven balance_changes rows for
        // member 1.
        assertTrue(server.where("balance_changes", "member_id", "1").size() == 7);
    }

    /**
     * Gives -1 until the fragment has a view and its list an adapter, so waiting on an exact count
     * never matches a list that is not built yet.
     */
    private static int count(RechargeRecordItemFragment f) {
        RecyclerView list = f.getView() == null ? null : f.getView().findViewById(R.id.recyclerView);
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /**
     * Puts one character of code into each of the six boxes in order, "123456" giving et_password1
     * "1" through et_password6 "6"; a code shorter than six characters throws from substring.
     */
    private static void type(View dialog, String code) {
        int[] ids = {R.id.et_password1, R.id.et_password2, R.id.et_password3, R.id.et_password4, R.id.et_password5, R.id.et_password6};
        for (int i = 0; i < 6; i++) {
            ((EditText) dialog.findViewById(ids[i])).setText(code.substring(i, i + 1));
        }
    }
}
