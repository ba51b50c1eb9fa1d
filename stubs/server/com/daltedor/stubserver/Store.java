// Stand-in for the app's backend database: an in-memory store seeded from stubs/server/seed.json.
package com.daltedor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Tables are lists of JSON rows, each with a numeric "id" (users: "userId"). Lists of the seed
 * file become tables; anything else in it (filters, pk round, tips) is kept as configuration.
 */
public class Store {
    /** Seed location, relative to the project root; the system property overrides it. */
    public static final String SEED = System.getProperty("stubserver.seed", "stubs/server/seed.json");

    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private final Map<String, JsonElement> config = new HashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, byte[]> blobs = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long nextId = 10000;

    public Store() {
        try (Reader in = Files.newBufferedReader(Paths.get(SEED), StandardCharsets.UTF_8)) {
            JsonObject seed = new JsonParser().parse(in).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
                JsonElement v = e.getValue();
                if (v.isJsonArray() && (v.getAsJsonArray().size() == 0 || v.getAsJsonArray().get(0).isJsonObject())) {
                    List<JsonObject> rows = table(e.getKey());
                    for (JsonElement r : v.getAsJsonArray()) rows.add(r.getAsJsonObject());
                } else {
                    config.put(e.getKey(), v);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed " + SEED, e);
        }
    }

    // ---- generic table access ----

    public synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public synchronized List<JsonObject> where(String name, Predicate<JsonObject> p) {
        return table(name).stream().filter(p).collect(Collectors.toList());
    }

    public synchronized JsonObject find(String name, long id) {
        String key = "users".equals(name) ? "userId" : "id";
        for (JsonObject r : table(name)) if (r.has(key) && r.get(key).getAsLong() == id) return r;
        return null;
    }

    /** Adds the row with a fresh id (users get "userId") and a createTime; returns it. */
    public synchronized JsonObject insert(String name, JsonObject row) {
        row.addProperty("users".equals(name) ? "userId" : "id", ++nextId);
        if (!row.has("createTime")) row.addProperty("createTime", System.currentTimeMillis());
        table(name).add(row);
        return row;
    }

    public synchronized boolean remove(String name, JsonObject row) {
        return table(name).remove(row);
    }

    public JsonElement config(String key) {
        return config.get(key);
    }

    // ---- sessions and SMS ----

    public synchronized String issueToken(long userId) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, userId);
        return t;
    }

    public synchronized JsonObject userByToken(String token) {
        Long id = token == null ? null : tokens.get(token);
        return id == null ? null : find("users", id);
    }

    public synchronized void dropToken(String token) {
        tokens.remove(token);
    }

    /** Makes a random six-digit code for the phone and keeps it (the SMS gateway stand-in). */
    public synchronized String newSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        return code;
    }

    public synchronized String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** True once for the right code; a used code is gone. */
    public synchronized boolean takeSmsCode(String phone, String code) {
        if (code == null || !code.equals(smsCodes.get(phone))) return false;
        smsCodes.remove(phone);
        return true;
    }

    // ---- accessors for tests ----

    public synchronized JsonObject userByPhone(String phone) {
        for (JsonObject u : table("users")) if (u.has("phone") && u.get("phone").getAsString().equals(phone)) return u;
        return null;
    }

    public List<JsonObject> posts() {
        return where("dynamics", r -> true);
    }

    public List<JsonObject> comments() {
        return where("comments", r -> true);
    }

    public List<JsonObject> orders() {
        return where("orders", r -> true);
    }

    public synchronized JsonObject order(String orderCode) {
        for (JsonObject o : table("orders")) if (o.get("orderCode").getAsString().equals(orderCode)) return o;
        return null;
    }

    public synchronized boolean follows(long from, long to) {
        for (JsonObject f : table("follows")) if (f.get("from").getAsLong() == from && f.get("to").getAsLong() == to) return true;
        return false;
    }

    /** Marks an order paid (nothing else does) and grants what it bought. */
    public synchronized void markPaid(String orderCode) {
        JsonObject o = order(orderCode);
        if (o == null || o.get("paid").getAsBoolean()) return;
        o.addProperty("paid", true);
        o.addProperty("purchaseTime", System.currentTimeMillis());
        long user = o.get("userId").getAsLong(), target = o.get("targetId").getAsLong();
        String kind = o.get("kind").getAsString();
        if ("course".equals(kind)) {
            enrollment(user, target).addProperty("joined", true);
            if (o.has("userCoupon")) {
                JsonObject c = find("coupons", o.get("userCoupon").getAsLong());
                if (c != null) c.addProperty("status", 1);
            }
        } else if ("vip".equals(kind)) {
            JsonObject u = find("users", user), p = find("vipPackages", target);
            long now = System.currentTimeMillis();
            long start = u.has("vipEnd") && u.get("vipEnd").getAsLong() > now ? u.get("vipEnd").getAsLong() : now;
            u.addProperty("vip", 1);
            if (!u.has("vipStart") || u.get("vipStart").getAsLong() == 0) u.addProperty("vipStart", now);
            u.addProperty("vipEnd", start + p.get("validMonths").getAsLong() * 30L * 24 * 3600 * 1000);
        }
    }

    /** Adds a redeem code for a course (the seed holds none). */
    public synchronized void addRedeemCode(long course, String code) {
        JsonObject c = new JsonObject();
        c.addProperty("course", course);
        c.addProperty("code", code);
        c.addProperty("used", false);
        insert("codes", c);
    }

    /** Whether a row of any table holds the text as a value, at any depth (a picture URL that the store names). */
    public synchronized boolean names(String text) {
        for (List<JsonObject> rows : tables.values()) for (JsonObject r : rows) if (holds(r, text)) return true;
        return false;
    }

    private static boolean holds(JsonElement e, String text) {
        if (e.isJsonPrimitive()) return e.getAsString().equals(text);
        if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) if (holds(x, text)) return true;
        if (e.isJsonObject()) for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) if (holds(x.getValue(), text)) return true;
        return false;
    }

    public synchronized byte[] blob(String key) {
        return blobs.get(key);
    }

    public synchronized void putBlob(String key, byte[] bytes) {
        blobs.put(key, bytes);
    }

    // ---- relations ----

    /** The user's row for a course (joined / collected), made on first use. */
    public synchronized JsonObject enrollment(long user, long course) {
        for (JsonObject e : table("enrollments"))
            if (e.get("userId").getAsLong() == user && e.get("course").getAsLong() == course) return e;
        JsonObject e = new JsonObject();
        e.addProperty("userId", user);
        e.addProperty("course", course);
        e.addProperty("joined", false);
        e.addProperty("collected", false);
        return insert("enrollments", e);
    }

    public synchronized JsonObject praise(String kind, long target, long user) {
        for (JsonObject p : table("praises"))
            if (p.get("kind").getAsString().equals(kind) && p.get("target").getAsLong() == target
                    && p.get("userId").getAsLong() == user) return p;
        return null;
    }

    public synchronized int count(String name, Predicate<JsonObject> p) {
        return (int) table(name).stream().filter(p).count();
    }

    public synchronized String newOrderCode() {
        return "" + System.currentTimeMillis() + (100 + random.nextInt(900));
    }

    public synchronized List<JsonObject> sortedDesc(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>(rows);
        out.sort((a, b) -> Long.compare(idOf(b), idOf(a)));
        return out;
    }

    static long idOf(JsonObject r) {
        return r.has("id") ? r.get("id").getAsLong() : r.get("userId").getAsLong();
    }

    static JsonArray array(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }
}
