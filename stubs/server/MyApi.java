// Part of the backend stand-in (see StubServer): the endpoints of one area of the app.
// My area: on/off duty, the profile, the bound phone and SMS codes, identity verification, vehicles, dictionaries.
package server;

import static server.StubServer.now;
import static server.StubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;

class MyApi {

    /** A vehicle's pictures: uploaded as base64, kept in `uploads`, sent as URLs. */
    private static final String[] VEHICLE_PICS = {"vehicle_pic", "driving_license_main_pic", "driving_license_vice_pic"};

    static void register(StubServer s) {
        // 上下班: work_states per member, defaulting to the member record's driver_work_state
        s.on("app/program/driverorder/getWorkState", r -> {
            JsonObject data = new JsonObject();
            data.addProperty("work_state", workState(s, r).get("work_state").getAsString());
            return StubServer.ok("data", data);
        });
        // The request names no target state: it flips the stored one
        s.on("app/program/driverorder/updateWorkState", r -> {
            JsonObject w = workState(s, r);
            w.addProperty("work_state", "1".equals(w.get("work_state").getAsString()) ? "0" : "1");
            w.addProperty("update_time", now());
            return StubServer.ok();
        });

        // 个人信息: the profile (profiles, defaults from the member) with area names from `regions`
        s.on("app/member/getUserInfo", r -> {
            JsonObject p = profile(s, r);
            JsonObject data = StubServer.pick(p, "head_img", "user_nickname", "phone");
            // The real name once identity verification has passed
            JsonObject auth = s.find("identity_auths", "member_id", r.memberId());
            boolean verified = auth != null && "1".equals(str(auth, "state"));
            data.addProperty("full_name", verified ? str(auth, "name") : str(r.member, "full_name"));
            data.addProperty("gender", str(p, "gender"));
            data.addProperty("birthday", str(p, "birthday"));
            data.addProperty("province_name", regionName(s, str(p, "province")));
            data.addProperty("city_name", regionName(s, str(p, "city")));
            data.addProperty("district_name", regionName(s, str(p, "district")));
            return StubServer.ok("data", data);
        });
        // An empty head image or area keeps the stored one (the app sends "" when none was picked)
        s.on("app/member/updateUserInfo", r -> {
            if (r.p("user_nickname").trim().isEmpty()) {
                return StubServer.fail("请输入用户名称");
            }
            JsonObject p = profile(s, r);
            p.addProperty("user_nickname", r.p("user_nickname").trim());
            // the member record follows, so that a later login answers with the new name and picture
            r.member.addProperty("nick_name", r.p("user_nickname").trim());
            p.addProperty("gender", r.p("gender"));
            p.addProperty("birthday", r.p("birthday"));
            if (!r.p("head_img").isEmpty()) {
                p.addProperty("head_img", upload(s, r, "head", r.p("head_img")));
                r.member.addProperty("head_img", str(p, "head_img"));
            }
            if (!r.p("province").isEmpty()) {
                p.addProperty("province", r.p("province"));
                p.addProperty("city", r.p("city"));
                p.addProperty("district", r.p("district"));
            }
            return StubServer.ok();
        });

        // 绑定手机号: the phone kept in profiles ("" once unbound)
        s.on("app/member/isSetPhone", r -> {
            String phone = boundPhone(s, r);
            JsonObject data = new JsonObject();
            data.addProperty("is_set", phone.isEmpty() ? "0" : "1");
            data.addProperty("phone", phone);
            return StubServer.ok("data", data);
        });
        // mToken names the purpose: binding wants a phone no member holds, the others the bound phone
        s.on("app/member/sendSMS", r -> {
            String phone = r.p("phone");
            if (phone.length() != 11) {
                return StubServer.fail("请输入正确的手机号");
            }
            if ("bindMemberToken".equals(r.p("mToken"))) {
                if (!boundPhone(s, r).isEmpty()) {
                    return StubServer.fail("已绑定手机号，请先解绑");
                }
                if (phoneTaken(s, r, phone)) {
                    return StubServer.fail("该手机号已被绑定");
                }
            } else if (!phone.equals(boundPhone(s, r))) {
                return StubServer.fail("输入号码与绑定手机号不一致");
            }
            s.sendSms(phone);
            return StubServer.ok();
        });
        s.on("app/member/bindPhone", r -> {
            String phone = r.p("phone");
            if (!boundPhone(s, r).isEmpty()) {
                return StubServer.fail("已绑定手机号，请先解绑");
            }
            if (phoneTaken(s, r, phone)) {
                return StubServer.fail("该手机号已被绑定");
            }
            if (!s.checkSms(phone, r.p("mCode"))) {
                return StubServer.fail("验证码错误");
            }
            profile(s, r).addProperty("phone", phone);
            r.member.addProperty("phone", phone);
            return StubServer.ok();
        });
        // The code goes to the bound phone; the request carries only the code
        s.on("app/member/unbindPhone", r -> {
            String phone = boundPhone(s, r);
            if (phone.isEmpty()) {
                return StubServer.fail("未绑定手机号");
            }
            if (!s.checkSms(phone, r.p("mCode"))) {
                return StubServer.fail("验证码错误");
            }
            profile(s, r).addProperty("phone", "");
            r.member.addProperty("phone", "");
            return StubServer.ok();
        });
        // The login credential lives on the member record, where login checks it
        s.on("app/member/setPassword", r -> {
            if (r.p("new_password").isEmpty()) {
                return StubServer.fail("请输入密码");
            }
            r.member.addProperty("password", r.p("new_password"));
            return StubServer.ok();
        });

        // 身份认证: one submission per member in identity_auths; a new one replaces it and waits for review (state "0")
        s.on("app/member/identityAuthentication", r -> {
            String phone = boundPhone(s, r);
            if (phone.isEmpty()) {
                return StubServer.fail("当前账号未绑定手机号");
            }
            if (!phone.equals(r.p("phone"))) {
                return StubServer.fail("输入号码与绑定手机号不一致");
            }
            // With the bound phone the code may be left out; one that is given must be right
            if (!r.p("m_code").isEmpty() && !s.checkSms(phone, r.p("m_code"))) {
                return StubServer.fail("验证码错误");
            }
            if (r.p("fall_name").isEmpty() || r.p("idcard").length() != 18
                    || r.p("idcard_front_img").isEmpty() || r.p("idcard_reverse_img").isEmpty()) {
                return StubServer.fail("请填写姓名、身份证号并上传身份证照片");
            }
            s.remove("identity_auths", "member_id", r.memberId());
            JsonObject a = new JsonObject();
            a.addProperty("id", s.newId());
            a.addProperty("member_id", r.memberId());
            a.addProperty("phone", phone);
            a.addProperty("name", r.p("fall_name"));
            a.addProperty("idcard", r.p("idcard"));
            a.addProperty("idcard_front_img", upload(s, r, "idcard", r.p("idcard_front_img")));
            a.addProperty("idcard_reverse_img", upload(s, r, "idcard", r.p("idcard_reverse_img")));
            a.addProperty("driver_front_img", upload(s, r, "license", r.p("driver_license_img")));
            a.addProperty("cert_number", r.p("driver_license_cert_number"));
            a.addProperty("business_license_cert_number", r.p("business_license_cert_number"));
            a.addProperty("business_front_img", upload(s, r, "license", r.p("business_license_img")));
            a.addProperty("state", "0");
            a.addProperty("audit_remark", "");
            a.addProperty("create_date", now());
            s.list("identity_auths").add(a);
            return StubServer.ok();
        });
        // No submission: state "" (the app then opens the form)
        s.on("app/member/getIdentityAuthenticationResult", r -> {
            JsonObject a = s.find("identity_auths", "member_id", r.memberId());
            if (a == null) {
                a = new JsonObject();
                a.addProperty("state", "");
            }
            return StubServer.ok("data", a);
        });

        // 我的车辆: the member's vehicles, filtered by plate and paged
        s.on("app/member/findVehicle", r -> {
            JsonArray mine = new JsonArray();
            for (JsonElement e : s.where("vehicles", "member_id", r.memberId())) {
                if (str(e.getAsJsonObject(), "vehicle_num").contains(r.p("vehicle_num").trim())) {
                    mine.add(e);
                }
            }
            return StubServer.ok("data", StubServer.page(mine, r.i("page", 1), r.i("pageSize", 10)));
        });
        // The pictures go out as full URLs under upload/vehicle/, which serves them
        s.on("app/member/getVehicle", r -> {
            JsonObject v = s.mine("vehicles", r);
            if (v == null) {
                return StubServer.fail("车辆不存在");
            }
            JsonObject out = v.deepCopy();
            for (String pic : VEHICLE_PICS) {
                if (!str(out, pic).isEmpty()) {
                    out.addProperty(pic, s.url() + "upload/" + str(out, pic));
                }
            }
            return StubServer.ok("data", out);
        });
        s.onBytes("upload/vehicle", "image/jpeg", rest -> {
            JsonObject u = s.find("uploads", "id", "vehicle/" + rest);
            return u == null ? null : Base64.getDecoder().decode(str(u, "data"));
        });
        s.on("app/member/createVehicle", r -> {
            if (r.p("vehicle_num").trim().isEmpty()) {
                return StubServer.fail("请输入车牌号");
            }
            JsonObject v = new JsonObject();
            v.addProperty("id", s.newId());
            v.addProperty("member_id", r.memberId());
            v.addProperty("state", "0");
            v.addProperty("create_date", now());
            saveVehicle(s, r, v);
            s.list("vehicles").add(v);
            return StubServer.ok();
        });
        s.on("app/member/modifyVehicle", r -> {
            JsonObject v = s.mine("vehicles", r);
            if (v == null) {
                return StubServer.fail("车辆不存在");
            }
            if (r.p("vehicle_num").trim().isEmpty()) {
                return StubServer.fail("请输入车牌号");
            }
            saveVehicle(s, r, v);
            return StubServer.ok();
        });
        s.on("app/member/deleteVehicle", r -> {
            JsonObject v = s.mine("vehicles", r);
            if (v == null) {
                return StubServer.fail("车辆不存在");
            }
            s.list("vehicles").remove(v);
            return StubServer.ok();
        });

        // 字典项 of dic_key in sort order
        s.on("app/program/common/getDicItems", r -> StubServer.ok("data", dicItems(s, r.p("dic_key"))));
    }

