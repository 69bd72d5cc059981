// Part of the backend stand-in (see StubServer): the endpoints of one area of the app.
// Delivery paperwork of the member's orders in 已送达 (OrderApi.SENT): the sign (signs; sets sign_flag; its code goes by SMS
// to the order's consignee_tel when the member's sign style is "1"), return receipts (receipts; set receipt_flag; photos
// kept as base64, served under upload/receipt/), the shippers' evaluations (evaluations; photos under upload/evaluation/),
// the waybill of an order (shop_orders, goods_source_id = the order's id) and config items (configs: configkey, app_area
// or member_id, configvalue).
package server;

import static server.StubServer.now;
import static server.StubServer.num;
import static server.StubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.Locale;

class PaperApi {

    /** The order state (已送达) a sign and a receipt are taken in. */
    static final String SENT = OrderApi.SENT;

    static void register(StubServer s) {
        // "1": signing needs the code sent to the consignee; the member's own item, else the app-wide one, else "0".
        s.on("app/program/driverorder/getSignStyle", r -> {
            JsonObject data = new JsonObject();
            data.addProperty("sign_style", signStyle(s, r.memberId()));
            return StubServer.ok("data", data);
        });

        s.on("app/program/driverorder/driverReceivingShopOrderSendSMS", r -> {
            JsonObject order = s.mine("orders", r);
            if (order == null) {
                return StubServer.fail("货源单不存在");
            }
            if (!signable(order)) {
                return StubServer.fail("该订单当前不能签收");
            }
            String phone = str(order, "consignee_tel");
            if (phone.isEmpty()) {
                return StubServer.fail("收货人手机号为空");
            }
            s.sendSms(phone);
            return StubServer.ok();
        });

        // The sign: recorded with the consignee as the signer; the order stays 已送达, signed (sign_flag).
        s.on("app/program/driverorder/driverReceivingShopOrderByValidate", r -> {
            JsonObject order = s.mine("orders", r);
            if (order == null) {
                return StubServer.fail("运单不存在");
            }
            if (!signable(order)) {
                return StubServer.fail("该订单当前不能签收");
            }
            if (r.p("location").isEmpty()) {
                return StubServer.fail("位置信息不可为空");
            }
            if (r.p("sign_date").isEmpty() || r.p("actual_arrive_date").isEmpty()) {
                return StubServer.fail("请选择时间");
            }
            if ("1".equals(signStyle(s, r.memberId())) && !s.checkSms(str(order, "consignee_tel"), r.p("m_code"))) {
                return StubServer.fail("验证码错误");
            }
            JsonObject sign = new JsonObject();
            sign.addProperty("id", s.newId());
            sign.addProperty("order_id", str(order, "id"));
            sign.addProperty("member_id", r.memberId());
            sign.addProperty("no", str(order, "bill_no"));
            sign.addProperty("sign_man", str(order, "consignee_man"));
            sign.addProperty("sign_date", r.p("sign_date"));
            sign.addProperty("actual_arrive_date", r.p("actual_arrive_date"));
            sign.addProperty("actual_unloading_date", r.p("sign_date"));
            sign.addProperty("sign_packing_quantity", r.p("quantity"));
            sign.addProperty("timeliness", r.p("timeliness"));
            sign.addProperty("remark", r.p("remark"));
            sign.addProperty("location", r.p("location"));
            sign.addProperty("create_date", now());
            s.list("signs").add(sign);
            order.addProperty("sign_flag", "1");
            order.addProperty("sign_date", r.p("sign_date"));
            order.addProperty("actual_arrive_date", r.p("actual_arrive_date"));
            node(order, "收货人已签收");
            return StubServer.ok();
        });

        s.on("app/program/driverorder/getGoodsSourceSign", r -> {
            JsonObject order = s.mine("orders", r);
            JsonObject sign = order == null ? null : latest(s.where("signs", "order_id", r.p("id")));
            return sign == null ? StubServer.fail("暂无签收信息") : StubServer.ok("data", signData(order, sign, str(order, "bill_no")));
        });

        // id: the waybill's (shop order's) id, as its printed QR code carries it.
        s.on("app/program/driverorder/getShopOrderSign", r -> {
            JsonObject shop = s.find("shop_orders", "id", r.p("id"));
            JsonObject order = shop == null ? null : s.mine("orders", r, str(shop, "goods_source_id"));
            if (order == null) {
                return StubServer.fail("运单不存在");
            }
            JsonObject sign = latest(s.where("signs", "order_id", str(order, "id")));
            return sign == null ? StubServer.fail("该运单还未签收") : StubServer.ok("data", signData(order, sign, str(shop, "bill_no")));
        });

        s.on("app/program/driverorder/driverReceiptShopOrder", r -> {
            JsonObject order = s.mine("orders", r);
            return order == null ? StubServer.fail("货源单不存在") : receipt(s, r, order, null);
        });

        s.on("app/program/driverorder/driverScanReceiptShopOrder", r -> {
            JsonObject shop = s.find("shop_orders", "id", r.p("id"));
            JsonObject order = shop == null ? null : s.mine("orders", r, str(shop, "goods_source_id"));
            return order == null ? StubServer.fail("运单不存在") : receipt(s, r, order, shop);
        });

        // The order's latest receipt.
        s.on("app/program/driverorder/getGoodsSourceReturnReceiptList", r -> {
            JsonObject order = s.mine("orders", r);
            JsonObject receipt = order == null ? null : latest(s.where("receipts", "order_id", r.p("id")));
            return receipt == null ? StubServer.fail("暂无回单信息") : StubServer.ok("data", receiptData(s, receipt));
        });

        s.on("app/program/driverorder/getBookingOrderEvaluateList", r -> {
            JsonArray out = new JsonArray();
            if (s.mine("orders", r) != null) {
                for (JsonElement e : newestFirst(s.where("evaluations", "order_id", r.p("id")))) {
                    out.add(evaluationData(s, e.getAsJsonObject()));
                }
            }
            return StubServer.ok("data", out);
        });

        s.on("app/program/driverorder/getShopOrderByGoodsSourceId", r -> {
            JsonObject shop = s.mine("orders", r) == null ? null : s.find("shop_orders", "goods_source_id", r.p("id"));
            return shop == null ? StubServer.fail("该订单没有托运单") : StubServer.ok("data", shop.deepCopy());
        });

        // The item of the area (enterprise) asked for, else the app-wide one (app_area "").
        s.on("app/common/getConfig", r -> {
            JsonObject found = null;
            for (JsonElement e : s.where("configs", "configkey", r.p("configkey"))) {
                JsonObject c = e.getAsJsonObject();
                if (!c.has("member_id") && (str(c, "app_area").equals(r.p("app_area")) || (found == null && str(c, "app_area").isEmpty()))) {
                    found = c;
                }
            }
            if (found == null) {
                return StubServer.fail("配置项不存在");
            }
            JsonObject data = new JsonObject();
            data.addProperty("configvalue", str(found, "configvalue"));
            return StubServer.ok("data", data);
        });

        // The same records as lists by order (booking_order_id), paged by page_size.
        s.on("app/order/listSignOrderByBookingOrderId", r -> byOrder(s, r, "signs"));
        s.on("app/order/listEvalvateByBookingOrderId", r -> byOrder(s, r, "evaluations"));
        s.on("app/order/listReturnReceiptByBookingOrderId", r -> byOrder(s, r, "receipts"));

        s.onBytes("upload/receipt", "image/jpeg", rest -> photo(s, "receipts", rest));
        s.onBytes("upload/evaluation", "image/jpeg", rest -> photo(s, "evaluations", rest));
    }

