// Part of the stand-in for the app's HTTP backend (stubs/server): the material category tree and the text check
// (a plain stand-in for the outside moderation service: text passes unless it holds a word of the block list),
// both from release.json.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

final class CatalogApi {
    final JsonObject data;

    CatalogApi() {
        try (InputStream in = CatalogApi.class.getResourceAsStream("release.json")) {
            data = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    void register(Routes r) {
        // id empty: the first level; else the children of id (one level, no grandchildren).
        r.get("admin/basicMaterialCategory/getCategoryList", q -> {
            String id = q.str("id");
            JsonArray out = new JsonArray();
            for (JsonElement e : id == null || id.isBlank() ? categories() : children(find(id)))
                out.add(node(e.getAsJsonObject(), id == null || id.isBlank() ? "0" : id, 0));
            return out;
        });
        // The second and third levels under parentId (under every first level when it is empty).
        r.get("admin/basicMaterialCategory/getCategoryLevelTree", q -> {
            String parent = q.str("parentId");
            JsonArray out = new JsonArray();
            for (JsonElement first : categories())
                if (parent == null || parent.isBlank() || parent.equals(id(first)))
                    for (JsonElement second : children(first)) out.add(node(second.getAsJsonObject(), id(first), 1));
            return out;
        });
        r.get("admin/aip/content/origin", q -> check(q.str("text")));
    }

    /** {conclusion, conclusionType (1 pass, 2 refused), data: [{msg}] per blocked word}. */
    JsonObject check(String text) {
        JsonArray hits = new JsonArray();
        for (JsonElement w : data.getAsJsonArray("textBlockList"))
            if (text != null && text.contains(w.getAsString())) {
                JsonObject hit = new JsonObject();
                hit.addProperty("msg", "内容含有违规词：" + w.getAsString());
                hit.addProperty("conclusionType", 2);
                hits.add(hit);
            }
        JsonObject o = new JsonObject();
        o.addProperty("conclusion", hits.isEmpty() ? "合规" : "不合规");
        o.addProperty("conclusionType", hits.isEmpty() ? 1 : 2);
        o.add("data", hits);
        o.addProperty("isHitMd5", 0);
        o.addProperty("log_id", System.nanoTime());
        return o;
    }

    /** The category with this id at any level, or null. */
    JsonObject find(String id) {
        for (JsonElement a : categories()) {
            if (id.equals(id(a))) return a.getAsJsonObject();
            for (JsonElement b : children(a)) {
                if (id.equals(id(b))) return b.getAsJsonObject();
                for (JsonElement c : children(b)) if (id.equals(id(c))) return c.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonArray categories() {
        return data.getAsJsonArray("categories");
    }

    private static JsonArray children(JsonElement e) {
        return e != null && e.getAsJsonObject().has("children") ? e.getAsJsonObject().getAsJsonArray("children") : new JsonArray();
    }

    private static String id(JsonElement e) {
        return e.getAsJsonObject().get("id").getAsString();
    }

    /** {id, categoryName, parentId} plus `levels` levels of children. */
    private static JsonObject node(JsonObject c, String parentId, int levels) {
        JsonObject o = new JsonObject();
        o.add("id", c.get("id"));
        o.add("categoryName", c.get("categoryName"));
        o.addProperty("parentId", parentId);
        if (levels > 0) {
            JsonArray kids = new JsonArray();
            for (JsonElement k : children(c)) kids.add(node(k.getAsJsonObject(), c.get("id").getAsString(), levels - 1));
            o.add("children", kids);
        }
        return o;
    }
}
