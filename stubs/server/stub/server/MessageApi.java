// Part of the stand-in for the app's HTTP backend (stubs/server): each user's messages (page, read,
// detail). A new user gets the messages of messages.json and a welcome; other endpoints add messages
// as events happen through send(). Types: 1 system message, 2 business notice, 3 subscription match.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MessageApi {
    public static final int SYSTEM = 1, BUSINESS = 2, SUBSCRIPTION = 3;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final JsonArray seed;
    /** userId -> that user's messages, oldest first. */
    private final Map<String, List<JsonObject>> inbox = new HashMap<>();
    private int nextId = 1;

    MessageApi() {
        try (InputStream in = MessageApi.class.getResourceAsStream("messages.json")) {
            seed = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A new user's inbox: the seed messages and a welcome, unread. */
    void welcome(JsonObject user) {
        String id = user.get("userId").getAsString();
        for (JsonElement e : seed) {
            JsonObject m = e.getAsJsonObject();
            add(id, m.get("type").getAsInt(), m.get("title").getAsString(), m.get("content").getAsString(),
                    m.get("diliverTime").getAsString());
        }
        send(id, SYSTEM, "欢迎来到闲置", "<p>欢迎注册，" + user.get("nickname").getAsString()
                + "！发布闲置、订阅商机，成交消息都会在这里通知您。</p>");
    }

    /** Sends a message (type SYSTEM, BUSINESS or SUBSCRIPTION; content text or HTML) to a user, now; returns its id. */
    public synchronized String send(String userId, int type, String title, String content) {
        return add(userId, type, title, content, LocalDateTime.now().format(TIME));
    }

    private synchronized String add(String userId, int type, String title, String content, String time) {
        JsonObject m = new JsonObject();
        m.addProperty("messageId", String.valueOf(nextId++));
        m.addProperty("type", type);
        m.addProperty("title", title);
        m.addProperty("content", content);
        m.addProperty("diliverTime", time);
        m.addProperty("isRead", 0);
        m.addProperty("read", 0);   // the home page reads the flag under this name
        inbox.computeIfAbsent(userId, k -> new ArrayList<>()).add(m);
        return m.get("messageId").getAsString();
    }

    private List<JsonObject> mine(Req q) {
        return inbox.getOrDefault(q.user().get("userId").getAsString(), List.of());
    }

    void register(Routes r) {
        // newest first; optional type and isRead filters (the hub counts unread ones by total)
        r.get("admin/appusermessage/page", q -> {
            int current = Math.max(1, Integer.parseInt(q.need("current"))), size = Math.max(1, Integer.parseInt(q.need("size")));
            String type = q.str("type"), isRead = q.str("isRead");
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject m : mine(q)) {
                if ((type == null || type.isBlank() || type.equals(m.get("type").getAsString()))
                        && (isRead == null || isRead.isBlank() || isRead.equals(m.get("isRead").getAsString()))) hits.add(0, m);
            }
            hits.sort((a, b) -> b.get("diliverTime").getAsString().compareTo(a.get("diliverTime").getAsString()));
            JsonObject page = new JsonObject();
            page.add("records", Routes.GSON.toJsonTree(hits.subList(Math.min(hits.size(), (current - 1) * size),
                    Math.min(hits.size(), current * size))));
            page.addProperty("total", hits.size());
            page.addProperty("size", size);
            page.addProperty("current", current);
            page.addProperty("pages", (hits.size() + size - 1) / size);
            return page;
        });
        // marks the listed messages of the user read
        r.post("admin/appusermessage/readMessage", q -> {
            JsonElement ids = q.obj().get("messageIdList");
            if (ids == null || !ids.isJsonArray()) throw new ApiError("messageIdList不能为空");
            List<String> list = new ArrayList<>();
            ids.getAsJsonArray().forEach(e -> list.add(e.getAsString()));
            for (JsonObject m : mine(q)) if (list.contains(m.get("messageId").getAsString())) {
                m.addProperty("isRead", 1);
                m.addProperty("read", 1);
            }
            return true;
        });
        r.get("admin/appusermessage/{msgId}", q -> mine(q).stream()
                .filter(m -> m.get("messageId").getAsString().equals(q.str("msgId"))).findFirst()
                .orElseThrow(() -> new ApiError("消息不存在")));
    }
}
