// Part of the stand-in for the app's HTTP backend (stubs/server): the route table (method + path pattern with
// {name} segments), dispatch, and the {code, msg, data} envelope every endpoint answers with.
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Routes implements HttpHandler {
    /** Returns the envelope's data; null becomes {@code true}. Throw {@link ApiError} to refuse. */
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A reply sent as it is, without the envelope (stored files, web pages). */
    public record Raw(String type, byte[] bytes) {}

    private record Route(String method, String[] parts, Handler handler) {}

    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private final List<Route> routes = new ArrayList<>();
    private final StubServer server;

    Routes(StubServer server) {
        this.server = server;
    }

    public void get(String pattern, Handler h) { add("GET", pattern, h); }
    public void post(String pattern, Handler h) { add("POST", pattern, h); }
    public void put(String pattern, Handler h) { add("PUT", pattern, h); }
    public void delete(String pattern, Handler h) { add("DELETE", pattern, h); }

    public void add(String method, String pattern, Handler h) {
        routes.add(new Route(method, Req.segments(pattern), h));
    }

    /** Literal routes win over patterns (e.g. admin/appdocument/getAppDocuments over admin/appdocument/{id}). */
    private Route match(String method, String[] path, Map<String, String> vars) {
        for (boolean literal : new boolean[] {true, false}) {
            for (Route r : routes) {
                if (!r.method.equals(method) || r.parts.length != path.length) continue;
                vars.clear();
                boolean ok = true, hasVar = false;
                for (int i = 0; ok && i < path.length; i++) {
                    String p = r.parts[i];
                    if (p.startsWith("{") && p.endsWith("}")) { vars.put(p.substring(1, p.length() - 1), path[i]); hasVar = true; }
                    else ok = p.equals(path[i]);
                }
                if (ok && hasVar != literal) return r;
            }
        }
        return null;
    }

    public static JsonObject envelope(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", GSON.toJsonTree(data));
        return o;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Object reply;
        try {
            URI uri = ex.getRequestURI();   // a request line "//admin/..." parses as authority "admin": keep it as a segment
            String[] path = Req.segments(uri.getScheme() == null && uri.getRawAuthority() != null
                    ? uri.getRawAuthority() + "/" + uri.getRawPath() : uri.getRawPath());
            Map<String, String> vars = new HashMap<>();
            Route route;
            synchronized (server) {
                route = match(ex.getRequestMethod(), path, vars);
                if (route == null) {
                    status = 404;
                    reply = envelope(404, "接口不存在: " + ex.getRequestMethod() + " " + String.join("/", path), null);
                } else {
                    Object data = route.handler.handle(new Req(server, ex, vars));
                    reply = data instanceof Raw ? data : envelope(0, "success", data == null ? true : data);
                }
            }
        } catch (ApiError e) {
            reply = envelope(e.code, e.getMessage(), null);
        } catch (Exception e) {
            status = 500;
            reply = envelope(500, String.valueOf(e), null);
        }
        Raw raw = reply instanceof Raw r ? r
                : new Raw("application/json;charset=UTF-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        ex.getResponseHeaders().set("Content-Type", raw.type());
        ex.sendResponseHeaders(status, raw.bytes().length == 0 ? -1 : raw.bytes().length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(raw.bytes());
        }
    }
}
