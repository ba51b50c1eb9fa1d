// Stand-in for the app's backend (api.example, api.painting.example), the Aliyun OSS bucket and the
// image hosts: one JDK HttpServer that the app reaches as its JVM HTTP proxy and that answers by path.
package com.daltedor.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * Every answer is computed from the {@link Store} and the request. API replies use the envelope
 * {statusCode, ret, success, message, msg, data}; an unknown or expired token gets HTTP 403.
 */
public class StubServer {
    interface Handler {
        Object handle(Req r);
    }

    /** An error reply: status in the envelope, with the given HTTP code. */
    static class Fail extends RuntimeException {
        final int status, http;

        Fail(int status, int http, String message) {
            super(message);
            this.status = status;
            this.http = http;
        }
    }

    /** A reply that sets the envelope's status, "ret" and message beside the answer's data. */
    static class Reply {
        final int status, ret;
        final Object data;
        final String message; // the envelope's message; a screen toasts some on success

        Reply(int status, int ret, Object data) {
            this(status, ret, data, "ok");
        }

        Reply(int status, int ret, Object data, String message) {
            this.status = status;
            this.ret = ret;
            this.data = data;
            this.message = message;
        }
    }

    static final Gson GSON = new Gson();
    static final int PAGE = 10;
    static final String SITE = "http://www.painting.example/";
    private final HttpServer http;
    private final Store store;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Random random = new Random();

