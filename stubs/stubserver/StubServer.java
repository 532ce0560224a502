/*
 * Stand-in for the app's own backend (the server behind EndPoints.getBaseUrl()), which cannot be had.
 * A small HTTP server on 127.0.0.1 that implements the /api/v2 endpoints the app calls. It keeps users,
 * tokens, calendars, rooms, reservations, dictionaries, limits and licences in memory (see Account) and
 * computes every answer from what the app sent. Licences are always free: buying one is refused, and so
 * is social sign-in. Start it with main(port) or, in-process, start(port); 0 picks a free port.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public final class StubServer {

    private final HttpServer http;
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Account> tokens = new HashMap<>();
    private final List<String> outbox = new ArrayList<>();
    /** Versions below this one are blocked by misc/version. */
    public volatile String minAppVersion = "0";
    private final AtomicLong nextId = new AtomicLong(1);
    private int nextUserId = 1;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stub server listening on " + server.url());
    }

    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Creates an account as registration does; the password is the user's plain password. */
    public synchronized Account addUser(String email, String password) {
        Account account = new Account(this, nextUserId++, email, password);
        accounts.put(email.toLowerCase(), account);
        return account;
    }

    public synchronized Account account(String email) {
        return accounts.get(email.toLowerCase());
    }

    /** Mails "sent" by the server (registration and reset passwords, misc/sendmail), newest last. */
    public synchronized List<String> outbox() {
        return new ArrayList<>(outbox);
    }

    long newId() {
        return nextId.getAndIncrement();
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    // region HTTP

    /** An answer other than 200, thrown from a handler. */
    static final class Answer extends RuntimeException {
        final int status;
        final JsonObject body;

        Answer(int status, JsonObject body) {
            super(body.toString());
            this.status = status;
            this.body = body;
        }

        static Answer message(int status, String message) {
            return new Answer(status, envelope(new JsonArray(), message));
        }
    }

    /** One request: /api/v2/{resource}/{action}/{key}/{value}/... plus query, form or JSON body. */
    static final class Request {
        String method, resource, action = "", bearer, basic;
        final Map<String, String> params = new HashMap<>();
        final Map<String, List<String>> form = new HashMap<>();
        JsonObject json = new JsonObject();

        String param(String key) {
            String value = params.get(key);
            if (value == null) {
                List<String> values = form.get(key);
                value = values == null || values.isEmpty() ? null : values.get(0);
            }
            return value;
        }

        long longParam(String key) {
            String value = param(key);
            return value == null || value.isEmpty() || value.equals("null") ? 0 : (long) Double.parseDouble(value);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonElement answer;
        try {
            Request request = parse(exchange);
            synchronized (this) {
                answer = route(request);
            }
        } catch (Answer e) {
            status = e.status;
            answer = e.body;
        } catch (RuntimeException e) {
            status = 400;
            answer = envelope(new JsonArray(), "Bad request: " + e);
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Request parse(HttpExchange exchange) throws IOException {
        Request r = new Request();
        r.method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        if (!path.startsWith("/api/v2/")) {
            throw Answer.message(404, "Unknown path " + path);
        }
        String[] segments = path.substring("/api/v2/".length()).split("/");
        r.resource = segments[0];
        if (segments.length > 1) {
            r.action = segments[1];
        }
        for (int i = 2; i < segments.length; i += 2) {
            r.params.put(segments[i], i + 1 < segments.length ? segments[i + 1] : "");
        }
        addPairs(r.form, exchange.getRequestURI().getRawQuery());
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.startsWith("Bearer ")) {
            r.bearer = auth.substring(7);
        } else if (auth != null && auth.startsWith("Basic ")) {
            r.basic = new String(Base64.getDecoder().decode(auth.substring(6)), StandardCharsets.UTF_8);
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            addPairs(r.form, body);
        } else if (!body.trim().isEmpty()) {
            r.json = JsonParser.parseString(body).getAsJsonObject();
        }
        return r;
    }

    private static void addPairs(Map<String, List<String>> map, String encoded) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            map.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
    }

    // endregion

    // region answers

    static JsonObject envelope(JsonElement items, String message) {
        JsonObject answer = new JsonObject();
        answer.add("items", items);
        JsonArray messages = new JsonArray();
        if (message != null) {
            messages.add(message);
        }
        answer.add("messages", messages);
        return answer;
    }

    static JsonObject items(Collection<JsonObject> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return envelope(array, null);
    }

    static JsonObject item(JsonObject item) {
        return items(List.of(item));
    }

    /** One page (counted from 1) of items, with the paging keys of the list endpoints. */
    static JsonObject page(List<JsonObject> all, int page, int pageSize) {
        pageSize = Math.max(1, pageSize);
        int maxPage = Math.max(1, (all.size() + pageSize - 1) / pageSize);
        int from = Math.min(all.size(), Math.max(0, (page - 1) * pageSize));
        JsonObject answer = items(all.subList(from, Math.min(all.size(), from + pageSize)));
        answer.addProperty("max_page", maxPage);
        answer.addProperty("count", all.size());
        answer.addProperty("prev_page", page > 1 ? String.valueOf(page - 1) : null);
        answer.addProperty("next_page", page < maxPage ? String.valueOf(page + 1) : null);
        return answer;
    }

    static String sha1(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.ISO_8859_1))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // endregion

    // region routes

    private JsonElement route(Request r) {
        String key = r.method + " " + r.resource + (r.action.isEmpty() ? "" : "/" + r.action);
        switch (key) {
            case "POST authorize":
                return authorize(r);
            case "POST user/register":
                return register(r);
            case "POST user/reset":
                return reset(r);
            case "POST user/social":
                throw Answer.message(403, "Social sign-in is not available");
            case "GET misc/version":
                return version(r);
            default:
                Account account = tokens.get(r.bearer);
                if (account == null) {
                    JsonObject error = new JsonObject();
                    error.addProperty("error", "invalid_token");
                    error.addProperty("error_description", "The access token provided is invalid");
                    throw new Answer(401, error);
                }
                synchronized (account) {
                    return account.route(key, r);
                }
        }
    }

    private JsonElement authorize(Request r) {
        if (!"client_credentials".equals(r.param("grant_type"))) {
            throw oauthError("unsupported_grant_type", "The grant type is not supported");
        }
        int colon = r.basic == null ? -1 : r.basic.indexOf(':');
        Account account = colon < 0 ? null : accounts.get(r.basic.substring(0, colon).toLowerCase());
        if (account == null || !sha1(account.password).equals(r.basic.substring(colon + 1))) {
            throw oauthError("invalid_client", "The client credentials are invalid");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, account);
        JsonObject answer = new JsonObject();
        answer.addProperty("access_token", token);
        answer.addProperty("expires_in", 3600);
        answer.addProperty("token_type", "Bearer");
        return answer;
    }

    private static Answer oauthError(String error, String description) {
        JsonObject body = new JsonObject();
        body.addProperty("error", error);
        body.addProperty("error_description", description);
        return new Answer(400, body);
    }

    /** Registration mails a new password unless the request brings one; the answer holds it too. */
    private JsonElement register(Request r) {
        String email = r.param("email");
        if (email == null || !email.contains("@")) {
            throw Answer.message(400, "A valid e-mail address is required");
        }
        if (accounts.containsKey(email.toLowerCase())) {
            throw Answer.message(409, "A user with this e-mail already exists");
        }
        String password = r.param("password") != null ? r.param("password")
                : UUID.randomUUID().toString().substring(0, 8);
        Account account = addUser(email, password);
        account.user.addProperty("saved_lang", r.param("lang"));
        account.user.addProperty("agreement", "1".equals(r.param("accepted")) || "true".equals(r.param("accepted")));
        for (String utm : new String[]{"initial_referrer", "initial_referring_domain", "utm_campaign", "utm_content",
                "utm_medium", "utm_source", "utm_term"}) {
            account.user.addProperty(utm, r.param(utm));
        }
        mail(email, "Your account", "Your password: " + password);
        JsonObject user = account.user.deepCopy();
        user.addProperty("password", password);
        return item(user);
    }

    private JsonElement reset(Request r) {
        Account account = r.param("email") == null ? null : accounts.get(r.param("email").toLowerCase());
        if (account == null) {
            throw Answer.message(404, "No user with this e-mail");
        }
        account.password = UUID.randomUUID().toString().substring(0, 8);
        mail(account.email, "New password", "Your new password: " + account.password);
        return envelope(new JsonArray(), "A new password has been sent to " + account.email);
    }

    private JsonElement version(Request r) {
        boolean ok = compareVersions(r.params.get("app_version"), minAppVersion) >= 0;
        JsonObject response = new JsonObject();
        response.addProperty("status", ok ? "ok" : "blocked");
        response.addProperty("msg", ok ? "" : "Version " + r.params.get("app_version") + " is no longer supported, please update the app");
        JsonObject item = new JsonObject();
        item.add("response", response);
        return item(item);
    }

    /** Compares dotted numeric versions ("3.12.1"); other characters are ignored. */
    static int compareVersions(String a, String b) {
        String[] x = a.replaceAll("[^0-9.]", "").split("\\."), y = b.replaceAll("[^0-9.]", "").split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0;
            long q = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
            if (p != q) {
                return Long.compare(p, q);
            }
        }
        return 0;
    }

    synchronized void mail(String to, String subject, String body) {
        String mail = "To: " + to + "\nSubject: " + subject + "\n\n" + body;
        outbox.add(mail);
        System.out.println("[stub server mail]\n" + mail);
    }

    // endregion
}
