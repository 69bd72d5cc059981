/*
 * Tests the withdrawal screens against the fake server's wallets, withdrawals, bank_accounts and
 * safe_codes lists for member 1. Each screen is reached the way WithdrawSelectAct starts it:
 * fromSelect builds the select screen, clicks one of its rows and returns the started Intent.
 * click waits out the RxView throttle between clicks, and confirmWithCode answers the two dialogs
 * that guard list actions. wallet reads a balance in plain form. The tests cover the amount checks
 * and fee, submitting and deleting a pending withdrawal with its effect on the wallet, paging of
 * both lists including a failed page, and adding a bank account.
 */
package com.valmelio.module.my.withdraw;

import static com.valmelio.module.my.bankcard.BankCardTest.count;
import static com.valmelio.module.my.bankcard.BankCardTest.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.eltetor.sjb.R;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valmelio.AppTest;
import com.valmelio.module.my.MyFragmentTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A withdrawal of income within the limits, listed, submitted and cancelled; both lists paged; a payout bank account added. */
public class WithdrawTest extends AppTest {

    /** The activity WithdrawSelectAct starts from its row rowId. */
    private Intent fromSelect(int rowId) {
        // A fresh select screen per call keeps each returned Intent apart from any earlier click.
        WithdrawSelectAct select = Robolectric.buildActivity(WithdrawSelectAct.class).setup().get();
        select.findViewById(rowId).performClick();
        return shadowOf(select).getNextStartedActivity();
    }

