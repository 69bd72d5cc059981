// Part of the backend stand-in (see StubServer): the endpoints of one area of the app.
// Money area: the member's wallet (wallets: recharge balance, income and frozen amounts), balance changes
// (balance_changes: state "1" in, "0" out), recharges and their pay orders (recharges, pay_orders), the safe code
// (safe_codes), income withdrawals (withdrawals, limits in withdraw_config) and payout accounts (bank_accounts).
package server;

import static server.StubServer.now;
import static server.StubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

class MoneyApi {

    /** Pay types as LdOrderPayActivity sends them. */
    static final String ALI_PAY = "alipayApp";
    static final String WECHAT_PAY = "wechatApp";
    static final String ACCOUNT_PAY = "recharge";

    /** withdrawals.apply_state: saved, submitted (confirmed with the safe code), cancelled. */
    static final String APPLY_SAVED = "0";
    static final String APPLY_SUBMITTED = "1";
    static final String APPLY_CANCELLED = "2";

    static void register(StubServer s) {
        // ---- wallet and recharge ----
        s.on("app/member/bank/info", r -> {
            JsonObject w = wallet(s, r.memberId());
            JsonObject d = new JsonObject();
            for (String k : new String[]{"recharge", "income", "give", "reward", "frozen_income", "frozen_recharge", "integral"}) {
                d.addProperty(k, money(w, k));
            }
            return StubServer.ok("data", d);
        });

        // Balance changes of the member, newest first; state "1" income, "0" expense, "" both.
        s.on("app/member/recharge/listChange", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : newestFirst(s.where("balance_changes", "member_id", r.memberId()))) {
                if (r.p("state").isEmpty() || r.p("state").equals(str(c, "state"))) {
                    out.add(c);
                }
            }
            return StubServer.ok("data", StubServer.page(out, r.i("page", 1), r.i("page_size", 10)));
        });

        // A recharge request and the pay order that pays it (unpaid until a payment lands).
        s.on("app/payOrder/rechargeAdd/create", r -> {
            BigDecimal price = amount(r.p("price"));
            if (price == null || price.signum() <= 0) {
                return StubServer.fail("请输入正确的充值金额");
            }
            JsonObject recharge = new JsonObject();
            recharge.addProperty("id", s.newId());
            recharge.addProperty("member_id", r.memberId());
            recharge.addProperty("amount", price.setScale(2, RoundingMode.HALF_UP).toPlainString());
            recharge.addProperty("subject", r.p("subject"));
            recharge.addProperty("state", "0");
            recharge.addProperty("create_date", now());
            JsonObject order = payOrder(s, r, price, r.p("subject"), ACCOUNT_PAY, str(recharge, "id"));
            recharge.addProperty("pay_order_id", str(order, "id"));
            s.list("recharges").add(recharge);
            return StubServer.ok("data", order);
        });

        // Alipay and WeChat get what their SDKs need and the order stays unpaid until the SDK reports back
        // (no such report here); the balance pays at once once the safe code matches.
        s.on("app/payOrder/pay", r -> {
            JsonObject order = s.mine("pay_orders", r);
            if (order == null) {
                return StubServer.fail("支付单不存在");
            }
            if ("1".equals(str(order, "pay_state"))) {
                return StubServer.fail("该订单已支付");
            }
            String mode = r.p("pay_mode");
            JsonObject d = new JsonObject();
            if (ALI_PAY.equals(mode)) {
                // The Alipay app SDK expects an order string that carries app_id, method,
                // biz_content and an RSA sign. This stub sends only four unsigned fields, so the
                // string is not one Alipay accepts for a real payment.
                d.addProperty("html", "out_trade_no=" + str(order, "no") + "&total_amount=" + str(order, "order_amount")
                        + "&subject=" + str(order, "order_commodity") + "&product_code=QUICK_MSECURITY_PAY");
            } else if (WECHAT_PAY.equals(mode)) {
                JsonObject p = new JsonObject();
                p.addProperty("appid", "");
                p.addProperty("partnerid", "");
                p.addProperty("prepayid", "wx" + str(order, "no"));
                p.addProperty("noncestr", md5(str(order, "no") + System.nanoTime()).substring(0, 16));
                p.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                // WeChat's APP-pay sign covers appid, noncestr, package, partnerid, prepayid and
                // timestamp, with the merchant key appended. This stub hashes only noncestr,
                // prepayid and timestamp, with no key. It also leaves appid and partnerid empty
                // and sends no package field, so WeChat would not accept these parameters.
                p.addProperty("paySign", md5("noncestr=" + str(p, "noncestr") + "&prepayid=" + str(p, "prepayid")
                        + "&timestamp=" + str(p, "timestamp")).toUpperCase(Locale.ROOT));
                d.add("payParameters", p);
            } else if (ACCOUNT_PAY.equals(mode)) {
                if (ACCOUNT_PAY.equals(str(order, "transaction_type"))) {
                    return StubServer.fail("充值不能使用余额支付");
                }
                String bad = checkCode(s, r.memberId(), r.p("safe_code"));
                if (bad != null) {
                    return StubServer.fail(bad);
                }
                BigDecimal amount = amount(str(order, "order_amount"));
                JsonObject w = wallet(s, r.memberId());
                if (money(w, "recharge").compareTo(amount) < 0) {
                    return StubServer.fail("余额不足");
                }
                w.addProperty("recharge", money(w, "recharge").subtract(amount));
                order.addProperty("pay_amount", str(order, "order_amount"));
                order.addProperty("pay_state", "1");
                order.addProperty("pay_date", now());
                change(s, r.memberId(), "0", "pay", "余额支付", amount, str(order, "order_commodity"));
            } else {
                return StubServer.fail("不支持的支付方式");
            }
            order.addProperty("payment_type", mode);
            return StubServer.ok("data", d);
        });

        // ---- safe code ----
        s.on("app/member/isSetSafeCode", r -> {
            JsonObject d = new JsonObject();
            d.addProperty("is_set", s.find("safe_codes", "member_id", r.memberId()) == null ? "0" : "1");
            return StubServer.ok("data", d);
        });

        // A first code needs no old one; a change needs the old one to match.
        s.on("app/member/setSafeCode", r -> {
            String code = r.p("new_safe_code");
            if (!code.matches("\\d{6}")) {
                return StubServer.fail("新支付密码的长度必须为6位数字");
            }
            JsonObject c = s.find("safe_codes", "member_id", r.memberId());
            if (c == null) {
                c = new JsonObject();
                c.addProperty("id", s.newId());
                c.addProperty("member_id", r.memberId());
                s.list("safe_codes").add(c);
            } else if (!str(c, "safe_code").equals(r.p("old_safe_code"))) {
                return StubServer.fail("原支付密码错误");
            }
            c.addProperty("safe_code", code);
            return StubServer.ok();
        });

        s.on("app/member/checkSafeCode", r -> {
            String bad = checkCode(s, r.memberId(), r.p("safe_code"));
            return bad == null ? StubServer.ok() : StubServer.fail(bad);
        });

        // ---- income and withdrawals ----
        s.on("app/member/myIncomeAndWithdraw", r -> {
            JsonObject w = wallet(s, r.memberId());
            String month = now().substring(0, 7);
            String today = now().substring(0, 10);
            BigDecimal[] income = new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO};
            for (JsonElement e : s.where("balance_changes", "member_id", r.memberId())) {
                JsonObject c = e.getAsJsonObject();
                if ("income".equals(str(c, "kind"))) {
                    add(income, str(c, "create_date"), amount(str(c, "amount")), month, today);
                }
            }
            BigDecimal[] apply = new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO};
            BigDecimal[] paid = new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO};
            for (JsonElement e : s.where("withdrawals", "member_id", r.memberId())) {
                JsonObject wd = e.getAsJsonObject();
                if (!APPLY_CANCELLED.equals(str(wd, "apply_state"))) {
                    add(apply, str(wd, "create_date"), amount(str(wd, "withdraw_amount")), month, today);
                }
                if ("1".equals(str(wd, "withdraw_state"))) {
                    add(paid, str(wd, "withdraw_date"), amount(str(wd, "actual_amount")), month, today);
                }
            }
            JsonObject d = new JsonObject();
            d.addProperty("income", text(money(w, "income")));
            d.addProperty("can_withdraw", text(money(w, "income")));
            d.addProperty("recharge", text(money(w, "recharge")));
            String[] names = {"total_income", "total_withdraw_apply", "total_withdraw_to_account"};
            BigDecimal[][] sums = {income, apply, paid};
            for (int i = 0; i < names.length; i++) {
                d.addProperty(names[i], text(sums[i][0]));
                d.addProperty("month_" + names[i], text(sums[i][1]));
                d.addProperty("today_" + names[i], text(sums[i][2]));
            }
            return StubServer.ok("data", d);
        });

        // The member's withdrawals, newest first, cancelled ones left out, within start_date..end_date when given.
        s.on("app/member/listWithdrawOfIncome", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject wd : newestFirst(s.where("withdrawals", "member_id", r.memberId()))) {
                String day = str(wd, "create_date").length() >= 10 ? str(wd, "create_date").substring(0, 10) : "";
                if (!APPLY_CANCELLED.equals(str(wd, "apply_state"))
                        && (r.p("start_date").isEmpty() || day.compareTo(r.p("start_date")) >= 0)
                        && (r.p("end_date").isEmpty() || day.compareTo(r.p("end_date")) <= 0)) {
                    out.add(withTexts(wd));
                }
            }
            return StubServer.ok("data", StubServer.page(out, r.i("page", 1), r.i("page_size", 10)));
        });

        s.on("app/member/getWithdrawOfIncome", r -> {
            JsonObject wd = s.mine("withdrawals", r);
            return wd == null ? StubServer.fail("提现申请不存在") : StubServer.ok("data", withTexts(wd));
        });

        s.on("app/member/getWithdrawBasicConfig", r -> {
            JsonArray all = s.list("withdraw_config");
            return all.size() == 0 ? StubServer.fail("请先设置提现基础配置") : StubServer.ok("data", all.get(0));
        });

        // A new application (or an edit of a saved one) within the configured limits: the amount moves from
        // income to frozen income, the fee is the amount times the rate rounded half up to a whole unit.
        s.on("app/member/saveWithdrawOfIncome", r -> {
            JsonObject wd = null;
            if (!r.p("id").isEmpty()) {
                wd = s.mine("withdrawals", r);
                if (wd == null) {
                    return StubServer.fail("提现申请不存在");
                }
                if (!APPLY_SAVED.equals(str(wd, "apply_state"))) {
                    return StubServer.fail("该提现申请已提交，不能修改");
                }
            }
            BigDecimal amount = amount(r.p("withdraw_amount"));
            if (amount == null || amount.signum() <= 0) {
                return StubServer.fail("提现金额要大于0");
            }
            String type = "1".equals(r.p("withdraw_type")) ? "1" : "0";
            String prefix = "1".equals(type) ? "transfer_" : "withdraw_";
            JsonArray config = s.list("withdraw_config");
            if (config.size() == 0) {
                return StubServer.fail("请先设置提现基础配置");
            }
            JsonObject cfg = config.get(0).getAsJsonObject();
            if (amount.compareTo(amount(str(cfg, prefix + "max_amount"))) > 0) {
                return StubServer.fail("提现金额不能大于提现最大金额");
            }
            if (amount.compareTo(amount(str(cfg, prefix + "min_amount"))) < 0) {
                return StubServer.fail("提现金额不能小于提现最小金额");
            }
            JsonObject w = wallet(s, r.memberId());
            BigDecimal old = wd == null ? BigDecimal.ZERO : amount(str(wd, "withdraw_amount"));
            if (money(w, "income").add(old).compareTo(amount) < 0) {
                return StubServer.fail("可提现收益不足");
            }
            BigDecimal rate = amount(str(cfg, prefix + "commission_rate"));
            BigDecimal fee = amount.multiply(rate).setScale(0, RoundingMode.HALF_UP);
            if (wd == null) {
                wd = new JsonObject();
                wd.addProperty("id", s.newId());
                wd.addProperty("withdraw_no", "TX" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date()) + str(wd, "id"));
                wd.addProperty("member_id", r.memberId());
                wd.addProperty("apply_state", APPLY_SAVED);
                wd.addProperty("withdraw_state", "0");
                wd.addProperty("create_date", now());
                wd.addProperty("create_user", r.memberId());
                wd.addProperty("create_user_name", str(r.member, "nick_name"));
                s.list("withdrawals").add(wd);
            } else if (old.signum() > 0) {
                change(s, r.memberId(), "1", "withdraw_back", "提现修改退回", old, str(wd, "withdraw_no"));
            }
            StubServer.copy(r, wd, "id", "withdraw_type", "withdraw_amount", "withdraw_commission_rate", "commission_charge",
                    "actual_amount", "withdraw_max_amount", "withdraw_min_amount");
            wd.addProperty("withdraw_type", type);
            wd.addProperty("withdraw_mode", type);
            wd.addProperty("withdraw_amount", amount.toPlainString());
            wd.addProperty("withdraw_commission_rate", rate.toPlainString());
            wd.addProperty("commission_charge", fee.toPlainString());
            wd.addProperty("actual_amount", amount.subtract(fee).toPlainString());
            wd.addProperty("withdraw_max_amount", str(cfg, prefix + "max_amount"));
            wd.addProperty("withdraw_min_amount", str(cfg, prefix + "min_amount"));
            w.addProperty("income", money(w, "income").add(old).subtract(amount));
            w.addProperty("frozen_income", money(w, "frozen_income").subtract(old).add(amount));
            change(s, r.memberId(), "0", "withdraw", "收益提现", amount, str(wd, "withdraw_no"));
            return StubServer.ok();
        });

        // Submits a saved application; the safe code must match.
        s.on("app/member/confirmWithdrawOfIncome", r -> {
            JsonObject wd = s.mine("withdrawals", r);
            if (wd == null) {
                return StubServer.fail("提现申请不存在");
            }
            String bad = checkCode(s, r.memberId(), r.p("safe_code"));
            if (bad != null) {
                return StubServer.fail(bad);
            }
            if (!APPLY_SAVED.equals(str(wd, "apply_state"))) {
                return StubServer.fail("该提现申请已提交");
            }
            wd.addProperty("apply_state", APPLY_SUBMITTED);
            wd.addProperty("apply_date", now());
            return StubServer.ok();
        });

        // Cancels an application not yet paid out; the safe code must match and the amount goes back to income.
        s.on("app/member/cancelWithdrawOfIncome", r -> {
            JsonObject wd = s.mine("withdrawals", r);
            if (wd == null) {
                return StubServer.fail("提现申请不存在");
            }
            String bad = checkCode(s, r.memberId(), r.p("safe_code"));
            if (bad != null) {
                return StubServer.fail(bad);
            }
            if (APPLY_CANCELLED.equals(str(wd, "apply_state")) || !"0".equals(str(wd, "withdraw_state"))) {
                return StubServer.fail("该提现申请不能取消");
            }
            BigDecimal amount = amount(str(wd, "withdraw_amount"));
            JsonObject w = wallet(s, r.memberId());
            w.addProperty("income", money(w, "income").add(amount));
            w.addProperty("frozen_income", money(w, "frozen_income").subtract(amount));
            wd.addProperty("apply_state", APPLY_CANCELLED);
            change(s, r.memberId(), "1", "withdraw_back", "提现取消退回", amount, str(wd, "withdraw_no"));
            return StubServer.ok();
        });

        // ---- payout accounts (bank card, Alipay or WeChat account) ----
        s.on("app/member/getDefaultBankAccount", r -> {
            for (JsonElement e : s.where("bank_accounts", "member_id", r.memberId())) {
                if ("1".equals(str(e.getAsJsonObject(), "is_default"))) {
                    return StubServer.ok("data", e);
                }
            }
            return StubServer.fail("请先设置默认银行卡");
        });

        // The member's accounts; bank_account_number (when sent) filters by a part of the number.
        s.on("app/member/listBankAccount", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.where("bank_accounts", "member_id", r.memberId())) {
                if (str(e.getAsJsonObject(), "bank_account_number").contains(r.p("bank_account_number"))) {
                    out.add(e);
                }
            }
            return StubServer.ok("data", StubServer.page(out, r.i("page", 1), r.i("page_size", 10)));
        });

        s.on("app/member/getBankAccount", r -> {
            JsonObject a = s.mine("bank_accounts", r);
            return a == null ? StubServer.fail("银行账户不存在") : StubServer.ok("data", a);
        });

        // Adds (no id) or edits an account with the fields sent; a new account starts enabled and not default.
        s.on("app/member/saveBankAccount", r -> {
            if (r.p("bank_account_number").isEmpty()) {
                return StubServer.fail("请输入银行卡号或账号");
            }
            JsonObject a;
            if (r.p("id").isEmpty()) {
                a = new JsonObject();
                a.addProperty("id", s.newId());
                a.addProperty("member_id", r.memberId());
                a.addProperty("state", "1");
                a.addProperty("is_default", "0");
                s.list("bank_accounts").add(a);
            } else {
                a = s.mine("bank_accounts", r);
                if (a == null) {
                    return StubServer.fail("银行账户不存在");
                }
            }
            StubServer.copy(r, a, "id", "is_default");
            return StubServer.ok();
        });

        s.on("app/member/setDefaultBankAccount", r -> {
            JsonObject a = s.mine("bank_accounts", r);
            if (a == null) {
                return StubServer.fail("银行账户不存在");
            }
            for (JsonElement e : s.where("bank_accounts", "member_id", r.memberId())) {
                e.getAsJsonObject().addProperty("is_default", e == a ? "1" : "0");
            }
            return StubServer.ok();
        });

        s.on("app/member/deleteBankAccount", r -> {
            JsonObject a = s.mine("bank_accounts", r);
            if (a == null) {
                return StubServer.fail("银行账户不存在");
            }
            s.list("bank_accounts").remove(a);
            return StubServer.ok();
        });
    }

    // ---- helpers ----

    /** The member's wallet; a member without one starts at zero. */
    static JsonObject wallet(StubServer s, String memberId) {
        JsonObject w = s.find("wallets", "member_id", memberId);
        if (w == null) {
            w = new JsonObject();
            w.addProperty("id", s.newId());
            w.addProperty("member_id", memberId);
            s.list("wallets").add(w);
        }
        return w;
    }

    /** null when code is the member's safe code, else the refusal text. */
    private static String checkCode(StubServer s, String memberId, String code) {
        JsonObject c = s.find("safe_codes", "member_id", memberId);
        if (c == null) {
            return "请先设置安全密码";
        }
        return str(c, "safe_code").equals(code) ? null : "安全密码错误";
    }

    private static JsonObject payOrder(StubServer s, StubServer.Req r, BigDecimal amount, String subject, String type, String action) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s.newId());
        o.addProperty("no", "PO" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date()) + str(o, "id"));
        o.addProperty("member_id", r.memberId());
        o.addProperty("order_amount", amount.setScale(2, RoundingMode.HALF_UP).toPlainString());
        o.addProperty("order_commodity", subject);
        o.addProperty("transaction_type", type);
        o.addProperty("transaction_action", action);
        o.addProperty("payment_type", "");
        o.addProperty("pay_amount", "0");
        o.addProperty("pay_state", "0");
        o.addProperty("qrcodeURL", "");
        o.addProperty("app_area", "");
        o.addProperty("create_user", r.memberId());
        o.addProperty("create_date", now());
        o.addProperty("create_ip_address", "127.0.0.1");
        s.list("pay_orders").add(o);
        return o;
    }

    /** Adds a balance change of the member (state "1" in, "0" out). */
    private static void change(StubServer s, String memberId, String state, String kind, String typeText, BigDecimal amount, String remark) {
        JsonObject c = new JsonObject();
        c.addProperty("id", s.newId());
        c.addProperty("member_id", memberId);
        c.addProperty("state", state);
        c.addProperty("kind", kind);
        c.addProperty("type_text", typeText);
        c.addProperty("amount", text(amount));
        c.addProperty("remark", remark);
        c.addProperty("create_date", now());
        s.list("balance_changes").add(c);
    }

    private static JsonObject withTexts(JsonObject wd) {
        JsonObject o = wd.deepCopy();
        o.addProperty("withdraw_type_text", "1".equals(str(wd, "withdraw_type")) ? "线下转账" : "线上提现");
        String apply = str(wd, "apply_state");
        o.addProperty("apply_state_text", APPLY_SUBMITTED.equals(apply) ? "已提交" : APPLY_CANCELLED.equals(apply) ? "已取消" : "未提交");
        String state = str(wd, "withdraw_state");
        o.addProperty("withdraw_state_text", "1".equals(state) ? "已到账" : "2".equals(state) ? "已驳回" : "待审核");
        String account = str(wd, "withdraw_receiver_account_type");
        o.addProperty("withdraw_receiver_account_type_text", "alipay".equals(account) ? "支付宝" : "wechat".equals(account) ? "微信" : "银行卡");
        return o;
    }

    private static List<JsonObject> newestFirst(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) {
            out.add(e.getAsJsonObject());
        }
        out.sort((x, y) -> str(y, "create_date").compareTo(str(x, "create_date")));
        return out;
    }

    /** Adds v to sums {all, this month, today} by the date it carries. */
    private static void add(BigDecimal[] sums, String date, BigDecimal v, String month, String today) {
        if (v == null) {
            return;
        }
        sums[0] = sums[0].add(v);
        if (date.startsWith(month)) {
            sums[1] = sums[1].add(v);
        }
        if (date.startsWith(today)) {
            sums[2] = sums[2].add(v);
        }
    }

    private static BigDecimal money(JsonObject o, String key) {
        BigDecimal v = o.has(key) && !o.get(key).isJsonNull() ? amount(o.get(key).getAsString()) : null;
        return v == null ? BigDecimal.ZERO : v;
    }

    private static BigDecimal amount(String s) {
        try {
            return new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String text(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
