// Part of the stand-in for the app's HTTP backend (stubs/server): the "mine" lists of the logged-in user - posts
// (my releases, take down / put up, delete), entrusted disposals, collected posts, footprints (recorded when a
// post's detail is read), interest tags - and the posts matching a subscription. Seed data: mine.json (shops'
// posts, and a template every user gets a copy of on first use).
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
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

final class MineApi {
    /** One user's own lists (posts and disposals live in the shared lists with their userId). */
    static final class Mine {
        final List<JsonObject> collections = new ArrayList<>(), footprints = new ArrayList<>(), subscriptions = new ArrayList<>();
        final Set<String> follows = new LinkedHashSet<>(), tags = new LinkedHashSet<>();
    }

    final JsonObject data;
    private final PostApi postApi;
    /** Everyone's posts and disposals (PostApi's), oldest first. */
    final List<JsonObject> posts, disposals;
    private final Map<String, Mine> mines = new HashMap<>();
    private int nextId = 60000;

    MineApi(StubServer server, PostApi postApi) {
        this.postApi = postApi;
        posts = postApi.products;
        disposals = postApi.disposals;
        try (InputStream in = MineApi.class.getResourceAsStream("mine.json")) {
            data = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{base}", server.baseUrl()))
                    .getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (JsonElement p : data.getAsJsonArray("posts")) posts.add(p.getAsJsonObject());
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
        r.get("admin/appproduct/{id}", q -> {
            JsonObject p = post(q.need("id")), o = postApi.detail(p);
            JsonObject user = optionalUser(q);
            if (user != null) {
                Mine m = mine(user);
                m.footprints.removeIf(f -> f.get("productId").equals(p.get("id")));
                m.footprints.add(footprint(p.get("id").getAsString(), 0));
                o.addProperty("collected", m.collections.stream().anyMatch(c -> c.get("productId").equals(p.get("id"))));
            }
            return o;
        });
        r.post("admin/appbusinessopportunitycollection/saveBusinessOpportunityCollection", q -> {
            Mine m = mine(q.user());
            JsonObject p = post(q.need("productId"));
            if (m.collections.removeIf(c -> c.get("productId").equals(p.get("id")))) return false;
            m.collections.add(collection(p.get("id").getAsString()));
            return true;
        });
        r.get("admin/appbusinessopportunitycollection/page", q -> page(q, joined(mine(q.user()).collections, false),
                c -> typeMatches(c.get("type").getAsInt(), q.need("type"))));
        r.delete("admin/appbusinessopportunitycollection/{id}", q -> {
            if (!mine(q.user()).collections.removeIf(c -> c.get("id").getAsString().equals(q.str("id")))) throw new ApiError("收藏不存在");
            return true;
        });
        r.get("admin/appEntrustedDisposal/pageList", q -> page(seeded(q), disposals, d -> own(q, d) && d.get("status").getAsString().equals(q.need("status"))));
        r.put("admin/appEntrustedDisposal/delDisposal", q -> {
            String id = seeded(q).need("id");
            if (!disposals.removeIf(d -> own(q, d) && d.get("id").getAsString().equals(id))) throw new ApiError("处置信息不存在");
            return true;
        });
        r.get("admin/appbrowsefootprints/page", q -> page(q, joined(mine(q.user()).footprints, true), f -> true));
        r.get("admin/appbrowsefootprints/getFootCollection", q -> {
            Mine m = mine(q.user());
            JsonObject o = new JsonObject();
            o.addProperty("followersNum", m.follows.size());
            o.addProperty("footNum", m.footprints.size());
            o.addProperty("collectionsNum", m.collections.size());
            return o;
        });
        r.get("admin/basicMaterialCategory/getPersonalTags", q -> {
            Set<String> tags = mine(q.user()).tags;
            JsonArray groups = data.getAsJsonArray("tagGroups").deepCopy();
            for (JsonElement g : groups)
                for (JsonElement c : g.getAsJsonObject().getAsJsonArray("childrens"))
                    c.getAsJsonObject().addProperty("checked", tags.contains(c.getAsJsonObject().get("id").getAsString()));
            return groups;
        });
        r.post("admin/user/saveTags", q -> {
            Set<String> tags = mine(q.user()).tags;
            tags.clear();
            tags.addAll(list(q.need("personalTag")));
            return true;
        });
        r.post("admin/good_news/subscription/query", q -> {
            JsonObject body = q.obj();
            List<String> types = strings(body, "goodType"), cities = strings(body, "cityNames"), leaves = strings(body, "categoryThirdLevelIds");
            JsonArray all = new JsonArray();
            for (int i = posts.size() - 1; i >= 0; i--) {
                JsonObject p = posts.get(i);
                if (p.get("status").getAsInt() == 3 && types.stream().anyMatch(t -> typeMatches(p.get("type").getAsInt(), t))
                        && (cities.isEmpty() || cities.contains(p.get("cityName").getAsString()))
                        && (leaves.isEmpty() || leaves.contains(p.get("categoryThirdLevelId").getAsString()))) all.add(p);
            }
            int size = Integer.parseInt(q.need("size")), from = Integer.parseInt(q.need("from"));
            JsonArray out = new JsonArray();
            for (int i = (from - 1) * size; i < Math.min(all.size(), from * size); i++) out.add(all.get(i));
            return out;
        });
    }

    /** The user's lists, made from mine.json's template on first use. */
    Mine mine(JsonObject user) {
        String userId = user.get("userId").getAsString();
        Mine m = mines.get(userId);
        if (m != null) return m;
        mines.put(userId, m = new Mine());
        JsonObject t = data.getAsJsonObject("mine");
        int at = 0;   // before everything else: as published before anything the user does here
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
        for (JsonElement e : t.getAsJsonArray("collections")) m.collections.add(collection(e.getAsString()));
        for (JsonElement e : t.getAsJsonArray("footprints")) {
            JsonObject f = e.getAsJsonObject();
            m.footprints.add(0, footprint(f.get("productId").getAsString(), f.get("daysAgo").getAsInt()));
        }
        for (JsonElement e : t.getAsJsonArray("follows")) m.follows.add(e.getAsString());
        for (JsonElement e : t.getAsJsonArray("tags")) m.tags.add(e.getAsString());
        for (JsonElement e : t.getAsJsonArray("subscriptions")) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            s.addProperty("id", id());
            m.subscriptions.add(s);
        }
        return m;
    }