    private static JsonObject workState(StubServer s, StubServer.Req r) {
        JsonObject w = s.find("work_states", "member_id", r.memberId());
        if (w == null) {
            w = new JsonObject();
            w.addProperty("id", s.newId());
            w.addProperty("member_id", r.memberId());
            w.addProperty("work_state", "1".equals(str(r.member, "driver_work_state")) ? "1" : "0");
            s.list("work_states").add(w);
        }
        return w;
    }

    /** The member's profile record, made from the member record on first use. */
    private static JsonObject profile(StubServer s, StubServer.Req r) {
        JsonObject p = s.find("profiles", "member_id", r.memberId());
        if (p == null) {
            p = new JsonObject();
            p.addProperty("id", s.newId());
            p.addProperty("member_id", r.memberId());
            p.addProperty("user_nickname", str(r.member, "nick_name"));
            p.addProperty("head_img", str(r.member, "head_img"));
            p.addProperty("phone", str(r.member, "phone"));
            p.addProperty("gender", "");
            p.addProperty("birthday", "");
            p.addProperty("province", "");
            p.addProperty("city", "");
            p.addProperty("district", "");
            s.list("profiles").add(p);
        }
        return p;
    }

    private static String boundPhone(StubServer s, StubServer.Req r) {
        return str(profile(s, r), "phone");
    }

