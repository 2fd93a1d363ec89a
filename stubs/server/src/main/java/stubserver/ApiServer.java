package stubserver;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Replacement for the app's HTTP API server (it can't be had): serves the paths of the app's
 * Retrofit interfaces on loopback from one in-memory store per run, answering in the
 * WebResult shape {code, message, data}. Start it with {@link #main} (port from the first
 * argument or -Dapi.port, default 8383) or in-process with {@link #start(int)}.
 * Test hooks: the SMS code issued for a phone ({@link #smsCode}, GET stub/smscode?phone=) and
 * setting a payment order paid ({@link #setOrderPaid}, an in-process call only: no route sets it), and
 * publishing an app version (POST stub/version with the fields VersionKt.parseVersion reads), a
 * banner of the hots list (POST stub/banner with the fields BannerKt.parseBanner reads), and
 * publishing an inapp (POST stub/inapp with the fields InappMetaKt.parseInappMeta reads; its bundle
 * and icon are objects of the OSS replacement) and the record an inner carries (POST stub/inapp/record
 * with innerId and the fields of InappRecordData), publishing a protocol page (POST stub/page with
 * paramKey and html: v2/global/sysParam then answers its address, GET stub/page/KEY serves it), and
 * publishing a collection (POST stub/collection) and an article (POST stub/article, with favouriteId
 * for the collection that lists it; without a tweetId it is published as an inner of its spaceId by
 * its userId), as the web admin would. Under oss/ it serves the OSS replacement's objects
 * ({@link OssObjects}).
 */
public final class ApiServer {
    public static final int DEFAULT_PORT = 8383;
    private static volatile ApiServer current;

    final Store store = new Store();
    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();
    private volatile File ossDir = new File("oss");

    private ApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.createContext("/oss/", ex -> OssObjects.serve(ex, System.getProperty("oss.dir") != null ? new File(System.getProperty("oss.dir")) : ossDir));
        http.createContext("/stub/page/", this::servePage);
        store.baseUrl = "http://localhost:" + http.getAddress().getPort() + "/";
        UserRoutes.register(this);
        SpaceRoutes.register(this);
        TweetRoutes.register(this);
        PayRoutes.register(this);
        get("stub/smscode", r -> r.store.smsCodes.containsKey(r.q("phone"))
                ? new com.google.gson.JsonPrimitive(r.store.smsCodes.get(r.q("phone"))) : JsonNull.INSTANCE);
        post("stub/version", r -> {
            JsonObject version = r.body.deepCopy();
            version.addProperty("id", r.store.nextId());
            version.addProperty("createAt", Store.now());
            r.store.versions.add(version);
            return version;
        });
        post("stub/page", r -> {
            r.store.pages.put(r.body.get("paramKey").getAsString(), r.body.get("html").getAsString());
            return new com.google.gson.JsonPrimitive(r.store.baseUrl + "stub/page/" + r.body.get("paramKey").getAsString());
        });
        post("stub/banner", r -> {
            JsonObject banner = r.body.deepCopy();
            banner.addProperty("id", r.store.nextId());
            r.store.banners.add(banner);
            return banner;
        });
        published("v1/inapp/list", "stub/inapp", store.inapps);
        get("v1/inapp/record/{innerId}", r -> {
            r.user();
            return r.store.need(r.store.inappRecords, r.p("innerId"), "inapp record of inner");
        });
        post("stub/inapp/record", r -> {
            JsonObject record = r.body.deepCopy();
            record.addProperty("id", Long.toString(r.store.nextId()));
            record.addProperty("createAt", Store.now());
            r.store.inappRecords.put(record.get("innerId").getAsLong(), record);
            return record;
        });
        post("stub/collection", r -> {
            JsonObject collection = r.body.deepCopy();
            long id = r.store.nextId();
            collection.addProperty("id", id);
            if (!collection.has("hashId")) collection.addProperty("hashId", Long.toString(id * 104729 + 7, 36));
            if (!collection.has("status")) collection.addProperty("status", 1);
            collection.addProperty("createAt", Store.now());
            r.store.collections.put(id, collection);
            return collection;
        });
        post("stub/article", r -> {
            JsonObject article = r.body.deepCopy();
            long id = r.store.nextId();
            article.addProperty("id", id);
            for (String time : new String[] {"createAt", "publishTime", "updateAt"}) {
                if (!article.has(time)) article.addProperty(time, Store.now());
            }
            if (!article.has("tweetId")) {
                // Published as an inner (type 2) of its space by its author.
                JsonObject inner = new JsonObject();
                long innerId = r.store.nextId();
                inner.addProperty("id", innerId);
                inner.addProperty("type", 2);
                inner.add("userId", article.get("userId"));
                inner.add("spaceId", article.get("spaceId"));
                inner.add("content", article.get("title"));
                inner.addProperty("articleId", id);
                inner.add("pictures", new JsonArray());
                inner.addProperty("hashId", Long.toString(innerId * 104729 + 7, 36));
                inner.addProperty("createAt", Store.now());
                inner.addProperty("deleted", false);
                r.store.tweets.put(innerId, inner);
                article.addProperty("tweetId", innerId);
            }
            r.store.articles.put(id, article);
            return article;
        });
        post("stub/complaint/reason", r -> {
            JsonObject reason = r.body.deepCopy();
            reason.addProperty("reasonId", r.store.nextId());
            r.store.complaintReasons.add(reason);
            r.store.complaintReasons.sort(java.util.Comparator.comparingLong(o -> Store.num(o, "sort")));
            return reason;
        });
    }

    /** Starts a server on loopback at the given port (0 picks a free one). */
    public static ApiServer start(int port) {
        try {
            ApiServer server = new ApiServer(port);
            server.http.start();
            current = server;
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the API server on port " + port, e);
        }
    }

    public void stop() {
        http.stop(0);
        if (current == this) current = null;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The folder of the OSS replacement's objects while -Doss.dir is unset (default "oss"). */
    public void setOssDir(File dir) {
        ossDir = dir;
    }

    /** The SMS code last issued for the phone by the running server, or null. */
    public static String smsCode(String phone) {
        ApiServer server = current;
        if (server == null) return null;
        synchronized (server.store) {
            return server.store.smsCodes.get(phone);
        }
    }

    /** Sets a payment order (its out_biz_no) paid; answers false when there is no such order. */
    public static boolean setOrderPaid(String outBizNo) {
        ApiServer server = current;
        if (server == null) return false;
        synchronized (server.store) {
            Store.Order order = server.store.orders.get(outBizNo);
            if (order == null) return false;
            order.paid = true;
            return true;
        }
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("api.port", DEFAULT_PORT);
        ApiServer server = start(port);
        System.out.println("[api-server] listening on " + server.store.baseUrl);
        Thread.currentThread().join();
    }

    // ---- routing ----

    interface Handler {
        JsonElement handle(Req r);
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final Handler handler;
        final boolean literal;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.parts = pattern.split("/", -1);
            this.handler = handler;
            this.literal = !pattern.contains("{");
        }

        boolean match(String method, String[] path, Map<String, String> vars) {
            if (!this.method.equals(method) || parts.length != path.length) return false;
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{")) vars.put(parts[i].substring(1, parts[i].length() - 1), path[i]);
                else if (!parts[i].equals(path[i])) return false;
            }
            return true;
        }
    }

    /** A list that the web admin publishes to (POST stubPath: the item, given an id) and the signed-in program reads (GET listPath). */
    void published(String listPath, String stubPath, List<JsonObject> list) {
        get(listPath, r -> {
            r.user();
            return Store.array(list);
        });
        post(stubPath, r -> {
            JsonObject item = r.body.deepCopy();
            item.addProperty("id", r.store.nextId());
            list.add(item);
            return item;
        });
    }

    void get(String pattern, Handler h) { routes.add(new Route("GET", pattern, h)); }

    void post(String pattern, Handler h) { routes.add(new Route("POST", pattern, h)); }

    void delete(String pattern, Handler h) { routes.add(new Route("DELETE", pattern, h)); }

    private void serve(HttpExchange ex) throws IOException {
        JsonObject result = new JsonObject();
        int status = 200;
        try {
            String path = ex.getRequestURI().getRawPath().substring(1);
            String[] parts = path.split("/", -1);
            for (int i = 0; i < parts.length; i++) parts[i] = URLDecoder.decode(parts[i], StandardCharsets.UTF_8);
            Route found = null;
            Map<String, String> vars = new HashMap<>();
            for (int pass = 0; pass < 2 && found == null; pass++) {
                for (Route route : routes) {
                    if (route.literal != (pass == 0)) continue;
                    vars.clear();
                    if (route.match(ex.getRequestMethod(), parts, vars)) {
                        found = route;
                        break;
                    }
                }
            }
            if (found == null) {
                status = 404;
                throw new ApiError(404, "no route " + ex.getRequestMethod() + " /" + path);
            }
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Req req = new Req(store, vars, ex.getRequestURI().getRawQuery(),
                    ex.getRequestHeaders().getFirst("Authorization"), body);
            JsonElement data;
            synchronized (store) {
                data = found.handler.handle(req);
            }
            result.addProperty("code", 0);
            result.addProperty("message", "success");
            result.add("data", data == null ? JsonNull.INSTANCE : data);
        } catch (ApiError e) {
            result.addProperty("code", e.code);
            result.addProperty("message", e.getMessage());
            result.add("data", JsonNull.INSTANCE);
        } catch (RuntimeException e) {
            result.addProperty("code", 9002);
            result.addProperty("message", String.valueOf(e));
            result.add("data", JsonNull.INSTANCE);
        }
        byte[] bytes = new GsonBuilder().disableHtmlEscaping().create().toJson(result).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** GET stub/page/KEY: the HTML page published under KEY (POST stub/page), or 404. */
    private void servePage(HttpExchange ex) throws IOException {
        String html;
        synchronized (store) {
            html = store.pages.get(URLDecoder.decode(ex.getRequestURI().getRawPath().substring("/stub/page/".length()), StandardCharsets.UTF_8));
        }
        byte[] bytes = (html == null ? "no page" : html).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", html == null ? "text/plain" : "text/html; charset=utf-8");
        ex.sendResponseHeaders(html == null ? 404 : 200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** An answer with a nonzero code, in the codes the app maps (FrontResult.generateError). */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: path variables, query, Authorization header and JSON body. */
    static final class Req {
        final Store store;
        final Map<String, String> vars;
        final Map<String, List<String>> query = new HashMap<>();
        final String auth;
        final JsonObject body;

        Req(Store store, Map<String, String> vars, String rawQuery, String auth, String body) {
            this.store = store;
            this.vars = new HashMap<>(vars);
            this.auth = auth;
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                    String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                    query.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
                }
            }
            JsonElement parsed = body.isBlank() ? null : JsonParser.parseString(body);
            this.body = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        }

        String q(String key) {
            List<String> values = query.get(key);
            return values == null ? null : values.get(0);
        }

        List<String> qs(String key) {
            return query.getOrDefault(key, List.of());
        }

        long ql(String key) {
            String v = q(key);
            if (v == null || v.isEmpty()) throw new ApiError(9002, "missing " + key);
            return Long.parseLong(v);
        }

        Long qlOpt(String key) {
            String v = q(key);
            return v == null || v.isEmpty() ? null : Long.valueOf(v);
        }

        int qi(String key, int otherwise) {
            String v = q(key);
            return v == null || v.isEmpty() ? otherwise : Integer.parseInt(v);
        }

        boolean qb(String key) {
            return Boolean.parseBoolean(q(key));
        }

        long p(String key) {
            return Long.parseLong(vars.get(key));
        }

        /** The user of the Bearer token; 9003 (token invalid) when there is none or it is unknown. */
        JsonObject user() {
            String token = auth == null ? null : auth.startsWith("Bearer ") ? auth.substring(7) : auth;
            Long userId = token == null ? null : store.tokens.get(token);
            if (userId == null) throw new ApiError(9003, "token invalid");
            return store.users.get(userId);
        }

        long uid() {
            return user().get("id").getAsLong();
        }
    }
}
