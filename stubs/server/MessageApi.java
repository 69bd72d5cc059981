// Part of the backend stand-in (see StubServer): the endpoints of one area of the app.
// Messages area: message types per role (`message_types`: role = the member's partner_type), the members' messages
// (`messages`: member_id, message_type_id, is_read 0/1), suggestions (`feedbacks`), exception reports (`exceptions`,
// photos kept as base64 and served under upload/exception/ID/N.jpg) and their dictionaries (`dics`: dic_key, itemKey, itemText).
package server;

import static server.StubServer.now;
import static server.StubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Locale;

class MessageApi {

    static void register(StubServer s) {
        // The types of the member's role with the member's unread count of each
        s.on("app/member/getMessageTypeByRole", r -> {
            // A member with no role, or registered as cartDriver, gets the driver's types.
            String role = str(r.member, "partner_type").matches("|cartDriver") ? "driver" : str(r.member, "partner_type");
            JsonArray out = new JsonArray();
            for (JsonElement e : s.where("message_types", "role", role)) {
                JsonObject t = e.getAsJsonObject();
                int unread = 0;
                for (JsonObject m : messages(s, r.memberId(), str(t, "id"))) {
                    if (!"1".equals(str(m, "is_read"))) {
                        unread++;
                    }
                }
                JsonObject o = new JsonObject();
                o.addProperty("message_type_id", str(t, "id"));
                o.addProperty("message_type_name", str(t, "message_type_name"));
                o.addProperty("message_type_img", str(t, "message_type_img"));
                o.addProperty("unread_message_count", unread);
                out.add(o);
            }
            return StubServer.ok("data", out);
        });

        // The member's messages of one type, newest first
        s.on("app/member/getMyMessageList", r -> {
            JsonArray rows = new JsonArray();
            for (JsonObject m : newestFirst(messages(s, r.memberId(), r.p("message_type_id")), "set_receive_message_date")) {
                JsonObject o = StubServer.pick(m, "id", "title", "context", "set_receive_message_date");
                o.addProperty("is_read", "1".equals(str(m, "is_read")) ? 1 : 0);
                rows.add(o);
            }
            return StubServer.ok("data", StubServer.page(rows, r.i("page", 1), r.i("pageSize", 10)));
        });

        // Marks the member's messages of the type (all types when none is given) read
        s.on("app/member/setAllMessageIsRead", r -> {
            for (JsonObject m : messages(s, r.memberId(), r.p("message_type_id"))) {
                m.addProperty("is_read", "1");
            }
            return StubServer.ok();
        });

        // One message of the member; reading it marks it read
        s.on("app/member/getMessageInfo", r -> {
            JsonObject m = s.mine("messages", r);
            if (m == null) {
                return StubServer.fail("消息不存在");
            }
            m.addProperty("is_read", "1");
            JsonObject t = s.find("message_types", "id", str(m, "message_type_id"));
            JsonObject o = StubServer.pick(m, "title", "context", "set_receive_message_date");
            o.addProperty("message_type", str(t, "message_type_name"));
            return StubServer.ok("data", o);
        });

        // The member's suggestions, newest first (paged by page_size)
        s.on("app/member/listFeedback", r -> {
            JsonArray rows = new JsonArray();
            for (JsonObject f : newestFirst(s.where("feedbacks", "member_id", r.memberId()), "create_date")) {
                JsonObject o = StubServer.pick(f, "id", "feedback_content", "create_date");
                rows.add(o);
            }
            return StubServer.ok("data", StubServer.page(rows, r.i("page", 1), r.i("page_size", 10)));
        });

        // A suggestion: its text and pictures (base64 joined by commas)
        s.on("app/member/feedback", r -> {
            if (r.p("feedback_content").trim().isEmpty()) {
                return StubServer.fail("内容不可为空");
            }
            JsonObject f = new JsonObject();
            f.addProperty("id", s.newId());
            f.addProperty("member_id", r.memberId());
            f.addProperty("feedback_content", r.p("feedback_content").trim());
            f.add("pictures", pictures(r.p("pictures")));
            f.addProperty("create_date", now());
            s.list("feedbacks").add(f);
            return StubServer.ok();
        });

        // The member's exception reports of a bill type, newest first (the app always sends type=1: its own reports)
        s.on("app/order/getExceptionList", r -> {
            JsonArray rows = new JsonArray();
            for (JsonObject x : newestFirst(s.where("exceptions", "report_man", r.memberId()), "create_date")) {
                if (!r.p("bill_type").isEmpty() && !r.p("bill_type").equals(str(x, "bill_type"))) {
                    continue;
                }
                JsonObject o = StubServer.pick(x, "id", "no", "state", "report_content", "create_date");
                rows.add(o);
            }
            return StubServer.ok("data", StubServer.page(rows, r.i("page", 1), r.i("pageSize", 10)));
        });

        // One report of the member: type and link as their dictionary texts, photos as URLs
        s.on("app/order/getExceptionDetail", r -> {
            JsonObject x = s.find("exceptions", "id", r.p("exceptionId"));
            if (x == null || !str(x, "report_man").equals(r.memberId())) {
                return StubServer.fail("异常上报不存在");
            }
            JsonObject o = x.deepCopy();
            o.addProperty("type", dicText(s, "exception_type", str(x, "type")));
            o.addProperty("link", dicText(s, "exception_link", str(x, "link")));
            JsonArray urls = new JsonArray();
            JsonArray pics = x.has("pictures") ? x.getAsJsonArray("pictures") : new JsonArray();
            for (int i = 0; i < pics.size(); i++) {
                urls.add(s.url() + "upload/exception/" + str(x, "id") + "/" + i + ".jpg");
            }
            o.add("pictures", urls);
            return StubServer.ok("data", o);
        });

        // A report: type and link are dictionary keys; it starts 等待处理
        s.on("app/order/reportException", r -> {
            if (dicText(s, "exception_type", r.p("type")).isEmpty()) {
                return StubServer.fail("问题类型不可为空");
            }
            if (dicText(s, "exception_link", r.p("link")).isEmpty()) {
                return StubServer.fail("异常环节不可为空");
            }
            if (r.p("contact_man").trim().isEmpty() || r.p("contact_way").trim().isEmpty() || r.p("report_content").trim().isEmpty()) {
                return StubServer.fail("请填写联系人、电话和问题说明");
            }
            JsonObject x = new JsonObject();
            String id = s.newId();
            x.addProperty("id", id);
            x.addProperty("no", "YC" + new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date()) + id);
            StubServer.copy(r, x, "pictures");
            x.addProperty("report_man", r.memberId());
            x.addProperty("report_man_nickname", str(r.member, "nick_name"));
            x.addProperty("state", "等待处理");
            x.addProperty("create_date", now());
            x.add("pictures", pictures(r.p("pictures")));
            s.list("exceptions").add(x);
            return StubServer.ok();
        });

