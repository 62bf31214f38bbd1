// Stand-in for the app's backend servers (ordering, configuration, user/loyalty, meta, curbside and
// the push service's REST call): one HTTP server on 127.0.0.1, the services told apart by the first
// path segment, state in memory seeded from stubs/server/data.json on every start.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Start with {@link #start(int)} (or {@link #main}); {@link #stop()} ends it. The port comes from the
 * system property stub.port (default 8089), the seed data from stub.data (default
 * stubs/server/data.json, relative to the working directory).
 */
public final class StubServer {

    static final Gson GSON = new GsonBuilder().create();

    private final HttpServer http;
    private final Map<String, Service> services = new LinkedHashMap<>();

    private StubServer(int port, Path data) throws IOException {
        Store store = new Store(JsonParser.parseString(Files.readString(data)).getAsJsonObject());
        String gatewayKey = store.data.getAsJsonObject("keys").get("gatewaySubscriptionKey").getAsString();
        // Error bodies: the app's parsers (BaseViewModel.parseErrorMessage and the others) read "message".
        Function<Fail, JsonElement> ordering = f -> obj("num", f.status, "message", f.getMessage());
        Function<Fail, JsonElement> plain = f -> obj("message", f.getMessage());
        services.put("ordering", new Service(gatewayKey, ordering));
        services.put("configuration", new Service(gatewayKey, plain));
        services.put("fiesta", new Service(gatewayKey, plain));
        services.put("meta", new Service(gatewayKey, plain));
        services.put("gateway", new Service(gatewayKey, plain));
        services.put("loyalty", new Service(null, plain));
        services.put("push", new Service(null, plain));
        services.put("pages", new Service(null, plain));
        new Ordering(store).register(services.get("ordering"));
        new Loyalty(store).register(services.get("gateway"), services.get("loyalty"));
        new Config(store).register(services.get("configuration"), services.get("fiesta"),
                services.get("meta"), services.get("push"), services.get("pages"));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // The default executor is one thread, so requests run one at a time and state needs no locks.
        http.createContext("/", this::serve);
        http.start();
    }

    public static StubServer start() throws IOException {
        return start(Integer.getInteger("stub.port", 8089));
    }

    public static StubServer start(int port) throws IOException {
        return new StubServer(port, Path.of(System.getProperty("stub.data", "stubs/server/data.json")));
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start();
        System.out.println("Stand-in server on http://127.0.0.1:" + server.port() + "/");
    }

    private void serve(HttpExchange ex) throws IOException {
        String[] parts = ex.getRequestURI().getRawPath().replaceFirst("^/", "").split("/", 2);
        Service service = services.get(parts[0]);
        Object result;
        int status = 200;
        try {
            if (service == null) throw new Fail(404, "Unknown service " + parts[0]);
            try {
                Req req = new Req(ex, parts.length > 1 ? parts[1] : "");
                if (service.key != null && !service.key.equals(req.header("Ocp-Apim-Subscription-Key"))) {
                    throw new Fail(401, "Access denied due to invalid subscription key.");
                }
                result = service.dispatch(ex.getRequestMethod(), req);
            } catch (Fail f) {
                status = f.status;
                result = service.errors.apply(f);
            } catch (RuntimeException e) {
                // Malformed JSON or a field of the wrong type in a request body.
                status = 400;
                result = service.errors.apply(new Fail(400, "Bad request: " + e.getMessage()));
            }
        } catch (Fail f) {
            status = f.status;
            result = obj("message", f.getMessage());
        }
        if (result == null) {
            ex.sendResponseHeaders(204, -1);
        } else {
            boolean page = result instanceof String;
            byte[] bytes = (page ? (String) result : GSON.toJson((JsonElement) result)).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", page ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
            ex.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
        ex.close();
    }

    /** A request handler: returns the JSON answer (200), a page's HTML as a String, or null for an empty one (204). */
    interface Handler {
        Object handle(Req req);
    }

    /** One service under its path prefix: its routes, the key it checks and its error body shape. */
    static final class Service {
        final String key;
        final Function<Fail, JsonElement> errors;
        private final List<Object[]> routes = new ArrayList<>();

        Service(String key, Function<Fail, JsonElement> errors) {
            this.key = key;
            this.errors = errors;
        }

        /** Path segments in braces ({}) match any value and become the request's params. */
        void on(String method, String path, Handler handler) {
            routes.add(new Object[]{method, path.isEmpty() ? new String[0] : path.split("/"), handler});
        }

        Object dispatch(String method, Req req) {
            for (Object[] route : routes) {
                String[] pattern = (String[]) route[1];
                if (!route[0].equals(method) || pattern.length != req.segments.length) continue;
                List<String> params = new ArrayList<>();
                boolean match = true;
                for (int i = 0; i < pattern.length && match; i++) {
                    if (pattern[i].equals("{}")) params.add(req.segments[i]);
                    else match = pattern[i].equals(req.segments[i]);
                }
                if (match) {
                    req.params = params;
                    return ((Handler) route[2]).handle(req);
                }
            }
            throw new Fail(404, "No route for " + method + " " + String.join("/", req.segments));
        }
    }

    static final class Req {
        final String[] segments;
        final Map<String, String> query = new HashMap<>();
        final Headers headers;
        final String rawBody;
        List<String> params;

        Req(HttpExchange ex, String path) throws IOException {
            segments = path.isEmpty() ? new String[0] : decode(path).split("/");
            headers = ex.getRequestHeaders();
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) {
                for (String pair : q.split("&")) {
                    String[] kv = pair.split("=", 2);
                    query.put(decode(kv[0]), kv.length > 1 ? decode(kv[1]) : "");
                }
            }
            try (InputStream in = ex.getRequestBody()) {
                rawBody = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }

        String param(int i) {
            return params.get(i);
        }

        long longParam(int i) {
            try {
                return Long.parseLong(params.get(i));
            } catch (NumberFormatException e) {
                throw new Fail(404, "Not found: " + params.get(i));
            }
        }

        String header(String name) {
            return headers.getFirst(name);
        }

        JsonObject body() {
            if (rawBody.isBlank()) throw new Fail(400, "A JSON body is required");
            return JsonParser.parseString(rawBody).getAsJsonObject();
        }

        private static String decode(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }
    }

    /** A refused request: its status and the message of its error body. */
    static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    // JSON helpers shared by the services.

    static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) o.add((String) keyValues[i], json(keyValues[i + 1]));
        return o;
    }

    static JsonArray arr(Object... values) {
        JsonArray a = new JsonArray();
        for (Object v : values) a.add(json(v));
        return a;
    }

    static JsonArray arr(List<? extends JsonElement> values) {
        JsonArray a = new JsonArray();
        values.forEach(a::add);
        return a;
    }

    static JsonElement json(Object v) {
        return v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v);
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static String need(JsonObject o, String key) {
        String s = str(o, key);
        if (s == null || s.isBlank()) throw new Fail(400, key + " is required");
        return s;
    }

    static double num(JsonObject o, String key, double fallback) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? fallback : e.getAsDouble();
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static List<JsonObject> list(JsonObject o, String key) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(key);
        if (e != null && e.isJsonArray()) e.getAsJsonArray().forEach(x -> out.add(x.getAsJsonObject()));
        return out;
    }

    static double money(double v) {
        return Math.round(v * 100) / 100.0;
    }
}
