// Part of the backend stand-in (see StubServer): the endpoints of one area of the app.
// Orders area: the drivers' orders (orders, member_id the driver): bill_state 110 待接单 → 120 待取货 → 130 待送达 →
// 140 已送达, 200 待收款, 100 退回; child tasks are bill_state 000 under parent_id. An order's log is its node_line;
// its command_list follows from its state. Tracking of an order, and pay orders made from an order's amount (pay_orders).
package server;

import static server.StubServer.now;
import static server.StubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

class OrderApi {

    static final String RETURNED = "100";
    static final String WAIT_RECEIVE = "110";
    static final String WAIT_PICKUP = "120";
    static final String WAIT_SEND = "130";
    static final String SENT = "140";
    static final String WAIT_COLLECT = "200";

    /** Records what a command brings into the order; returns a refusal text, or null. */
    private interface Step {
        String apply(JsonObject order, StubServer.Req r);
    }

    static void register(StubServer s) {
        // The member's orders: state, bill number and the search popup's fields filter; newest first, paged.
        s.on("app/program/driverorder/listDriverOrders", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : s.where("orders", "member_id", r.memberId())) {
                JsonObject o = e.getAsJsonObject();
                String date = date(o);
                if (fits(str(o, "bill_state"), r.p("bill_state"), true)
                        && fits(str(o, "bill_no"), r.p("bill_no"), false)
                        && fits(str(o, "receipt_flag"), r.p("receipt_flag"), true)
                        && fits(str(o, "consigner_man"), r.p("consigner_man"), false)
                        && fits(str(o, "consignee_man"), r.p("consignee_man"), false)
                        && fits(str(o, "consigner_tel"), r.p("consigner_phone"), false)
                        && fits(str(o, "consignee_tel"), r.p("consignee_phone"), false)
                        && fits(first(o, "driver_name", "scramble_driver_name"), r.p("driver_name"), false)
                        && fits(first(o, "driver_phone", "scramble_driver_phone"), r.p("driver_phone"), false)
                        && fits(first(o, "vehicle_num", "scramble_vehicle_num"), r.p("vehicle_num"), false)
                        && (r.p("start_date").isEmpty() || date.compareTo(r.p("start_date")) >= 0)
                        && (r.p("end_date").isEmpty() || date.substring(0, Math.min(10, date.length())).compareTo(r.p("end_date")) <= 0)) {
                    rows.add(o);
                }
            }
            rows.sort((a, b) -> date(b).compareTo(date(a)));
            return StubServer.ok("data", views(rows, r));
        });

        s.on("app/program/driverorder/listChildOrders", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : s.where("orders", "parent_id", r.p("parent_id"))) {
                JsonObject o = e.getAsJsonObject();
                if (r.memberId().equals(str(o, "member_id"))) {
                    rows.add(o);
                }
            }
            return StubServer.ok("data", views(rows, r));
        });

        s.on("app/program/driverorder/getDriverOrderInfo", r -> {
            JsonObject o = s.mine("orders", r);
            return o == null ? StubServer.fail("订单不存在") : StubServer.ok("data", view(o));
        });

        // A goods source offered to drivers (cargo list, flag distribute): shown as it is, without commands.
        s.on("app/program/driverorder/getDistributeOrderInfo", r -> {
            JsonObject g = s.find("goods_sources", "id", r.p("id"));
            return g == null ? StubServer.fail("货源不存在") : StubServer.ok("data", g);
        });

        s.on("app/program/driverorder/getOrderIdByNo", r -> {
            for (JsonElement e : s.where("orders", "member_id", r.memberId())) {
                JsonObject o = e.getAsJsonObject();
                if (!r.p("no").isEmpty() && (r.p("no").equals(str(o, "bill_no")) || r.p("no").equals(str(o, "code")))) {
                    return StubServer.ok("data", view(o));
                }
            }
            return StubServer.fail("未找到该订单");
        });

        // Badges of the My tab: the member's orders per state; points, vouchers and balance of their own areas.
        s.on("app/program/driverorder/getOrderCount", r -> {
            JsonObject d = new JsonObject();
            for (String state : new String[]{WAIT_RECEIVE, WAIT_PICKUP, WAIT_SEND, SENT}) {
                int n = 0;
                for (JsonElement e : s.where("orders", "member_id", r.memberId())) {
                    if (state.equals(str(e.getAsJsonObject(), "bill_state"))) {
                        n++;
                    }
                }
                d.addProperty("orderState" + state, String.valueOf(n));
            }
            // balance: the wallet's recharge; points: the sum of the points account's changes; vouchers: all the member holds
            JsonObject wallet = s.find("wallets", "member_id", r.memberId());
            d.addProperty("recharge", money(wallet == null ? "" : str(wallet, "recharge")));
            BigDecimal score = BigDecimal.ZERO;
            JsonObject points = s.find("integrations", "member_id", r.memberId());
            for (JsonElement e : s.where("integration_records", "integration_id", points == null ? "" : str(points, "id"))) {
                score = score.add(amount(str(e.getAsJsonObject(), "change_score")));
            }
            d.addProperty("score", score.setScale(2, RoundingMode.HALF_UP).toPlainString());
            int vouchers = s.where("vouchers", "member_id", r.memberId()).size();
            d.addProperty("voucher", String.valueOf(vouchers));
            return StubServer.ok("data", d);
        });

        // ---- commands: each fits some states, records what it sends, moves the state and logs a node ----
        command(s, "receiveOrder", "接单", new String[]{WAIT_RECEIVE}, WAIT_PICKUP, "司机已接单", (o, r) -> {
            o.addProperty("receive_date", now());
            return null;
        });
        command(s, "pickupLocation", "到达取货点", new String[]{WAIT_PICKUP}, null, "司机已到达取货点", (o, r) -> {
            o.addProperty("pickup_arrive_date", now());
            return null;
        });
        command(s, "pickupOrder", "取货", new String[]{WAIT_PICKUP}, WAIT_SEND, "司机已取货", OrderApi::pickup);
        command(s, "destination", "到达目的地", new String[]{WAIT_SEND}, null, "司机已到达目的地", (o, r) -> {
            o.addProperty("driver_arrive_date", now());
            return null;
        });
        command(s, "sendOrder", "送达", new String[]{WAIT_SEND}, SENT, "司机已送达", (o, r) -> {
            o.addProperty("sign_arrive_date", now());
            return null;
        });
        // A returned order leaves the driver's lists; a goods source the driver had grabbed is offered again.
        command(s, "returnOrder", "退单", new String[]{WAIT_RECEIVE, WAIT_PICKUP}, RETURNED, "司机已退单", (o, r) -> {
            JsonObject g = s.find("goods_sources", "id", str(o, "goods_source_id"));
            if (g != null && r.memberId().equals(str(g, "scramble_driver_id"))) {
                g.addProperty("state", "0");
                g.addProperty("state_text", "待抢单");
                for (String k : new String[]{"scramble_driver_id", "scramble_driver_name", "scramble_driver_phone",
                        "scramble_vehicle_id", "scramble_vehicle_num"}) {
                    g.remove(k);
                }
            }
            return null;
        });

        // ---- log and tracking ----
        s.on("app/program/order/listDriverOrderLog", r -> {
            JsonObject o = s.mine("orders", r);
            if (o == null) {
                return StubServer.fail("订单不存在");
            }
            List<JsonObject> nodes = new ArrayList<>();
            for (JsonElement e : nodes(o)) {
                nodes.add(e.getAsJsonObject());
            }
            nodes.sort((a, b) -> str(b, "create_date").compareTo(str(a, "create_date")));
            JsonArray out = new JsonArray();
            nodes.forEach(out::add);
            return StubServer.ok("data", out);
        });

        s.on("app/program/order/getBookingOrderById", r -> {
            JsonObject o = s.mine("orders", r);
            if (o == null) {
                return StubServer.fail("订单不存在");
            }
            JsonObject d = view(o);
            d.addProperty("transport_fee", amount(str(o, "transport_fee")));
            d.addProperty("consigner_phone", str(o, "consigner_tel"));
            d.addProperty("consignee_phone", str(o, "consignee_tel"));
            d.addProperty("state", str(o, "bill_state"));
            d.add("node_line", nodes(o));
            return StubServer.ok("data", d);
        });

        // Both take the order's id (or the id of the goods source it came from) as goodsSourceId.
        s.on("app/program/position/getGoodsSourceRealTimeTracking", r -> tracking(s, r));
        s.on("app/program/position/getGoodsSourceRealTimeTrackingByGoodsSourceId", r -> tracking(s, r));

        // ---- pay orders from an order's amount; a receipt by payment code answers unpaid ----
        s.on("app/payOrder/bookingOrder/create", r -> payOrder(s, r, s.mine("orders", r)));
        s.on("app/payOrder/bookingOrder/goodsSourceCreate", r -> payOrder(s, r, bySource(s, r, r.p("goodsSourceId"))));
        s.on("app/payOrder/receipt", r -> receipt(s, r, r.p("id")));
        s.on("payment/scan/receipt", r -> receipt(s, r, r.p("pay_order_id")));
    }

    private static void command(StubServer s, String name, String verb, String[] from, String to, String node, Step step) {
        s.on("app/program/driverorder/" + name, r -> {
            JsonObject o = s.mine("orders", r);
            if (o == null) {
                return StubServer.fail("订单不存在");
            }
            if (!Arrays.asList(from).contains(str(o, "bill_state"))) {
                return StubServer.fail("订单" + stateText(str(o, "bill_state")) + "，不能" + verb);
            }
            String refused = step.apply(o, r);
            if (refused != null) {
                return StubServer.fail(refused);
            }
            if (to != null) {
                o.addProperty("bill_state", to);
                o.addProperty("state_text", stateText(to));
            }
            JsonObject n = new JsonObject();
            n.addProperty("node_state", to == null ? str(o, "bill_state") : to);
            n.addProperty("node_state_name", node);
            n.addProperty("create_date", now());
            nodes(o).add(n);
            return StubServer.ok();
        });
    }

    /** 取货: the goods totals, remark and photos sent; a goods list (JSON) replaces the order's and gives the totals. */
    private static String pickup(JsonObject o, StubServer.Req r) {
        JsonArray details = null;
        if (!r.p("goods_details").isEmpty()) {
            try {
                details = JsonParser.parseString(r.p("goods_details")).getAsJsonArray();
            } catch (RuntimeException e) {
                return "货物明细有误";
            }
            if (details.size() == 0) {
                return "请选择货物";
            }
        }
        for (String k : new String[]{"total_goods_name", "total_packing_quantity", "total_volume", "total_weight", "remark"}) {
            if (!r.p(k).isEmpty()) {
                o.addProperty(k, r.p(k));
            }
        }
        if (details != null) {
            BigDecimal quantity = BigDecimal.ZERO;
            BigDecimal volume = BigDecimal.ZERO;
            BigDecimal weight = BigDecimal.ZERO;
            for (JsonElement e : details) {
                JsonObject d = e.getAsJsonObject();
                quantity = quantity.add(amount(str(d, "packing_quantity")));
                volume = volume.add(amount(str(d, "volume")));
                weight = weight.add(amount(str(d, "weight")));
            }
            o.add("goods_details", details);
            o.addProperty("total_packing_quantity", quantity.stripTrailingZeros().toPlainString());
            o.addProperty("total_volume", volume.stripTrailingZeros().toPlainString());
            o.addProperty("total_weight", weight.stripTrailingZeros().toPlainString());
        }
        JsonArray imgs = new JsonArray();
        for (String img : r.p("imgs").split(",")) {
            if (!img.trim().isEmpty()) {
                imgs.add(img.trim());
            }
        }
        o.add("pickup_imgs", imgs);
        o.addProperty("start_departing_date", now());
        return null;
    }

    /** The buttons of an order in its state, as command_list. */
    static JsonArray commands(JsonObject o) {
        List<String> c = new ArrayList<>();
        String state = str(o, "bill_state");
        boolean shop = str(o, "goods_source_table_type").contains("shop");
        switch (state) {
            case WAIT_RECEIVE:
                c.addAll(Arrays.asList("receiveOrder", "returnOrder"));
                break;
            case WAIT_PICKUP:
                c.addAll(Arrays.asList("pickupLocation", "pickupOrder", "navigation1", "returnOrder", "tracking", "orderNode"));
                break;
            case WAIT_SEND:
                c.addAll(Arrays.asList("destination", "sendOrder", "navigation", "tracking", "orderNode"));
                break;
            case SENT:
                c.add("1".equals(str(o, "sign_flag")) ? "signOrderView" : "signOrder");
                c.add("1".equals(str(o, "receipt_flag")) ? "receiptOrderView" : "receiptOrder");
                if ("1".equals(str(o, "evaluate_flag"))) {
                    c.add("evaluateView");
                }
                c.addAll(Arrays.asList("tracking", "orderNode"));
                break;
            case WAIT_COLLECT:
                if (!"1".equals(str(o, "pay_state"))) {
                    c.add("scanPay");
                }
                c.addAll(Arrays.asList("tracking", "orderNode"));
                break;
            default:
                break;
        }
        if (shop && (state.equals(WAIT_PICKUP) || state.equals(WAIT_SEND) || state.equals(SENT))) {
            c.addAll(Arrays.asList("printShopOrder", "printLabel"));
        }
        JsonArray out = new JsonArray();
        for (String command : c) {
            JsonObject b = new JsonObject();
            b.addProperty("command", command);
            b.addProperty("command_text", commandText(command));
            out.add(b);
        }
        return out;
    }

    private static String commandText(String command) {
        switch (command) {
            case "receiveOrder": return "接单";
            case "returnOrder": return "退单";
            case "pickupLocation": return "到达取货点";
            case "pickupOrder": return "取货";
            case "navigation1": return "取货导航";
            case "destination": return "到达目的地";
            case "sendOrder": return "送达";
            case "navigation": return "送货导航";
            case "tracking": return "实时跟踪";
            case "orderNode": return "订单节点";
            case "signOrder": return "电子签收";
            case "signOrderView": return "签收查看";
            case "receiptOrder": return "上传回单";
            case "receiptOrderView": return "回单查看";
            case "evaluateView": return "查看评价";
            case "scanPay": return "扫码收款";
            case "printShopOrder": return "打印托运单";
            case "printLabel": return "打印标签";
            default: return command;
        }
    }

    static String stateText(String state) {
        switch (state) {
            case RETURNED: return "已退单";
            case WAIT_RECEIVE: return "待接单";
            case WAIT_PICKUP: return "待取货";
            case WAIT_SEND: return "待送达";
            case SENT: return "已送达";
            case WAIT_COLLECT: return "待收款";
            case "000": return "子任务";
            default: return state;
        }
    }

    /** The order as the app reads it: a copy with its state text and commands. */
    private static JsonObject view(JsonObject o) {
        JsonObject v = o.deepCopy();
        v.addProperty("state_text", stateText(str(o, "bill_state")));
        v.add("command_list", commands(o));
        return v;
    }

    private static JsonArray views(List<JsonObject> rows, StubServer.Req r) {
        JsonArray all = new JsonArray();
        for (JsonObject o : rows) {
            all.add(view(o));
        }
        return StubServer.page(all, r.i("page", 1), r.i("pageSize", 10));
    }

    /** The member's order with this id, or else the member's order made from the goods source with this id. */
    private static JsonObject bySource(StubServer s, StubServer.Req r, String id) {
        JsonObject o = s.mine("orders", r, id);
        if (o == null) {
            for (JsonElement e : s.where("orders", "goods_source_id", id)) {
                if (r.memberId().equals(str(e.getAsJsonObject(), "member_id"))) {
                    return e.getAsJsonObject();
                }
            }
        }
        return o;
    }

    private static JsonArray nodes(JsonObject o) {
        if (!o.has("node_line") || !o.get("node_line").isJsonArray()) {
            o.add("node_line", new JsonArray());
        }
        return o.getAsJsonArray("node_line");
    }

    /** Where an order stands: its stations, dates, and the driver's last uploaded position while it is under way. */
    private static JsonObject tracking(StubServer s, StubServer.Req r) {
        JsonObject o = bySource(s, r, r.p("goodsSourceId"));
        if (o == null) {
            return StubServer.fail("订单不存在");
        }
        JsonObject d = new JsonObject();
        d.addProperty("order_no", str(o, "bill_no"));
        d.addProperty("order_date", date(o));
        d.addProperty("order_state", stateText(str(o, "bill_state")));
        d.addProperty("order_state_dic", str(o, "bill_state"));
        d.addProperty("carrier_name", first(o, "carrier_name", "consigner_name"));
        d.addProperty("driver_name", first(o, "driver_name", "scramble_driver_name"));
        d.addProperty("contact_way", first(o, "driver_phone", "scramble_driver_phone"));
        d.addProperty("goods_name", str(o, "total_goods_name"));
        d.addProperty("total_packing_quantity", amount(str(o, "total_packing_quantity")).intValue());
        d.addProperty("total_weight", amount(str(o, "total_weight")));
        d.addProperty("total_volume", amount(str(o, "total_volume")));
        d.addProperty("consignee_name", first(o, "consignee_name", "consignee_man"));
        for (String side : new String[]{"consigner", "consignee"}) {
            for (String k : new String[]{"province", "city", "district"}) {
                d.addProperty(side + "_" + k, str(o, side + "_" + k));
            }
        }
        d.addProperty("consinger_location", str(o, "consigner_location"));
        d.addProperty("consingee_location", str(o, "consignee_location"));
        d.addProperty("consignment_station_name", str(o, "consignment_station_name"));
        d.addProperty("receiving_station_name", str(o, "receiving_station_name"));
        d.addProperty("start_departing_date", str(o, "start_departing_date"));
        d.addProperty("estimated_arrive_date", first(o, "estimated_delivery_time", "request_delivery_time"));
        d.addProperty("driver_arrive_date", str(o, "driver_arrive_date"));
        d.addProperty("sign_arrive_date", str(o, "sign_arrive_date"));
        d.addProperty("duration", duration(str(o, "start_departing_date"), first(o, "sign_arrive_date", "driver_arrive_date")));
        String state = str(o, "bill_state");
        JsonObject last = null;
        if (state.equals(WAIT_PICKUP) || state.equals(WAIT_SEND)) {
            for (JsonElement e : s.where("gps_tracks", "member_id", str(o, "member_id"))) {
                if (last == null || str(e.getAsJsonObject(), "create_time").compareTo(str(last, "create_time")) >= 0) {
                    last = e.getAsJsonObject();
                }
            }
        }
        if (last != null) {
            // The region of a position is taken from the nearer end of the trip.
            String side = nearer(o, amount(str(last, "x")).doubleValue(), amount(str(last, "y")).doubleValue());
            JsonObject gps = new JsonObject();
            gps.addProperty("create_date", str(last, "create_time"));
            gps.addProperty("location", str(last, "x") + "," + str(last, "y"));
            gps.addProperty("province", str(o, side + "_province"));
            gps.addProperty("city", str(o, side + "_city"));
            gps.addProperty("district", str(o, side + "_district"));
            d.add("gps", gps);
        }
        return StubServer.ok("data", d);
    }

    private static String nearer(JsonObject o, double x, double y) {
        double best = Double.MAX_VALUE;
        String side = "consigner";
        for (String k : new String[]{"consigner", "consignee"}) {
            String[] p = str(o, k + "_location").split(",");
            if (p.length == 2) {
                double dx = amount(p[0]).doubleValue() - x;
                double dy = amount(p[1]).doubleValue() - y;
                if (dx * dx + dy * dy < best) {
                    best = dx * dx + dy * dy;
                    side = k;
                }
            }
        }
        return side;
    }

    /** Hours and minutes between two yyyy-MM-dd HH:mm:ss times; "" without both. */
    private static String duration(String from, String to) {
        if (from.isEmpty() || to.isEmpty()) {
            return "";
        }
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            long minutes = (f.parse(to).getTime() - f.parse(from).getTime()) / 60000;
            return minutes / 60 + "小时" + minutes % 60 + "分钟";
        } catch (java.text.ParseException e) {
            return "";
        }
    }

    private static JsonObject payOrder(StubServer s, StubServer.Req r, JsonObject order) {
        if (order == null) {
            return StubServer.fail("订单不存在");
        }
        if ("1".equals(str(order, "pay_state"))) {
            return StubServer.fail("订单已支付");
        }
        BigDecimal amount = amount(str(order, "transport_fee"));
        if (amount.signum() <= 0) {
            return StubServer.fail("金额不存在");
        }
        JsonObject p = new JsonObject();
        p.addProperty("id", s.newId());
        p.addProperty("no", "PO" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date()) + str(p, "id"));
        p.addProperty("member_id", r.memberId());
        p.addProperty("booking_order_id", str(order, "id"));
        p.addProperty("order_amount", amount.setScale(2, RoundingMode.HALF_UP).toPlainString());
        p.addProperty("order_commodity", r.p("subject"));
        p.addProperty("transaction_type", r.p("transaction_type"));
        p.addProperty("transaction_action", r.p("transaction_action"));
        p.addProperty("pay_amount", "0");
        p.addProperty("pay_state", "0");
        p.addProperty("create_user", r.memberId());
        p.addProperty("create_date", now());
        s.list("pay_orders").add(p);
        return StubServer.ok("data", p);
    }

    /**
     * 扫码收款: the payment code is kept on the pay order. Taking the money is the payment channel's work, which is not
     * rebuilt, so the order stays unpaid and the reply says so.
     */
    private static JsonObject receipt(StubServer s, StubServer.Req r, String payOrderId) {
        JsonObject p = s.mine("pay_orders", r, payOrderId);
        if (p == null) {
            return StubServer.fail("支付订单不存在");
        }
        if (r.p("bar_code").trim().isEmpty()) {
            return StubServer.fail("付款码不能为空");
        }
        p.addProperty("bar_code", r.p("bar_code").trim());
        p.addProperty("pay_mode", r.p("pay_mode").isEmpty() ? "scan" : r.p("pay_mode"));
        p.addProperty("pay_channel_type", r.p("pay_channel_type"));
        JsonObject d = new JsonObject();
        d.addProperty("error_code", "NOTPAY");
        d.addProperty("error_des", "收款未完成：付款码收款未接入支付渠道，订单未支付");
        d.addProperty("pay_mode", str(p, "pay_mode"));
        d.addProperty("pay_mode_text", "扫码支付");
        d.addProperty("pay_amount", str(p, "pay_amount"));
        d.addProperty("pay_state", str(p, "pay_state"));
        d.addProperty("pay_state_text", "未支付");
        d.addProperty("pay_date", "");
        return StubServer.ok("data", d);
    }

    // ---- helpers ----

    /** An empty filter lets every value through; else the value equals (exact) or contains it. */
    private static boolean fits(String value, String filter, boolean exact) {
        String f = filter.trim();
        return f.isEmpty() || (exact ? value.equals(f) : value.toLowerCase(Locale.ROOT).contains(f.toLowerCase(Locale.ROOT)));
    }

    private static String date(JsonObject o) {
        return first(o, "bill_date", "create_date");
    }

    private static String first(JsonObject o, String... keys) {
        for (String k : keys) {
            if (!str(o, k).isEmpty()) {
                return str(o, k);
            }
        }
        return "";
    }

    private static BigDecimal amount(String v) {
        try {
            return new BigDecimal(v.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static String money(String v) {
        return amount(v).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
