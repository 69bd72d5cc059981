// Stand-in for the app's backend server (which cannot be had): a small working replacement on the JDK's HTTP server.
// State lives in memory, loaded from seed.json beside this file; each *Api class registers the endpoints of one area.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class StubServer {

    /** One endpoint: computes the reply (the fields beside success/text, or a whole envelope) from the request. */
    public interface Handler {
        JsonObject handle(Req r);
    }

    /** A request as the handlers see it. */
    public static class Req {
        public final String path;
        public final Map<String, String> params;
        /** The member bound to the request's cookie, or null. */
        public final JsonObject member;
        public final String session;

        Req(String path, Map<String, String> params, JsonObject member, String session) {
            this.path = path;
            this.params = params;
            this.member = member;
            this.session = session;
        }

        public String p(String key) {
            String v = params.get(key);
            return v == null ? "" : v;
        }

        public int i(String key, int def) {
            try {
                return Integer.parseInt(p(key).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        public String memberId() {
            return member == null ? "" : member.get("id").getAsString();
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer http;
    private final Map<String, Handler> handlers = new HashMap<>();
    private final Set<String> open = new HashSet<>();
    /** cookie JSESSIONID value → member id */
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    /** phone → last SMS code sent */
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Random random = new Random();
    private int nextId = 100000;
    /** All state: one array per collection, as in seed.json. */
    public final JsonObject db;

    public StubServer(int port) throws IOException {
        db = loadSeed();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        LoginApi.register(this);
        HomeApi.register(this);
        GoodsApi.register(this);
        NewsApi.register(this);
        OrderApi.register(this);
        MyApi.register(this);
        MoneyApi.register(this);
        ShopApi.register(this);
        PaperApi.register(this);
        MessageApi.register(this);
    }

    /** Starts a server on port (0: a free one). */
    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer(port);
        s.http.start();
        return s;
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL the app's setting takes (-Dsjb.server=...). */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stub server on " + s.url());
    }

    private static JsonObject loadSeed() throws IOException {
        File f = new File(System.getProperty("sjb.seed", "stubs/server/seed.json"));
        return JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    // ---- registration -------------------------------------------------------------------------

    /** An endpoint that needs a logged-in member (an unknown cookie gets "请重新登录"). */
    public void on(String path, Handler h) {
        handlers.put(path, h);
    }

    /** An endpoint that answers without login. */
    public void onOpen(String path, Handler h) {
        handlers.put(path, h);
        open.add(path);
    }

    // ---- replies ------------------------------------------------------------------------------

    public static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("text", "操作成功");
        return o;
    }

    public static JsonObject ok(String key, JsonElement value) {
        JsonObject o = ok();
        o.add(key, value);
        return o;
    }

    public static JsonObject fail(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("text", text);
        return o;
    }

    // ---- state --------------------------------------------------------------------------------

    public JsonArray list(String name) {
        JsonArray a = db.getAsJsonArray(name);
        if (a == null) {
            a = new JsonArray();
            db.add(name, a);
        }
        return a;
    }

    /** First record of collection name whose key equals value, or null. */
    public JsonObject find(String name, String key, String value) {
        for (JsonElement e : list(name)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsString().equals(value)) {
                return o;
            }
        }
        return null;
    }

    /** The record of collection name with the request's id parameter, when it is the member's; else null. */
    public JsonObject mine(String name, Req r) {
        return mine(name, r, r.p("id"));
    }

    /** The record of collection name with this id, when it is the request member's; else null. */
    public JsonObject mine(String name, Req r, String id) {
        JsonObject o = find(name, "id", id);
        return o != null && r.memberId().equals(str(o, "member_id")) ? o : null;
    }

    /** Records of collection name whose key equals value. */
    public JsonArray where(String name, String key, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list(name)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsString().equals(value)) {
                out.add(o);
            }
        }
        return out;
    }

    public boolean remove(String name, String key, String value) {
        JsonObject o = find(name, key, value);
        return o != null && list(name).remove(o);
    }

    public synchronized String newId() {
        return String.valueOf(nextId++);
    }

    /** Page (1-based) of size rows out of all. */
    public static JsonArray page(JsonArray all, int page, int rows) {
        JsonArray out = new JsonArray();
        int from = Math.max(0, (page - 1) * rows);
        for (int i = from; i < all.size() && i < from + rows; i++) {
            out.add(all.get(i));
        }
        return out;
    }

    /** A new record with these keys of from, each as text. */
    public static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            o.addProperty(k, str(from, k));
        }
        return o;
    }

    /** Copies every request parameter but the skipped ones onto o. */
    public static void copy(Req r, JsonObject o, String... skip) {
        Set<String> s = new HashSet<>(java.util.Arrays.asList(skip));
        for (Map.Entry<String, String> e : r.params.entrySet()) {
            if (!s.contains(e.getKey())) {
                o.addProperty(e.getKey(), e.getValue());
            }
        }
    }

    /** o's key as text ("" when absent, null or not a plain value). */
    public static String str(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() || !o.get(key).isJsonPrimitive() ? "" : o.get(key).getAsString();
    }

    /** v as a number (0 when it is none). */
    public static double num(String v) {
        try {
            return Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The time now as the app shows times. */
    public static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA).format(new java.util.Date());
    }

    // ---- sessions and SMS ---------------------------------------------------------------------

    /** Binds the request's cookie to member. */
    public void login(Req r, JsonObject member) {
        if (!r.session.isEmpty()) {
            sessions.put(r.session, member.get("id").getAsString());
        }
    }

    /** Binds cookie session to member id, as a login does (tests start logged in with it). */
    public void bind(String session, String memberId) {
        sessions.put(session, memberId);
    }

    /** Makes, keeps and logs a 6-digit code for phone (an SMS gateway is not rebuilt). */
    public String sendSms(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("[stub server] SMS code for " + phone + ": " + code);
        return code;
    }

    /** The last code sent to phone, or null. */
    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Whether code is the one last sent to phone (used up when it matches). */
    public boolean checkSms(String phone, String code) {
        String c = smsCodes.get(phone);
        if (c != null && c.equals(code)) {
            smsCodes.remove(phone);
            return true;
        }
        return false;
    }

    // ---- HTTP ---------------------------------------------------------------------------------

    private void serve(HttpExchange ex) throws IOException {
        JsonObject reply;
        int status = 200;
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
            Map<String, String> params = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            parseForm(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), params);
            String session = session(ex.getRequestHeaders().getFirst("Cookie"));
            String memberId = sessions.get(session);
            JsonObject member = memberId == null ? null : find("members", "id", memberId);
            Handler h = handlers.get(path);
            if (h == null) {
                status = 404;
                reply = fail("no such endpoint: " + path);
            } else if (member == null && !open.contains(path)) {
                reply = fail("请重新登录");
            } else {
                synchronized (this) {
                    reply = h.handle(new Req(path, params, member, session));
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            reply = fail(String.valueOf(e));
        }
        byte[] body = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** The JSESSIONID value of a Cookie header ("" when none). */
    private static String session(String cookie) {
        if (cookie == null) {
            return "";
        }
        for (String part : cookie.split(";")) {
            String p = part.trim();
            if (p.startsWith("JSESSIONID=")) {
                return p.substring("JSESSIONID=".length());
            }
        }
        return cookie.trim();
    }

    private static void parseForm(String s, Map<String, String> into) throws IOException {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            into.put(k, v);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    // ---- raw bytes (downloads, images) --------------------------------------------------------

    /** Answers GET /prefix/REST with the bytes bytesFor gives for REST (null: 404), as content type type. */
    public void onBytes(String prefix, String type, java.util.function.Function<String, byte[]> bytesFor) {
        http.createContext("/" + prefix + "/", ex -> {
            byte[] body;
            synchronized (this) {
                body = bytesFor.apply(ex.getRequestURI().getPath().substring(prefix.length() + 2));
            }
            readAll(ex.getRequestBody());
            if (body == null) {
                ex.sendResponseHeaders(404, -1);
                ex.close();
                return;
            }
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        });
    }
}
