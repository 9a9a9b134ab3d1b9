// Part of the stand-in for the app's HTTP backend (stubs/server): the home tab's view of the posts PostApi keeps
// (seeded from goods.json with a few shops' posts) - the feed query, a post's detail with its shop, collecting a
// post, following a shop - and the personal tags chosen from the material categories. A detail read by a logged-in
// user is recorded as a footprint.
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
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class GoodsApi {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private final StubServer server;
    private final PostApi posts;
    /** Every shop ({id, userId, ...}); ShopApi adds its own. */
    final JsonArray shops;
    /** userId -> collected post ids / followed shop ids (oldest first) / personal tag ids. */
    final Map<String, Set<String>> collections = new HashMap<>(), follows = new HashMap<>();
    /** userId -> read post id -> when (oldest first). */
    final Map<String, Map<String, String>> footprints = new HashMap<>();
    final Map<String, List<String>> tags = new HashMap<>();

    GoodsApi(StubServer server, PostApi posts) {
        this.server = server;
        this.posts = posts;
        JsonObject data;
        try (InputStream in = GoodsApi.class.getResourceAsStream("goods.json")) {
            data = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{base}", server.baseUrl()))
                    .getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        shops = data.getAsJsonArray("shops");
        for (JsonElement e : data.getAsJsonArray("posts")) {
            JsonObject p = e.getAsJsonObject();
            p.addProperty("publishDate", LocalDateTime.now().minusDays(p.remove("daysAgo").getAsLong()).format(TIME));
            if (!p.has("status")) p.addProperty("status", 3);
            JsonArray pics = p.getAsJsonArray("picUrlList");
            p.addProperty("productCoverUrl", pics.isEmpty() ? "" : pics.get(0).getAsJsonObject().get("url").getAsString());
            posts.products.add(p);
        }
    }

    /** Register before PostApi: the detail here replaces its plain one. */
    void register(Routes r) {
        r.post("admin/good_news/query", this::query);
        r.get("admin/appproduct/{id}", this::detail);
        r.post("admin/appbusinessopportunitycollection/saveBusinessOpportunityCollection", q -> {
            String id = posts.post(q.need("productId")).get("id").getAsString();
            Set<String> mine = collections.computeIfAbsent(userId(q), k -> new LinkedHashSet<>());
            if (!mine.remove(id)) mine.add(id);
            return true;
        });
        r.post("admin/appenterpriseshopuser/saveAppEnterpriseShopUser", q -> {
            String shopId = shop("id", q.need("shopHeadId")).get("id").getAsString();
            Set<String> mine = follows.computeIfAbsent(userId(q), k -> new LinkedHashSet<>());
            if ("2".equals(q.need("status"))) mine.remove(shopId);
            else mine.add(shopId);
            return true;
        });
        r.get("admin/basicMaterialCategory/getPersonalTags", q -> {
            List<String> mine = tags.getOrDefault(userId(q), List.of());
            JsonArray groups = new JsonArray();
            for (JsonElement first : server.catalog.data.getAsJsonArray("categories")) {
                JsonObject group = new JsonObject();
                JsonArray children = new JsonArray();
                group.add("categoryName", first.getAsJsonObject().get("categoryName"));
                for (JsonElement e : first.getAsJsonObject().getAsJsonArray("children")) {
                    JsonObject tag = new JsonObject();
                    tag.add("id", e.getAsJsonObject().get("id"));
                    tag.add("categoryName", e.getAsJsonObject().get("categoryName"));
                    tag.addProperty("checked", mine.contains(e.getAsJsonObject().get("id").getAsString()));
                    children.add(tag);
                }
                group.add("childrens", children);
                groups.add(group);
            }
            return groups;
        });
        r.get("admin/user/checkPersonalTag", q -> tags.getOrDefault(userId(q), List.of()).isEmpty());
        // personalTag is a list written "[a, b]".
        r.post("admin/user/saveTags", q -> {
            List<String> ids = new ArrayList<>();
            for (String id : q.need("personalTag").replaceAll("[\\[\\]\\s]", "").split(","))
                if (!id.isEmpty()) {
                    if (server.catalog.find(id) == null) throw new ApiError("标签不存在: " + id);
                    ids.add(id);
                }
            if (ids.isEmpty()) throw new ApiError("请选择标签");
            if (ids.size() > 10) throw new ApiError("最多选择10个标签");
            tags.put(userId(q), ids);
            return true;
        });
    }

    private static String userId(Req q) {
        return q.user().get("userId").getAsString();
    }

    /** The shop with this field's value, or null ("id" refuses a missing one). */
    private JsonObject shop(String field, String value) {
        for (JsonElement e : shops) if (e.getAsJsonObject().get(field).getAsString().equals(value)) return e.getAsJsonObject();
        if (field.equals("id")) throw new ApiError("店铺不存在");
        return null;
    }

    /** Listed posts matching the body's filters, newest first, page `from` (1-based) of `size`. */
    private Object query(Req q) {
        JsonObject f = q.obj();
        int size = Integer.parseInt(q.need("size")), from = Integer.parseInt(q.need("from"));
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject p : posts.products) {
            if (p.get("status").getAsInt() != 3 || !in(f, "goodType", p, "type") || !in(f, "categoryFirstLevelId", p, "categoryFirstLevelId")
                    || !in(f, "categorySecondLevelId", p, "categorySecondLevelId") || !in(f, "categoryThirdLevelId", p, "categoryThirdLevelId")
                    || !same(f, "provinceName", p) || !same(f, "cityName", p) || f.has("withoutGoodId") && same(f, "withoutGoodId", p, "id"))
                continue;
            long published = LocalDateTime.parse(p.get("publishDate").getAsString(), TIME).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
            if (f.has("queryStartDate") && published < f.get("queryStartDate").getAsLong()
                    || f.has("queryEndDate") && published > f.get("queryEndDate").getAsLong()) continue;
            String word = f.has("searchBoxVal") ? f.get("searchBoxVal").getAsString().trim() : "";
            if (!word.isEmpty() && !(text(p, "title") + text(p, "description") + text(p, "categoryName")).contains(word)) continue;
            hits.add(p);
        }
        hits.sort((a, b) -> text(b, "publishDate").compareTo(text(a, "publishDate")));
        JsonArray page = new JsonArray();
        for (int i = (from - 1) * size; i < Math.min(hits.size(), from * size); i++) page.add(row(hits.get(i)));
        return page;
    }

    /** The filter's values (a list; empty entries ignored) include the post's field, or the filter is absent or empty. */
    private static boolean in(JsonObject f, String key, JsonObject p, String field) {
        if (!f.has(key) || !f.get(key).isJsonArray()) return true;
        Set<String> values = new LinkedHashSet<>();
        for (JsonElement e : f.getAsJsonArray(key)) if (!e.isJsonNull() && !e.getAsString().isEmpty()) values.add(e.getAsString());
        return values.isEmpty() || values.contains(text(p, field));
    }

    private static boolean same(JsonObject f, String key, JsonObject p) {
        return same(f, key, p, key);
    }

    private static boolean same(JsonObject f, String key, JsonObject p, String field) {
        return !f.has(key) || f.get(key).isJsonNull() || f.get(key).getAsString().equals(text(p, field));
    }

    private static String text(JsonObject p, String field) {
        return p.has(field) && !p.get(field).isJsonNull() ? p.get(field).getAsString() : "";
    }

    private static int price(JsonObject p) {
        String s = text(p, "expectedPrice").replaceAll("[^0-9.]", "");
        return s.isEmpty() ? 0 : (int) Double.parseDouble(s);
    }

    private static JsonObject row(JsonObject p) {
        JsonObject o = new JsonObject();
        for (String k : new String[] {"id", "title", "productCoverUrl", "publishDate", "provinceName", "cityName"}) o.addProperty(k, text(p, k));
        o.addProperty("wishAmount", price(p));
        o.addProperty("vipFlag", text(p, "vipFlag"));
        o.addProperty("certificateFlag", text(p, "certificateFlag"));
        return o;
    }

    /** PostApi's detail with the caller's collect mark, the price as a number, the badges and the poster's shop. */
    private Object detail(Req q) {
        JsonObject p = posts.post(q.need("id")), o = posts.detail(p);
        String user = q.header("Authorization") != null && q.header("Authorization").startsWith("Bearer ") ? userId(q) : null;
        String id = p.get("id").getAsString();
        if (user != null) {
            Map<String, String> read = footprints.computeIfAbsent(user, k -> new LinkedHashMap<>());
            read.remove(id);
            read.put(id, LocalDateTime.now().format(TIME));
        }
        o.addProperty("collected", user != null && collections.getOrDefault(user, Set.of()).contains(id));
        o.addProperty("expectedPrice", price(p));
        o.addProperty("vip", !text(p, "vipFlag").isEmpty());
        o.addProperty("authentication", !text(p, "certificateFlag").isEmpty());
        JsonObject shop = shop("userId", p.get("userId").getAsString());
        if (shop != null) {
            JsonObject s = shop.deepCopy();
            String shopId = s.get("id").getAsString();
            s.addProperty("follow", user != null && follows.getOrDefault(user, Set.of()).contains(shopId));
            s.addProperty("followNumber", String.valueOf(follows.values().stream().filter(f -> f.contains(shopId)).count()));
            o.add("appEnterpriseShop", s);
        }
        return o;
    }
}
