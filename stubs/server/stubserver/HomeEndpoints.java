package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the server stand-in: the home page's user list, the users the server holds in the
 * order they came, PAGE_SIZE a page from page 1. The reply repeats the request's tab, page,
 * lasttime and location and carries the page's users in dataList.
 */
class HomeEndpoints {
    static final int PAGE_SIZE = 20;

    static void register(StubServer server) {
        server.on("/home/userlist", request -> {
            int page = Integer.parseInt(request.form.get("page"));
            List<StubServer.User> users = new ArrayList<>(server.users.values());
            JsonArray list = new JsonArray();
            for (int i = Math.max(0, (page - 1) * PAGE_SIZE); i < Math.min(users.size(), page * PAGE_SIZE); i++) {
                JsonObject item = new JsonObject();
                item.addProperty("userid", users.get(i).userid);
                item.addProperty("nickname", users.get(i).nickname);
                item.addProperty("headpho", users.get(i).headpho);
                list.add(item);
            }
            JsonObject data = new JsonObject();
            data.addProperty("tab", request.form.get("tab"));
            data.addProperty("page", page);
            data.addProperty("lasttime", Long.parseLong(request.form.get("lasttime")));
            data.addProperty("latitude", request.form.get("latitude"));
            data.addProperty("longitude", request.form.get("longitude"));
            data.add("dataList", list);
            return server.ok(data);
        });
    }
}
