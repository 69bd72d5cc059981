// Part of the backend stand-in (see StubServer): the endpoints of one area of the app.
// News area: navigations (`news_navs`), news (`news`, per nav_id), comments (`news_comments`) and the members' likes
// (`news_likes`: news_id or comment_id with member_id; the counts live on the news/comment as likenum/like_num).
package server;

import static server.StubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class NewsApi {

    static void register(StubServer s) {
        s.on("app/member/listShopNewsNavigation", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : StubServer.page(s.list("news_navs"), r.i("page", 1), r.i("page_size", 10))) {
                JsonObject n = e.getAsJsonObject();
                JsonObject o = new JsonObject();
                o.add("id", n.get("id"));
                o.add("nav_name", n.get("nav_name"));
                out.add(o);
            }
            return StubServer.ok("data", out);
        });

        // News of one navigation, newest first
        s.on("app/member/getShopNewsList", r -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement e : s.where("news", "nav_id", r.p("nav_id"))) {
                all.add(e.getAsJsonObject());
            }
            all.sort((a, b) -> b.get("publish_time").getAsString().compareTo(a.get("publish_time").getAsString()));
            JsonArray rows = new JsonArray();
            for (JsonObject n : all) {
                JsonObject o = StubServer.pick(n, "id", "title", "reading_count", "publish_time", "likenum", "shop_logo_img");
                o.addProperty("commentNum", String.valueOf(s.where("news_comments", "news_id", str(n, "id")).size()));
                rows.add(o);
            }
            return StubServer.ok("data", StubServer.page(rows, r.i("page", 1), r.i("pageSize", 10)));
        });

        // A detail read counts one reading
        s.on("app/member/getShopNewsDetail", r -> {
            JsonObject n = s.find("news", "id", r.p("newsId"));
            if (n == null) {
                return StubServer.fail("新闻不存在");
            }
            n.addProperty("reading_count", String.valueOf(num(n, "reading_count") + 1));
            JsonObject o = StubServer.pick(n, "title", "content", "likenum");
            o.addProperty("commentNum", String.valueOf(s.where("news_comments", "news_id", str(n, "id")).size()));
            o.addProperty("isLiked", like(s, "news_id", str(n, "id"), r.memberId()) != null);
            return StubServer.ok("data", o);
        });

        s.on("app/member/newsLikeHandler", r -> {
            JsonObject n = s.find("news", "id", r.p("newsId"));
            if (n == null) {
                return StubServer.fail("新闻不存在");
            }
            toggleLike(s, n, "likenum", "news_id", r.memberId());
            return StubServer.ok();
        });

        s.on("app/member/shopNewsComment", r -> {
            if (s.find("news", "id", r.p("newsId")) == null) {
                return StubServer.fail("新闻不存在");
            }
            if (r.p("content").trim().isEmpty()) {
                return StubServer.fail("请输入评论内容");
            }
            JsonObject c = new JsonObject();
            c.addProperty("id", s.newId());
            c.addProperty("news_id", r.p("newsId"));
            c.addProperty("member_id", r.memberId());
            c.addProperty("user_nickname", str(r.member, "nick_name"));
            c.addProperty("head_img", str(r.member, "head_img"));
            c.addProperty("content", r.p("content"));
            c.addProperty("create_date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            c.addProperty("like_num", "0");
            s.list("news_comments").add(c);
            return StubServer.ok();
        });

        // Comments of one news, newest first, with the member's like
        s.on("app/member/getShopNewsCommentList", r -> {
            JsonArray all = s.where("news_comments", "news_id", r.p("newsId"));
            JsonArray rows = new JsonArray();
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject c = all.get(i).getAsJsonObject();
                JsonObject o = StubServer.pick(c, "id", "user_nickname", "head_img", "create_date", "content");
                o.addProperty("isLiked", like(s, "comment_id", str(c, "id"), r.memberId()) != null);
                rows.add(o);
            }
            return StubServer.ok("data", StubServer.page(rows, r.i("page", 1), r.i("pageSize", 10)));
        });

        s.on("app/member/newsCommentLikeHandler", r -> {
            JsonObject c = s.find("news_comments", "id", r.p("commentId"));
            if (c == null) {
                return StubServer.fail("评论不存在");
            }
            toggleLike(s, c, "like_num", "comment_id", r.memberId());
            return StubServer.ok();
        });
    }

    /** Likes or unlikes target for the member, moving its count. */
    private static void toggleLike(StubServer s, JsonObject target, String countKey, String key, String memberId) {
        JsonObject l = like(s, key, str(target, "id"), memberId);
        if (l != null) {
            s.list("news_likes").remove(l);
            target.addProperty(countKey, String.valueOf(Math.max(0, num(target, countKey) - 1)));
        } else {
            l = new JsonObject();
            l.addProperty("id", s.newId());
            l.addProperty(key, str(target, "id"));
            l.addProperty("member_id", memberId);
            s.list("news_likes").add(l);
            target.addProperty(countKey, String.valueOf(num(target, countKey) + 1));
        }
    }

    /** The member's like of the news/comment (key news_id or comment_id), or null. */
    private static JsonObject like(StubServer s, String key, String id, String memberId) {
        for (JsonElement e : s.where("news_likes", key, id)) {
            if (str(e.getAsJsonObject(), "member_id").equals(memberId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static int num(JsonObject o, String k) {
        try {
            return Integer.parseInt(str(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
