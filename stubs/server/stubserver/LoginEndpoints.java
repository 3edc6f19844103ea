package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Part of the server stand-in: sign-up (registration and third-party login), profile completion,
 * the Qiniu file store's upload tokens and form upload (stored files are served at /files/), and
 * the user agreement page. A device that holds a blocked account can't sign up again: the refusal
 * carries the block's message and the customer-service QQ from the config.
 */
class LoginEndpoints {
    private final StubServer server;
    /** The key that signs upload tokens, new with each start: older tokens are bad tokens. */
    private final String secretKey = UUID.randomUUID().toString();
    /** Third-party accounts ("provider/id") and the users bound to them. */
    private final Map<String, String> thirdParty = new HashMap<>();

    private LoginEndpoints(StubServer server) {
        this.server = server;
    }

    static void register(StubServer server) {
        LoginEndpoints endpoints = new LoginEndpoints(server);
        server.on("/user/register", endpoints::register);
        server.on("/user/thirdlogin", endpoints::thirdLogin);
        server.on("/user/refill", request -> endpoints.refill(request, true));
        server.on("/user/refill_nohead", request -> endpoints.refill(request, false));
        server.on("/qiniu/token", endpoints::qiniuToken);
        server.on("/qiniu/upload", endpoints::qiniuUpload);
        server.on("/agreement", request -> {
            request.type = "text/html; charset=utf-8";
            return server.config.get("agreement").getAsString();
        });
    }

    private String register(StubServer.Request request) {
        String refused = embargo(request.form.get("device"));
        if (refused != null) return refused;
        StubServer.User user = server.newUser(request.form.get("sex"), request.form.get("password"));
        user.nickname = request.form.get("nickname");
        user.headpho = request.form.get("headpho");
        user.midleheadpho = request.form.get("midleheadpho");
        user.smallheadpho = request.form.get("smallheadpho");
        user.device = request.form.get("device");
        user.perfect = true;
        JsonObject data = new JsonObject();
        data.addProperty("userid", user.userid);
        data.addProperty("usersig", user.usersig);
        return server.ok(data);
    }

    /** Signs in the account bound to the third-party one, made first when there is none. */
    private String thirdLogin(StubServer.Request request) {
        String refused = embargo(request.form.get("device"));
        if (refused != null) return refused;
        String account = request.form.get("thirdid") + "/" + request.form.get("id");
        StubServer.User user;
        synchronized (thirdParty) {
            user = server.users.get(thirdParty.get(account));
            if (user == null) {
                user = server.newUser(request.form.get("sex"), request.form.get("password"));
                user.nickname = request.form.get("nickname");
                user.headpho = user.midleheadpho = user.smallheadpho = request.form.get("headpho");
                user.perfect = true;
                thirdParty.put(account, user.userid);
            }
        }
        user.pwd = request.form.get("password");
        user.device = request.form.get("device");
        JsonObject data = new JsonObject();
        data.addProperty("userid", user.userid);
        data.addProperty("usersig", user.usersig);
        data.addProperty("sex", user.sex);
        return server.ok(data);
    }

    /** The refusal for a device that holds a blocked account, or null. */
    private String embargo(String device) {
        if (device == null || device.isEmpty()) return null;
        for (StubServer.User user : server.users.values()) {
            if (device.equals(user.device) && user.blockedMessage != null) {
                JsonObject reply = new JsonObject();
                reply.addProperty("errno", -1);
                reply.addProperty("content", user.blockedMessage);
                reply.addProperty("message", user.blockedMessage);
                reply.addProperty("kfqq", server.config.get("kfqq").getAsString());
                return reply.toString();
            }
        }
        return null;
    }

    private String refill(StubServer.Request request, boolean withHead) {
        StubServer.User user = server.signedIn(request);
        if (user == null) return server.fail(2, "Please sign in again");
        user.nickname = request.form.get("nickname");
        if (withHead) {
            user.headpho = request.form.get("headpho");
            user.midleheadpho = request.form.get("midleheadpho");
            user.smallheadpho = request.form.get("smallheadpho");
        }
        user.perfect = true;
        return server.ok("");
    }

    /**
     * An upload token as the Qiniu store makes them: access key, signature and the put policy
     * (bucket and deadline in seconds, from the config's token lifetime), the policy and the
     * signature URL-safe Base64.
     */
    private String qiniuToken(StubServer.Request request) throws java.io.IOException {
        JsonObject qiniu = server.config.getAsJsonObject("qiniu");
        JsonObject policy = new JsonObject();
        policy.addProperty("scope", qiniu.get("bucket").getAsString());
        policy.addProperty("deadline", System.currentTimeMillis() / 1000 + qiniu.get("token_seconds").getAsLong());
        String encoded = base64(policy.toString().getBytes(StandardCharsets.UTF_8));
        JsonObject data = new JsonObject();
        data.addProperty("token", qiniu.get("access_key").getAsString() + ":" + sign(encoded) + ":" + encoded);
        data.addProperty("savepath", request.form.get("type") + "/" + request.form.get("use") + "/");
        data.addProperty("cdnhost", "http://" + server.host() + "/files/");
        return server.ok(data);
    }

    /**
     * The store's form upload: checks the token (401 when it is bad or past its deadline), keeps
     * the file under its key (its hash without one) and answers the key and the file's Qiniu etag.
     */
    private String qiniuUpload(StubServer.Request request) throws java.io.IOException {
        String[] token = String.valueOf(request.form.get("token")).split(":");
        JsonObject error = new JsonObject();
        if (token.length != 3 || !token[0].equals(server.config.getAsJsonObject("qiniu").get("access_key").getAsString())
                || !token[1].equals(sign(token[2]))) {
            request.status = 401;
            error.addProperty("error", "bad token");
            return error.toString();
        }
        JsonObject policy = new JsonParser().parse(new String(Base64.getUrlDecoder().decode(token[2]), StandardCharsets.UTF_8)).getAsJsonObject();
        if (policy.get("deadline").getAsLong() < System.currentTimeMillis() / 1000) {
            request.status = 401;
            error.addProperty("error", "expired token");
            return error.toString();
        }
        byte[] file = request.files.get("file");
        String hash = etag(file);
        String key = request.form.containsKey("key") ? request.form.get("key") : hash;
        server.files.put(key, file);
        JsonObject reply = new JsonObject();
        reply.addProperty("key", key);
        reply.addProperty("hash", hash);
        return reply.toString();
    }

    private String sign(String data) throws java.io.IOException {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secretKey.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return base64(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            throw new java.io.IOException(e);
        }
    }

    /** Qiniu's etag: the SHA-1 of the data, or of its 4 MB blocks' SHA-1s, after a marker byte. */
    private static String etag(byte[] data) throws java.io.IOException {
        try {
            int block = 4 << 20;
            MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
            byte[] digest;
            byte marker;
            if (data.length <= block) {
                digest = sha1.digest(data);
                marker = 0x16;
            } else {
                MessageDigest blocks = MessageDigest.getInstance("SHA-1");
                for (int at = 0; at < data.length; at += block) {
                    sha1.update(data, at, Math.min(block, data.length - at));
                    blocks.update(sha1.digest());
                }
                digest = blocks.digest();
                marker = (byte) 0x96;
            }
            byte[] tag = new byte[digest.length + 1];
            tag[0] = marker;
            System.arraycopy(digest, 0, tag, 1, digest.length);
            return base64(tag);
        } catch (java.security.GeneralSecurityException e) {
            throw new java.io.IOException(e);
        }
    }

    private static String base64(byte[] data) {
        return Base64.getUrlEncoder().encodeToString(data);
    }
}