    private static void set(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void click(View v) throws Exception {
        v.performClick();
        // The throttle reads the real clock rather than the looper, so a second click within 500
        // ms would be dropped without this sleep.
        Thread.sleep(600); // RxView clicks pass once per 500 ms
    }

    /** Confirms the PublicDialog, then types code into the safe code dialog (the sixth digit submits). */
    private static void confirmWithCode(String code) {
        MyFragmentTest.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        View d = ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView();
        int[] ids = {R.id.et_password1, R.id.et_password2, R.id.et_password3, R.id.et_password4, R.id.et_password5, R.id.et_password6};
        // Each box gets one character of code, so code must have at least six characters or
        // substring throws.
        for (int i = 0; i < 6; i++) {
            ((EditText) d.findViewById(ids[i])).setText(code.substring(i, i + 1));
        }
    }

    private String wallet(String key) {
        // stripTrailingZeros then toPlainString turns 1000.00 into 1000 rather than 1E+3, so the
        // balances compare as plain strings.
        return server.find("wallets", "member_id", "1").get(key).getAsBigDecimal().stripTrailingZeros().toPlainString();
    }

    @Test
    public void withdrawWithinLimitsIsListedSubmittedAndCancelled() throws Exception {
        loggedIn();
        JsonObject code = new JsonObject();
        code.addProperty("member_id", "1");
        code.addProperty("safe_code", "123456");
        // Seeds the safe code the list actions check against; 000000 is used later as a wrong
        // code.
        server.list("safe_codes").add(code);

        WithdrawSaveAct save = Robolectric.buildActivity(WithdrawSaveAct.class, fromSelect(R.id.ll_select2)).setup().get();
        // The account number filling in means the screen's load has answered.
        waitFor(() -> text(save, R.id.et_bank_account_number).equals("6222021234567890123"));
        assertEquals("5000", text(save, R.id.tv_withdraw_max_amount));
        set(save, R.id.et_withdraw_amount, ".");              // a start of a decimal is no amount yet
        set(save, R.id.et_withdraw_amount, "6000");
        click(save.findViewById(R.id.bt_sure));
        // 6000 is above the 5000 maximum shown, so the submit is refused with this toast.
        assertEquals("提现金额不能大于提现最大金额", ShadowToast.getTextOfLatestToast());
        set(save, R.id.et_withdraw_amount, "3000");
        click(save.findViewById(R.id.bt_sure));
        // 3000 is within the maximum but the income is too low; this toast comes later than the
        // click, hence waitFor.
        waitFor(() -> "可提现收益不足".equals(ShadowToast.getTextOfLatestToast()));
        set(save, R.id.et_withdraw_amount, "1000");
        // The fee shows as soon as the amount is set: 1000 gives 5 and 995, a rate of 0.5 percent.
        assertEquals("5", text(save, R.id.tv_commission_charge));
        assertEquals("995", text(save, R.id.tv_actual_amount));
        click(save.findViewById(R.id.bt_sure));
        waitFor(save::isFinishing);
        assertEquals("提现申请成功", ShadowToast.getTextOfLatestToast());
        // Applying moves 1000 from income to frozen_income, leaving 200; income was therefore
        // 1200, which the delete below restores.
        assertEquals("200", wallet("income"));
        assertEquals("1000", wallet("frozen_income"));

        WithdrawListAct list = Robolectric.buildActivity(WithdrawListAct.class, fromSelect(R.id.ll_select3)).setup().get();
        waitFor(() -> count(list) == 2);
        assertEquals("1000元", ((TextView) row(list, 0).findViewById(R.id.tv_withdraw_amount)).getText().toString());
        // The new withdrawal is the second record in the server's list but row 0 on screen.
        String id = server.list("withdrawals").get(1).getAsJsonObject().get("id").getAsString();

        row(list, 0).findViewById(R.id.ll_confirm).performClick();
        confirmWithCode("123456");
        waitFor(() -> "提现申请提交成功".equals(ShadowToast.getTextOfLatestToast()));
        // apply_state 1 marks the submitted withdrawal.
        assertEquals("1", server.find("withdrawals", "id", id).get("apply_state").getAsString());
        // Lets pending work from the submit finish before row 0 is tapped again.
        settle();

        row(list, 0).findViewById(R.id.ll_delede).performClick();
        confirmWithCode("000000");
        waitFor(() -> "安全密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code changes nothing, so income stays 200.
        assertEquals("200", wallet("income"));
        row(list, 0).findViewById(R.id.ll_delede).performClick();
        confirmWithCode("123456");
        // Deleting with the right code removes the row and returns the 1000 to income, giving 1200
        // and 0. The server keeps the record, with apply_state 2.
        waitFor(() -> count(list) == 1);
        assertEquals("提现申请删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1200", wallet("income"));
        assertEquals("0", wallet("frozen_income"));
        assertEquals("2", server.find("withdrawals", "id", id).get("apply_state").getAsString());
    }

    @Test
    public void listsPageFromOne() throws Exception {
        loggedIn();
        // 12 accounts and 12 withdrawals: page 1 shows 10, the list's end loads the other 2
        for (int i = 0; i < 11; i++) {
            // Eleven copies of withdrawal 1401 plus the one seeded make 12.
            JsonObject w = server.find("withdrawals", "id", "1401").deepCopy();
            w.addProperty("id", "w" + i);
            // Copy w0 gets amount 100 and the earliest create_date of the copies; the last row
            // shows 100元.
            w.addProperty("withdraw_amount", "10" + i);
            w.addProperty("create_date", "2024-05-" + (10 + i) + " 08:00:00");
            server.list("withdrawals").add(w);
            JsonObject a = server.find("bank_accounts", "id", "1401").deepCopy();
            a.addProperty("id", "a" + i);
            a.addProperty("deposit_bank_name", "银行" + i);
            a.addProperty("is_default", "0");
            server.list("bank_accounts").add(a);
        }
        // Member 1 starts with two accounts, so eleven copies make 13; removing a10 leaves 12 to
        // match the withdrawals.
        server.list("bank_accounts").remove(server.find("bank_accounts", "id", "a10"));

        WithdrawListAct withdrawals = Robolectric.buildActivity(WithdrawListAct.class, fromSelect(R.id.ll_select3)).setup().get();
        waitFor(() -> count(withdrawals) == 10);
        ((RecyclerView) withdrawals.findViewById(R.id.recyclerView)).scrollBy(0, 100000);
        waitFor(() -> count(withdrawals) == 12);
        assertEquals("100元", ((TextView) row(withdrawals, 11).findViewById(R.id.tv_withdraw_amount)).getText().toString());

        BankAccountListAct accounts = Robolectric.buildActivity(BankAccountListAct.class, fromSelect(R.id.ll_select4)).setup().get();
        waitFor(() -> count(accounts) == 10);
        RecyclerView list = accounts.findViewById(R.id.recyclerView);
        server.bind("test1", "0");                            // answers fail for a while: no such member
        list.scrollBy(0, 100000);                             // page 2 fails...
        settle();
        server.bind("test1", "1");
        // Scrolling back a little and down again reaches the end once more, which asks for page 2
        // again.
        list.scrollBy(0, -100);
        list.scrollBy(0, 100000);                             // ...and is asked for again
        waitFor(() -> count(accounts) == 12);
        // Row 11 shows copy a9, the last copy left after a10 was removed.
        assertEquals("银行9", ((TextView) row(accounts, 11).findViewById(R.id.tv_bank_name)).getText().toString());

        server.bind("test1", "0");
        ((SmartRefreshLayout) accounts.findViewById(R.id.smart_refresh)).autoRefresh();   // a refresh fails
        settle();
        // Drains every queued started activity so the next read returns the row click's Intent.
        while (shadowOf(accounts).getNextStartedActivity() != null) {
            // the failed answers' login screen
        }
        row(accounts, 11).performClick();                     // the rows still shown still open
        assertEquals(BankAccountSaveAct.class.getName(), shadowOf(accounts).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void addBankAccount() throws Exception {
        loggedIn();
        ActivityController<BankAccountListAct> c = Robolectric.buildActivity(BankAccountListAct.class, fromSelect(R.id.ll_select4)).setup();
        BankAccountListAct list = c.get();
        waitFor(() -> count(list) == 2);
        click(list.findViewById(R.id.bt_add));
        BankAccountSaveAct save = Robolectric.buildActivity(BankAccountSaveAct.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // The empty form is refused at its first field, the account name.
        click(save.findViewById(R.id.bt_sure));
        assertEquals("请输入银行户名", ShadowToast.getTextOfLatestToast());
        set(save, R.id.et_bank_account_name, "张建国");
        set(save, R.id.et_bank_account_number, "6228480012345678");
        set(save, R.id.et_deposit_bank_name, "中国农业银行");
        set(save, R.id.et_deposit_bank_place, "北京海淀支行");
        set(save, R.id.et_real_name, "张建国");
        set(save, R.id.et_idcard, "110101198001011234");
        set(save, R.id.et_bank_mobile, "13800000001");
        click(save.findViewById(R.id.bt_sure));
        waitFor(save::isFinishing);
        assertEquals("添加银行卡成功", ShadowToast.getTextOfLatestToast());
        JsonObject a = server.find("bank_accounts", "bank_account_number", "6228480012345678");
        // New accounts are stored as type bank and not as the default.
        assertEquals("bank", a.get("withdraw_receiver_account_type").getAsString());
        assertEquals("0", a.get("is_default").getAsString());

        // Resuming reloads the list, where the new account is the third row.
        c.pause().resume();
        waitFor(() -> count(list) == 3);
        assertEquals("中国农业银行", ((TextView) row(list, 2).findViewById(R.id.tv_bank_name)).getText().toString());
    }
}