    private static boolean signable(JsonObject order) {
        return SENT.equals(str(order, "bill_state")) && !"1".equals(str(order, "sign_flag"));
    }

    // A line of the order's log (node_line).
    private static void node(JsonObject order, String name) {
        if (!order.has("node_line") || !order.get("node_line").isJsonArray()) {
            order.add("node_line", new JsonArray());
        }
        JsonObject n = new JsonObject();
        n.addProperty("node_state", str(order, "bill_state"));
        n.addProperty("node_state_name", name);
        n.addProperty("create_date", now());
        order.getAsJsonArray("node_line").add(n);
    }

    private static String signStyle(StubServer s, String memberId) {
        String style = "0";
        for (JsonElement e : s.where("configs", "configkey", "sign_style")) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "member_id").equals(memberId)) {
                return str(c, "configvalue");
            }
            if (!c.has("member_id")) {
                style = str(c, "configvalue");
            }
        }
        return style;
    }

    // The sign as SignBean shows it: quantities with their units, the amount of the order.
    private static JsonObject signData(JsonObject order, JsonObject sign, String no) {
        JsonObject d = new JsonObject();
        d.addProperty("no", no);
        d.addProperty("sign_man", str(sign, "sign_man"));
        d.addProperty("sign_date", str(sign, "sign_date"));
        d.addProperty("timeliness", str(sign, "timeliness"));
        d.addProperty("delay_time", str(sign, "delay_time"));
        d.addProperty("actual_arrive_date", str(sign, "actual_arrive_date"));
        d.addProperty("actual_unloading_date", str(sign, "actual_unloading_date"));
        d.addProperty("sign_packing_quantity", str(sign, "sign_packing_quantity") + "件");
        d.addProperty("actual_sign_weight", str(order, "total_weight") + "kg");
        d.addProperty("actual_sign_volume", str(order, "total_volume") + "方");
        d.addProperty("pay_amount", String.format(Locale.ROOT, "%.2f元", num(str(order, "transport_fee"))));
        return d;
    }

    // Stores a receipt of order (of its waybill shop when scanned); the photos come as base64 joined by commas.
    private static JsonObject receipt(StubServer s, StubServer.Req r, JsonObject order, JsonObject shop) {
        if (!SENT.equals(str(order, "bill_state"))) {
            return StubServer.fail("该订单当前不能上传回单");
        }
        if (r.p("sign_date").isEmpty()) {
            return StubServer.fail("签收日期为空");
        }
        JsonArray imgs = new JsonArray();
        for (String img : r.p("imgs").split(",")) {
            if (!img.trim().isEmpty()) {
                imgs.add(img.trim());
            }
        }
        if (imgs.size() == 0) {
            return StubServer.fail("请上传回单图片");
        }
        JsonObject receipt = new JsonObject();
        receipt.addProperty("id", s.newId());
        receipt.addProperty("order_id", str(order, "id"));
        receipt.addProperty("shop_order_id", shop == null ? "" : str(shop, "id"));
        receipt.addProperty("member_id", r.memberId());
        receipt.addProperty("receipt_id", r.p("receipt_id"));
        receipt.addProperty("recepter_name", r.p("receipt_name"));
        receipt.addProperty("contact_way", r.p("contact_way"));
        receipt.addProperty("idcard", r.p("idcard"));
        receipt.addProperty("sign_date", r.p("sign_date"));
        receipt.addProperty("upload_date", now());
        receipt.addProperty("longitude", r.p("longitude"));
        receipt.addProperty("latitude", r.p("latitude"));
        receipt.addProperty("agent_warehouse_entry_fee", r.p("agent_warehouse_entry_fee"));
        receipt.add("imgs", imgs);
        s.list("receipts").add(receipt);
        order.addProperty("receipt_flag", "1");
        node(order, "司机已上传回单");
        return StubServer.ok();
    }

    private static JsonObject receiptData(StubServer s, JsonObject receipt) {
        JsonObject d = StubServer.pick(receipt, "recepter_name", "contact_way", "sign_date", "upload_date");
        d.add("imgs", photoUrls(s, "receipt", receipt));
        return d;
    }

    private static JsonObject evaluationData(StubServer s, JsonObject evaluation) {
        JsonObject d = evaluation.deepCopy();
        d.add("imgs", photoUrls(s, "evaluation", evaluation));
        return d;
    }

    private static JsonObject byOrder(StubServer s, StubServer.Req r, String name) {
        JsonArray out = new JsonArray();
        JsonObject order = s.mine("orders", r, r.p("booking_order_id"));
        if (order != null) {
            for (JsonElement e : newestFirst(s.where(name, "order_id", str(order, "id")))) {
                JsonObject o = e.getAsJsonObject();
                out.add(name.equals("signs") ? signData(order, o, str(order, "bill_no"))
                        : name.equals("receipts") ? receiptData(s, o) : evaluationData(s, o));
            }
        }
        return StubServer.ok("data", StubServer.page(out, r.i("page", 1), r.i("page_size", 10)));
    }

    // upload/KIND/RECORD_ID/N.jpg: the record's photo N.
    private static JsonArray photoUrls(StubServer s, String kind, JsonObject record) {
        JsonArray urls = new JsonArray();
        JsonArray imgs = record.has("imgs") ? record.getAsJsonArray("imgs") : new JsonArray();
        for (int i = 0; i < imgs.size(); i++) {
            urls.add(s.url() + "upload/" + kind + "/" + str(record, "id") + "/" + i + ".jpg");
        }
        return urls;
    }

    private static byte[] photo(StubServer s, String name, String rest) {
        String[] parts = rest.replace(".jpg", "").split("/");
        JsonObject record = parts.length == 2 ? s.find(name, "id", parts[0]) : null;
        if (record == null || !record.has("imgs")) {
            return null;
        }
        JsonArray imgs = record.getAsJsonArray("imgs");
        int i = (int) num(parts[1]);
        try {
            return i >= 0 && i < imgs.size() ? Base64.getDecoder().decode(imgs.get(i).getAsString()) : null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static JsonObject latest(JsonArray a) {
        return a.size() == 0 ? null : a.get(a.size() - 1).getAsJsonObject();
    }

    private static JsonArray newestFirst(JsonArray a) {
        JsonArray out = new JsonArray();
        for (int i = a.size() - 1; i >= 0; i--) {
            out.add(a.get(i));
        }
        return out;
    }
}
