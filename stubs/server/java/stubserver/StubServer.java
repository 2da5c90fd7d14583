/*
 * Stub server: a small working replacement for the app's backend, which can't be had here.
 * JSON over HTTP on 127.0.0.1; paths of cn.calmeto.http.ApiURL under one-web-yjj/v1.0/; request
 * bodies as the app's param classes send them; replies in the envelope that HttpUtil reads
 * (code, msg, data; 2000 = success). Every reply is computed from the seed data
 * (stubserver/seed.json) and the request, with the app's own model classes; what requests change
 * is kept in memory. Tests and the start command run it in the same JVM.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public class StubServer {

    /** Path prefix of every API call, as ApiURL.BASE_URL has it. */
    public static final String API_PREFIX = "/one-web-yjj/v1.0/";
    /** Where uploaded files are kept and served back (the COS stand-in sends them here). */
    public static final String FILE_PREFIX = "/cos/";

    public static final int SUCCESS = 2000;
    public static final int TOKEN_EXPIRE = 4001;
    public static final int BAD_REQUEST = 4000;

    /** A refused request: the envelope carries the code and the message that the app shows. */
    public static class ApiError extends RuntimeException {
        final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One call: path under API_PREFIX, JSON body, and the session it belongs to. */
    public class Request {
        public final String path;
        public final JsonObject body;
        final String token;

        Request(String path, JsonObject body, String token) {
            this.path = path;
            this.body = body;
            this.token = token;
        }

        public <T> T body(Class<T> type) {
            return gson.fromJson(body, type);
        }

        /** The logged-in user's id, or null. */
        public String userId() {
            return token == null ? null : sessions.get(token);
        }

        /** The logged-in user's id; refuses the call when there is no valid session. */
        public String requireLogin() {
            String userId = userId();
            if (userId == null) {
                throw new ApiError(TOKEN_EXPIRE, "登录已过期，请重新登录");
            }
            return userId;
        }

        public int intField(String name, int def) {
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? def : e.getAsInt();
        }

        /** Page and size (Store.paging); the page under any name the app's params give it (PageParam). */
        public int[] paging(int defaultSize) {
            int page = 1;
            for (String f : new String[]{"pageNumber", "pageNum", "pageNo"}) {
                if (intField(f, 0) > 0) {
                    page = intField(f, 0);
                    break;
                }
            }
            return Store.paging(page, intField("pageSize", 0), defaultSize);
        }
    }

    public interface Handler {
        Object handle(Request request);
    }

    final Gson gson = new GsonBuilder().serializeNulls().create();
    final Map<String, Handler> routes = new ConcurrentHashMap<>();
    /** token -> user id */
    final Map<String, String> sessions = new ConcurrentHashMap<>();
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    final Store store;
    private final HttpServer server;

    private StubServer(int port) throws IOException {
        store = new Store(this, loadSeed());
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        store.register();
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    /** Starts a server on the given port (0: a free one). */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    /** Server root, e.g. http://127.0.0.1:PORT/ — what the app's setting takes. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Address of a file that the server keeps under FILE_PREFIX. */
    public String fileUrl(String key) {
        return url() + FILE_PREFIX.substring(1) + key;
    }

    public void stop() {
        server.stop(0);
    }

    /** Serves path with handler; returns the handler it served before, or null. */
    public Handler route(String path, Handler handler) {
        return routes.put(path, handler);
    }

    /** Serves a path outside the API with a host's own protocol (the VR co-view socket.io channel). */
    void context(String path, com.sun.net.httpserver.HttpHandler handler) {
        server.createContext(path, handler);
    }

    /** Data for tests and the start command: the seed as the server holds it now. */
    public Store store() {
        return store;
    }

    /** Each area's seed file beside seed.json: stubserver/seed-AREA.json, merged into the seed when present. */
    static final String[] AREAS = {"account", "home", "newhome", "secondhand", "rental", "map", "dealprice", "feed",
            "messages", "mine", "agents", "tools"};

    private static JsonObject loadSeed() throws IOException {
        JsonObject seed = readSeed("/stubserver/seed.json");
        for (String area : AREAS) {
            JsonObject part = readSeed("/stubserver/seed-" + area + ".json");
            if (part == null) {
                continue;
            }
            // Lists of the same name are joined; anything else is added under its own name.
            for (Map.Entry<String, JsonElement> e : part.entrySet()) {
                JsonElement have = seed.get(e.getKey());
                if (have != null && have.isJsonArray() && e.getValue().isJsonArray()) {
                    have.getAsJsonArray().addAll(e.getValue().getAsJsonArray());
                } else {
                    seed.add(e.getKey(), e.getValue());
                }
            }
        }
        return seed;
    }

    private static JsonObject readSeed(String resource) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream(resource)) {
            return in == null ? null
                    : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.startsWith(FILE_PREFIX)) {
                serveFile(exchange, path.substring(FILE_PREFIX.length()));
                return;
            }
            JsonObject reply = new JsonObject();
            Handler handler = path.startsWith(API_PREFIX) ? routes.get(path.substring(API_PREFIX.length())) : null;
            if (handler == null) {
                send(exchange, 404, "{\"code\":404,\"msg\":\"接口不存在\",\"data\":null}");
                return;
            }
            byte[] raw = exchange.getRequestBody().readAllBytes();
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            JsonObject body = text.startsWith("{") ? JsonParser.parseString(text).getAsJsonObject() : new JsonObject();
            // A GET call's @Query parameters, read as fields of the body.
            String query = exchange.getRequestURI().getRawQuery();
            for (String pair : query == null ? new String[0] : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    body.addProperty(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
            try {
                Object data = handler.handle(new Request(path.substring(API_PREFIX.length()), body,
                        exchange.getRequestHeaders().getFirst("token")));
                reply.addProperty("code", SUCCESS);
                reply.addProperty("msg", "成功");
                reply.add("data", gson.toJsonTree(data));
            } catch (ApiError e) {
                reply.addProperty("code", e.code);
                reply.addProperty("msg", e.getMessage());
                reply.add("data", null);
            }
            send(exchange, 200, gson.toJson(reply));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "{\"code\":500,\"msg\":\"服务器错误\",\"data\":null}");
        }
    }

    private void serveFile(HttpExchange exchange, String key) throws IOException {
        String method = exchange.getRequestMethod();
        if ("PUT".equals(method) || "POST".equals(method)) {
            files.put(key, exchange.getRequestBody().readAllBytes());
            send(exchange, 200, "");
            return;
        }
        byte[] data = files.get(key);
        if (data == null) {
            send(exchange, 404, "");
            return;
        }
        exchange.sendResponseHeaders(200, data.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(data);
        }
    }

    private static void send(HttpExchange exchange, int status, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } else {
            exchange.close();
        }
    }
}
