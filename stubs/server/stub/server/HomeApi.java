// Part of the stand-in for the app's HTTP backend (stubs/server): the home page's data from home.json - the
// navigation icons (a system config, with their pictures) and the hot search words. The unread messages the home
// page counts come from MessageApi.
package stub.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

final class HomeApi {
    private final JsonObject data;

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
    }
}
