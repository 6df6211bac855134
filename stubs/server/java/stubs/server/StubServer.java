// Stand-in for the company's server, which can't be had here: a small working replacement on this machine
// (the JDK's com.sun.net.httpserver). Its state lives in memory, seeded from the JSON files of stubs/server/data;
// every reply is computed from that state and the request. Errors are HTTP 200 with a JSON body, as the app expects.
// Start: see README (the app reaches it through the system property server.url).
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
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
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class StubServer {

    /** One endpoint: returns a String (sent as it is), a JsonElement, or byte[] (a file). */
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** An endpoint that needs a login: it gets the logged-in user's row. */
    public interface UserHandler {
        Object handle(JsonObject user, Req r) throws Exception;
    }

    static final Gson GSON = new Gson();

    final HttpServer http;
    /** The folder of the data files (stubs/server/data unless stub.data names another). */
    final Path data = Paths.get(System.getProperty("stub.data", "stubs/server/data"));
    /** Tables by name (users, orders, ...), merged from every data file. */
    public final Map<String, JsonArray> tables = new HashMap<>();
    /** Session cookie value -> userName. */
    final Map<String, String> sessions = new HashMap<>();
    final Map<String, Handler> routes = new LinkedHashMap<>();

    public StubServer(int port) throws IOException {
        load(data);
        Account.register(this);
        Home.register(this);
        Orders.register(this);
        Reports.register(this);
        Statistics.register(this);
        Company.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Registers a path; a path ending in "/" also takes every path below it. */
    public void on(String path, Handler h) {
        routes.put(path, h);
    }

    /** Registers a path that needs a login; without one it answers as for an expired session. */
    public void onUser(String path, UserHandler h) {
        on(path, r -> {
            JsonObject u = r.user();
            return u == null ? fail("登录已过期,请重新登录") : h.handle(u, r);
        });
    }

    public JsonArray table(String name) {
        return tables.computeIfAbsent(name, k -> new JsonArray());
    }

    /** The first row of a table whose field equals the value (compared as text), or null. */
    public JsonObject find(String table, String field, String value) {
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (value != null && o.has(field) && !o.get(field).isJsonNull() && value.equals(o.get(field).getAsString())) {
                return o;
            }
        }
        return null;
    }

    void load(Path dir) throws IOException {
        try (DirectoryStream<Path> files = Files.newDirectoryStream(dir, "*.json")) {
            for (Path f : files) {
                try (Reader in = Files.newBufferedReader(f, StandardCharsets.UTF_8)) {
                    for (Map.Entry<String, JsonElement> t : JsonParser.parseReader(in).getAsJsonObject().entrySet()) {
                        table(t.getKey()).addAll(t.getValue().getAsJsonArray());
                    }
                }
            }
        }
    }

    /** The envelope of the app's list beans: {rowcount, total, success, rows}. */
    public static JsonObject rows(JsonArray rows) {
        JsonObject o = new JsonObject();
        o.addProperty("rowcount", rows.size());
        o.addProperty("total", rows.size());
        o.addProperty("success", true);
        o.add("rows", rows);
        return o;
    }

    public static JsonObject fail(String errorMsg) {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("errorMsg", errorMsg);
        return o;
    }

    private void serve(HttpExchange ex) throws IOException {
        Object out;
        Req r = null;
        try {
            r = new Req(this, ex);
            Handler h = routes.get(r.path);
            if (h == null) {
                String best = null;
                for (String p : routes.keySet()) {
                    if (p.endsWith("/") && r.path.startsWith(p) && (best == null || p.length() > best.length())) {
                        best = p;
                    }
                }
                h = best == null ? null : routes.get(best);
            }
            synchronized (this) {
                out = h == null ? null : h.handle(r);
            }
        } catch (Exception e) {
            e.printStackTrace();
            out = fail(String.valueOf(e));
        }
        if (out == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        byte[] body;
        String type;
        if (out instanceof byte[]) {
            body = (byte[]) out;
            type = "application/octet-stream";
        } else if (out instanceof JsonElement) {
            body = GSON.toJson((JsonElement) out).getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        } else {
            body = out.toString().getBytes(StandardCharsets.UTF_8);
            type = out.toString().startsWith("<html>") ? "text/html; charset=utf-8" : "text/plain; charset=utf-8";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        if (r != null && r.newSession != null) {
            ex.getResponseHeaders().add("Set-Cookie", "ASP.NET_SessionId=" + r.newSession + "; Path=/");
        }
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** One request: its path, its parameters from the query string and the form body, and its session. */
    public static class Req {
        final StubServer server;
        public final String method;
        public final String path;
        /** The raw body (a JSON post keeps it here). */
        public final String body;
        public final Map<String, String> params = new HashMap<>();
        final String session;
        String newSession;

        Req(StubServer server, HttpExchange ex) throws IOException {
            this.server = server;
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath();
            parse(ex.getRequestURI().getRawQuery());
            try (InputStream in = ex.getRequestBody()) {
                ByteArrayOutputStream b = new ByteArrayOutputStream();
                in.transferTo(b);
                body = b.toString(StandardCharsets.UTF_8);
            }
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parse(body);
            }
            String s = null;
            String cookie = ex.getRequestHeaders().getFirst("Cookie");
            if (cookie != null) {
                for (String c : cookie.split(";\\s*")) {
                    if (c.startsWith("ASP.NET_SessionId=")) {
                        s = c.substring("ASP.NET_SessionId=".length());
                    }
                }
            }
            session = s;
        }

        private void parse(String query) {
            if (query == null || query.isEmpty()) {
                return;
            }
            for (String kv : query.split("&")) {
                int i = kv.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
                String v = i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8);
                params.put(k, v);
            }
        }

        public String param(String name) {
            return params.get(name);
        }

        /** The logged-in user's row, or null when the request carries no live session. */
        public JsonObject user() {
            String name = session == null ? null : server.sessions.get(session);
            return name == null ? null : server.find("users", "userName", name);
        }

        /** Starts a session for the user: the reply sets its cookie. */
        public void login(String userName) {
            newSession = UUID.randomUUID().toString();
            server.sessions.put(newSession, userName);
        }

        public void logout() {
            if (session != null) {
                server.sessions.remove(session);
            }
        }
    }

    public static void main(String[] args) throws IOException {
        StubServer s = start(Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("server.port", "8080")));
        System.out.println("server stand-in at " + s.url());
    }
}