    private StubServer(int port) throws IOException {
        store = new Store();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::exchange);
        http.setExecutor(Executors.newCachedThreadPool());
        account();
        social();
        dynamics();
        homework();
        courses();
        infos();
        live();
        books();
        activities();
        messages();
        orders();
    }

    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer(port);
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    public Store store() {
        return store;
    }

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stub server listening on 127.0.0.1:" + s.port());
    }

    // =============================================================================================
    // Request plumbing

    /** The request: parameters from query, form and JSON body in one map; the caller's token. */
    class Req {
        final Map<String, String> p = new HashMap<>();
        JsonObject body = new JsonObject();
        String token;
        boolean rx, form;

        String s(String k) {
            String v = p.get(k);
            return v == null ? "" : v;
        }

        boolean has(String k) {
            return !s(k).isEmpty();
        }

        long l(String k) {
            try {
                return (long) Double.parseDouble(s(k));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        double d(String k) {
            try {
                return Double.parseDouble(s(k));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        boolean b(String k) {
            return "true".equalsIgnoreCase(s(k)) || "1".equals(s(k));
        }

        /** A list parameter: a JSON array in the body, or a JSON array / single value in a string. */
        JsonArray arr(String k) {
            JsonElement e = body.get(k);
            if (e == null && has(k)) {
                try {
                    e = new JsonParser().parse(s(k));
                } catch (RuntimeException ex) {
                    e = new JsonPrimitive(s(k));
                }
            }
            if (e == null || e.isJsonNull()) return new JsonArray();
            if (e.isJsonArray()) return e.getAsJsonArray();
            if (e.isJsonPrimitive() && e.getAsString().startsWith("[")) return new JsonParser().parse(e.getAsString()).getAsJsonArray();
            JsonArray a = new JsonArray();
            a.add(e);
            return a;
        }

        /** The signed-in user, or null. */
        JsonObject me() {
            return store.userByToken(token);
        }

        /** The signed-in user; no valid token is HTTP 403 (the app then signs out). */
        JsonObject user() {
            JsonObject u = me();
            if (u == null) throw new Fail(403, 403, "token过期");
            return u;
        }

        long meId() {
            JsonObject u = me();
            return u == null ? 0 : uid(u);
        }
    }

    private void on(String paths, Handler h) {
        for (String p : paths.split("\\|")) routes.put(p, h);
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            String key = URLDecoder.decode(path, "UTF-8").replaceAll("^/+", "").replaceAll("/{2,}", "/");
            byte[] in = ex.getRequestBody().readAllBytes();
            String method = ex.getRequestMethod();
            if ("PUT".equals(method)) { // OSS PutObject: the object key is the path
                store.putBlob(key, in);
                // Any Authorization header is ignored, and the ETag is the hex of Arrays.hashCode
                // over the bytes. Real OSS checks the request signature before storing, and for a
                // simple PutObject it returns the uppercase hex MD5 of the content as the ETag.
                ex.getResponseHeaders().add("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(in)).toUpperCase() + "\"");
                ex.getResponseHeaders().add("x-oss-request-id", Long.toHexString(System.nanoTime()));
                send(ex, 200, "application/xml", new byte[0]);
                return;
            }
            if ("GET".equals(method)) countRead("http://" + ex.getRequestHeaders().getFirst("Host") + path);
            byte[] blob = store.blob(key);
            if (blob == null && "GET".equals(method)) blob = made(ex, key);
            if ("GET".equals(method) && blob != null) {
                send(ex, 200, contentType(key), blob);
                return;
            }
            if ("GET".equals(method) && key.startsWith("h5/")) {
                h5(ex, key);
                return;
            }
            Handler h = routes.get(key);
            if (h == null) {
                send(ex, 404, "text/plain", ("no such path: " + key).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Req r = new Req();
            params(r.p, ex.getRequestURI().getRawQuery());
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            String text = new String(in, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                r.body = new JsonParser().parse(text).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : r.body.entrySet()) {
                    JsonElement v = e.getValue();
                    if (!v.isJsonNull()) r.p.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            } else if (ct.contains("form-urlencoded") || text.contains("=")) {
                params(r.p, text);
                r.form = true;
            }
            r.token = ex.getRequestHeaders().getFirst("token");
            if (r.token == null || r.token.isEmpty()) r.token = r.has("token") ? r.s("token") : r.s("user.token");
            r.rx = "rx".equals(ex.getRequestHeaders().getFirst("X-Client"));
            int status = 200, ret = 200, httpCode = 200;
            String message = "ok";
            Object data;
            try {
                synchronized (store) { // one request at a time changes the store
                    data = h.handle(r);
                }
                if (data instanceof byte[]) { // a raw answer, no envelope
                    send(ex, 200, "text/plain", (byte[]) data);
                    return;
                }
                if (data instanceof Reply) {
                    status = ((Reply) data).status;
                    ret = ((Reply) data).ret;
                    message = ((Reply) data).message;
                    data = ((Reply) data).data;
                }
            } catch (Fail f) {
                status = ret = f.status;
                httpCode = f.http;
                message = f.getMessage();
                data = null;
            }
            JsonElement d = data == null ? JsonNull.INSTANCE : data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data);
            if (r.rx && !d.isJsonNull() && !(d.isJsonPrimitive() && d.getAsJsonPrimitive().isString())) d = new JsonPrimitive(d.toString());
            JsonObject env = o("statusCode", status, "ret", ret, "success", status == 200 || status == 201,
                    "message", message, "msg", message);
            env.add("data", d);
            send(ex, httpCode, "application/json;charset=UTF-8", env.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json;charset=UTF-8",
                    o("statusCode", 500, "ret", 500, "success", false, "message", "服务器异常: " + e).toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void params(Map<String, String> into, String raw) throws IOException {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i <= 0) continue;
            into.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static String contentType(String key) {
        String k = key.toLowerCase();
        if (k.endsWith(".png")) return "image/png";
        if (k.endsWith(".gif")) return "image/gif";
        if (k.endsWith(".mp3")) return "audio/mpeg";
        if (k.endsWith(".mp4")) return "video/mp4";
        if (k.endsWith(".jpg") || k.endsWith(".jpeg")) return "image/jpeg";
        return "application/octet-stream";
    }

    /**
     * Files made here: a short silent MP3 / MP4 for a lesson's audio or video URL; the QR code of the app's address (the study
     * card's) and of a live course's share link;
     * a plain picture for an image URL that the store names and nobody uploaded.
     */
    private byte[] made(HttpExchange ex, String key) throws IOException {
        String url = "http://" + ex.getRequestHeaders().getFirst("Host") + ex.getRequestURI().getRawPath();
        if (key.equals("qr/app.png")) return Media.qrPng(SITE);
        if (key.matches("qr/live/\\d+\\.png")) {
            JsonObject c = store.find("courses", num(key.replaceAll("\\D", "")));
            Map<String, String> q = new HashMap<>();
            params(q, ex.getRequestURI().getRawQuery());
            return "live".equals(str(c, "kind")) ? Media.qrPng(SITE + "live/" + num(c, "id") + "?from=" + q.get("from")) : null;
        }
        if (!store.where("lessons", l -> url.equals(str(l, "url")) || url.equals(str(l, "audio"))).isEmpty())
            return key.endsWith(".mp4") ? Media.mp4() : key.endsWith(".mp3") ? Media.mp3() : null;
        return key.matches(".*\\.(jpg|jpeg|png)") && store.names(url) ? Media.plain(url, key.endsWith(".png") ? "png" : "jpg") : null;
    }

    /**
     * The guide screen and a published tutorial's pages load their first page's picture as they open: that is a read of the
     * lesson or the page set, which the tutorial rows show.
     */
    private void countRead(String url) {
        synchronized (store) {
            for (JsonObject l : store.where("lessons", l -> url.equals(firstPicture(l, "guide")))) l.addProperty("views", num(l, "views") + 1);
            for (JsonObject m : store.where("movies", m -> num(m, "type") == 2 && url.equals(firstPicture(m, "content"))
                    && "tutorial".equals(str(store.find("courses", num(m, "course")), "kind"))))
                m.addProperty("readNumber", num(m, "readNumber") + 1);
        }
    }

    static String firstPicture(JsonObject row, String pages) {
        JsonArray a = row.has(pages) && row.get(pages).isJsonArray() ? row.getAsJsonArray(pages) : new JsonArray();
        return a.size() > 0 ? str(a.get(0).getAsJsonObject(), "picture") : "";
    }

    /** The H5 pages that info and check-in details open in a WebView: h5/info/ID, h5/movie/ID. */
    private void h5(HttpExchange ex, String key) throws IOException {
        String[] parts = key.split("/");
        JsonObject row = parts.length == 3 ? store.find("info".equals(parts[1]) ? "infos" : "movies", num(parts[2])) : null;
        if (row == null || !("info".equals(parts[1]) || "movie".equals(parts[1]))) {
            send(ex, 404, "text/plain", new byte[0]);
            return;
        }
        StringBuilder b = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>").append(esc(str(row, "title")))
                .append("</title></head><body><h1>").append(esc(str(row, "title"))).append("</h1>");
        if (row.has("body")) b.append("<p>").append(esc(str(row, "body"))).append("</p>");
        if (row.has("content") && row.get("content").isJsonArray())
            for (JsonElement e : row.getAsJsonArray("content")) {
                JsonObject c = e.getAsJsonObject();
                if (c.has("picture")) b.append("<img src=\"").append(esc(str(c, "picture"))).append("\"/>");
                if (c.has("edTextContent")) b.append("<p>").append(esc(str(c, "edTextContent"))).append("</p>");
            }
        send(ex, 200, "text/html;charset=UTF-8", b.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // =============================================================================================
    // Shared builders

    /** A JSON object from key/value pairs. */
    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            j.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return j;
    }

    static JsonObject copy(JsonObject j) {
        return new JsonParser().parse(j.toString()).getAsJsonObject();
    }

    static String str(JsonObject j, String k) {
        return j != null && j.has(k) && !j.get(k).isJsonNull() ? j.get(k).getAsString() : "";
    }

    static long num(JsonObject j, String k) {
        return j != null && j.has(k) && !j.get(k).isJsonNull() ? j.get(k).getAsLong() : 0;
    }

    static double dbl(JsonObject j, String k) {
        return j != null && j.has(k) && !j.get(k).isJsonNull() ? j.get(k).getAsDouble() : 0;
    }

    static boolean bool(JsonObject j, String k) {
        return j != null && j.has(k) && !j.get(k).isJsonNull() && j.get(k).getAsBoolean();
    }

    static long num(String s) {
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    static long uid(JsonObject u) {
        return u.get("userId").getAsLong();
    }

    static String showTime(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(ms));
    }

    JsonObject mustFind(String table, long id) {
        JsonObject r = store.find(table, id);
        if (r == null) throw new Fail(404, 200, "内容不存在");
        return r;
    }

    /** The user as YiXiuUser (no password; the age in whole years when a birthday is stored). */
    static JsonObject userOut(JsonObject u) {
        JsonObject c = copy(u);
        c.remove("password");
        c.remove("phone");
        c.addProperty("userName", str(u, "phone"));
        if (num(u, "birthday") != 0) c.addProperty("age", java.time.Period.between(java.time.Instant.ofEpochMilli(num(u, "birthday"))
                .atZone(java.time.ZoneId.systemDefault()).toLocalDate(), java.time.LocalDate.now()).getYears()); // whole years
        return c;
    }

    /** Author fields that lists embed under the names their beans use. */
    void author(JsonObject into, long userId) {
        JsonObject u = store.find("users", userId);
        into.addProperty("userId", userId);
        into.addProperty("nickName", str(u, "nickName"));
        into.addProperty("nickname", str(u, "nickName"));
        into.addProperty("username", str(u, "nickName"));
        into.addProperty("avatar", str(u, "avatar"));
        into.addProperty("teacher", num(u, "type") != 0);
        into.addProperty("vip", isVip(u) ? 1 : 0);
    }

    static boolean isVip(JsonObject u) {
        return u != null && num(u, "vip") == 1 && num(u, "vipEnd") > System.currentTimeMillis();
    }

    /**
     * One page of rows (already newest first): rows with an id below the borderId the caller sent,
     * at most "number" of them; the new borderId is the id of the last row sent.
     */
    JsonObject page(List<JsonObject> rows, Req r, String key, Function<JsonObject, JsonElement> map) {
        long border = r.l("borderId");
        long n = r.l("number") > 0 ? r.l("number") : PAGE;
        JsonArray a = new JsonArray();
        long last = border;
        for (JsonObject row : rows) {
            long id = Store.idOf(row);
            if (border > 0 && id >= border) continue;
            if (a.size() >= n) break;
            JsonElement e = map.apply(row);
            if (e.isJsonObject() && !e.getAsJsonObject().has("borderId")) e.getAsJsonObject().addProperty("borderId", id);
            a.add(e);
            last = id;
        }
        return o(key, a, "borderId", last);
    }

    List<JsonObject> desc(String table, Predicate<JsonObject> p) {
        return store.sortedDesc(store.where(table, p));
    }

    static Predicate<JsonObject> eq(String k, long v) {
        return j -> num(j, k) == v;
    }

    // ---- praise, comments, messages ----

    int praises(String kind, long id) {
        return store.count("praises", p -> str(p, "kind").equals(kind) && num(p, "target") == id);
    }

    boolean praised(String kind, long id, long user) {
        return user != 0 && store.praise(kind, id, user) != null;
    }

    JsonArray praiseList(String kind, long id, int max) {
        JsonArray a = new JsonArray();
        for (JsonObject p : desc("praises", p -> str(p, "kind").equals(kind) && num(p, "target") == id)) {
            if (a.size() >= max) break;
            a.add(o("userId", num(p, "userId"), "avatar", str(store.find("users", num(p, "userId")), "avatar")));
        }
        return a;
    }

    /** Praise on, telling the owner with the post or work it concerns; a repeated praise keeps it and is refused (the app never takes one back). */
    void addPraise(Req r, String kind, long target, long owner, int entityType, long entityId) {
        long me = uid(r.user());
        if (store.praise(kind, target, me) != null) throw new Fail(400, 200, "您已点过赞");
        store.insert("praises", o("kind", kind, "target", target, "userId", me));
        notify(owner, 1, me, "赞了你", entityType, entityId);
    }

    List<JsonObject> commentsOf(String kind, long id) {
        return desc("comments", c -> str(c, "kind").equals(kind) && num(c, "target") == id);
    }

    JsonObject commentOut(JsonObject c, long me) {
        long id = num(c, "id"), ct = num(c, "createTime"), reply = num(c, "replyUserId");
        JsonObject j = o("id", id, "did", id, "createTime", ct, "showTime", showTime(ct), "dtime", showTime(ct),
                "type", num(c, "type"), "content", str(c, "content"), "duration", num(c, "duration"),
                "picture", c.has("pictures") ? c.get("pictures") : new JsonArray(),
                "praiseNumber", praises("comment", id), "hasPraised", praised("comment", id, me),
                "replyUserId", reply);
        author(j, num(c, "userId"));
        j.add("user", userOut(store.find("users", num(c, "userId"))));
        String rn = reply > 0 ? str(store.find("users", reply), "nickName") : "";
        j.addProperty("replyNickname", rn);
        j.addProperty("replyNickName", rn);
        return j;
    }

    JsonArray commentArray(List<JsonObject> cs, long me, int max) {
        JsonArray a = new JsonArray();
        for (JsonObject c : cs) if (a.size() < max) a.add(commentOut(c, me));
        return a;
    }

    /** Adds a comment from the body (type, content, duration, replyUserId, pictures) to a target. */
    JsonObject addComment(Req r, String kind, long target, long owner, int entityType) {
        long me = uid(r.user());
        if (!r.has("content") && r.arr("pictures").size() == 0) throw new Fail(400, 200, "评论内容不能为空");
        JsonObject c = store.insert("comments", o("kind", kind, "target", target, "userId", me,
                "replyUserId", r.l("replyUserId"), "type", r.l("type"), "content", r.s("content"),
                "duration", r.l("duration"), "pictures", r.arr("pictures")));
        String text = r.l("type") == 1 ? null : r.s("content"); // a voice comment's notice carries no content
        notify(owner, 0, me, text, entityType, target);
        if (r.l("replyUserId") > 0 && r.l("replyUserId") != owner) notify(r.l("replyUserId"), 0, me, text, entityType, target);
        return c;
    }

    /** Deletes a comment of the kind when the caller wrote it or owns what it is on. */
    Object deleteComment(Req r, String kind, long id, String ownerTable) {
        long me = uid(r.user());
        JsonObject c = mustFind("comments", id);
        JsonObject target = ownerTable == null ? null : store.find(ownerTable, num(c, "target"));
        if (!str(c, "kind").equals(kind) || (num(c, "userId") != me && num(target, "userId") != me)) throw new Fail(400, 200, "无权删除");
        store.remove("comments", c);
        return null;
    }

    void notify(long to, int type, long from, String content, int entityType, long entityId) {
        if (to == 0 || to == from) return;
        store.insert("messages", o("toUserId", to, "messageType", type, "fromUserId", from, "content", content,
                "entityType", entityType, "entityId", entityId, "read", false));
    }

    // ---- posts ----

    /** "WIDTHxHEIGHT" for each picture: measured when the bytes were uploaded here. */
    JsonArray sizes(JsonArray pictures) {
        JsonArray a = new JsonArray();
        for (JsonElement p : pictures) {
            String url = p.getAsString();
            byte[] b = store.blob(url.replaceFirst("^https?://[^/]+/+", ""));
            String size = "800x600";
            try {
                BufferedImage img = b == null ? null : ImageIO.read(new ByteArrayInputStream(b));
                if (img != null) size = img.getWidth() + "x" + img.getHeight();
            } catch (IOException ignored) {
                // not an image: keep the default
            }
            a.add(size);
        }
        return a;
    }

    JsonObject dynamicOut(JsonObject d, long me) {
        long id = num(d, "id"), ct = num(d, "createTime");
        JsonArray pics = d.has("pictures") ? d.getAsJsonArray("pictures") : new JsonArray();
        List<JsonObject> cs = commentsOf("dynamic", id);
        JsonObject j = o("id", id, "content", str(d, "content"), "pictures", pics, "picture", pics, "size", sizes(pics),
                "audio", str(d, "audio").isEmpty() ? null : str(d, "audio"), "duration", num(d, "duration"), "tag", str(d, "tag").isEmpty() ? null : str(d, "tag"),
                "createTime", ct, "showTime", showTime(ct), "starttime", ct,
                "praiseNumber", praises("dynamic", id), "hasPraised", praised("dynamic", id, me),
                "praiseList", praiseList("dynamic", id, 10), "commentNumber", cs.size(), "commentList", commentArray(cs, me, 3),
                "votes", num(d, "votes"), "hasVoted", praised("vote", id, me), "hasBattled", d.has("pkWith"));
        author(j, num(d, "userId"));
        j.addProperty("hasConcerned", me != 0 && store.follows(me, num(d, "userId")));
        return j;
    }

    JsonObject workOut(JsonObject w, long me) {
        long id = num(w, "id"), ct = num(w, "createTime");
        JsonArray pics = w.has("pictures") ? w.getAsJsonArray("pictures") : new JsonArray();
        List<JsonObject> cs = commentsOf("studentWork", id);
        List<JsonObject> teacher = new ArrayList<>(), others = new ArrayList<>();
        for (JsonObject c : cs) (num(store.find("users", num(c, "userId")), "type") != 0 ? teacher : others).add(c);
        JsonObject j = o("id", id, "content", str(w, "content"), "pictures", pics, "size", sizes(pics),
                "poster", pics.size() > 0 ? pics.get(0).getAsString() : "", "createTime", ct, "showTime", showTime(ct),
                "praiseNumber", praises("studentWork", id), "hasPraised", praised("studentWork", id, me),
                "praiseList", praiseList("studentWork", id, 10), "commentNumber", cs.size(),
                "teacherCommentList", commentArray(teacher, me, PAGE), "commentList", commentArray(others, me, PAGE),
                "homework", num(w, "homework"), "course", num(w, "course"));
        author(j, num(w, "userId"));
        return j;
    }

    JsonObject homeworkOut(JsonObject h) {
        long id = num(h, "id"), ct = num(h, "createTime");
        JsonObject j = copy(h);
        j.addProperty("showTime", showTime(ct));
        j.addProperty("worksNumber", store.count("studentWorks", eq("homework", id)));
        return j;
    }

    // ---- courses ----

    boolean joined(long course, long user) {
        return user != 0 && store.count("enrollments", e -> num(e, "course") == course && num(e, "userId") == user && bool(e, "joined")) > 0;
    }

    boolean collected(long course, long user) {
        return user != 0 && store.count("enrollments", e -> num(e, "course") == course && num(e, "userId") == user && bool(e, "collected")) > 0;
    }

    /** What the user pays for the course now (VIP price for members). */
    double priceFor(JsonObject c, JsonObject u) {
        return isVip(u) ? Math.min(dbl(c, "vipPrice"), dbl(c, "price")) : dbl(c, "price");
    }

    /** Joined, free for this user, or its teacher (live courses only). */
    boolean access(JsonObject c, JsonObject u) {
        long me = u == null ? 0 : uid(u);
        return priceFor(c, u) == 0 || joined(num(c, "id"), me) || (me != 0 && num(c, "teacherId") == me && "live".equals(str(c, "kind")));
    }

    int students(JsonObject c) {
        long id = num(c, "id");
        return (int) num(c, "studentNumber") + store.count("enrollments", e -> num(e, "course") == id && bool(e, "joined"));
    }

    String filterValue(String filter, long id) {
        JsonElement f = store.config("filters").getAsJsonObject().get(filter);
        if (f != null && f.isJsonArray())
            for (JsonElement e : f.getAsJsonArray()) if (num(e.getAsJsonObject(), "id") == id) return str(e.getAsJsonObject(), "value");
        return "";
    }

    /** A course under every name its list beans use. */
    JsonObject courseOut(JsonObject c, long me) {
        long id = num(c, "id");
        JsonObject t = store.find("users", num(c, "teacherId"));
        return o("id", id, "courseId", id, "course", id, "title", str(c, "title"), "name", str(c, "title"),
                "courseName", str(c, "title"), "value", str(c, "title"), "subTitle", str(c, "subTitle"),
                "poster", str(c, "poster"), "picUrl", str(c, "poster"), "logo", str(c, "poster"), "cover", str(c, "cover"),
                "studentNumber", students(c), "price", dbl(c, "price"), "vipPrice", dbl(c, "vipPrice"),
                "degree", num(c, "degree"), "age", filterValue("age", num(c, "age")).replace("岁", ""),
                "purpose", filterValue("purpose", num(c, "purpose")), "difficulty", filterValue("difficulty", num(c, "difficulty")),
                "description", str(c, "description"), "describe", str(c, "description"), "introduce", str(c, "description"),
                "content", str(c, "description"), "context", str(c, "description"),
                "lessionNum", store.count("lessons", eq("course", id)), "isavaliable", 1,
                "userId", num(c, "teacherId"), "nickName", str(t, "nickName"), "avatar", str(t, "avatar"),
                "hasConcerned", me != 0 && store.follows(me, num(c, "teacherId")), "join", joined(id, me));
    }

    /** Guide text as the app stores it: a JSON string {"v":false,"list":[...]}. */
    static String guide(JsonObject l) {
        return o("v", false, "list", l.has("guide") ? l.get("guide") : new JsonArray()).toString();
    }

    JsonObject lessonOut(JsonObject l, boolean open, long me) {
        long id = num(l, "id");
        boolean lock = bool(l, "islock") && !open;
        return o("id", id, "name", str(l, "name"), "title", str(l, "name"), "url", lock ? "" : str(l, "url"),
                "type", num(l, "type"), "duration", num(l, "duration"), "poster", str(l, "poster"),
                "picture", lock ? "" : str(l, "picture"), "audio", lock ? "" : str(l, "audio"), "islock", lock,
                "hasCommit", me != 0 && store.count("movies", m -> num(m, "lesson") == id && num(m, "userId") == me) > 0,
                "viewNumber", String.valueOf(num(l, "views")), "content", lock ? "" : guide(l));
    }

    List<JsonObject> lessons(long course) {
        List<JsonObject> ls = store.where("lessons", eq("course", course));
        ls.sort(Comparator.comparingLong(Store::idOf));
        return ls;
    }

    JsonObject share(String title, String content, String poster, String url) {
        return o("title", title, "content", content, "poster", poster, "url", url);
    }

    JsonObject order(JsonObject u, String kind, long target, double amount, String title, int channel) {
        return store.insert("orders", o("orderCode", store.newOrderCode(), "userId", uid(u), "kind", kind, "targetId", target,
                "amount", amount, "title", title, "channel", channel, "paid", false, "purchaseTime", 0));
    }

    /** Pay parameters for the client's payment SDK; only a test marks the order paid. */
    JsonElement payInfo(JsonObject order, long type) {
        String code = str(order, "orderCode");
        // The Alipay order string carries no sign or sign_type fields. The real Alipay SDK expects
        // a signed order string for app payment.
        if (type == 2) return new JsonPrimitive("app_id=stub&out_trade_no=" + code + "&total_amount=" + dbl(order, "amount")
                + "&subject=" + str(order, "title"));
        // The sign is only the hex of the order code's hashCode, and prepayid is made up locally.
        // In WeChat Pay app payment, prepayid comes from the unified order call, and sign is
        // computed over the parameters with the merchant key.
        return o("appid", "stub-appid", "partnerid", "stub-partner", "prepayid", "wx" + code, "package", "Sign=WXPay",
                "noncestr", Long.toHexString(random.nextLong()), "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                "sign", Integer.toHexString(code.hashCode()), "orderCode", code);
    }

    // =============================================================================================
    // Handlers by area

    JsonObject session(JsonObject u) {
        JsonObject out = userOut(u);
        out.addProperty("token", store.issueToken(uid(u)));
        return out;
    }

    /** Finds the user by third-party open id, or makes one. */
    JsonObject thirdParty(String openId, String name, String avatar, long sex, String unionId) {
        if (openId.isEmpty()) throw new Fail(400, 400, "缺少openId");
        for (JsonObject u : store.table("users")) if (openId.equals(str(u, "openId"))) return session(u);
        return session(store.insert("users", o("openId", openId, "unionId", unionId, "nickName", name, "avatar", avatar,
                "sex", sex, "type", 0, "vip", 0, "vipStart", 0, "vipEnd", 0, "introduce", "", "birthday", 0,
                "province", "", "city", "", "wechatId", openId, "wechatName", name)));
    }

    void account() {
        on("user/login", r -> {
            JsonObject u = store.userByPhone(r.s("phone"));
            if (u == null) throw new Fail(404, 200, "用户不存在");
            if (!str(u, "password").equals(r.s("password"))) throw new Fail(401, 200, "密码错误");
            return session(u);
        });
        on("user/wechatLogin", r -> thirdParty(r.has("openId") ? r.s("openId") : r.s("userId"),
                r.has("nickName") ? r.s("nickName") : r.s("userName"), r.has("avatar") ? r.s("avatar") : r.s("icon"),
                r.l("sex"), r.s("unionId")));
        on("mobile/api/openlogin", r -> thirdParty(r.s("user.third_open_id"), r.s("user.showName"), r.s("user.picImg"),
                r.l("user.sex"), ""));
        on("mobile/api/autologin", r -> userOut(r.user()));
        on("sms/send", r -> {
            if (!r.s("phone").matches("1\\d{10}")) throw new Fail(400, 200, "手机号格式不正确");
            String code = store.newSmsCode(r.s("phone"));
            // The code is only printed to standard output and kept in the store; no text message
            // goes to the phone as it would through an SMS gateway.
            System.out.println("[sms] to " + r.s("phone") + ": 验证码 " + code);
            return null;
        });
        on("user/isRegist", r -> o("isRegist", store.userByPhone(r.s("phone")) != null));
        on("user/regist", r -> {
            if (store.userByPhone(r.s("phone")) != null) throw new Fail(550, 550, "该手机号已注册");
            if (r.s("password").length() < 6) throw new Fail(400, 200, "密码至少6位");
            if (!store.takeSmsCode(r.s("phone"), r.s("code"))) throw new Fail(551, 551, "验证码错误");
            String phone = r.s("phone");
            return session(store.insert("users", o("phone", phone, "password", r.s("password"),
                    "nickName", "用户" + phone.substring(phone.length() - 4), "avatar", "", "sex", 0, "type", 0,
                    "vip", 0, "vipStart", 0, "vipEnd", 0, "introduce", "", "birthday", 0, "province", "", "city", "")));
        });
        on("user/submitUserInfo", r -> {
            JsonObject u = r.user();
            for (String k : new String[]{"avatar", "nickName", "introduce", "province", "city", "wechatId", "wechatName"})
                if (r.has(k)) u.addProperty(k, r.s(k));
            for (String k : new String[]{"sex", "birthday"}) if (r.has(k)) u.addProperty(k, r.l(k));
            return userOut(u);
        });
        on("user/bindPhone", r -> {
            JsonObject u = r.user();
            JsonObject other = store.userByPhone(r.s("phone"));
            if (other != null && other != u) throw new Fail(550, 200, "该手机号已被绑定");
            if (!store.takeSmsCode(r.s("phone"), r.s("code"))) throw new Fail(551, 200, "验证码错误");
            u.addProperty("phone", r.s("phone"));
            if (r.has("password")) u.addProperty("password", r.s("password"));
            return new Reply(200, 200, userOut(u), "绑定成功"); // PhoneActivity toasts it
        });
        on("user/password", r -> {
            JsonObject u = store.userByPhone(r.s("phone"));
            if (u == null) throw new Fail(404, 400, "用户不存在");
            if (!store.takeSmsCode(r.s("phone"), r.s("code"))) throw new Fail(551, 400, "验证码错误");
            if (r.s("password").length() < 6) throw new Fail(400, 400, "密码至少6位");
            u.addProperty("password", r.s("password"));
            return null;
        });
        on("user/logout", r -> {
            r.user();
            store.dropToken(r.token);
            return null;
        });
        on("user/homepage", r -> {
            long me = r.meId(), target = r.l("user") > 0 ? r.l("user") : uid(r.user());
            JsonObject u = mustFind("users", target);
            JsonArray works = new JsonArray();
            for (JsonObject w : desc("studentWorks", eq("userId", target))) works.add(workOut(w, me));
            return o("vip", isVip(u) ? 1 : 0, "vipStart", num(u, "vipStart"), "vipEnd", num(u, "vipEnd"),
                    "newMessage", target == me ? store.count("messages", m -> num(m, "toUserId") == me && !bool(m, "read")) : 0,
                    "userInfo", userOut(u), "concerned", me != 0 && store.follows(me, target),
                    "myfans", me != 0 && store.follows(target, me),
                    "fansNumber", store.count("follows", eq("to", target)), "corcernNumber", store.count("follows", eq("from", target)),
                    "dynamicNumber", store.count("dynamics", eq("userId", target)), "studentWorks", works,
                    "type", num(u, "type"), "borderId", 0);
        });
    }

    void social() {
        on("user/concern", r -> {
            long me = uid(r.user()), to = r.l("user");
            mustFind("users", to);
            if (to == me) throw new Fail(400, 200, "不能关注自己");
            if (!store.follows(me, to)) store.insert("follows", o("from", me, "to", to));
            return null;
        });
        on("user/cancelConcern", r -> {
            long me = uid(r.user()), to = r.l("user");
            store.table("follows").removeIf(f -> num(f, "from") == me && num(f, "to") == to);
            return null;
        });
        on("user/fanList", r -> follows(r, "to", "from"));
        on("user/concernedList", r -> follows(r, "from", "to"));
    }

    /** Fans (rows whose "to" is the user) or followees (rows whose "from" is), as FansBean. */
    JsonObject follows(Req r, String side, String other) {
        long me = uid(r.user()), target = r.l("user") > 0 ? r.l("user") : me;
        String kw = r.s("keyword");
        List<JsonObject> rows = desc("follows", f -> num(f, side) == target
                && str(store.find("users", num(f, other)), "nickName").contains(kw));
        return page(rows, r, "list", f -> {
            JsonObject u = store.find("users", num(f, other));
            return o("userId", uid(u), "nickName", str(u, "nickName"), "avatar", str(u, "avatar"),
                    "content", str(u, "introduce"), "hasConcerned", store.follows(me, uid(u)), "myFans", store.follows(uid(u), me));
        });
    }

    void dynamics() {
        on("dynamic/getList", r -> {
            long me = r.meId(), user = r.l("user");
            JsonObject page = page(desc("dynamics", d -> user == 0 || num(d, "userId") == user), r, "dynamics", d -> {
                JsonObject j = dynamicOut(d, me);
                // the Me tab (asking without "number") shows the list through UserHeaderAdapter, which adds the viewer's own praise to the count itself
                if (!r.has("number") && j.get("hasPraised").getAsBoolean()) j.addProperty("praiseNumber", j.get("praiseNumber").getAsInt() - 1);
                return j;
            });
            List<JsonObject> unread = desc("messages", m -> me != 0 && num(m, "toUserId") == me && !bool(m, "read") && interaction(m));
            page.addProperty("messageNumber", unread.size());
            page.addProperty("messageAvatar", unread.isEmpty() ? "" : str(store.find("users", num(unread.get(0), "fromUserId")), "avatar"));
            page.addProperty("banner", str(store.find("users", user > 0 ? user : me), "banner"));
            JsonArray banners = new JsonArray();
            for (JsonObject b : store.table("banners")) banners.add(o("id", num(b, "id"), "banner", str(b, "poster")));
            page.add("banners", banners);
            return page;
        });
        on("dynamic/submitDynamic", r -> {
            long me = uid(r.user());
            if (!r.has("content") && r.arr("pictures").size() == 0) throw new Fail(400, 200, "内容不能为空");
            store.insert("dynamics", o("userId", me, "content", r.s("content"), "pictures", r.arr("pictures"),
                    "audio", r.s("audio"), "duration", r.l("duration"), "tag", r.s("tag")));
            return null;
        });
        on("dynamic/detail", r -> {
            long me = r.meId();
            JsonObject d = mustFind("dynamics", r.l("dynamic"));
            JsonObject j = dynamicOut(d, me);
            JsonObject rel = related(d, Long.MAX_VALUE, 4, me);
            j.add("relatedList", rel.get("relatedDynamics"));
            j.add("relatedValue", rel.get("relatedValue"));
            JsonArray shown = j.getAsJsonArray("commentList"); // cursor for the next comment page
            if (shown.size() > 0) j.addProperty("borderId", num(shown.get(shown.size() - 1).getAsJsonObject(), "id"));
            return j;
        });
        on("dynamic/detail/commentList", r -> page(commentsOf("dynamic", mustFind("dynamics", r.l("dynamic")).get("id").getAsLong()),
                r, "commentList", c -> commentOut(c, r.meId())));
        on("dynamic/detail/relatedList", r -> related(mustFind("dynamics", r.l("dynamic")),
                r.d("relatedValue") > 0 ? (long) r.d("relatedValue") : Long.MAX_VALUE, r.l("number") > 0 ? r.l("number") : PAGE, r.meId()));
        on("dynamic/praiseList", r -> praisePage(r, "dynamic", r.l("dynamic")));
        on("dynamic/praise", r -> {
            JsonObject d = mustFind("dynamics", r.l("dynamic"));
            addPraise(r, "dynamic", num(d, "id"), num(d, "userId"), 0, num(d, "id"));
            return o("praiseNumber", praises("dynamic", num(d, "id")));
        });
        on("dynamic/comment/praise", r -> commentPraise(r, "dynamic", 0));
        on("dynamic/dynamicComment", r -> {
            JsonObject d = mustFind("dynamics", r.l("dynamic"));
            return commentOut(addComment(r, "dynamic", num(d, "id"), num(d, "userId"), 0), r.meId());
        });
        on("dynamic/deleteDynamic|moments/delPost", r -> { // 我的动态 sends post.id
            JsonObject d = mustFind("dynamics", r.l(r.has("post.id") ? "post.id" : "dynamic"));
            JsonObject u = r.user(); // the app offers delete to the author and to teachers (type 1)
            if (num(d, "userId") != uid(u) && num(u, "type") != 1) throw new Fail(400, 200, "只能删除自己的动态");
            store.remove("dynamics", d);
            store.table("comments").removeIf(c -> str(c, "kind").equals("dynamic") && num(c, "target") == num(d, "id"));
            return null;
        });
        on("dynamic/deleteDynamicComment", r -> deleteComment(r, "dynamic", r.l("comment"), "dynamics"));
        on("moments/listPost", r -> { // the user's posts, page.currentPage counting from 1
            long n = r.l("page.pageSize") > 0 ? r.l("page.pageSize") : PAGE;
            JsonArray a = new JsonArray();
            desc("dynamics", eq("userId", r.l("user.userId"))).stream().skip((Math.max(r.l("page.currentPage"), 1) - 1) * n).limit(n)
                    .forEach(d -> a.add(dynamicOut(d, r.meId())));
            return a;
        });
    }

    /** Other posts older than the cursor, the cursor being the last id sent. */
    JsonObject related(JsonObject d, long before, long n, long me) {
        JsonArray a = new JsonArray();
        long last = 0;
        for (JsonObject x : desc("dynamics", x -> num(x, "id") != num(d, "id") && num(x, "id") < before)) {
            if (a.size() >= n) break;
            a.add(dynamicOut(x, me));
            last = num(x, "id");
        }
        return o("relatedDynamics", a, "relatedValue", (float) last);
    }

    JsonObject praisePage(Req r, String kind, long target) {
        return page(desc("praises", p -> str(p, "kind").equals(kind) && num(p, "target") == target), r, "list",
                p -> userOut(store.find("users", num(p, "userId"))));
    }

    Object commentPraise(Req r, String kind, int entityType) {
        JsonObject c = mustFind("comments", r.l("comment"));
        if (!str(c, "kind").equals(kind)) throw new Fail(404, 200, "评论不存在");
        addPraise(r, "comment", num(c, "id"), num(c, "userId"), entityType, num(c, "target"));
        return null;
    }

    void homework() {
        on("homework/getHomeworkList", r -> page(desc("homeworks", h -> true), r, "homeworks", this::homeworkOut));
        on("user/studentWorks|homework/getStudentWorks", r -> { // WorkDetailActivity sends the homework id as "user"
            long me = r.meId(), hw = r.has("homework") ? r.l("homework") : r.l("user");
            if (!r.has("homework") && store.find("homeworks", hw) == null) // a home page's works tab: that user's works
                return page(desc("studentWorks", eq("userId", hw)), r, "studentWorks", w -> {
                    JsonObject j = workOut(w, me);
                    j.add("size", j.getAsJsonArray("size").get(0)); // one "WIDTHxHEIGHT" here
                    return j;
                });
            JsonObject h = homeworkOf(hw);
            List<JsonObject> works = desc("studentWorks", eq("homework", num(h, "id")));
            JsonObject j = page(works, r, "studentWorks", w -> workOut(w, me));
            j.add("homework", homeworkOut(h));
            List<JsonObject> hot = new ArrayList<>(works);
            hot.sort((a, b) -> praises("studentWork", num(b, "id")) - praises("studentWork", num(a, "id")));
            JsonArray ha = new JsonArray();
            if (r.l("borderId") == 0) for (JsonObject w : hot) if (ha.size() < 3 && praises("studentWork", num(w, "id")) > 0) ha.add(workOut(w, me));
            j.add("hotStudentWorks", ha);
            return j;
        });
        on("homework/submitStudentWork", r -> {
            JsonObject u = r.user();
            long me = uid(u);
            JsonObject h = homeworkOf(r.l("homework"));
            if (r.arr("pictures").size() == 0) throw new Fail(400, 200, "请上传作品图片");
            JsonObject w = store.insert("studentWorks", o("userId", me, "homework", num(h, "id"), "course", num(h, "course"),
                    "content", r.s("content"), "pictures", r.arr("pictures")));
            List<JsonObject> mine = store.where("studentWorks", eq("userId", me));
            long days = mine.stream().map(x -> showTime(num(x, "createTime")).substring(0, 10)).distinct().count();
            return o("id", num(w, "id"), "nickName", str(u, "nickName"), "avatar", str(u, "avatar"), "content", r.s("content"),
                    "pictures", r.arr("pictures"), "nowDayPicture", r.arr("pictures").get(0), "studyDays", days,
                    "studentWorkNumber", mine.size(), "movieName", str(h, "title"), "codesPicture", SITE + "qr/app.png");
        });
        on("homework/getStudentWorksByCourse", r -> page(desc("studentWorks", eq("course", r.l("course"))), r, "studentWorks",
                w -> workOut(w, r.meId())));
        on("homework/studentWorkDetail", r -> {
            JsonObject w = mustFind("studentWorks", r.l("studentWork"));
            JsonObject j = workOut(w, r.meId());
            JsonObject h = store.find("homeworks", num(w, "homework"));
            j.add("homework", h == null ? JsonNull.INSTANCE : homeworkOut(h));
            return j;
        });
        on("homework/studentWorkDetail/comments", r -> page(commentsOf("studentWork", r.l("studentWork")), r, "commentList",
                c -> commentOut(c, r.meId())));
        on("homework/studentWorkComment", r -> {
            JsonObject w = mustFind("studentWorks", r.l("studentWork"));
            return commentOut(addComment(r, "studentWork", num(w, "id"), num(w, "userId"), 1), r.meId());
        });
        on("homework/studentWorkComment/praise", r -> commentPraise(r, "studentWork", 1));
        on("homework/studentWorkPraise", r -> {
            JsonObject w = mustFind("studentWorks", r.l("studentWork"));
            addPraise(r, "studentWork", num(w, "id"), num(w, "userId"), 1, num(w, "id"));
            return o("praiseNumber", praises("studentWork", num(w, "id")));
        });
        on("homework/studentWorkPraiseList", r -> praisePage(r, "studentWork", r.l("studentWork")));
        on("homework/deleteStudentWork", r -> {
            JsonObject w = mustFind("studentWorks", r.l("studentWork"));
            if (num(w, "userId") != uid(r.user())) throw new Fail(400, 200, "只能删除自己的作品");
            store.remove("studentWorks", w);
            return null;
        });
        on("homework/deleteStudentWorkComment", r -> deleteComment(r, "studentWork", r.l("studentWorkComment"), "studentWorks"));
    }

    /**
     * The homework by its id; a lesson's id (article and guide pages send it) stands for the homework of its course,
     * a book video's id (its video page sends it) for the video itself, on which its works are kept.
     */
    JsonObject homeworkOf(long id) {
        JsonObject l = store.find("homeworks", id) == null ? store.find("lessons", id) : null;
        if (l != null && "book".equals(str(store.find("courses", num(l, "course")), "kind")))
            return o("id", id, "course", num(l, "course"), "title", str(l, "name"));
        if (l != null) id = num(store.where("homeworks", eq("course", num(l, "course"))).stream().findFirst().orElse(null), "id");
        return mustFind("homeworks", id);
    }

    void courses() {
        on("course/homepage", r -> {
            long me = r.meId();
            JsonArray banners = new JsonArray(), courseList = new JsonArray();
            for (JsonObject b : store.table("banners")) banners.add(b);
            JsonObject j = o("banners", banners);
            String[] names = {"arts", "music", "dance"};
            for (int i = 0; i < names.length; i++) {
                long cat = i + 1;
                JsonArray a = new JsonArray();
                for (JsonObject c : store.where("courses", c -> "normal".equals(str(c, "kind")) && num(c, "category") == cat)) {
                    JsonObject co = courseOut(c, me);
                    JsonArray ws = new JsonArray();
                    for (JsonObject w : desc("studentWorks", eq("course", num(c, "id"))))
                        ws.add(o("id", num(w, "id"), "poster", workOut(w, me).get("poster")));
                    co.add("worksList", ws);
                    co.addProperty("studentWorkNumber", ws.size());
                    a.add(co);
                }
                j.add(names[i], a);
            }
            // The picture-book home shows each course as a section of four books: only courses with four lessons.
            for (JsonObject c : store.where("courses", c -> lessons(num(c, "id")).size() >= 4)) {
                JsonObject co = courseOut(c, me);
                JsonArray items = new JsonArray();
                for (JsonObject l : lessons(num(c, "id"))) if (items.size() < 4) items.add(o("id", num(l, "id"), "title", str(l, "name"), "poster", str(l, "poster")));
                co.add("list", items);
                co.addProperty("messageType", 0);
                courseList.add(co);
            }
            j.add("courseList", courseList);
            return j;
        });
        on("course/listByCategory", r -> {
            JsonObject f = store.config("filters").getAsJsonObject();
            JsonElement sub = f.getAsJsonObject("subCategory").get(String.valueOf(r.l("category")));
            JsonArray list = new JsonArray();
            for (JsonObject c : courseFilter(r)) list.add(courseOut(c, r.meId()));
            return o("subCategory", sub == null ? f.getAsJsonObject("subCategory").get("1") : sub, "age", f.get("age"),
                    "purpose", f.get("purpose"), "difficulty", f.get("difficulty"), "price", f.get("price"), "list", list);
        });
        on("course/list", r -> page(courseFilter(r), r, "list", c -> courseOut(c, r.meId())));
        on("course/getCourseDetail", r -> {
            JsonObject u = r.me();
            long me = r.meId();
            JsonObject c = mustFind("courses", r.l("course"));
            JsonObject j = courseOut(c, me);
            boolean open = access(c, u);
            JsonArray videos = new JsonArray(), related = new JsonArray(), teachers = new JsonArray();
            for (JsonObject l : lessons(num(c, "id"))) videos.add(lessonOut(l, open, me));
            for (JsonObject x : store.where("courses", x -> num(x, "category") == num(c, "category") && num(x, "id") != num(c, "id")
                    && str(x, "kind").equals(str(c, "kind")))) related.add(courseOut(x, me));
            JsonObject t = store.find("users", num(c, "teacherId"));
            if (t != null) teachers.add(o("id", uid(t), "name", str(t, "nickName"), "picPath", str(t, "avatar"),
                    "title", str(t, "title"), "introduction", str(t, "introduce")));
            j.add("videos", videos);
            j.add("relatedCourses", related);
            j.add("teacher", teachers);
            j.addProperty("hasCollected", collected(num(c, "id"), me));
            return j;
        });
        on("course/getVideoList", r -> {
            JsonObject c = mustFind("courses", r.l("course"));
            boolean open = access(c, r.me());
            List<JsonObject> ls = lessons(num(c, "id"));
            if (r.has("asc") && !r.b("asc")) java.util.Collections.reverse(ls);
            JsonArray a = new JsonArray();
            for (JsonObject l : ls) a.add(lessonOut(l, open, r.meId()));
            // published picture+voice courses (movie type 2) follow as pages, a type the app opens page by page
            for (JsonObject m : store.where("movies", x -> "tutorial".equals(str(c, "kind")) && num(x, "course") == num(c, "id") && num(x, "type") == 2))
                a.add(o("id", num(m, "id"), "name", str(m, "title"), "title", str(m, "title"), "type", 6, "poster", str(m, "poster"),
                        "islock", false, "viewNumber", String.valueOf(num(m, "readNumber")), "content", o("v", false, "list", m.get("content")).toString()));
            return a;
        });
        on("course/join", r -> {
            JsonObject u = r.user();
            JsonObject c = mustFind("courses", r.l("course"));
            if (!access(c, u)) throw new Fail(402, 402, "该课程需要购买");
            store.enrollment(uid(u), num(c, "id")).addProperty("joined", true);
            return o("join", true);
        });
        on("course/collect", r -> {
            store.enrollment(uid(r.user()), num(mustFind("courses", r.l("course")), "id")).addProperty("collected", true);
            return o("hasCollected", true);
        });
        on("course/unCollect", r -> {
            store.enrollment(uid(r.user()), r.l("course")).addProperty("collected", false);
            return o("hasCollected", false);
        });
        on("course/payDetail", r -> {
            JsonObject u = r.user();
            JsonObject c = mustFind("courses", r.l("course"));
            double price = priceFor(c, u);
            JsonObject coupon = usableCoupons(uid(u), num(c, "degree")).stream().findFirst().orElse(null);
            double rate = coupon == null ? 1 : dbl(coupon, "discount"); // a coupon's discount is a rate
            return o("price", price, "courseId", num(c, "id"), "name", str(c, "title"), "courseDegree", num(c, "degree"),
                    "userCouponId", num(coupon, "id"), "couponName", coupon == null ? null : str(coupon, "name"), "couponDiscount", price - price * rate,
                    "finalPrice", price * rate);
        });
        on("course/joinNew", r -> {
            JsonObject u = r.user();
            JsonObject c = mustFind("courses", r.l("course"));
            long me = uid(u);
            if (access(c, u)) {
                store.enrollment(me, num(c, "id")).addProperty("joined", true);
                return new Reply(201, 201, null);
            }
            double price = priceFor(c, u);
            JsonObject coupon = null;
            if (r.l("userCoupon") > 0) {
                coupon = usableCoupons(me, num(c, "degree")).stream().filter(x -> num(x, "id") == r.l("userCoupon")).findFirst()
                        .orElseThrow(() -> new Fail(400, 200, "优惠券不可用"));
                price = price * dbl(coupon, "discount");
            }
            JsonObject order = order(u, "course", num(c, "id"), price, str(c, "title"), (int) r.l("type"));
            if (coupon != null) order.addProperty("userCoupon", num(coupon, "id"));
            return payInfo(order, r.l("type") == 1 ? 1 : 2);
        });
        on("course/getCourseComment", r -> page(commentsOf("course", r.l("course")), r, "comments", c -> commentOut(c, r.meId())));
        on("course/submitComment", r -> {
            JsonObject c = mustFind("courses", r.l("course"));
            return commentOut(addComment(r, "course", num(c, "id"), num(c, "teacherId"), 5), r.meId());
        });
        on("course/getDetail", r -> {
            JsonObject l = mustFind("lessons", r.l("id"));
            JsonObject c = store.find("courses", num(l, "course"));
            boolean open = !bool(l, "islock") || access(c, r.me());
            l.addProperty("views", num(l, "views") + 1);
            return o("id", num(l, "id"), "title", str(l, "name"), "picture", open ? str(l, "picture") : "",
                    "audio", open ? str(l, "audio") : "", "duration", num(l, "duration"));
        });
        on("course/getList", r -> {
            List<JsonObject> ls = store.sortedDesc(lessons(r.l("course")));
            return page(ls, r, "movieList", this::bookRow);
        });
        on("course/search", r -> r.form ? page(store.sortedDesc(store.where("courses", c -> "normal".equals(str(c, "kind")) && (str(c, "title").contains(r.s("keyword"))
                || str(c, "description").contains(r.s("keyword"))))), r, "list", c -> courseOut(c, r.meId()))
                // the picture-book search sends its keyword in the URL and opens each row as a lesson, as course/getList's rows
                : page(store.sortedDesc(store.where("lessons", l -> "picturebook".equals(str(store.find("courses", num(l, "course")), "kind"))
                && str(l, "name").contains(r.s("keyword")))), r, "list", this::bookRow));
        on("homepage/search", r -> {
            long me = r.meId();
            String kw = r.s("keyword");
            List<JsonObject> rows = store.sortedDesc(store.where("users", u -> str(u, "nickName").contains(kw)));
            return page(rows, r, "list", x -> {
                long id = uid(x);
                return o("userId", id, "nickName", str(x, "nickName"), "avatar", str(x, "avatar"), "content", str(x, "introduce"),
                        "context", str(x, "introduce"), "hasConcerned", me != 0 && store.follows(me, id),
                        "myFans", me != 0 && store.follows(id, me), "courseId", 0, "lessionNum", 0);
            });
        });
        on("course/coursePerDay", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject c : store.where("courses", c -> "tutorial".equals(str(c, "kind")))) a.add(courseOut(c, r.meId()));
            return a;
        });
        on("user/myCourses", r -> myCourses(r, "joined"));
        on("user/myCollectCourses", r -> myCourses(r, "collected"));
        on("user/deleteMyCourse", r -> {
            store.enrollment(uid(r.user()), r.l("course")).addProperty("joined", false);
            return null;
        });
        on("course/movie/upload", r -> {
            long me = uid(r.user());
            JsonObject m = r.l("id") > 0 ? mustFind("movies", r.l("id")) : null;
            if (m != null && num(m, "userId") != me) throw new Fail(400, 200, "无权修改");
            if (m == null) m = store.insert("movies", o("userId", me));
            if (r.l("course") > 0 || !m.has("course")) m.addProperty("course", r.l("course")); // a draft opened from the drafts list sends none
            m.addProperty("lesson", r.l("lesson"));
            m.addProperty("title", r.s("title"));
            m.addProperty("poster", r.s("poster"));
            m.addProperty("type", r.l("type"));
            m.add("content", r.arr("content"));
            JsonArray list = new JsonArray();
            for (JsonObject c : store.where("courses", c -> "tutorial".equals(str(c, "kind")))) list.add(courseOut(c, me));
            return o("id", num(m, "id"), "message", r.l("type") == 0 ? "已保存草稿" : "发布成功", "list", list);
        });
        on("course/movie/share", r -> {
            JsonObject m = mustFind("movies", r.l("movie"));
            return share(str(m, "title"), "我的打卡作品", str(m, "poster"), "http://api.example/h5/movie/" + num(m, "id"));
        });
        on("course/movie/detail", r -> {
            JsonObject m = mustFind("movies", r.l("movie"));
            long id = num(m, "id"), me = r.meId();
            m.addProperty("readNumber", num(m, "readNumber") + 1);
            JsonObject j = page(commentsOf("movie", id), r, "commentList", c -> commentOut(c, me));
            j.addProperty("id", id);
            j.addProperty("title", str(m, "title"));
            j.addProperty("url", "http://api.example/h5/movie/" + id);
            j.addProperty("readNumber", num(m, "readNumber"));
            j.addProperty("praiseNumber", praises("movie", id));
            j.addProperty("commentNumber", commentsOf("movie", id).size());
            j.addProperty("hasPraised", praised("movie", id, me));
            return j;
        });
        on("course/movie/detail/commentList", r -> page(commentsOf("movie", mustFind("movies", r.l("movie")).get("id").getAsLong()),
                r, "commentList", c -> commentOut(c, r.meId())));
        on("course/movie/praise", r -> {
            JsonObject m = mustFind("movies", r.l("movie"));
            addPraise(r, "movie", num(m, "id"), num(m, "userId"), 3, num(m, "id"));
            return o("praiseNumber", praises("movie", num(m, "id")));
        });
        on("course/movie/submitComment", r -> {
            JsonObject m = mustFind("movies", r.l("movie"));
            return commentOut(addComment(r, "movie", num(m, "id"), num(m, "userId"), 3), r.meId());
        });
        on("course/movie/comment/praise", r -> commentPraise(r, "movie", 3));
        on("course/movie/deleteComment", r -> deleteComment(r, "movie", r.l("comment"), "movies"));
        on("user/myDrafts", r -> {
            long me = uid(r.user());
            return page(desc("movies", m -> num(m, "userId") == me && num(m, "type") == 0), r, "videos", m -> o("id", num(m, "id"),
                    "courseName", str(store.find("courses", num(m, "course")), "title"), "name", str(m, "title"),
                    "poster", str(m, "poster"), "content", o("list", m.has("content") ? m.get("content") : new JsonArray()).toString()));
        });
        on("course/movie/delete", r -> {
            JsonObject m = mustFind("movies", r.l("movie"));
            if (num(m, "userId") != uid(r.user())) throw new Fail(400, 200, "无权删除");
            store.remove("movies", m);
            return null;
        });
    }

    /** A lesson as the picture-book lists show it, opened by its id. */
    JsonObject bookRow(JsonObject l) {
        return o("id", num(l, "id"), "title", str(l, "name"), "name", str(l, "name"), "poster", str(l, "poster"),
                "logo", str(l, "poster"), "course", num(l, "course"));
    }

    /** Normal courses matching the list filters (0 = any; price 1 = free, 2 = paid). */
    List<JsonObject> courseFilter(Req r) {
        return store.sortedDesc(store.where("courses", c -> "normal".equals(str(c, "kind"))
                && (r.l("category") == 0 || num(c, "category") == r.l("category"))
                && (r.l("subCategory") == 0 || num(c, "subCategory") == r.l("subCategory"))
                && (r.l("age") == 0 || num(c, "age") == r.l("age"))
                && (r.l("purpose") == 0 || num(c, "purpose") == r.l("purpose"))
                && (r.l("difficulty") == 0 || num(c, "difficulty") == r.l("difficulty"))
                && (r.l("price") == 0 || (r.l("price") == 1) == (dbl(c, "price") == 0))));
    }

    JsonObject myCourses(Req r, String flag) {
        long me = uid(r.user());
        return page(desc("enrollments", e -> num(e, "userId") == me && bool(e, flag)), r, "list",
                e -> courseOut(mustFind("courses", num(e, "course")), me));
    }

    /** The user's unused, unexpired coupons fit for the course degree (0 = any). */
    List<JsonObject> usableCoupons(long user, long degree) {
        long now = System.currentTimeMillis();
        return store.where("coupons", c -> num(c, "userId") == user && num(c, "status") == 0 && num(c, "expireTime") > now
                && (num(c, "courseDegree") == 0 || degree == 0 || num(c, "courseDegree") == degree));
    }

    void infos() {
        on("homepage/infoList", r -> {
            JsonObject j = page(desc("infos", i -> true), r, "infos", i -> infoTitle(i));
            JsonArray grouped = new JsonArray();
            JsonObject day = null;
            for (JsonElement e : j.getAsJsonArray("infos")) {
                String date = showTime(num(e.getAsJsonObject(), "createTime")).substring(0, 10);
                if (day == null || !str(day, "date").equals(date)) grouped.add(day = o("date", date, "list", new JsonArray()));
                day.getAsJsonArray("list").add(e);
            }
            j.add("infos", grouped);
            return j;
        });
        on("homepage/infoDetail", r -> {
            JsonObject i = mustFind("infos", r.l("info"));
            long id = num(i, "id"), me = r.meId();
            i.addProperty("readNumber", num(i, "readNumber") + 1);
            List<JsonObject> cs = commentsOf("info", id);
            JsonObject j = infoTitle(i);
            j.addProperty("readNumber", num(i, "readNumber"));
            j.addProperty("praiseNumber", praises("info", id));
            j.addProperty("commentNumber", cs.size());
            j.addProperty("hasPraised", praised("info", id, me));
            j.add("commentList", commentArray(cs, me, PAGE));
            return j;
        });
        on("info/praise", r -> {
            JsonObject i = mustFind("infos", r.l("info"));
            addPraise(r, "info", num(i, "id"), 0, 4, num(i, "id"));
            return o("praiseNumber", praises("info", num(i, "id")));
        });
        on("info/submitComment", r -> commentOut(addComment(r, "info", num(mustFind("infos", r.l("info")), "id"), 0, 4), r.meId()));
        on("info/comment/praise", r -> commentPraise(r, "info", 4));
        on("info/deleteComment", r -> deleteComment(r, "info", r.l("comment"), null));
    }

    JsonObject infoTitle(JsonObject i) {
        return o("id", num(i, "id"), "title", str(i, "title"), "subtitle", str(i, "subtitle"), "poster", str(i, "poster"),
                "source", str(i, "source"), "recommend", str(i, "recommend"), "createTime", num(i, "createTime"),
                "url", "http://api.example/h5/info/" + num(i, "id"));
    }

    void live() {
        on("liveCourse/list", r -> page(desc("courses", c -> "live".equals(str(c, "kind"))), r, "list", c -> courseOut(c, r.meId())));
        on("liveCourse/detail", r -> {
            JsonObject u = r.me();
            long me = r.meId();
            JsonObject c = liveCourse(r);
            JsonObject j = courseOut(c, me);
            JsonObject t = store.find("users", num(c, "teacherId"));
            j.addProperty("isTeacher", num(c, "teacherId") == me && me != 0 ? 0 : 1);
            j.addProperty("price", priceFor(c, u));
            j.add("teacher", Store.array(List.of(o("id", uid(t), "avatar", str(t, "avatar"), "name", str(t, "nickName"),
                    "title", str(t, "title"), "introduction", str(t, "introduce")))));
            j.add("joinList", joinList(num(c, "id")));
            return j;
        });
        on("liveCourse/freeJoin", r -> {
            JsonObject u = r.user();
            JsonObject c = liveCourse(r);
            if (priceFor(c, u) > 0 && !joined(num(c, "id"), uid(u))) throw new Fail(402, 200, "该直播需要付费");
            store.enrollment(uid(u), num(c, "id")).addProperty("joined", true);
            return null;
        });
        on("liveCourse/join", r -> {
            JsonObject u = r.user();
            JsonObject c = liveCourse(r);
            if (access(c, u)) {
                store.enrollment(uid(u), num(c, "id")).addProperty("joined", true);
                return new Reply(201, 201, null);
            }
            return payInfo(order(u, "course", num(c, "id"), priceFor(c, u), str(c, "title"), 1), 1);
        });
        on("liveCourse/share", r -> {
            JsonObject u = r.user();
            JsonObject c = liveCourse(r);
            return o("avatar", str(u, "avatar"), "nickName", str(u, "nickName"), "title", str(c, "title"), "price", dbl(c, "price"),
                    "user", str(store.find("users", num(c, "teacherId")), "nickName"), "file", num(c, "id"),
                    "codeUrl", SITE + "qr/live/" + num(c, "id") + ".png?from=" + uid(u));
        });
        on("liveCourse/content", r -> {
            JsonObject u = r.user();
            long me = uid(u);
            JsonObject c = liveCourse(r);
            if (!access(c, u)) throw new Fail(402, 200, "请先购买该直播");
            long id = num(c, "id");
            JsonObject t = store.find("users", num(c, "teacherId"));
            JsonArray contents = new JsonArray();
            for (JsonObject x : store.where("liveContents", eq("course", id))) {
                JsonObject j = o("id", num(x, "id"), "type", num(x, "type"), "content", str(x, "content"),
                        "duration", num(x, "duration"), "status", num(x, "status"),
                        "hasRead", x.has("readers") && x.getAsJsonArray("readers").contains(new JsonPrimitive(me)));
                author(j, num(x, "userId"));
                contents.add(j);
            }
            return o("title", str(c, "title"), "studentNumber", students(c), // the praise count is the users who paid a tip
                    "praiseNumber", store.where("orders", o -> "tip".equals(str(o, "kind")) && num(o, "targetId") == id && bool(o, "paid"))
                            .stream().map(o -> num(o, "userId")).distinct().count(),
                    "nickName", str(t, "nickName"), "avatar", str(t, "avatar"), "teacher", num(c, "teacherId") == me,
                    "status", num(c, "status"), "joinList", joinList(id), "contentList", contents);
        });
        on("liveCourse/upload", r -> {
            JsonObject u = r.user();
            JsonObject c = liveCourse(r);
            if (!access(c, u)) throw new Fail(402, 200, "请先购买该直播");
            if (num(c, "status") == 1) throw new Fail(400, 200, "直播已结束");
            return o("id", num(store.insert("liveContents", o("course", num(c, "id"), "userId", uid(u), "type", r.l("type"),
                    "content", r.s("content"), "duration", r.l("duration"), "status", num(c, "teacherId") == uid(u) ? 1 : 0,
                    "readers", new JsonArray())), "id"));
        });
        on("liveCourse/read", r -> {
            long me = uid(r.user());
            JsonObject x = mustFind("liveContents", r.l("content"));
            if (!x.getAsJsonArray("readers").contains(new JsonPrimitive(me))) x.getAsJsonArray("readers").add(me);
            return o("status", "read", "code", String.valueOf(num(x, "id")));
        });
        on("liveCourse/deleteContent", r -> {
            long me = uid(r.user());
            JsonObject x = mustFind("liveContents", r.l("content"));
            if (num(x, "userId") != me && num(store.find("courses", num(x, "course")), "teacherId") != me) throw new Fail(400, 200, "无权删除");
            store.remove("liveContents", x);
            return null;
        });
        on("liveCourse/finish", r -> {
            JsonObject c = liveCourse(r);
            if (num(c, "teacherId") != uid(r.user())) throw new Fail(400, 200, "只有老师可以结束直播");
            c.addProperty("status", 1);
            return null;
        });
        on("liveCourse/tip", r -> store.config("tips"));
        on("liveCourse/tipPay", r -> {
            JsonObject u = r.user();
            JsonObject c = liveCourse(r);
            if (r.d("price") <= 0) throw new Fail(400, 200, "金额无效");
            return payInfo(order(u, "tip", num(c, "id"), r.d("price"), "打赏：" + str(c, "title"), 1), r.l("type") == 2 ? 2 : 1);
        });
    }

    JsonObject liveCourse(Req r) {
        JsonObject c = mustFind("courses", r.l("course"));
        if (!"live".equals(str(c, "kind"))) throw new Fail(404, 200, "直播不存在");
        return c;
    }

    JsonArray joinList(long course) {
        JsonArray a = new JsonArray();
        for (JsonObject e : desc("enrollments", e -> num(e, "course") == course && bool(e, "joined")))
            a.add(o("user", num(e, "userId"), "avatar", str(store.find("users", num(e, "userId")), "avatar")));
        return a;
    }

    void books() {
        on("course/book/getDetail", r -> {
            JsonObject u = r.me();
            long me = r.meId();
            JsonObject c = mustFind("courses", r.l("course"));
            JsonObject j = page(commentsOf("book", num(c, "id")), r, "comments", x -> commentOut(x, me));
            for (String k : new String[]{"id", "title", "subTitle", "cover", "poster", "description"}) j.add(k, courseOut(c, me).get(k));
            j.addProperty("price", priceFor(c, u));
            j.addProperty("join", access(c, u));
            j.addProperty("hasCollected", collected(num(c, "id"), me));
            return j;
        });
        on("course/book/getCatalog", r -> {
            JsonArray a = new JsonArray();
            JsonObject chapter = null;
            for (JsonObject l : lessons(num(mustFind("courses", r.l("course")), "id"))) {
                if (chapter == null || !str(chapter, "title").equals(str(l, "chapter")))
                    a.add(chapter = o("title", str(l, "chapter"), "list", new JsonArray()));
                chapter.getAsJsonArray("list").add(o("id", num(l, "id"), "type", num(l, "type"), "value", str(l, "name")));
            }
            return a;
        });
        on("course/book/getVideoDetail", r -> {
            JsonObject u = r.me();
            long me = r.meId();
            JsonObject l = mustFind("lessons", r.l("movie"));
            JsonObject c = store.find("courses", num(l, "course"));
            boolean open = access(c, u);
            if (r.l("type") == 1) {
                if (bool(l, "islock") && !open) throw new Fail(402, 200, "请先购买或使用兑换码");
                return o("id", num(l, "id"), "title", str(l, "name"), "content", guide(l));
            }
            JsonArray videos = new JsonArray(), works = new JsonArray();
            for (JsonObject x : lessons(num(c, "id"))) if (num(x, "type") == 0) videos.add(lessonOut(x, open, me));
            for (JsonObject w : desc("studentWorks", eq("course", num(c, "id")))) works.add(workOut(w, me));
            return o("id", num(l, "id"), "title", str(l, "name"), "content", str(c, "description"), "poster", str(l, "poster"),
                    "join", joined(num(c, "id"), me), "course", num(c, "id"), "videoList", videos, "homeworkList", works);
        });
        on("course/book/codeJoin", r -> {
            long me = uid(r.user());
            long course = num(mustFind("courses", r.l("course")), "id");
            JsonObject code = store.where("codes", x -> num(x, "course") == course && str(x, "code").equals(r.s("code").trim())
                    && !bool(x, "used")).stream().findFirst().orElseThrow(() -> new Fail(400, 400, "兑换码无效"));
            code.addProperty("used", true);
            code.addProperty("userId", me);
            store.enrollment(me, course).addProperty("joined", true);
            return null;
        });
        on("course/book/submitComment", r -> {
            JsonObject c = mustFind("courses", r.l("course"));
            return commentOut(addComment(r, "book", num(c, "id"), num(c, "teacherId"), 5), r.meId());
        });
        on("course/book/deleteComment", r -> deleteComment(r, "book", r.l("id"), null));
        on("course/book/share", r -> {
            JsonObject c = mustFind("courses", r.l("course"));
            return share(str(c, "title"), str(c, "description"), str(c, "poster"), SITE + "book/" + num(c, "id"));
        });
        on("course/book/shareVideo", r -> {
            JsonObject l = mustFind("lessons", r.l("movie"));
            return share(str(l, "name"), str(store.find("courses", num(l, "course")), "title"), str(l, "poster"), SITE + "lesson/" + num(l, "id"));
        });
    }

    void activities() {
        on("activity/pk/getList", r -> {
            long me = uid(r.user());
            JsonObject pk = store.config("pk").getAsJsonObject();
            List<JsonObject> entries = desc("dynamics", d -> bool(d, "pk"));
            JsonObject j = page(entries, r, "list", d -> {
                JsonObject x = dynamicOut(d, me);
                x.addProperty("rank", rank(d));
                x.addProperty("borderId", (float) num(d, "id"));
                return x;
            });
            j.addProperty("borderId", j.get("borderId").getAsFloat());
            j.addProperty("title", str(pk, "title"));
            j.addProperty("content", str(pk, "content"));
            j.addProperty("starttime", num(pk, "starttime"));
            j.addProperty("hasEnded", bool(pk, "hasEnded"));
            j.addProperty("hasUploaded", entries.stream().anyMatch(d -> num(d, "userId") == me));
            return j;
        });
        on("activity/pk/upload", r -> {
            long me = uid(r.user());
            if (bool(store.config("pk").getAsJsonObject(), "hasEnded")) throw new Fail(400, 200, "活动已结束");
            if (r.arr("pictures").size() == 0) throw new Fail(400, 200, "请上传作品图片");
            return o("id", num(store.insert("dynamics", o("userId", me, "content", r.s("content"), "pictures", r.arr("pictures"),
                    "audio", "", "duration", 0, "tag", "PK", "pk", true, "votes", 0)), "id"));
        });
        on("activity/pk/pk", r -> {
            long me = uid(r.user());
            JsonObject d = mustFind("dynamics", r.l("dynamic"));
            if (!bool(d, "pk")) throw new Fail(404, 200, "不是PK作品");
            if (!d.has("pkWith")) {
                List<JsonObject> free = store.where("dynamics", x -> bool(x, "pk") && !x.has("pkWith") && num(x, "userId") != num(d, "userId"));
                if (free.isEmpty()) throw new Fail(400, 200, "暂时没有对手，请稍后再试");
                JsonObject rival = free.get(random.nextInt(free.size()));
                d.addProperty("pkWith", num(rival, "id"));
                rival.addProperty("pkWith", num(d, "id"));
            }
            JsonArray list = new JsonArray();
            for (JsonObject x : List.of(d, store.find("dynamics", num(d, "pkWith")))) {
                JsonObject u = store.find("users", num(x, "userId"));
                list.add(o("id", uid(u), "username", str(u, "nickName"), "avatar", str(u, "avatar")));
            }
            return o("shareId", num(d, "id"), "list", list, "user", me);
        });
        on("activity/pk/vote", r -> {
            long me = uid(r.user());
            JsonObject d = mustFind("dynamics", r.l("dynamic"));
            if (store.praise("vote", num(d, "id"), me) != null) throw new Fail(400, 200, "已经投过票了");
            store.insert("praises", o("kind", "vote", "target", num(d, "id"), "userId", me));
            d.addProperty("votes", num(d, "votes") + 1);
            return o("votes", num(d, "votes"));
        });
        on("activity/pk/rankList", r -> { // one row per pair, led by its entry with more votes; the cursor is the count of pairs sent, the index among the pairs of the next row
            long me = r.meId();
            List<JsonObject> ranked = new ArrayList<>();
            for (JsonObject d : paired()) {
                JsonObject rival = store.find("dynamics", num(d, "pkWith"));
                if (!ranked.contains(rival) && (!r.b("mine") || num(d, "userId") == me || num(rival, "userId") == me)) ranked.add(d);
            }
            long from = r.l("borderId"), n = r.l("number") > 0 ? r.l("number") : PAGE;
            JsonArray a = new JsonArray();
            for (int i = (int) from; i < ranked.size() && a.size() < n; i++) {
                JsonObject d = ranked.get(i), j = o("dynamicId", num(d, "id"), "votes", num(d, "votes"),
                        "picture", d.get("pictures"), "hasVoted", praised("vote", num(d, "id"), me), "borderId", i + 1);
                author(j, num(d, "userId"));
                JsonObject rival = store.find("dynamics", num(d, "pkWith"));
                if (rival != null) {
                    JsonObject ru = store.find("users", num(rival, "userId"));
                    j.add("pk_picture", rival.get("pictures"));
                    for (Object[] kv : new Object[][]{{"pk_dynamicId", num(rival, "id")}, {"pk_userId", uid(ru)},
                            {"pk_username", str(ru, "nickName")}, {"pk_votes", num(rival, "votes")}, {"pk_avatar", str(ru, "avatar")},
                            {"pk_hasVoted", praised("vote", num(rival, "id"), me)}})
                        j.add((String) kv[0], GSON.toJsonTree(kv[1]));
                }
                a.add(j);
            }
            return o("list", a, "borderId", from + a.size());
        });
        on("activity/pk/share", r -> {
            JsonObject pk = store.config("pk").getAsJsonObject();
            return share(str(pk, "title"), str(pk, "content"), "", SITE + "pk?type=" + r.l("type"));
        });
        on("activity/list", r -> page(store.where("activities", a -> true), r, "list", // in id order: the card activity (1) heads it
                a -> o("id", num(a, "id"), "type", num(a, "type"), "poster", str(a, "poster"), "hasEnded", ended(a))));
        on("activity/detail", r -> {
            JsonObject a = mustFind("activities", r.l("activity"));
            JsonArray rules = new JsonArray();
            int i = 0;
            for (JsonElement t : a.getAsJsonArray("rules")) rules.add(o("id", ++i, "text", t.getAsString()));
            return o("poster", str(a, "poster"), "activityTime", str(a, "activityTime"), "endtime", Math.max(0, num(a, "endtime") - System.currentTimeMillis()), "list", rules); // the time left, in ms
        });
        on("activity/alert", r -> {
            JsonObject a = store.where("activities", x -> bool(x, "alert") && !ended(x)).stream().findFirst().orElse(null);
            return o("show", a != null, "activityId", num(a, "id"));
        });
        on("activity/getCard", r -> {
            long me = uid(r.user());
            List<JsonObject> cards = store.table("cards");
            JsonObject card = cards.get(random.nextInt(cards.size()));
            JsonObject mine = userCard(me, num(card, "id"));
            mine.addProperty("number", num(mine, "number") + 1);
            store.insert("messages", o("toUserId", me, "messageType", 2, "fromUserId", 0, "content", "集卡活动", "cardName", str(card, "title"),
                    "entityType", 2, "entityId", num(card, "id"), "read", false));
            return o("id", num(card, "id"), "name", str(card, "title"), "picture", str(card, "picture"),
                    "number", num(mine, "number"), "activityId", num(card, "activityId"));
        });
        on("activity/card", r -> {
            long me = uid(r.user());
            JsonArray a = new JsonArray();
            long activity = 0;
            int have = 0;
            for (JsonObject card : store.table("cards")) {
                long n = num(userCard(me, num(card, "id")), "number");
                if (n > 0) have++;
                activity = num(card, "activityId");
                a.add(o("id", num(card, "id"), "title", str(card, "title"), "picture", str(card, "picture"), "number", n, "activityId", activity));
            }
            int total = a.size();
            return o("message", have == total ? "已集齐全部卡片" : "还差" + (total - have) + "张卡片", "activityId", activity, "pictures", a);
        });
        on("activity/giveCard", r -> {
            long me = uid(r.user());
            JsonObject card = mustFind("cards", r.l("card"));
            JsonObject mine = userCard(me, num(card, "id"));
            if (num(mine, "number") <= 0) throw new Fail(400, 200, "没有这张卡片");
            mine.addProperty("number", num(mine, "number") - 1);
            return share("送你一张" + str(card, "title"), "集卡活动", str(card, "picture"), SITE + "card/" + num(card, "id") + "?from=" + me);
        });
        on("share/share", r -> {
            String model = r.s("model");
            long id = r.l("id");
            JsonObject e = switch (model) {
                case "Info" -> store.find("infos", id);
                case "Course" -> store.find("courses", id);
                case "StudentWork" -> store.find("studentWorks", id);
                case "Homework" -> store.find("homeworks", id);
                case "MoviePage" -> store.find("movies", id);
                case "Dynamic", "Pk" -> store.find("dynamics", id);
                case "Activity" -> store.find("activities", id);
                default -> null;
            };
            if (e == null) throw new Fail(404, 200, "分享内容不存在");
            String text = e.has("content") && e.get("content").isJsonPrimitive() ? str(e, "content") : ""; // a movie's content is its pages
            String title = !str(e, "title").isEmpty() ? str(e, "title") : text;
            JsonArray pics = e.has("pictures") ? e.getAsJsonArray("pictures") : new JsonArray();
            String poster = !str(e, "poster").isEmpty() ? str(e, "poster") : pics.size() > 0 ? pics.get(0).getAsString() : "";
            return share(title.isEmpty() ? "来看看这幅画" : title, str(e, "description").isEmpty() ? text : str(e, "description"),
                    poster, SITE + "share/" + model + "/" + id);
        });
    }

    static boolean ended(JsonObject a) {
        return bool(a, "hasEnded") || num(a, "endtime") < System.currentTimeMillis();
    }

    /** PK entries paired with a rival, most votes first: the ranking's entries. */
    List<JsonObject> paired() {
        List<JsonObject> ranked = store.where("dynamics", d -> bool(d, "pk") && store.find("dynamics", num(d, "pkWith")) != null);
        ranked.sort((a, b) -> Long.compare(num(b, "votes"), num(a, "votes")));
        return ranked;
    }

    /** The entry's place among the paired entries by votes; 0 while it has no rival (not ranked). */
    int rank(JsonObject d) {
        List<JsonObject> ranked = paired();
        return ranked.contains(d) ? 1 + (int) ranked.stream().filter(x -> num(x, "votes") > num(d, "votes")).count() : 0;
    }

    JsonObject userCard(long user, long card) {
        for (JsonObject c : store.table("userCards")) if (num(c, "userId") == user && num(c, "card") == card) return c;
        return store.insert("userCards", o("userId", user, "card", card, "number", 0));
    }

    void messages() {
        on("message/typeList", r -> {
            long me = uid(r.user());
            JsonArray a = new JsonArray();
            for (JsonObject t : store.table("messageTypes")) {
                JsonObject j = copy(t);
                j.addProperty("unread", store.count("messages", m -> num(m, "toUserId") == me && num(m, "messageType") == num(t, "messageType") && !bool(m, "read")));
                a.add(j);
            }
            return o("courseList", a);
        });
        on("message/list", r -> {
            long me = uid(r.user());
            JsonObject j = page(desc("messages", m -> num(m, "toUserId") == me && num(m, "messageType") == r.l("messageType")), r, "list",
                    m -> { m.addProperty("read", true); return messageOut(m); });
            return j;
        });
        on("message/homepageList", r -> {
            long me = uid(r.user());
            JsonArray a = new JsonArray();
            for (JsonObject m : desc("messages", m -> num(m, "toUserId") == me && !bool(m, "read") && interaction(m))) {
                m.addProperty("read", true);
                if (a.size() < PAGE) a.add(messageOut(m));
            }
            return a;
        });
    }

    /** The notices NotifyMessageActivity opens: comments and praises on posts and works; cards and the rest stay in the message centre. */
    static boolean interaction(JsonObject m) {
        return num(m, "messageType") <= 1 && num(m, "entityType") <= 1;
    }

    JsonObject messageOut(JsonObject m) {
        JsonObject j = o("id", num(m, "id"), "content", m.get("content"), "showTime", showTime(num(m, "createTime")),
                "messageType", num(m, "messageType"), "entityId", num(m, "entityId"), "entityType", num(m, "entityType"),
                "picture", entityPicture(m), "cardName", m.has("cardName") ? str(m, "cardName") : str(m, "content"));
        author(j, num(m, "fromUserId"));
        return j;
    }

    String entityPicture(JsonObject m) {
        String table = switch ((int) num(m, "entityType")) {
            case 0 -> "dynamics";
            case 1 -> "studentWorks";
            case 2 -> "cards";
            case 3 -> "movies";
            default -> null;
        };
        JsonObject e = table == null ? null : store.find(table, num(m, "entityId"));
        if (e == null) return "";
        if (e.has("pictures") && e.getAsJsonArray("pictures").size() > 0) return e.getAsJsonArray("pictures").get(0).getAsString();
        return str(e, e.has("poster") ? "poster" : "picture");
    }

    void orders() {
        on("vip/package", r -> o("vipPackage", Store.array(store.table("vipPackages")), "vipDetail", Store.array(store.table("vipDetail"))));
        on("user/buyVip", r -> {
            JsonObject u = r.user();
            JsonObject p = mustFind("vipPackages", r.l("vipBuy"));
            return payInfo(order(u, "vip", num(p, "id"), dbl(p, "price"), str(p, "name"), (int) r.l("type")), r.l("type") == 2 ? 2 : 1);
        });
        on("order/result", r -> {
            JsonObject order = store.order(r.s("orderCode"));
            if (order == null) throw new Fail(404, 200, "订单不存在");
            return payResult(order);
        });
        on("alipayResult/app", r -> { // the order is found by its code inside the SDK result text
            String text = r.body.toString();
            JsonObject order = store.orders().stream().filter(o -> text.contains(str(o, "orderCode"))).findFirst()
                    .orElseThrow(() -> new Fail(404, 200, "订单不存在"));
            return payResult(order);
        });
        on("order/address", r -> {
            JsonObject u = r.user();
            JsonObject order = store.order(r.s("orderCode"));
            if (order == null || num(order, "userId") != uid(u)) throw new Fail(404, 200, "订单不存在");
            for (String k : new String[]{"name", "phone", "district", "city", "address", "postCode"}) if (r.has(k)) order.addProperty(k, r.s(k));
            return o("status", bool(order, "paid") ? "已支付" : "未支付", "code", str(order, "orderCode"), "title", str(order, "title"),
                    "username", str(order, "name"), "phone", str(order, "phone"), "price", dbl(order, "amount"),
                    "purchaseTime", num(order, "purchaseTime"));
        });
        on("coupon/list", r -> {
            long me = uid(r.user());
            List<JsonObject> usable = usableCoupons(me, 0); // split by its own state; the course's coupon list marks one of another degree
            JsonArray a = new JsonArray();
            for (JsonObject c : store.where("coupons", eq("userId", me)))
                if (usable.contains(c) == (r.l("enable") == 1)) a.add(c);
            return a;
        });
        on("version/latestVersion", r -> store.table("versions").stream() // the highest version; none stored: an empty answer, which the app skips
                .max((a, b) -> compareVersions(str(a, "version"), str(b, "version"))).<Object>map(v -> v).orElse(new byte[0]));
    }

    /** Compares dotted versions part by part as numbers ("2.10.0" is above "2.9.0"). */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Long.compare(i < x.length ? num(x[i]) : 0, i < y.length ? num(y[i]) : 0);
            if (c != 0) return c;
        }
        return 0;
    }

    /** Paid or not; "ret" is 200 only when paid (the Gson-typed client checks ret alone). */
    Reply payResult(JsonObject order) {
        boolean paid = bool(order, "paid");
        return new Reply(200, paid ? 200 : 402, o("result", paid, "orderCode", str(order, "orderCode")));
    }
}
