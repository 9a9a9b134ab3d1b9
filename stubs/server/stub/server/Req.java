// Part of the stand-in for the app's HTTP backend (stubs/server): one request, with its query, path variables,
// JSON body, urlencoded or multipart form fields and files, and the user its bearer token stands for.
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Req {
    public record Part(String filename, String type, byte[] bytes) {}

    public final StubServer server;
    public final String method;
    private final HttpExchange ex;
    private final Map<String, String> vars, query, form = new LinkedHashMap<>();
    public final Map<String, Part> files = new LinkedHashMap<>();
    /** The JSON body (JsonNull when there is none). */
    public JsonElement json = JsonNull.INSTANCE;

    Req(StubServer server, HttpExchange ex, Map<String, String> vars) throws IOException {
        this.server = server;
        this.ex = ex;
        this.method = ex.getRequestMethod();
        this.vars = vars;
        this.query = parseForm(ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(header("Content-Type"));
        if (type.toLowerCase().startsWith("multipart/")) multipart(body, find(type, "boundary=\"?([^\";]+)"));
        else if (type.toLowerCase().contains("x-www-form-urlencoded")) form.putAll(parseForm(new String(body, StandardCharsets.UTF_8)));
        else if (body.length > 0) {
            try {
                json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            } catch (JsonParseException e) {
                throw new ApiError(400, "请求体不是有效的JSON");
            }
        }
    }

    /** Path segments, decoded; leading, trailing and doubled '/' are ignored. */
    static String[] segments(String path) {
        return Arrays.stream(path.split("/")).filter(s -> !s.isEmpty()).map(Req::decode).toArray(String[]::new);
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw != null) for (String kv : raw.split("&")) {
            if (kv.isEmpty()) continue;
            int eq = kv.indexOf('=');
            m.put(decode(eq < 0 ? kv : kv.substring(0, eq)), eq < 0 ? "" : decode(kv.substring(eq + 1)));
        }
        return m;
    }

    private void multipart(byte[] body, String boundary) {
        if (boundary == null) throw new ApiError(400, "multipart 缺少 boundary");
        byte[] delim = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] data = new byte[body.length + 2];   // a leading CRLF lets the first delimiter match like the others
        data[0] = '\r';
        data[1] = '\n';
        System.arraycopy(body, 0, data, 2, body.length);
        int pos = indexOf(data, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < data.length && data[start] == '-' && data[start + 1] == '-') break;
            start += 2;
            int headEnd = indexOf(data, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = headEnd < 0 ? -1 : indexOf(data, delim, headEnd + 4);
            if (next < 0) break;
            String head = new String(data, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(data, headEnd + 4, next);
            String name = find(head, "[;\\s]name=\"([^\"]*)\""), filename = find(head, "filename=\"([^\"]*)\"");
            if (filename != null) files.put(name, new Part(filename, find(head, "content-type:\\s*([^\\r\\n;]+)"), content));
            else if (name != null) form.put(name, new String(content, StandardCharsets.UTF_8));
            pos = next;
        }
    }

    private static String find(String text, String regex) {
        Matcher m = Pattern.compile(regex, Pattern.CASE_INSENSITIVE).matcher(text);
        return m.find() ? m.group(1).trim() : null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    public String header(String name) {
        return ex.getRequestHeaders().getFirst(name);
    }

    /** A parameter from the path, the query, the form or the JSON body (first found), or null. */
    public String str(String name) {
        String v = vars.containsKey(name) ? vars.get(name) : query.containsKey(name) ? query.get(name) : form.get(name);
        if (v == null && json.isJsonObject() && json.getAsJsonObject().has(name)) {
            JsonElement e = json.getAsJsonObject().get(name);
            v = e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        return v;
    }

    /** Like {@link #str} but refused when absent or blank. */
    public String need(String name) {
        String v = str(name);
        if (v == null || v.isBlank()) throw new ApiError(name + "不能为空");
        return v.trim();
    }

    /** The JSON body as an object (empty when it is not one). */
    public JsonObject obj() {
        return json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    public Part file(String name) {
        return files.get(name);
    }

    /** The user of the request's bearer token; refuses the request when there is none. */
    public JsonObject user() {
        return server.user(header("Authorization"));
    }
}