    /** Every user's lists made so far (e.g. to count a shop's followers). */
    Iterable<Mine> mines() {
        return mines.values();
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

    /** Each entry with its post's fields (the post's id as productId; attachs its pictures); footprints with createTime. */
    private List<JsonObject> joined(List<JsonObject> entries, boolean footprints) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : entries) {
            JsonObject p = posts.stream().filter(x -> x.get("id").equals(e.get("productId"))).findFirst().orElse(null);
            if (p == null) continue;   // deleted since
            JsonObject o = p.deepCopy();
            o.add("id", e.get("id"));
            o.add("productId", p.get("id"));
            o.add("attachs", p.get("picUrlList"));
            if (footprints) o.add("createTime", e.get("createTime"));
            out.add(o);
        }
        return out;
    }

    private JsonObject collection(String productId) {
        JsonObject c = new JsonObject();
        c.addProperty("id", id());
        c.addProperty("productId", productId);
        return c;
    }

    private JsonObject footprint(String productId, int daysAgo) {
        JsonObject f = collection(productId);
        f.addProperty("createTime", now(daysAgo));
        return f;
    }

    private String id() {
        return String.valueOf(nextId++);
    }

    /** A post type asked for as 1 (supply) also takes quick releases (3). */
    static boolean typeMatches(int postType, String asked) {
        int t = Integer.parseInt(asked.trim());
        return postType == t || t == 1 && postType == 3;
    }

    private static JsonObject optionalUser(Req q) {
        try {
            return q.user();
        } catch (ApiError e) {
            return null;
        }
    }

    /** Whether o (a post or disposal) is the user's; the user's lists are made first, so a first request sees them. */
    private boolean own(Req q, JsonObject o) {
        return o.get("userId").equals(q.user().get("userId"));
    }

    /** The request's user, with the lists made. */
    private Req seeded(Req q) {
        mine(q.user());
        return q;
    }

    /** "[a, b]" (a list's toString) as its trimmed items. */
    static List<String> list(String text) {
        String s = text.trim().replaceAll("^\\[|]$", "").trim();
        return s.isEmpty() ? List.of() : Arrays.stream(s.split(",")).map(String::trim).toList();
    }

    private static List<String> strings(JsonObject body, String key) {
        List<String> out = new ArrayList<>();
        if (body.has(key) && body.get(key).isJsonArray())
            for (JsonElement e : body.getAsJsonArray(key)) out.add(e.getAsString().trim());
        return out;
    }

    /** MyBatis-Plus style page {records, total, size, current} of the matching items, newest first. */
    static Object page(Req q, List<JsonObject> all, Predicate<JsonObject> keep) {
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