        // The items of one dictionary
        s.on("app/common/getDic", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.where("dics", "dic_key", r.p("dic_key"))) {
                JsonObject o = new JsonObject();
                o.addProperty("itemKey", str(e.getAsJsonObject(), "itemKey"));
                o.addProperty("itemText", str(e.getAsJsonObject(), "itemText"));
                out.add(o);
            }
            return StubServer.ok("data", out);
        });

        s.onBytes("upload/exception", "image/jpeg", rest -> {
            String[] parts = rest.replace(".jpg", "").split("/");
            JsonObject x = parts.length == 2 ? s.find("exceptions", "id", parts[0]) : null;
            JsonArray pics = x == null || !x.has("pictures") ? new JsonArray() : x.getAsJsonArray("pictures");
            try {
                int i = Integer.parseInt(parts[1]);
                return i >= 0 && i < pics.size() ? Base64.getDecoder().decode(pics.get(i).getAsString()) : null;
            } catch (IllegalArgumentException | ArrayIndexOutOfBoundsException e) {
                return null;
            }
        });
    }

    /** The member's messages, of one type when typeId is not empty. */
    private static List<JsonObject> messages(StubServer s, String memberId, String typeId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.where("messages", "member_id", memberId)) {
            if (typeId.isEmpty() || str(e.getAsJsonObject(), "message_type_id").equals(typeId)) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** Newest first by dateKey; of equal dates the later stored first. */
    private static List<JsonObject> newestFirst(Iterable<? extends JsonElement> records, String dateKey) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : records) {
            out.add(0, e.getAsJsonObject());
        }
        out.sort((a, b) -> str(b, dateKey).compareTo(str(a, dateKey)));
        return out;
    }

    private static String dicText(StubServer s, String dicKey, String itemKey) {
        for (JsonElement e : s.where("dics", "dic_key", dicKey)) {
            if (!itemKey.isEmpty() && str(e.getAsJsonObject(), "itemKey").equals(itemKey)) {
                return str(e.getAsJsonObject(), "itemText");
            }
        }
        return "";
    }

    private static JsonArray pictures(String joined) {
        JsonArray out = new JsonArray();
        for (String p : joined.split(",")) {
            if (!p.trim().isEmpty()) {
                out.add(p.trim());
            }
        }
        return out;
    }
}
