package stubserver;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the server stand-in: a user's profile as another signed-in user sees it, built from
 * what the server holds, the signed-in user following another, and the upload of a photo into the
 * signed-in user's album.
 */
class ProfileEndpoints {

    static void register(StubServer server) {
        server.on("/user/getuserinfo", request -> {
            if (server.signedIn(request) == null) return server.fail(2, "Please sign in again");
            StubServer.User user = server.users.get(request.form.get("touserid"));
            if (user == null) return server.fail(1, "No such user");
            synchronized (server) {
                return server.ok(info(server, user, request.form));
            }
        });
        server.on("/user/follow", request -> {
            StubServer.User user = server.signedIn(request);
            if (user == null) return server.fail(2, "Please sign in again");
            String touserid = request.form.get("touserid");
            if (!server.users.containsKey(touserid)) return server.fail(1, "No such user");
            synchronized (server) {
                user.follows.add(touserid);
            }
            return server.ok("");
        });
        server.on("/user/addphoto", request -> {
            StubServer.User user = server.signedIn(request);
            if (user == null) return server.fail(2, "Please sign in again");
            byte[] picture = request.files.get("photo");
            if (picture == null) return server.fail(1, "No picture");
            synchronized (server) {
                String key = "photo_" + user.userid + "_" + System.nanoTime() + ".jpg";
                server.files.put(key, picture);
                StubServer.Picture photo = new StubServer.Picture();
                photo.url = fileUrl(server, key);
                photo.islock = request.form.get("islock");
                user.photos.add(photo);
                return server.ok(photo);
            }
        });
    }

    private static Map<String, Object> info(StubServer server, StubServer.User user, Map<String, String> asked) {
        int fans = 0;
        int friends = 0;
        for (StubServer.User other : server.users.values()) {
            if (other.follows.contains(user.userid)) {
                fans++;
                if (user.follows.contains(other.userid)) friends++;
            }
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("userid", user.userid);
        info.put("usernum", user.usernum);
        info.put("nickname", user.nickname);
        info.put("headpho", user.headpho);
        info.put("sex", user.sex);
        info.put("age", user.age);
        info.put("married", user.married);
        info.put("canxxoo", user.canxxoo);
        info.put("wc", user.wc);
        info.put("height", user.height);
        info.put("birthday", user.birthday);
        info.put("interest", user.interest);
        info.put("area", user.area);
        info.put("work", user.work);
        info.put("memotext", user.memotext);
        info.put("memoSound", user.memoSound.isEmpty() ? "" : fileUrl(server, user.memoSound));
        info.put("fansNum", String.valueOf(fans));
        info.put("followNum", String.valueOf(user.follows.size()));
        info.put("friendNum", String.valueOf(friends));
        info.put("photoscount", String.valueOf(user.photos.size()));
        info.put("trendscount", String.valueOf(user.trends.size()));
        info.put("giftscount", String.valueOf(user.gifts.size()));
        if ("Y".equals(asked.get("getphotoheader"))) info.put("photosList", user.photos);
        if ("Y".equals(asked.get("gettrendheader"))) info.put("trendsList", user.trends);
        if ("Y".equals(asked.get("getgiftheader"))) info.put("giftsList", user.gifts);
        return info;
    }

    private static String fileUrl(StubServer server, String key) {
        return "http://" + server.host() + "/files/" + key;
    }
}
