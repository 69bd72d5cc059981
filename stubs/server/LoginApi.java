// Part of the backend stand-in (see StubServer): the endpoints of one area of the app.
// Login area: members, login and SMS codes, registration, password reset, single pages, region tree, enterprises.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class LoginApi {

    static void register(StubServer s) {
        // Region tree from `regions` (flat records id/parent_id/name/level): type = levels deep, id = the parent ("" = top)
        s.onOpen("app/common/getSysMap", r -> StubServer.ok("data", regionTree(s, r.p("id"), r.i("type", 3))));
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
}
