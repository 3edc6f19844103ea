package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Part of the server stand-in: device login, the user's own card and the host list. */
class DeviceEndpoints {

    static void register(StubServer server) {
        server.on("/user/getuserid", request -> {
            String device = request.form.get("device");
            if (device == null || device.isEmpty()) return server.fail(3, "unknown device");
            StubServer.User user = server.findDevice(device);
            if (user == null) return server.fail(1, "no account for this device");
            JsonObject data = new JsonObject();
            data.addProperty("userid", user.userid);
            data.addProperty("usersig", user.usersig);
            data.addProperty("sex", user.sex);
            data.addProperty("pwd", user.pwd);
            if (user.blockedMessage != null) {
                data.addProperty("message", user.blockedMessage);
                data.addProperty("gotourl", "service://chat?userid="
                        + server.config.getAsJsonObject("sysparam").getAsJsonObject("config").get("systemUser").getAsString());
                JsonObject reply = new JsonObject();
                reply.addProperty("errno", -1);
                reply.addProperty("content", user.blockedMessage);
                reply.add("data", data);
                return reply.toString();
            }
            data.addProperty("isPerfectUserInfo", user.perfect);
            data.addProperty("nickname", user.nickname);
            data.addProperty("avatar", user.headpho);
            JsonObject info = new JsonObject();
            info.add("data", data);
            return server.ok(info);
        });
        server.on("/setting/mypam", request -> {
            StubServer.User user = server.signedIn(request);
            if (user == null) return server.fail(2, "not signed in");
            JsonObject data = new JsonObject();
            data.addProperty("headpho", user.headpho);
            return server.ok(data);
        });
        server.on("/hostlist", request -> {
            JsonObject hosts = server.config.getAsJsonObject("hosts");
            JsonArray addresses = new JsonArray();
            for (JsonElement address : hosts.getAsJsonArray("addresses")) {
                addresses.add(address.getAsString().replace("${self}", server.host()));
            }
            JsonArray list = new JsonArray();
            list.add(hosts.get("host").getAsString().replace("${self}", server.host()));
            list.add(addresses);
            JsonObject inner = new JsonObject();
            inner.add("data", list);
            JsonObject reply = new JsonObject();
            reply.addProperty("code", 0);
            reply.add("data", inner);
            return reply.toString();
        });
    }
}
