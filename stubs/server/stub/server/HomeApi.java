// Part of the stand-in for the app's HTTP backend (stubs/server): the home page's data from home.json - the
// navigation icons (a system config, with their pictures), the hot search words - and each user's messages, of
// which the home page counts the unread ones.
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
import java.util.HashMap;
import java.util.Map;

final class HomeApi {
    private final JsonObject data;
    /** userId -> that user's messages, newest last: {messageId, type, title, content, createTime, read}. */
    final Map<String, JsonArray> messages = new HashMap<>();
    private int nextMessageId = 1;

    /** Adds the icons' config and pictures to seed.json's, so construct this before ConfigApi and FileApi. */
    HomeApi(StubServer server) {
        try (InputStream in = HomeApi.class.getResourceAsStream("home.json")) {
            data = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{base}", server.baseUrl()))
                    .getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (String group : new String[] {"sysConfigs", "images"})
            data.getAsJsonObject(group).entrySet().forEach(e -> server.seed.getAsJsonObject(group).add(e.getKey(), e.getValue()));
    }

    void register(Routes r) {
        r.get("admin/good_news/keywords/hot", q -> data.get("hotKeywords"));
        r.get("admin/appusermessage/page", q -> {
            JsonArray mine = messagesOf(q.user().get("userId").getAsString());
            int size = Integer.parseInt(q.need("size")), current = Integer.parseInt(q.need("current"));
            JsonArray matches = new JsonArray(), records = new JsonArray();
            for (int i = mine.size() - 1; i >= 0; i--)
                if (q.str("type") == null || mine.get(i).getAsJsonObject().get("type").getAsString().equals(q.str("type"))) matches.add(mine.get(i));
            for (int i = (current - 1) * size; i < Math.min(matches.size(), current * size); i++) records.add(matches.get(i));
            JsonObject page = new JsonObject();
            page.add("records", records);
            page.addProperty("total", matches.size());
            page.addProperty("size", size);
            page.addProperty("current", current);
            return page;
        });
    }

    /** A user's messages; a new user finds the welcome messages unread. */
    JsonArray messagesOf(String userId) {
        return messages.computeIfAbsent(userId, id -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("messages")) {
                JsonObject m = e.getAsJsonObject().deepCopy();
                m.addProperty("messageId", String.valueOf(nextMessageId++));
                m.addProperty("createTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
                m.addProperty("read", 0);
                list.add(m);
            }
            return list;
        });
    }
}
