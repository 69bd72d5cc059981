// Part of the backend stand-in (see StubServer): the endpoints of one area of the app.
// Shop area: points (integrations: one account a member, frozen points; integration_records: its changes, whose
// sum is the usable points), the shop's VIP cards by platform area (mall_cards), a member's cards and their debits
// (member_cards, card_debit_logs), prepaid card bags (card_bags, each issued from a mall card), vouchers grouped by
// shop (vouchers), the promotion ranking (promotion_ranking) and the evaluations of a driver (evaluate_comments).
// The url_shop endpoints under mall/ and member/ count pageNo from 0 (their screens refresh with page 0); those
// under tea/ count it from 1, as the app's own endpoints count page.
package server;

import static server.StubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class ShopApi {

    /** vouchers.use_state of a used voucher ("0": not used yet). */
    static final String VOUCHER_USED = "1";

    static void register(StubServer s) {
        // ---- points ----
        // The member's points account; usable points are the sum of its changes. Made on first ask.
        s.on("app/program/integration/getIntegrationByUserId", r -> {
            JsonObject acc = s.find("integrations", "member_id", r.memberId());
            if (acc == null) {
                acc = new JsonObject();
                acc.addProperty("id", s.newId());
                acc.addProperty("member_id", r.memberId());
                acc.addProperty("white_score_frozen", "0.00");
                s.list("integrations").add(acc);
            }
            BigDecimal sum = BigDecimal.ZERO;
            for (JsonElement e : s.where("integration_records", "integration_id", str(acc, "id"))) {
                sum = sum.add(num(str(e.getAsJsonObject(), "change_score")));
            }
            JsonObject d = new JsonObject();
            d.addProperty("id", str(acc, "id"));
            d.addProperty("white_score", sum.setScale(2, RoundingMode.HALF_UP).toPlainString());
            d.addProperty("white_score_frozen", num(str(acc, "white_score_frozen")).setScale(2, RoundingMode.HALF_UP).toPlainString());
            return StubServer.ok("data", d);
        });

        // Changes of one of the member's own accounts, newest first.
        s.on("app/program/integration/getIntegrationRecord", r -> {
            JsonObject acc = s.mine("integrations", r, r.p("integration_id"));
            JsonArray out = new JsonArray();
            if (acc != null) {
                out = newestFirst(s.where("integration_records", "integration_id", str(acc, "id")));
            }
            return StubServer.ok("data", StubServer.page(out, r.i("page", 1), r.i("page_size", 10)));
        });

        // ---- cards ----
        // The VIP cards on sale in a platform area; residue_quantity is what the bags issued from each leave.
        s.onOpen("mall/card/getMallCardByShopId", r -> {
            JsonArray all = s.where("mall_cards", "app_area", r.p("app_area"));
            JsonArray rows = new JsonArray();
            for (JsonElement e : page0(all, r, "pageNo", "pageSize")) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                int issued = s.where("card_bags", "mall_card_id", str(c, "id")).size();
                c.addProperty("residue_quantity", String.valueOf(Math.max(0, num(str(c, "publish_quantity")).intValue() - issued)));
                rows.add(c);
            }
            JsonObject d = new JsonObject();
            d.addProperty("count", all.size());
            d.add("cardList", rows);
            return StubServer.ok("data", d);
        });

        // The member's cards, of one shop when shopId is given.
        s.on("tea/member/card/getMemberCardListByMemberId", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.where("member_cards", "member_id", r.memberId())) {
                if (r.p("shopId").isEmpty() || r.p("shopId").equals(str(e.getAsJsonObject(), "shop_id"))) {
                    out.add(e);
                }
            }
            JsonObject d = new JsonObject();
            d.add("cards", StubServer.page(out, r.i("pageNo", 1), r.i("pageSize", 10)));
            return StubServer.ok("data", d);
        });

        // Debits of one of the member's cards, newest first; this_balance is what was left after each one
        // (the card's balance plus every later debit).
        s.on("tea/member/card/getCardDebitLogListByCardId", r -> {
            JsonObject card = s.mine("member_cards", r, r.p("cardId"));
            JsonArray out = new JsonArray();
            if (card != null) {
                BigDecimal after = num(str(card, "balance"));
                for (JsonElement e : newestFirst(s.where("card_debit_logs", "card_id", str(card, "id")))) {
                    JsonObject l = e.getAsJsonObject().deepCopy();
                    l.addProperty("this_balance", after.setScale(2, RoundingMode.HALF_UP).toPlainString());
                    after = after.add(num(str(l, "this_amount")));
                    out.add(l);
                }
            }
            return StubServer.ok("data", StubServer.page(out, r.i("pageNo", 1), r.i("pageSize", 10)));
        });

        s.on("member/card/getMemberPrepaidCardBagsByMemberId", r -> {
            JsonObject d = new JsonObject();
            d.add("memberPrepaidCardBags", page0(s.where("card_bags", "member_id", r.memberId()), r, "pageNo", "pageSize"));
            return StubServer.ok("data", d);
        });

        s.on("member/card/getMemberPrepaidCardBagInfoById", r -> {
            JsonObject bag = s.mine("card_bags", r, r.p("memberPrepaidCardBagId"));
            if (bag == null) {
                return StubServer.fail("会员卡不存在");
            }
            return StubServer.ok("data", bag);
        });

        // ---- vouchers ----
        // selectType "" all, "0" unused, "1" used, "2" expired (unused past use_end_date), "3" trial vouchers;
        // grouped by shop (shopPageNo/shopPageSize), each shop's vouchers paged by pageNo/pageSize.
        s.on("member/memberMessage/voucher/getVouchersByMemberId2", r -> {
            String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
            Map<String, JsonObject> shops = new LinkedHashMap<>();
            Map<String, JsonArray> byShop = new LinkedHashMap<>();
            for (JsonElement e : s.where("vouchers", "member_id", r.memberId())) {
                JsonObject v = e.getAsJsonObject();
                boolean used = VOUCHER_USED.equals(str(v, "use_state"));
                boolean expired = !used && str(v, "use_end_date").compareTo(today) < 0;
                String t = r.p("selectType");
                boolean match = t.isEmpty()
                        || ("0".equals(t) && !used && !expired)
                        || ("1".equals(t) && used)
                        || ("2".equals(t) && expired)
                        || ("3".equals(t) && "1".equals(str(v, "is_experience")));
                if (!match) {
                    continue;
                }
                String shopId = str(v, "shop_id");
                if (!shops.containsKey(shopId)) {
                    JsonObject shop = new JsonObject();
                    shop.addProperty("shop_id", shopId);
                    shop.addProperty("shop_name", str(v, "shop_name"));
                    shop.addProperty("shop_icons", str(v, "shop_icons"));
                    shops.put(shopId, shop);
                    byShop.put(shopId, new JsonArray());
                }
                byShop.get(shopId).add(v);
            }
            JsonArray shopList = new JsonArray();
            for (JsonObject shop : shops.values()) {
                shopList.add(shop);
            }
            JsonArray out = new JsonArray();
            for (JsonElement e : page0(shopList, r, "shopPageNo", "shopPageSize")) {
                JsonObject shop = e.getAsJsonObject().deepCopy();
                shop.add("voucherList", page0(byShop.get(str(shop, "shop_id")), r, "pageNo", "pageSize"));
                out.add(shop);
            }
            JsonObject d = new JsonObject();
            d.add("shopIdList", out);
            return StubServer.ok("data", d);
        });

        // ---- promotion and evaluations ----
        // Promoters by income, highest first, with their place.
        s.on("member/share/promotion/getPromotionRankingList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : s.list("promotion_ranking")) {
                rows.add(e.getAsJsonObject());
            }
            rows.sort(Comparator.comparing((JsonObject o) -> num(str(o, "income_amount"))).reversed());
            JsonArray all = new JsonArray();
            for (int i = 0; i < rows.size(); i++) {
                JsonObject o = rows.get(i).deepCopy();
                o.addProperty("ranking", i + 1);
                o.addProperty("is_self", str(o, "member_id").equals(r.memberId()) ? "1" : "0");
                all.add(o);
            }
            return StubServer.ok("data", page0(all, r, "pageNo", "pageSize"));
        });

        // Evaluations of a driver (user_id, else the member), newest first; app_area and is_reply ("0"/"1") filter.
        s.on("app/program/order/getEvaluateCommentList", r -> {
            String user = r.p("user_id").isEmpty() ? r.memberId() : r.p("user_id");
            JsonArray out = new JsonArray();
            for (JsonObject c : newestFirst(s.where("evaluate_comments", "user_id", user), "comment_date")) {
                if ((r.p("app_area").isEmpty() || r.p("app_area").equals(str(c, "app_area")))
                        && (r.p("is_reply").isEmpty() || r.p("is_reply").equals(str(c, "is_reply")))) {
                    out.add(c);
                }
            }
            return StubServer.ok("data", StubServer.page(out, r.i("page", 1), r.i("pageSize", 10)));
        });
    }

    /** Page pageKey (counted from 0) of sizeKey rows. */
    private static JsonArray page0(JsonArray all, StubServer.Req r, String pageKey, String sizeKey) {
        return StubServer.page(all, r.i(pageKey, 0) + 1, r.i(sizeKey, 10));
    }

    private static JsonArray newestFirst(JsonArray rows) {
        JsonArray out = new JsonArray();
        for (JsonObject o : newestFirst(rows, "create_date")) {
            out.add(o);
        }
        return out;
    }

    private static List<JsonObject> newestFirst(JsonArray rows, String dateKey) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : rows) {
            out.add(e.getAsJsonObject());
        }
        out.sort(Comparator.comparing((JsonObject o) -> str(o, dateKey)).reversed());
        return out;
    }

    private static BigDecimal num(String v) {
        try {
            return new BigDecimal(v.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }
}
