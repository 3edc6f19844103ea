package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend server, which can't be had here: a small HTTP server on
 * 127.0.0.1 with only the endpoints that the app's services call. It keeps users and uploaded
 * files in memory and answers from them; its system parameters and host list come from the plain
 * file config.json beside it. Replies carry errno (0 is success), content and data.
 */
public class StubServer {
    /** One account the server holds. */
    public static class User {
        public String userid;
        public String usersig;
        public String pwd;
        public String sex = "";
        public String nickname = "";
        public String headpho = "";
        public String midleheadpho = "";
        public String smallheadpho = "";
        /** The device the account was made on. */
        public String device = "";
        /** True once the account's profile is complete. */
        public boolean perfect;
        /** Set to block the account; the reply then carries this message. */
        public String blockedMessage;
        /** Profile details (age "0" is unknown); memoSound is the key of the voice memo in files. */
        public String usernum = "", age = "0", married = "", canxxoo = "", wc = "", height = "",
                birthday = "", interest = "", area = "", work = "", memotext = "", memoSound = "";
        /** The album, the trends (by their pictures) and the gifts received. */
        public final List<Picture> photos = new ArrayList<>();
        public final List<Picture> trends = new ArrayList<>();
        public final List<Gift> gifts = new ArrayList<>();
        /** The ids of the users this one follows. */
        public final Set<String> follows = new LinkedHashSet<>();
    }

    /** A photo, or a trend's picture; converurl is its cover, if it has one. */
    public static class Picture {
        public String url;
        public String converurl;
        public String islock = "N";
    }

    /** A kind of gift a user received: its picture, badge mark, name and count. */
    public static class Gift {
        public String url;
        public String mark;
        public String name;
        public String num;
    }

    /** A request as the endpoints see it: its form fields and uploaded files. */
    public static class Request {
        public final Map<String, String> form = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public final String path;
        /** The HTTP status of the reply; an endpoint may change it. */
        public int status = 200;
        /** The content type of the reply; an endpoint may change it. */
        public String type = JSON;

        Request(String path) {
            this.path = path;
        }
    }

    /** Answers a request with the JSON text of the reply. */
    public interface Endpoint {
        String handle(Request request) throws IOException;
    }

    static final String JSON = "application/json; charset=utf-8";

    public final Gson gson = new Gson();
    public final JsonObject config;
    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    private final HttpServer http;
    private int nextId = 10001;

    private StubServer(int port, String configFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(configFile), StandardCharsets.UTF_8)) {
            config = new JsonParser().parse(reader).getAsJsonObject();
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newCachedThreadPool());
        http.createContext("/files/", exchange -> {
            byte[] file = files.get(exchange.getRequestURI().getPath().substring("/files/".length()));
            send(exchange, JSON, file == null ? 404 : 200, file == null ? new byte[0] : file);
        });
        Endpoints.register(this);
        http.start();
    }

    /** Starts a server on the port (0 for a free one) with the config file beside this class. */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port, System.getProperty("stub.config", "stubs/server/config.json"));
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** host:port, as the app's YUEPAO_HOST setting takes it. */
    public String host() {
        return "127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
    }

    public synchronized User newUser(String sex, String pwd) {
        User user = new User();
        user.userid = String.valueOf(nextId++);
        user.usersig = "sig-" + user.userid + "-" + System.nanoTime();
        user.sex = sex;
        user.pwd = pwd;
        users.put(user.userid, user);
        return user;
    }

    public User findDevice(String device) {
        for (User user : users.values()) {
            if (device.equals(user.device)) return user;
        }
        return null;
    }

    /** The user a request speaks for: its "userid" field, checked against its "usersig". */
    public User signedIn(Request request) {
        User user = users.get(request.form.get("userid"));
        return user != null && user.usersig.equals(request.form.get("usersig")) ? user : null;
    }

    public String ok(Object data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("errno", 0);
        reply.addProperty("content", "");
        reply.add("data", data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
        return reply.toString();
    }

    public String fail(int errno, String content) {
        JsonObject reply = new JsonObject();
        reply.addProperty("errno", errno);
        reply.addProperty("content", content);
        return reply.toString();
    }

    /** Serves the endpoint at path, in place of any served there before. */
    public void on(String path, Endpoint endpoint) {
        try {
            http.removeContext(path);
        } catch (IllegalArgumentException nothingServedThere) {
            // the path's first endpoint
        }
        http.createContext(path, exchange -> {
            try {
                Request request = read(exchange);
                byte[] reply = endpoint.handle(request).getBytes(StandardCharsets.UTF_8);
                send(exchange, request.type, request.status, reply);
            } catch (RuntimeException | IOException e) {
                send(exchange, JSON, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            }
        });
    }

    private static Request read(HttpExchange exchange) throws IOException {
        Request request = new Request(exchange.getRequestURI().getPath());
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) parseForm(query, request.form);
        byte[] body = readAll(exchange.getRequestBody());
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/form-data")) {
            Multipart.parse(body, type.substring(type.indexOf("boundary=") + 9), request);
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8), request.form);
        }
        return request;
    }

    private static void parseForm(String text, Map<String, String> form) throws IOException {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, String type, int status, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Runs the server until it is stopped: the port is the first argument, or a free one. */
    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("server on http://" + server.host());
    }
}
