// Part of the stand-in for the app's HTTP backend (stubs/server): the "mine" lists of the logged-in user - posts
// (my releases, take down / put up, delete) and entrusted disposals (PostApi keeps them), collected posts and
// footprints (GoodsApi keeps them: it collects and records a read detail), the counts - and the posts matching a
// subscription. Seed data: mine.json (a template every user gets a copy of on first use).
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
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

final class MineApi {
    final JsonObject data;
    final GoodsApi goods;
    /** Everyone's posts and disposals (PostApi's), oldest first. */
    final List<JsonObject> posts, disposals;
    /** userId -> subscriptions; a user is here once the template has been copied. */
    private final Map<String, List<JsonObject>> mines = new HashMap<>();
    private int nextId = 60000;

    MineApi(StubServer server, PostApi postApi, GoodsApi goods) {
        this.goods = goods;
        posts = postApi.products;
        disposals = postApi.disposals;
        try (InputStream in = MineApi.class.getResourceAsStream("mine.json")) {
            data = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{base}", server.baseUrl()))
                    .getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    void register(Routes r) {
        r.get("admin/appproduct/pageList", q -> page(seeded(q), posts, p -> own(q, p) && p.get("status").getAsString().equals(q.need("status"))));
        r.put("admin/appproduct/delProduct", q -> {
            JsonObject p = ownPost(q);
            if (p.get("status").getAsInt() == 3) throw new ApiError("请先下架再删除");
            posts.remove(p);
            return true;
        });
        r.post("admin/appproduct/handelProduct", q -> {
            JsonObject p = ownPost(q);
            int from = p.get("status").getAsInt(), to = Integer.parseInt(q.need("status"));
            if (!(from == 3 && to == 4 || from == 4 && to == 1)) throw new ApiError("当前状态不能进行此操作");
            p.addProperty("status", to);
            p.addProperty("updateTime", now(0));
            return true;
        });
        r.get("admin/appbusinessopportunitycollection/page", q -> page(q, joined(goods.collections.getOrDefault(userId(seeded(q)), Set.of()), null),
                c -> typeMatches(c.get("type").getAsInt(), q.need("type"))));
        r.delete("admin/appbusinessopportunitycollection/{id}", q -> {   // a collection's id is its post's
            if (!goods.collections.getOrDefault(userId(seeded(q)), Set.of()).remove(q.need("id"))) throw new ApiError("收藏不存在");
            return true;
        });
        r.get("admin/appEntrustedDisposal/pageList", q -> page(seeded(q), disposals, d -> own(q, d) && d.get("status").getAsString().equals(q.need("status"))));
        r.put("admin/appEntrustedDisposal/delDisposal", q -> {
            String id = seeded(q).need("id");
            if (!disposals.removeIf(d -> own(q, d) && d.get("id").getAsString().equals(id))) throw new ApiError("处置信息不存在");
            return true;
        });
        r.get("admin/appbrowsefootprints/page", q -> {
            Map<String, String> read = goods.footprints.getOrDefault(userId(seeded(q)), Map.of());
            return page(q, joined(read.keySet(), read), f -> true);
        });
        r.get("admin/appbrowsefootprints/getFootCollection", q -> {
            String user = userId(seeded(q));
            JsonObject o = new JsonObject();
            o.addProperty("followersNum", goods.follows.getOrDefault(user, Set.of()).size());
            o.addProperty("footNum", goods.footprints.getOrDefault(user, Map.of()).size());
            o.addProperty("collectionsNum", goods.collections.getOrDefault(user, Set.of()).size());
            return o;
        });
        r.post("admin/good_news/subscription/query", q -> {
            JsonObject body = q.obj();
            List<String> types = strings(body, "goodType"), cities = strings(body, "cityNames"), leaves = strings(body, "categoryThirdLevelIds");
            JsonArray all = new JsonArray();
            for (int i = posts.size() - 1; i >= 0; i--) {
                JsonObject p = posts.get(i);
                if (p.get("status").getAsInt() == 3 && types.stream().anyMatch(t -> typeMatches(p.get("type").getAsInt(), t))
                        && (cities.isEmpty() || cities.contains(text(p, "cityName")))
                        && (leaves.isEmpty() || leaves.contains(text(p, "categoryThirdLevelId")))) all.add(p);
            }
            int size = Integer.parseInt(q.need("size")), from = Integer.parseInt(q.need("from"));
            JsonArray out = new JsonArray();
            for (int i = (from - 1) * size; i < Math.min(all.size(), from * size); i++) out.add(all.get(i));
            return out;
        });
    }

    /** The user's subscriptions; on first use the user's lists are made from mine.json's template, placed before
     * anything the user has done already. */
    List<JsonObject> mine(JsonObject user) {
        String userId = user.get("userId").getAsString();
        List<JsonObject> m = mines.get(userId);
        if (m != null) return m;
        mines.put(userId, m = new ArrayList<>());
        JsonObject t = data.getAsJsonObject("mine");
        int at = 0;
        for (JsonElement e : t.getAsJsonArray("posts")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            p.addProperty("id", id());
            p.addProperty("userId", userId);
            p.addProperty("contactName", user.get("nickname").getAsString());
            p.addProperty("contactPhone", user.get("phone").getAsString());
            p.addProperty("publishDate", now(0));
            p.addProperty("updateTime", now(0));
            posts.add(at++, p);
        }
        at = 0;
        for (JsonElement e : t.getAsJsonArray("disposals")) {
            JsonObject d = e.getAsJsonObject().deepCopy();
            d.addProperty("id", id());
            d.addProperty("userId", userId);
            d.addProperty("publishDate", now(0));
            disposals.add(at++, d);
        }
        first(goods.collections.computeIfAbsent(userId, k -> new LinkedHashSet<>()), strings(t, "collections"));
        first(goods.follows.computeIfAbsent(userId, k -> new LinkedHashSet<>()), strings(t, "follows"));
        Map<String, String> read = goods.footprints.computeIfAbsent(userId, k -> new LinkedHashMap<>()), all = new LinkedHashMap<>();
        for (JsonElement e : t.getAsJsonArray("footprints"))
            all.put(e.getAsJsonObject().get("productId").getAsString(), now(e.getAsJsonObject().get("daysAgo").getAsInt()));
        all.keySet().removeAll(read.keySet());
        all.putAll(read);
        read.clear();
        read.putAll(all);
        for (JsonElement e : t.getAsJsonArray("subscriptions")) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            s.addProperty("id", id());
            m.add(s);
        }
        return m;
    }

    /** The set with these ids placed first. */
    private static void first(Set<String> set, List<String> ids) {
        Set<String> all = new LinkedHashSet<>(ids);
        all.addAll(set);
        set.clear();
        set.addAll(all);
    }

    JsonObject post(String id) {
        for (JsonObject p : posts) if (p.get("id").getAsString().equals(id)) return p;
        throw new ApiError("信息不存在");
    }

    private JsonObject ownPost(Req q) {
        JsonObject p = post(seeded(q).need("id"));
        if (!own(q, p)) throw new ApiError("无权操作此信息");
        return p;
    }

    /** The user's entries (post ids, e.g. collected or read, oldest first) as their posts' fields, the post's id also as
     * productId and its pictures as attachs; with times (footprints) as createTime. */
    private List<JsonObject> joined(Set<String> entries, Map<String, String> times) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : entries) {
            JsonObject p = posts.stream().filter(x -> x.get("id").getAsString().equals(id)).findFirst().orElse(null);
            if (p == null) continue;   // deleted since
            JsonObject o = p.deepCopy();
            o.addProperty("productId", id);
            o.add("attachs", p.get("picUrlList"));
            if (times != null) o.addProperty("createTime", times.get(id));
            out.add(o);
        }
        return out;
    }

    private String id() {
        return String.valueOf(nextId++);
    }

    /** A post type asked for as 1 (supply) also takes quick releases (3). */
    static boolean typeMatches(int postType, String asked) {
        int t = Integer.parseInt(asked.trim());
        return postType == t || t == 1 && postType == 3;
    }

    private static String userId(Req q) {
        return q.user().get("userId").getAsString();
    }

    /** Whether o (a post or disposal) is the user's. */
    private boolean own(Req q, JsonObject o) {
        return o.get("userId").equals(q.user().get("userId"));
    }

    /** The request's user, with the lists made. */
    private Req seeded(Req q) {
        mine(q.user());
        return q;
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static List<String> strings(JsonObject body, String key) {
        List<String> out = new ArrayList<>();
        if (body.has(key) && body.get(key).isJsonArray())
            for (JsonElement e : body.getAsJsonArray(key)) out.add(e.getAsString().trim());
        return out;
    }

    /** MyBatis-Plus style page {records, total, size, current} of the matching items, newest first. */
    static Object page(Req q, List<JsonObject> all, Predicate<JsonObject> keep) {
        // The page built here carries only records, total, size and current, unlike a MyBatis-Plus
        // Page, whose shape it copies and which also serializes pages (the number of pages).
        int size = Integer.parseInt(q.need("size")), current = Integer.parseInt(q.need("current"));
        List<JsonObject> matches = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0; i--) if (keep.test(all.get(i))) matches.add(all.get(i));
        JsonArray records = new JsonArray();
        for (int i = (current - 1) * size; i < Math.min(matches.size(), current * size); i++) records.add(matches.get(i));
        JsonObject o = new JsonObject();
        o.add("records", records);
        o.addProperty("total", matches.size());
        o.addProperty("size", size);
        o.addProperty("current", current);
        return o;
    }

    static String now(int daysAgo) {
        return LocalDateTime.now().minusDays(daysAgo).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }
}
