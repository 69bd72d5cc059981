// Part of the backend stand-in (see StubServer): the endpoints of one area of the app.
// Cargo area: goods sources to grab or bid on (goods_sources: publish_type "1" grab, "2" bidding; state "0" open),
// bids, the driver's routes (driver_lines), vehicle sources (vehicle_sources) and vehicles (driver_vehicles).
package server;

import static server.StubServer.now;
import static server.StubServer.num;
import static server.StubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class GoodsApi {

    static final String GRAB = "1";
    static final String BID = "2";

    static void register(StubServer s) {
        // Open grab sources; each row carries the member's first vehicle that can carry the load ("可用车辆").
        s.on("app/program/driverorder/listDistributeOrders", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject g : openSources(s, GRAB)) {
                JsonObject o = g.deepCopy();
                JsonObject v = fittingVehicle(s, r.memberId(), g);
                o.addProperty("vehicle_id", v == null ? "" : str(v, "id"));
                o.addProperty("vehicle_num", v == null ? "" : str(v, "vehicle_num"));
                out.add(o);
            }
            return StubServer.ok("data", page(out, r));
        });

        // Grab: the source is taken by the member with the vehicle, and an order waiting to be received is added.
        s.on("app/program/driverorder/distributeOrder", r -> {
            JsonObject g = s.find("goods_sources", "id", r.p("id"));
            if (g == null || !GRAB.equals(str(g, "publish_type"))) {
                return StubServer.fail("货源不存在");
            }
            if (!"0".equals(str(g, "state"))) {
                return StubServer.fail("该货源已被抢");
            }
            JsonObject v = s.mine("driver_vehicles", r, r.p("vehicle_id"));
            if (v == null) {
                return StubServer.fail("请选择车辆");
            }
            g.addProperty("state", "1");
            g.addProperty("state_text", "已抢单");
            g.addProperty("scramble_driver_id", r.memberId());
            g.addProperty("scramble_driver_name", str(r.member, "nick_name"));
            g.addProperty("scramble_driver_phone", str(r.member, "phone"));
            g.addProperty("scramble_vehicle_id", str(v, "id"));
            g.addProperty("scramble_vehicle_num", str(v, "vehicle_num"));

            // an order of the member (listDriverOrders: member_id, bill_state) made from the source
            JsonObject order = g.deepCopy();
            order.remove("goods_details");
            order.remove("state");
            order.remove("state_text");
            order.addProperty("id", s.newId());
            order.addProperty("goods_source_id", str(g, "id"));
            order.addProperty("member_id", r.memberId());
            order.addProperty("vehicle_id", str(v, "id"));
            order.addProperty("vehicle_num", str(v, "vehicle_num"));
            order.addProperty("bill_state", "110");
            order.addProperty("bill_date", now());
            s.list("orders").add(order);
            return StubServer.ok();
        });

        // Open bidding sources; state_text tells whether the member has bid already.
        s.on("app/program/driverorder/listSelectOrder", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject g : openSources(s, BID)) {
                JsonObject o = g.deepCopy();
                JsonObject b = bid(s, r.memberId(), str(g, "id"));
                o.addProperty("state_text", b == null ? "竞价中" : "已出价 " + str(b, "amount") + "元");
                out.add(o);
            }
            return StubServer.ok("data", page(out, r));
        });

        s.on("app/program/driverorder/getSelectOrderInfo", r -> {
            JsonObject g = s.find("goods_sources", "id", r.p("id"));
            if (g == null || !BID.equals(str(g, "publish_type"))) {
                return StubServer.fail("货源不存在");
            }
            return StubServer.ok("data", g);
        });

        // A bid on an open bidding source; a second bid of the member replaces the first.
        s.on("app/program/driverorder/driverSelectOrder", r -> {
            JsonObject g = s.find("goods_sources", "id", r.p("id"));
            if (g == null || !BID.equals(str(g, "publish_type")) || !"0".equals(str(g, "state"))) {
                return StubServer.fail("竞价已结束");
            }
            double amount;
            try {
                amount = Double.parseDouble(r.p("amount").trim());
            } catch (NumberFormatException e) {
                amount = 0;
            }
            if (!(amount > 0)) {
                return StubServer.fail("请输入正确的出价金额");
            }
            JsonObject b = bid(s, r.memberId(), str(g, "id"));
            if (b == null) {
                b = new JsonObject();
                b.addProperty("id", s.newId());
                b.addProperty("goods_source_id", str(g, "id"));
                b.addProperty("member_id", r.memberId());
                s.list("bids").add(b);
            }
            b.addProperty("amount", r.p("amount").trim());
            b.addProperty("remark", r.p("remark"));
            b.addProperty("create_date", now());
            return StubServer.ok();
        });

        s.on("app/program/driverorder/driverDeleteSelectOrder", r -> {
            JsonObject b = bid(s, r.memberId(), r.p("id"));
            if (b == null) {
                return StubServer.fail("未参与该竞价");
            }
            s.list("bids").remove(b);
            return StubServer.ok();
        });

        // ---- routes ----
        s.on("app/program/driverline/listDriverLine", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject l : newestFirst(s.where("driver_lines", "member_id", r.memberId()))) {
                if (r.p("is_use").isEmpty() || r.p("is_use").equals(str(l, "is_use"))) {
                    out.add(l);
                }
            }
            return StubServer.ok("data", page(out, r));
        });

        // A new route is in use; the vehicle must be one of the member's.
        s.on("app/program/driverline/saveDriverLine", r -> {
            JsonObject v = s.mine("driver_vehicles", r, r.p("vehicle_id"));
            if (v == null) {
                return StubServer.fail("请选择车辆");
            }
            JsonObject l = new JsonObject();
            l.addProperty("id", s.newId());
            l.addProperty("member_id", r.memberId());
            l.addProperty("is_use", "1");
            StubServer.copy(r, l);
            l.addProperty("vehicle_num", str(v, "vehicle_num"));
            l.addProperty("create_date", now());
            s.list("driver_lines").add(l);
            return StubServer.ok();
        });

        s.on("app/program/driverline/deleteDriverLine", r -> {
            JsonObject l = s.mine("driver_lines", r);
            if (l == null) {
                return StubServer.fail("线路不存在");
            }
            s.list("driver_lines").remove(l);
            return StubServer.ok();
        });

        s.on("app/program/driverline/changeDriverLineUse", r -> {
            JsonObject l = s.mine("driver_lines", r);
            if (l == null) {
                return StubServer.fail("线路不存在");
            }
            l.addProperty("is_use", "1".equals(str(l, "is_use")) ? "0" : "1");
            return StubServer.ok();
        });

        // ---- vehicle sources and vehicles ----
        s.on("app/program/carsource/listDriverVehicleSource", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : newestFirst(s.where("vehicle_sources", "member_id", r.memberId()))) {
                if ((r.p("source_status").isEmpty() || r.p("source_status").equals(str(c, "source_status")))
                        && str(c, "vehicle_num").contains(r.p("vehicle_num"))) {
                    out.add(c);
                }
            }
            return StubServer.ok("data", page(out, r));
        });

        // A new source is an empty truck ("0") of one of the member's vehicles; names come from `regions`.
        s.on("app/program/carsource/saveDriverVehicleSource", r -> {
            JsonObject v = s.mine("driver_vehicles", r, r.p("vehicle_id"));
            if (v == null) {
                return StubServer.fail("请选择车辆");
            }
            if (r.p("end_date").compareTo(r.p("start_date")) < 0) {
                return StubServer.fail("到达时间不能早于出发时间");
            }
            JsonObject c = new JsonObject();
            c.addProperty("id", s.newId());
            c.addProperty("member_id", r.memberId());
            StubServer.copy(r, c);
            for (String end : new String[]{"start", "end"}) {
                for (String level : new String[]{"province", "city", "district"}) {
                    JsonObject region = s.find("regions", "id", r.p(end + "_" + level + "_id"));
                    c.addProperty(end + "_" + level, region == null ? "" : str(region, "name"));
                }
            }
            for (String k : new String[]{"vehicle_num", "vehicle_type_name", "vehicle_type_spec_name", "fact_tonnage", "fact_volume"}) {
                c.addProperty(k, str(v, k));
            }
            c.addProperty("can_load_weight", str(v, "fact_tonnage"));
            c.addProperty("can_load_volume", str(v, "fact_volume"));
            c.addProperty("driver_name", str(r.member, "nick_name"));
            c.addProperty("driver_mobile", str(r.member, "phone"));
            c.addProperty("source_status", "0");
            c.addProperty("open_status", "1");
            s.list("vehicle_sources").add(c);
            return StubServer.ok();
        });

        s.on("app/program/carsource/deleteDriverVehicleSource", r -> {
            JsonObject c = s.mine("vehicle_sources", r);
            if (c == null) {
                return StubServer.fail("车源不存在");
            }
            s.list("vehicle_sources").remove(c);
            return StubServer.ok();
        });

        s.on("app/program/carsource/listDriverVehicle", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.where("driver_vehicles", "member_id", r.memberId())) {
                if (str(e.getAsJsonObject(), "vehicle_num").contains(r.p("vehicle_num"))) {
                    out.add(e);
                }
            }
            return StubServer.ok("data", page(out, r));
        });
    }

    private static List<JsonObject> openSources(StubServer s, String kind) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.where("goods_sources", "publish_type", kind)) {
            if ("0".equals(str(e.getAsJsonObject(), "state"))) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private static List<JsonObject> newestFirst(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (int i = a.size() - 1; i >= 0; i--) {
            out.add(a.get(i).getAsJsonObject());
        }
        return out;
    }

    /** The member's first vehicle whose load (tons) is at least the goods' weight, or null. */
    private static JsonObject fittingVehicle(StubServer s, String memberId, JsonObject goods) {
        for (JsonElement e : s.where("driver_vehicles", "member_id", memberId)) {
            JsonObject v = e.getAsJsonObject();
            if (num(str(v, "fact_tonnage")) >= num(str(goods, "total_weight"))) {
                return v;
            }
        }
        return null;
    }

    private static JsonObject bid(StubServer s, String memberId, String goodsSourceId) {
        for (JsonElement e : s.where("bids", "goods_source_id", goodsSourceId)) {
            if (memberId.equals(str(e.getAsJsonObject(), "member_id"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonArray page(JsonArray all, StubServer.Req r) {
        return StubServer.page(all, r.i("page", 1), r.i("pageSize", 10));
    }
}
