// Stand-in for the app's backend (the RPC gateway behind Cheerful_GlobalConst.appBaseUrl): a local HTTP server answering from a data file.
package com.valravia.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import io.rong.imlib.ImStore;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Listens on a free port of this machine's loopback address and writes that port into the setting
 * "cheerful.httpPort" that Cheerful_GlobalConst.appBaseUrl reads (host: the setting
 * "cheerful.host", default localhost). The AES keys are the settings "cheerful.publicKey" (the
 * module/method/appId headers) and "cheerful.bodySecret" (bodies); when a run sets none, the
 * stand-in picks random ones and sets them.
 * <p>
 * A request is what Cheerful_ProcessRequestInterceptor sends: POST, headers module/method/appId
 * encrypted with the public key, the body {baseParams, business, userAuth} encrypted with the body
 * key (plain when the app could not encrypt it). The call is picked by its appId header (the method
 * header when that is empty). The answer, encrypted the same way when the request was:
 * <ul>
 * <li>data.replies[call]: a whole reply, as given (its "items" are the first page);</li>
 * <li>data.answers[call]: {code 200, success true, message "success", data: the answer}; a list
 * answer is the first page, so a pageNo above 1 gets an empty list;</li>
 * <li>else {code 404, success false}.</li>
 * </ul>
 * In both, a string "$path" is replaced by the value at that path (itself resolved the same way):
 * "$user" is the caller's user (found by userAuth.token, else userAuth.userId), "$token" its token,
 * "$now" the current time in epoch milliseconds ("$now.7": 7 days later, "$now.300s": 300 seconds later),
 * "$until.a.b" the seconds from now until the time at "$a.b" (0 once past),
 * "$name.a.b" the data file's key name; a step "key=value" of a list is its first item whose key
 * is value; a step "key~values" of a list the list of its items whose key is one of values (a list or a
 * text split by ","); a step "key>n" of a list the list of its items whose key is a number above n
 * (e.g. "$officialMessages.id>{maxId}"); a step "*" the values of an object (or a list's items), and a key step on a list that key of each
 * item, lists among them flattened (e.g. "$online.*.users.uid~{users}": those users in any room's online list;
 * "{online.*.users.uid}" in a text: all their uids); a last step "#" is the size of the list (0 when there is none); an end "*n"
 * multiplies the number by n (e.g. "$goods.{goodsId}.price*{goodsNum}"); "{field}" in a path,
 * or in any other string, is the request's business field, else the value at the path "$field"
 * (e.g. "{user.level}"; innermost first, so "{familyOf.{userId}.familyId}"), else the setting of
 * that name (e.g. "{cheerful.storageUrl}", which StorageStandIn sets); with none of them, the
 * path or string is null (an item of a list that is such a path is left out of it; one with a "*" step puts its items in the list).
 * <p>
 * data.writes[call], a write or a list of writes done in order (the first refusal ends them),
 * changes the data before the answer is made (not when the call's reply refuses it: success false).
 * A write with "when": {field: value} is done only when the business fields have those values (null: not sent;
 * "*": sent, whatever its value; a value is resolved as an answer is, e.g. "{userId}", or the room's password
 * to match the typed one; a list: a field that names one of its items, in any case), a key "$path" the data's
 * value at that path (null: none);
 * "with": a template resolved as an answer is, is written instead of the business fields:
 * <ul>
 * <li>{"login": [fields]}: the user whose "account" (or bound "phone") equals the first business field given of
 * [fields], else a new one made from data.newUser (new id, userId, displayId, and the template's
 * fields that the request sends); it gets a new token and becomes the caller;</li>
 * <li>{"set": path}: the business fields (less the app's common ones) copied into that object
 * (made when missing);</li>
 * <li>{"add": path} / {"remove": path}: those fields, as one object, added to / removed from that
 * list;</li>
 * <li>{"drop": path}: the value at path taken out of the list or object that holds it;</li>
 * <li>{"take": path, "amount": path, number or "{field}"}: the number at "take" lowered by amount; refused with code 400
 * when it would go below 0;</li>
 * <li>{"give": path, "amount": as take's}: the number at "give" (none: 0) raised by amount, as the server counts
 * a gift (nothing when the object that holds it or the amount is missing);</li>
 * <li>{"fit": path, "size": n, "index": key}: the list cut to n items (n filled: "{roomMode}"; none: no change), or
 * grown to n by copies of "with", each with its place in the list under key (a room's seats follow its mic count);</li>
 * <li>{"push": type, "content": c}: the push stand-in sends the app push type with c resolved (a JSON
 * text, or c's JSON), as the server announces the write to the room; "ints": [names] sends those fields
 * of c, true or false, as 1 or 0 (a push whose reader takes a number where the HTTP answers give a boolean);</li>
 * <li>{"im": type, "from": f, "extra": e}: the IM stand-in delivers a message of that type from user f
 * (filled) whose extra is e resolved, as JSON, as the server's IM notice to the caller;</li>
 * <li>{"sort": path, "by": key, "rank": key}: that list ordered by its items' number at "by", highest first, each
 * item's place (from 1) set at "rank" when given;</li>
 * <li>{"refuse": message, "code": n}: the call is refused with that message and code n (none: 400);</li>
 * <li>{"after": seconds, "then": writes}: those writes (one or a list, in order) done that many seconds later
 * (resolved: e.g. "{durationTime}"), with the call's fields and user, as the server's clock does.</li>
 * </ul>
 * Each call prints one line: its name and "answered", "written", "refused" or "404".
 */
public final class BackendStandIn implements Closeable {

    public static final String PORT_SETTING = "cheerful.httpPort";
    public static final String PUBLIC_KEY_SETTING = "cheerful.publicKey";
    public static final String BODY_KEY_SETTING = "cheerful.bodySecret";

    /** Business fields that the app's interceptor adds to every call. */
    private static final Set<String> COMMON = new HashSet<>(Arrays.asList(
            "productId", "packageAppId", "appId", "appKey", "userId", "uid", "device", "deviceId",
            "androidId", "targetAppId"));
    private static final Pattern PATH = Pattern.compile("^\\$[A-Za-z_][\\w.{}=#*~,>]*$");
    private static final Pattern FIELD = Pattern.compile("\\{([\\w.*]+)}");

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final HttpServer server;
    private final JsonObject data;
    private final Map<String, JsonObject> sessions = new HashMap<>();
    private final ScheduledExecutorService clock = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "backend-stand-in-clock");
        t.setDaemon(true);
        return t;
    });
    private final String publicKey;
    private final String bodyKey;

    private BackendStandIn(JsonObject data) throws IOException {
        this.data = data;
        publicKey = keySetting(PUBLIC_KEY_SETTING);
        bodyKey = keySetting(BODY_KEY_SETTING);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        System.setProperty(PORT_SETTING, String.valueOf(port()));
    }

    /** Starts a stand-in answering from the JSON data file. */
    public static BackendStandIn start(File dataFile) throws IOException {
        return startWithJson(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8));
    }

    /** Starts a stand-in answering from the given JSON data. */
    public static BackendStandIn startWithJson(String json) throws IOException {
        return new BackendStandIn(JsonParser.parseString(json).getAsJsonObject());
    }

    /** Start command: {@code main [data file]} (default stubs/backend-data.json); runs until killed. */
    public static void main(String[] args) throws IOException {
        BackendStandIn standIn = start(new File(args.length > 0 ? args[0] : "stubs/backend-data.json"));
        System.out.println("backend stand-in on port " + standIn.port() + ": -D" + PORT_SETTING + "="
                + standIn.port() + " -D" + PUBLIC_KEY_SETTING + "=" + standIn.publicKey + " -D"
                + BODY_KEY_SETTING + "=" + standIn.bodyKey);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The data as the calls so far have left it. */
    public synchronized JsonObject data() {
        return data.deepCopy();
    }

    @Override
    public void close() {
        server.stop(0);
        clock.shutdownNow();
    }

    private static String keySetting(String name) {
        String key = System.getProperty(name);
        if (key == null) {
            byte[] bytes = new byte[8];
            new SecureRandom().nextBytes(bytes);
            StringBuilder hex = new StringBuilder();
            for (byte b : bytes) hex.append(String.format("%02x", b));
            key = hex.toString();
            System.setProperty(name, key);
        }
        return key;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        boolean encrypted = exchange.getRequestHeaders().getFirst("secretKey") != null;
        String reply;
        try {
            String call = header(exchange, "appId");
            if (call.isEmpty()) call = header(exchange, "method");
            JsonObject request = JsonParser.parseString(encrypted ? aes(Cipher.DECRYPT_MODE, bodyKey, body) : body)
                    .getAsJsonObject();
            synchronized (this) {
                reply = gson.toJson(answer(call, request));
            }
        } catch (RuntimeException e) {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
            return;
        }
        byte[] out = (encrypted ? aes(Cipher.ENCRYPT_MODE, bodyKey, reply) : reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private String header(HttpExchange exchange, String name) {
        String value = exchange.getRequestHeaders().getFirst(name);
        return value == null || value.isEmpty() ? "" : aes(Cipher.DECRYPT_MODE, publicKey, value);
    }

    private JsonObject answer(String call, JsonObject request) {
        JsonObject business = object(request.get("business"));
        JsonObject auth = object(request.get("userAuth"));
        Call c = new Call(business, caller(auth));
        if (c.user != null) c.token = string(auth.get("token"));
        JsonElement writes = member(data, "writes").get(call);
        JsonArray steps = writes == null ? new JsonArray() : writes.isJsonArray() ? writes.getAsJsonArray() : new JsonArray();
        if (writes != null && writes.isJsonObject()) steps.add(writes);
        JsonElement whole = member(data, "replies").get(call);
        if (steps.size() > 0 && whole != null) {
            JsonObject first = object(resolve(whole, c));
            if (first.has("success") && !first.get("success").getAsBoolean()) {
                System.out.println("== backend " + call + " refused: " + string(first.get("message")));
                return first;
            }
        }
        for (JsonElement write : steps) {
            String refused = write(write.getAsJsonObject(), c);
            if (refused != null) {
                System.out.println("== backend " + call + " refused: " + refused);
                return reply(write.getAsJsonObject().has("code") ? write.getAsJsonObject().get("code").getAsInt() : 400, false, refused, JsonNull.INSTANCE);
            }
        }
        System.out.println("== backend " + call + (steps.size() > 0 ? " written"
                : whole != null || member(data, "answers").has(call) ? " answered" : " 404"));
        JsonElement pageNo = business.get("pageNo");
        boolean laterPage = pageNo != null && pageNo.getAsInt() > 1;
        if (whole != null) {
            JsonObject result = resolve(whole, c).getAsJsonObject();
            if (laterPage && result.has("items")) result.add("items", new JsonArray());
            return result;
        }
        JsonElement answer = member(data, "answers").get(call);
        if (answer == null) return reply(404, false, "the stand-in has no answer for " + call, JsonNull.INSTANCE);
        JsonElement result = resolve(answer, c);
        return reply(200, true, "success", laterPage && result.isJsonArray() ? new JsonArray() : result);
    }

    private static JsonObject reply(int code, boolean success, String message, JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("success", success);
        reply.addProperty("message", message);
        reply.add("data", data);
        return reply;
    }

    /** The request's user: by its token, else by its userId. */
    private JsonObject caller(JsonObject auth) {
        JsonObject user = sessions.get(string(auth.get("token")));
        if (user != null) return user;
        String userId = string(auth.get("userId"));
        for (JsonElement u : list("users")) {
            if (userId != null && userId.equals(string(u.getAsJsonObject().get("userId")))) return u.getAsJsonObject();
        }
        return null;
    }

    /** Applies one write; returns a refusal message, or null. */
    private String write(JsonObject write, Call c) {
        for (Map.Entry<String, JsonElement> e : object(write.get("when")).entrySet()) {
            JsonElement want = resolve(e.getValue(), c);
            String have = string(e.getKey().startsWith("$") ? path(e.getKey(), c, null) : c.business.get(e.getKey()));
            if ("*".equals(string(want)) ? have == null : want.isJsonArray() ? !names(have, want.getAsJsonArray()) : !Objects.equals(string(want), have)) return null;
        }
        JsonElement with = write.has("with") ? resolve(write.get("with"), c) : fields(c.business);
        if (write.has("login")) {
            login(write.getAsJsonArray("login"), c);
        } else if (write.has("set")) {
            JsonElement target = path(string(write.get("set")), c, new JsonObject());
            if (target == null || !target.isJsonObject()) return "nothing to change";
            for (Map.Entry<String, JsonElement> e : with.getAsJsonObject().entrySet()) target.getAsJsonObject().add(e.getKey(), e.getValue());
        } else if (write.has("drop")) {
            JsonElement item = path(string(write.get("drop")), c, null);
            if (item != null && !item.isJsonNull()) drop(data, item);
        } else if (write.has("add") || write.has("remove")) {
            boolean add = write.has("add");
            JsonElement target = path(string(write.get(add ? "add" : "remove")), c, new JsonArray());
            if (target == null || !target.isJsonArray()) return "nothing to change";
            JsonElement item = with;
            JsonArray list = target.getAsJsonArray();
            for (Iterator<JsonElement> it = list.iterator(); it.hasNext(); ) {
                if (it.next().equals(item)) it.remove();
            }
            if (add) list.add(item);
        } else if (write.has("take") || write.has("give")) {
            boolean give = write.has("give");
            String takePath = string(write.get(give ? "give" : "take"));
            int dot = takePath.lastIndexOf('.');
            JsonElement owner = path(takePath.substring(0, dot), c, null);
            if (give && (owner == null || !owner.isJsonObject())) return null;
            JsonElement have = path(takePath, c, null);
            if (give && have == null) have = new JsonPrimitive(0);
            JsonElement amount = resolve(write.get("amount"), c);
            if (have == null || amount.isJsonNull()) return give ? null : "nothing to pay with";
            long left = have.getAsLong() + (give ? amount.getAsLong() : -amount.getAsLong());
            if (left < 0) return "balance too low";
            owner.getAsJsonObject().addProperty(takePath.substring(dot + 1), left);
        } else if (write.has("fit")) {
            JsonElement target = path(string(write.get("fit")), c, null);
            String size = fill(string(write.get("size")), c);
            if (target == null || !target.isJsonArray() || size == null) return null;
            JsonArray list = target.getAsJsonArray();
            int n = Integer.parseInt(size);
            while (list.size() > n) list.remove(list.size() - 1);
            while (list.size() < n) {
                JsonObject item = with.getAsJsonObject().deepCopy();
                item.addProperty(string(write.get("index")), list.size());
                list.add(item);
            }
        } else if (write.has("push")) {
            JsonElement content = resolve(write.get("content"), c);
            for (JsonElement name : write.has("ints") ? write.getAsJsonArray("ints") : new JsonArray()) ints(content, name.getAsString());
            SocketStandIn.relay(write.get("push").getAsInt(), content.isJsonPrimitive() ? content.getAsString() : gson.toJson(content));
        } else if (write.has("after")) {
            JsonElement then = write.get("then");
            JsonArray later = then.isJsonArray() ? then.getAsJsonArray() : new JsonArray();
            if (then.isJsonObject()) later.add(then);
            clock.schedule(() -> {
                synchronized (this) {
                    for (JsonElement w : later) if (write(w.getAsJsonObject(), c) != null) break;
                }
            }, resolve(write.get("after"), c).getAsLong(), TimeUnit.SECONDS);
        } else if (write.has("sort")) {
            JsonElement target = path(string(write.get("sort")), c, null);
            String by = string(write.get("by"));
            if (target == null || !target.isJsonArray()) return null;
            target.getAsJsonArray().asList().sort(Comparator.comparingDouble(e -> -e.getAsJsonObject().get(by).getAsDouble()));
            for (int i = 0; write.has("rank") && i < target.getAsJsonArray().size(); i++) target.getAsJsonArray().get(i).getAsJsonObject().addProperty(string(write.get("rank")), i + 1);
        } else if (write.has("refuse")) {
            return string(write.get("refuse"));
        } else if (write.has("im")) {
            JsonObject message = new JsonObject();
            message.addProperty("extra", gson.toJson(resolve(write.get("extra"), c)));
            ImStore.deliverIncoming(fill(string(write.get("from")), c), string(write.get("im")), gson.toJson(message).getBytes(StandardCharsets.UTF_8));
        }
        return null;
    }

    /** Whether the text names one of the words, in any case. */
    private static boolean names(String text, JsonArray words) {
        for (JsonElement w : words) {
            if (text != null && text.toLowerCase().contains(w.getAsString().toLowerCase())) return true;
        }
        return false;
    }

    /** Each boolean field name under e made 1 or 0, the form of a reader that takes a number. */
    private static void ints(JsonElement e, String name) {
        for (JsonElement m : e.isJsonArray() ? e.getAsJsonArray() : e.isJsonObject() ? e.getAsJsonObject().asMap().values() : List.<JsonElement>of()) ints(m, name);
        JsonElement b = e.isJsonObject() ? e.getAsJsonObject().get(name) : null;
        if (b != null && b.isJsonPrimitive() && b.getAsJsonPrimitive().isBoolean()) e.getAsJsonObject().addProperty(name, b.getAsBoolean() ? 1 : 0);
    }

    /** Takes the very element item out of the list or object under at that holds it; whether it was found. */
    private static boolean drop(JsonElement at, JsonElement item) {
        Iterator<JsonElement> values = at.isJsonArray() ? at.getAsJsonArray().iterator()
                : at.isJsonObject() ? at.getAsJsonObject().asMap().values().iterator() : null;
        while (values != null && values.hasNext()) {
            JsonElement e = values.next();
            if (e == item) {
                values.remove();
                return true;
            }
            if (drop(e, item)) return true;
        }
        return false;
    }

    private void login(JsonArray keys, Call c) {
        String account = null;
        for (JsonElement key : keys) {
            String value = string(c.business.get(key.getAsString()));
            if (value != null && !value.isEmpty()) {
                account = value;
                break;
            }
        }
        JsonArray users = list("users");
        JsonObject user = null;
        int maxId = 0;
        for (JsonElement u : users) {
            JsonObject o = u.getAsJsonObject();
            if (account != null && (account.equals(string(o.get("account"))) || account.equals(string(o.get("phone"))))) user = o;
            if (o.has("id")) maxId = Math.max(maxId, o.get("id").getAsInt());
        }
        if (user == null) {
            user = object(data.get("newUser")).deepCopy();
            for (Map.Entry<String, JsonElement> e : c.business.entrySet()) {
                if (user.has(e.getKey()) && !e.getValue().isJsonNull()) user.add(e.getKey(), e.getValue());
            }
            int id = maxId + 1;
            user.addProperty("id", id);
            user.addProperty("displayId", id);
            user.addProperty("userId", String.valueOf(id));
            user.addProperty("uid", id);
            user.addProperty("account", account);
            users.add(user);
        }
        c.token = UUID.randomUUID().toString();
        sessions.put(c.token, user);
        c.user = user;
    }

    /** The business fields of a call less the ones the interceptor adds to every call. */
    private static JsonObject fields(JsonObject business) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : business.entrySet()) {
            if (!COMMON.contains(e.getKey())) out.add(e.getKey(), e.getValue());
        }
        return out;
    }

    /** A copy of the element with each "$path" string replaced by its value. */
    private JsonElement resolve(JsonElement e, Call c) {
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && PATH.matcher(e.getAsString()).matches()) {
            JsonElement v = path(e.getAsString(), c, null);
            return v == null ? JsonNull.INSTANCE : resolve(v, c);
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && FIELD.matcher(e.getAsString()).find()) {
            String text = fill(e.getAsString(), c);
            return text == null ? JsonNull.INSTANCE : new JsonPrimitive(text);
        }
        if (e.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) out.add(m.getKey(), resolve(m.getValue(), c));
            return out;
        }
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement m : e.getAsJsonArray()) {
                JsonElement v = resolve(m, c);
                // (a "$path" item whose value is gone, as a dropped family's, leaves the list; a gathered one puts its items in it)
                boolean path = m.isJsonPrimitive() && PATH.matcher(m.getAsString()).matches();
                if (path && v.isJsonArray() && m.getAsString().contains(".*.")) out.addAll(v.getAsJsonArray());
                else if (!v.isJsonNull() || !path) out.add(v);
            }
            return out;
        }
        return e;
    }

    /** The value at "$root.a.b" ({field}: the business field); a missing last step becomes create, when given. */
    private JsonElement path(String path, Call c, JsonElement create) {
        if (path == null) return null;
        if (path.endsWith(".#")) {
            JsonElement list = path(path.substring(0, path.length() - 2), c, null);
            return new JsonPrimitive(list != null && list.isJsonArray() ? list.getAsJsonArray().size() : 0);
        }
        int star = path.lastIndexOf('*');
        if (star > 0 && path.charAt(star - 1) != '.') {
            JsonElement n = path(path.substring(0, star), c, null);
            String times = fill(path.substring(star + 1), c);
            return n == null || times == null ? null : new JsonPrimitive(n.getAsLong() * Long.parseLong(times));
        }
        String filled = fill(path, c);
        if (filled == null) return null;
        List<String> steps = Arrays.asList(filled.substring(1).split("\\."));
        JsonElement at;
        switch (steps.get(0)) {
            case "user": at = c.user; break;
            case "token": at = c.token == null ? null : new JsonPrimitive(c.token); break;
            case "now": return new JsonPrimitive(System.currentTimeMillis() + (steps.size() < 2 ? 0 : steps.get(1).endsWith("s")
                    ? Long.parseLong(steps.get(1).replace("s", "")) * 1000L : Long.parseLong(steps.get(1)) * 86400000L));
            case "until": {
                JsonElement time = path("$" + String.join(".", steps.subList(1, steps.size())), c, null);
                return time == null || time.isJsonNull() ? null : new JsonPrimitive(Math.max(0, (time.getAsLong() - System.currentTimeMillis()) / 1000));
            }
            default: at = data.get(steps.get(0));
        }
        for (int i = 1; i < steps.size() && at != null; i++) {
            if (at.isJsonArray() && steps.get(i).contains("=")) {
                String key = steps.get(i).substring(0, steps.get(i).indexOf('=')), value = steps.get(i).substring(key.length() + 1);
                JsonElement found = null;
                for (JsonElement item : at.getAsJsonArray()) {
                    if (found == null && item.isJsonObject() && value.equals(string(item.getAsJsonObject().get(key)))) found = item;
                }
                at = found;
            } else if (at.isJsonArray() && (steps.get(i).contains("~") || steps.get(i).contains(">"))) {
                String key = steps.get(i).split("[~>]", 2)[0], rest = steps.get(i).substring(key.length() + 1);
                boolean above = steps.get(i).charAt(key.length()) == '>';
                List<String> values = Arrays.asList(rest.replaceAll("[\\[\\]\" ]", "").split(","));
                JsonArray found = new JsonArray();
                for (JsonElement item : at.getAsJsonArray()) {
                    String have = item.isJsonObject() ? string(item.getAsJsonObject().get(key)) : null;
                    if (have != null && (above ? Double.parseDouble(have) > Double.parseDouble(rest) : values.contains(have))) found.add(item);
                }
                at = found;
            } else if (steps.get(i).equals("*") && (at.isJsonObject() || at.isJsonArray()) || at.isJsonArray() && !steps.get(i).matches("\\d+")) {
                JsonArray found = new JsonArray();
                for (JsonElement item : at.isJsonObject() ? at.getAsJsonObject().asMap().values() : at.getAsJsonArray().asList()) {
                    JsonElement v = steps.get(i).equals("*") ? item : item.isJsonObject() ? item.getAsJsonObject().get(steps.get(i)) : null;
                    if (v != null && v.isJsonArray()) found.addAll(v.getAsJsonArray()); else if (v != null) found.add(v);
                }
                at = found;
            } else if (at.isJsonArray()) {
                int index = Integer.parseInt(steps.get(i));
                at = index < at.getAsJsonArray().size() ? at.getAsJsonArray().get(index) : null;
            } else if (at.isJsonObject()) {
                JsonElement next = at.getAsJsonObject().get(steps.get(i));
                if (next == null && create != null && i == steps.size() - 1) {
                    next = create;
                    at.getAsJsonObject().add(steps.get(i), next);
                }
                at = next;
            } else {
                at = null;
            }
        }
        return at;
    }

    /**
     * The text with each "{name}" replaced by the business field name, else the value at "$name", else the
     * setting name; null when one of them has none.
     */
    private String fill(String text, Call c) {
        Matcher m = FIELD.matcher(text);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            String field = string(c.business.has(m.group(1)) ? c.business.get(m.group(1)) : path("$" + m.group(1), c, null));
            if (field == null) field = System.getProperty(m.group(1));
            if (field == null) return null;
            m.appendReplacement(sb, Matcher.quoteReplacement(field));
        }
        m.appendTail(sb);
        return sb.toString().equals(text) ? text : fill(sb.toString(), c);
    }

    private JsonArray list(String name) {
        if (!data.has(name) || !data.get(name).isJsonArray()) data.add(name, new JsonArray());
        return data.getAsJsonArray(name);
    }

    private static JsonObject member(JsonObject o, String name) {
        return object(o.get(name));
    }

    private static JsonObject object(JsonElement e) {
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static String string(JsonElement e) {
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** AES/ECB/PKCS5 with Base64 text, as Cheerful_AesUtils does it. */
    private static String aes(int mode, String key, String text) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            if (mode == Cipher.ENCRYPT_MODE) {
                return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
            }
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(text)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException("AES with the key of the settings failed", e);
        }
    }

    /** One request: its business fields and its user (a login replaces both user and token). */
    private static final class Call {
        final JsonObject business;
        JsonObject user;
        String token;

        Call(JsonObject business, JsonObject user) {
            this.business = business;
            this.user = user;
        }
    }
}