    /** Whether another member holds phone (on the member record or bound in profiles). */
    private static boolean phoneTaken(StubServer s, StubServer.Req r, String phone) {
        for (JsonElement e : s.where("profiles", "phone", phone)) {
            if (!str(e.getAsJsonObject(), "member_id").equals(r.memberId())) {
                return true;
            }
        }
        for (JsonElement e : s.where("members", "phone", phone)) {
            String id = str(e.getAsJsonObject(), "id");
            // A member with a profile holds the phone bound there (checked above)
            if (!id.equals(r.memberId()) && s.find("profiles", "member_id", id) == null) {
                return true;
            }
        }
        return false;
    }

    /** Takes the form's fields onto v; dictionary names follow the keys, a picture only when one was sent. */
    private static void saveVehicle(StubServer s, StubServer.Req r, JsonObject v) {
        StubServer.copy(r, v, "id", "member_id", "state", "create_date",
                "vehicle_pic", "driving_license_main_pic", "driving_license_vice_pic");
        v.addProperty("exchange_car_type_name", dicText(s, "exchange_car_type", r.p("exchange_car_type")));
        v.addProperty("vehicle_type_name", dicText(s, "vehicle_type", r.p("vehicle_type")));
        v.addProperty("vehicle_type_spec_name", dicText(s, "vehicle_length", r.p("vehicle_type_spec_id")));
        for (String pic : VEHICLE_PICS) {
            if (!r.p(pic).isEmpty()) {
                v.addProperty(pic, upload(s, r, "vehicle", r.p(pic)));
            } else if (!v.has(pic)) {
                v.addProperty(pic, "");
            }
        }
    }

    private static JsonArray dicItems(StubServer s, String dicKey) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : s.where("dic_items", "dic_key", dicKey)) {
            rows.add(e.getAsJsonObject());
        }
        rows.sort(Comparator.comparingInt(o -> o.get("sort").getAsInt()));
        JsonArray items = new JsonArray();
        for (JsonObject o : rows) {
            JsonObject item = StubServer.pick(o, "itemKey", "itemText");
            items.add(item);
        }
        return items;
    }

    private static String dicText(StubServer s, String dicKey, String itemKey) {
        for (JsonElement e : s.where("dic_items", "dic_key", dicKey)) {
            if (str(e.getAsJsonObject(), "itemKey").equals(itemKey)) {
                return str(e.getAsJsonObject(), "itemText");
            }
        }
        return "";
    }

    private static String regionName(StubServer s, String id) {
        JsonObject region = id.isEmpty() ? null : s.find("regions", "id", id);
        return region == null ? "" : str(region, "name");
    }

    /** Keeps an uploaded base64 picture in `uploads` and gives its relative path ("" for none). */
    private static String upload(StubServer s, StubServer.Req r, String folder, String base64) {
        if (base64.isEmpty()) {
            return "";
        }
        String path = folder + "/" + r.memberId() + "_" + s.newId() + ".jpg";
        JsonObject u = new JsonObject();
        u.addProperty("id", path);
        u.addProperty("member_id", r.memberId());
        u.addProperty("data", base64);
        s.list("uploads").add(u);
        return path;
    }
}
