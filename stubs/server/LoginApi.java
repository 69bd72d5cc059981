// Part of the backend stand-in (see StubServer): the endpoints of one area of the app.
// Login area: members, login and SMS codes, registration, password reset, single pages, region tree, enterprises.
package server;

import static server.StubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class LoginApi {

    static void register(StubServer s) {
        // Region tree from `regions` (flat records id/parent_id/name/level): type = levels deep, id = the parent ("" = top)
        s.onOpen("app/common/getSysMap", r -> StubServer.ok("data", regionTree(s, r.p("id"), r.i("type", 3))));

        // ---- login ----
        s.onOpen("app/member/appLogin", r -> {
            JsonObject m = s.find("members", "account", r.p("account"));
            if (m == null) {
                m = s.find("members", "phone", r.p("account"));
            }
            if (m == null || !str(m, "password").equals(r.p("password"))) {
                return StubServer.fail("账号或密码错误");
            }
            return login(s, r, m);
        });
        // An unregistered phone gets a new account once its code checks out
        s.onOpen("app/member/phoneCodeLogin", r -> {
            String phone = r.p("phone");
            if (!s.checkSms(phone, r.p("m_code"))) {
                return StubServer.fail("验证码错误");
            }
            JsonObject m = s.find("members", "phone", phone);
            if (m == null) {
                m = newMember(s, phone, phone, "", r.p("partner_type"), r.p("app_area"));
            }
            return login(s, r, m);
        });
        s.on("app/program/common/saveJpushId", r -> {
            r.member.addProperty("jpush_id", r.p("jpush_id"));
            return StubServer.ok();
        });

        // ---- SMS codes, registration ----
        // m_token: loginMemberToken (code login) or createMemberToken (registration)
        s.onOpen("app/member/sendSMSNotLogin", r -> {
            String phone = r.p("phone");
            if (!phone.matches("1\\d{10}")) {
                return StubServer.fail("请输入正确的手机号");
            }
            if (r.p("m_token").equals("createMemberToken") && s.find("members", "phone", phone) != null) {
                return StubServer.fail("手机号已注册");
            }
            s.sendSms(phone);
            return StubServer.ok();
        });
        s.onOpen("app/member/getPhoneIsRegister", r -> {
            JsonObject data = new JsonObject();
            data.addProperty("register", s.find("members", "phone", r.p("phone")) != null);
            return StubServer.ok("data", data);
        });
        s.onOpen("app/member/createMemberByPhone", r -> {
            String phone = r.p("phone");
            if (s.find("members", "phone", phone) != null) {
                return StubServer.fail("手机号已注册");
            }
            if (r.p("password").isEmpty()) {
                return StubServer.fail("请输入密码");
            }
            if (!s.checkSms(phone, r.p("m_code"))) {
                return StubServer.fail("验证码错误");
            }
            String nick = r.p("user_nickname").isEmpty() ? phone : r.p("user_nickname");
            newMember(s, phone, nick, r.p("password"), r.p("partner_type"), r.p("app_area"));
            return StubServer.ok();
        });

        // ---- forgotten password ----
        s.onOpen("app/member/sendForgetPwdByPhone", r -> {
            if (s.find("members", "phone", r.p("phone")) == null) {
                return StubServer.fail("该手机号未注册");
            }
            s.sendSms(r.p("phone"));
            return StubServer.ok();
        });
        s.onOpen("app/member/forgetPasswordByPhone", r ->
                resetPassword(s, s.find("members", "phone", r.p("phone")), r.p("code"), r.p("password")));
        s.onOpen("app/member/forgetPassword", r ->
                resetPassword(s, s.find("members", "account", r.p("account")), r.p("code"), r.p("password")));

        // ---- single pages: driver (agreement), privacy, close (account cancellation), about, contact ----
        s.onOpen("app/common/getSinglePage", r -> {
            for (JsonElement e : s.where("single_pages", "single_page_type", r.p("single_page_type"))) {
                JsonObject p = e.getAsJsonObject();
                if (str(p, "app_area").equals(r.p("app_area"))) {
                    return StubServer.ok("data", p);
                }
            }
            return StubServer.fail("页面不存在");
        });

        // ---- enterprises that granted the app area (getShopListByGrant & co. go out without a cookie) ----
        s.onOpen("app/common/listEnterpriseType", r ->
                StubServer.ok("data", s.where("enterprise_types", "parent_id", r.p("parent_id"))));
        s.onOpen("app/common/getShopListByGrant", r -> {
            JsonArray all = new JsonArray();
            for (JsonElement e : s.where("enterprises", "grant_area", r.p("app_area"))) {
                JsonObject o = e.getAsJsonObject();
                if (str(o, "company").contains(r.p("name"))
                        && matches(o, "enterprise_type_id", r.p("enterprise_type_id"))
                        && matches(o, "province", r.p("province"))
                        && matches(o, "city", r.p("city"))
                        && matches(o, "district", r.p("district"))) {
                    all.add(o);
                }
            }
            return StubServer.ok("data", StubServer.page(all, r.i("page", 1), r.i("pageSize", 10)));
        });
        // keyword: the enterprise code exactly, or a part of the company name
        s.onOpen("app/common/getGrantShopByKeyword", r -> {
            String keyword = r.p("keyword").trim();
            if (!keyword.isEmpty()) {
                for (JsonElement e : s.where("enterprises", "grant_area", r.p("app_area"))) {
                    JsonObject o = e.getAsJsonObject();
                    if (str(o, "code").equalsIgnoreCase(keyword) || str(o, "company").contains(keyword)) {
                        return StubServer.ok("data", o);
                    }
                }
            }
            return StubServer.fail("未找到该企业");
        });
        s.onOpen("app/common/saveCooperation", r -> {
            if (r.p("company_name").trim().isEmpty()) {
                return StubServer.fail("请输入企业名称");
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", s.newId());
            StubServer.copy(r, o);
            s.list("cooperations").add(o);
            return StubServer.ok();
        });
    }

    /** Binds the cookie and answers with the fields LoginBean reads. */
    private static JsonObject login(StubServer s, StubServer.Req r, JsonObject m) {
        s.login(r, m);
        JsonObject d = new JsonObject();
        d.addProperty("sessionId", r.session);
        d.addProperty("id", str(m, "id"));
        d.addProperty("user_id", str(m, "id"));
        d.addProperty("user_account", str(m, "account"));
        d.addProperty("user_nickname", str(m, "nick_name"));
        d.addProperty("phone", str(m, "phone"));
        d.addProperty("head_img", str(m, "head_img"));
        d.addProperty("memberCode", str(m, "member_code"));
        d.addProperty("driver_work_state", str(m, "driver_work_state"));
        d.addProperty("partnerTypeCode", str(m, "partner_type"));
        d.addProperty("app_area", r.p("app_area"));
        d.addProperty("areaId", r.p("app_area"));
        return StubServer.ok("data", d);
    }

    private static JsonObject newMember(StubServer s, String phone, String nick, String password, String partnerType, String area) {
        JsonObject m = new JsonObject();
        String id = s.newId();
        m.addProperty("id", id);
        m.addProperty("account", phone);
        m.addProperty("password", password);
        m.addProperty("phone", phone);
        m.addProperty("nick_name", nick);
        m.addProperty("head_img", "");
        m.addProperty("member_code", "M" + id);
        m.addProperty("driver_work_state", "0");
        m.addProperty("partner_type", partnerType);
        m.addProperty("app_area", area);
        s.list("members").add(m);
        return m;
    }

    /** The code goes to the member's phone; on a match the new password replaces the old one. */
    private static JsonObject resetPassword(StubServer s, JsonObject m, String code, String password) {
        if (m == null) {
            return StubServer.fail("该账号未注册");
        }
        if (!s.checkSms(str(m, "phone"), code)) {
            return StubServer.fail("验证码错误");
        }
        if (password.isEmpty()) {
            return StubServer.fail("请输入密码");
        }
        m.addProperty("password", password);
        return StubServer.ok();
    }

    private static JsonArray regionTree(StubServer s, String parentId, int depth) {
        JsonArray out = new JsonArray();
        if (depth <= 0) {
            return out;
        }
        for (JsonElement e : s.where("regions", "parent_id", parentId)) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            if (depth > 1) {
                o.add("childs", regionTree(s, o.get("id").getAsString(), depth - 1));
            }
            out.add(o);
        }
        return out;
    }

    /** An unset filter matches everything. */
    private static boolean matches(JsonObject o, String key, String value) {
        return value.isEmpty() || str(o, key).equals(value);
    }
}
