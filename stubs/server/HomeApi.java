// Part of the backend stand-in (see StubServer): the endpoints of one area of the app.
// Home and the shell: banners, the app version and its download, GPS frequency, electronic fence, GPS upload.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

class HomeApi {

    static void register(StubServer s) {
        // 首页轮播图: the banners of banner_type in sort order, as three parallel arrays
        s.onOpen("app/work/getBanner", r -> {
            List<JsonObject> rows = sorted(s.where("banners", "banner_type", r.p("banner_type")), "sort");
            if (rows.isEmpty()) {
                return StubServer.fail("暂无轮播图");
            }
            JsonArray img = new JsonArray();
            JsonArray url = new JsonArray();
            JsonArray title = new JsonArray();
            for (JsonObject b : rows) {
                img.add(absolute(s, b.get("banner_img").getAsString()));
                url.add(b.get("url").getAsString());
                title.add(b.get("banner_title").getAsString());
            }
            JsonObject data = new JsonObject();
            data.add("banner_img", img);
            data.add("url", url);
            data.add("banner_title", title);
            return StubServer.ok("data", data);
        });
        // A banner's picture: a plain image in the banner's colour.
        s.onBytes("files/banner", "image/png", name -> {
            JsonObject b = s.find("banners", "banner_img", "files/banner/" + name);
            return b == null ? null : png(Color.decode(b.get("color").getAsString()));
        });

        // 最新版本: the newest version of app_code for the system; none newer than app_version: a failure
        s.onOpen("app/common/getLatestAppVersion", r -> {
            JsonObject latest = null;
            for (JsonElement e : s.where("app_versions", "app_code", r.p("app_code"))) {
                JsonObject v = e.getAsJsonObject();
                if (v.get("operating_system").getAsString().equals(r.p("operating_system"))
                        && (latest == null || code(v) > code(latest))) {
                    latest = v;
                }
            }
            if (latest == null || code(latest) <= r.i("app_version", 0)) {
                return StubServer.fail("已是最新版本");
            }
            JsonObject data = new JsonObject();
            data.addProperty("app_version_code", code(latest));
            data.addProperty("app_version_name", latest.get("app_version_name").getAsString());
            data.addProperty("lowest_version_code", latest.get("lowest_version_code").getAsInt());
            data.addProperty("update_content", latest.get("update_content").getAsString());
            data.addProperty("download_url", s.url() + "files/app/" + latest.get("file").getAsString());
            return StubServer.ok("data", data);
        });
        // The install package of a version (an apk is a zip; this one carries the version it stands for).
        s.onBytes("files/app", "application/vnd.android.package-archive", name -> {
            JsonObject v = s.find("app_versions", "file", name);
            return v == null ? null : apk(v);
        });

        // GPS 上传频率（秒）
        s.on("app/common/getGpsFrequency", r -> {
            JsonObject f = s.find("gps_settings", "id", "gps_frequency");
            JsonObject o = StubServer.ok();
            o.addProperty("data", f == null ? 30 : f.get("value").getAsInt());
            return o;
        });

        // 电子围栏设置 of the member (defaults while the member has none)
        s.on("app/member/getElectronicFenceConfig", r -> StubServer.ok("data", fence(s, r.memberId())));
        s.on("app/member/updateElectronicFenceConfig", r -> {
            JsonObject f = fence(s, r.memberId());
            if (!f.has("id")) {
                f.addProperty("id", s.newId());
                s.list("fence_configs").add(f);
            }
            f.addProperty("is_auto_sign", r.p("is_auto_sign"));
            f.addProperty("diameter_range", r.i("diameter_range", 0));
            f.addProperty("is_enable_gps", r.p("is_enable_gps"));
            return StubServer.ok();
        });

        // 上传位置: x longitude, y latitude, added to the member's track
        s.on("app/member/uploadGps", r -> {
            try {
                Double.parseDouble(r.p("x"));
                Double.parseDouble(r.p("y"));
            } catch (NumberFormatException e) {
                return StubServer.fail("位置信息有误");
            }
            JsonObject t = new JsonObject();
            t.addProperty("id", s.newId());
            t.addProperty("member_id", r.memberId());
            t.addProperty("x", r.p("x"));
            t.addProperty("y", r.p("y"));
            t.addProperty("type", r.p("type"));
            t.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            s.list("gps_tracks").add(t);
            return StubServer.ok();
        });
    }

    /** The member's fence config record, or (not stored) the defaults. */
    private static JsonObject fence(StubServer s, String memberId) {
        JsonObject f = s.find("fence_configs", "member_id", memberId);
        if (f == null) {
            f = new JsonObject();
            f.addProperty("member_id", memberId);
            f.addProperty("is_enable_gps", "1");
            f.addProperty("diameter_range", 500);
            f.addProperty("is_auto_sign", "0");
        }
        return f;
    }

    private static int code(JsonObject version) {
        return version.get("app_version_code").getAsInt();
    }

    private static List<JsonObject> sorted(JsonArray a, String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) {
            out.add(e.getAsJsonObject());
        }
        out.sort(Comparator.comparingInt(o -> o.get(key).getAsInt()));
        return out;
    }

    /** A path stored relative to the server, as a URL the app can load. */
    private static String absolute(StubServer s, String path) {
        return path.startsWith("http://") || path.startsWith("https://") ? path : s.url() + path;
    }

    private static byte[] png(Color color) {
        BufferedImage img = new BufferedImage(750, 300, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    private static byte[] apk(JsonObject version) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("assets/version.txt"));
            zip.write((version.get("app_code").getAsString() + " " + version.get("app_version_name").getAsString()
                    + " (" + code(version) + ")\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
