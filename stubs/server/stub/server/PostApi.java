// Part of the stand-in for the app's HTTP backend (stubs/server): the logged-in user's posts (sell, buy and quick
// release: create, edit, read; MineApi lists them) and entrusted disposals (publish; MineApi lists them), and the contact
// the forms are prefilled with. A post's text is checked again here: a hit of the block list leaves it refused
// (status 2), else it is listed at once (status 3).
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

final class PostApi {
    private final StubServer server;
    /** Every post (newest last): the request's fields plus id, userId, status, categoryName, title, dates. */
    final List<JsonObject> products = new ArrayList<>();
    final List<JsonObject> disposals = new ArrayList<>();
    private int nextId = 1000;

    PostApi(StubServer server) {
        this.server = server;
    }

    void register(Routes r) {
        r.get("admin/appproduct/contact", this::contact);
        r.get("member/mine/contact-info", this::contact);
        r.post("admin/appproduct", this::savePost);
        r.get("member/product/retrieve", q -> detail(post(q.need("id"))));
        r.post("admin/appEntrustedDisposal/disposalPublish", this::publishDisposal);
    }

    private Object contact(Req q) {
        JsonObject user = q.user(), o = new JsonObject();
        o.add("contactName", user.get("nickname"));
        o.add("contactPhone", user.get("phone"));
        return o;
    }

    /** Creates a post, or updates the caller's post with the body's id. */
    private Object savePost(Req q) {
        JsonObject user = q.user(), body = q.obj();
        int type = Integer.parseInt(q.need("type"));
        if (type < 1 || type > 3) throw new ApiError("发布类型不正确");
        for (String k : type == 3 ? new String[] {"description", "provinceName", "cityName", "contactName", "contactPhone"}
                : new String[] {"name", "description", "categorySecondLevelId", "provinceName", "cityName", "productNum", "contactName", "contactPhone"})
            q.need(k);
        String id = q.str("id");
        JsonObject p = id == null || id.isBlank() ? null : post(id);
        if (p != null && !p.get("userId").equals(user.get("userId"))) throw new ApiError("无权修改此信息");
        if (p == null) {
            p = new JsonObject();
            p.addProperty("id", String.valueOf(nextId++));
            p.add("userId", user.get("userId"));
            p.addProperty("publishDate", now());
            products.add(p);
        }
        for (var e : body.entrySet()) if (!e.getKey().equals("id") && !e.getKey().equals("status")) p.add(e.getKey(), e.getValue());
        String description = q.need("description");
        if (type == 3 || q.str("title") == null || q.str("title").isBlank())
            p.addProperty("title", description.length() > 20 ? description.substring(0, 20) : description);
        JsonObject category = null;
        for (String k : new String[] {"categoryFirstLevelId", "categorySecondLevelId", "categoryThirdLevelId"})
            if (q.str(k) != null && server.catalog.find(q.str(k)) != null) category = server.catalog.find(q.str(k));
        p.addProperty("categoryName", category == null ? "其他" : category.get("categoryName").getAsString());
        JsonArray pics = body.has("picUrlList") && body.get("picUrlList").isJsonArray() ? body.getAsJsonArray("picUrlList") : new JsonArray();
        p.add("picUrlList", pics);
        p.addProperty("productCoverUrl", pics.isEmpty() ? "" : pics.get(0).getAsJsonObject().get("url").getAsString());
        String text = p.get("title").getAsString() + q.str("name") + description;
        p.addProperty("status", server.catalog.check(text).get("conclusionType").getAsInt() == 1 ? 3 : 2);
        p.addProperty("updateTime", now());
        boolean listed = p.get("status").getAsInt() == 3;
        server.messages.send(user.get("userId").getAsString(), MessageApi.BUSINESS, listed ? "您的发布已上架" : "您的发布未通过审核",
                "「" + p.get("title").getAsString() + "」" + (listed ? "已通过审核，正在展示。" : "含有违规内容，请修改后重新发布。"));
        return "发布成功";
    }

    private Object publishDisposal(Req q) {
        JsonObject user = q.user(), body = q.obj();
        for (String k : new String[] {"rootNodeId", "secondNodeId", "provinceName", "cityName", "materialQuantity", "description", "contactName", "contactPhone"})
            q.need(k);
        JsonObject d = body.deepCopy();
        d.addProperty("id", String.valueOf(nextId++));
        d.add("userId", user.get("userId"));
        d.addProperty("status", "0");
        d.addProperty("publishDate", now());
        disposals.add(d);
        server.messages.send(user.get("userId").getAsString(), MessageApi.BUSINESS, "委托处置已提交", "您的委托处置需求已提交，平台将尽快与您联系。");
        return d.get("id").getAsString();
    }

    JsonObject post(String id) {
        for (JsonObject p : products) if (p.get("id").getAsString().equals(id)) return p;
        throw new ApiError("信息不存在");
    }

    /** The post with the labels of its wear degree and storage. */
    JsonObject detail(JsonObject p) {
        JsonObject o = p.deepCopy();
        String wear = p.has("wearDegreeType") ? p.get("wearDegreeType").getAsString() : "";
        for (JsonElement e : server.seed.getAsJsonObject("general").getAsJsonArray("APP_PRODUCT_WEAR_DEGREE"))
            if (e.getAsJsonObject().get("value").getAsString().equals(wear)) o.add("wearDegreeTypeStr", e.getAsJsonObject().get("name"));
        o.addProperty("locationModeStr", p.has("locationMode") && p.get("locationMode").getAsInt() == 2 ? "露天存放" : "库存存放");
        return o;
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }
}
