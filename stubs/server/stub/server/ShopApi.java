// Part of the stand-in for the app's HTTP backend (stubs/server): enterprise shops (the gate that needs an
// approved enterprise certification, create/edit, a shop's page and posts) and the list of followed shops. The shops
// are GoodsApi's (which also follows and unfollows them), with their registry data from mine.json; a shop is found
// by its id or its owner's user id, and a user's new shop takes the user's id. The certification is CertApi's: its
// review leaves the user's enterpriseCertification status.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

final class ShopApi {
    private final MineApi mine;
    private final GoodsApi goods;

    ShopApi(MineApi mine, GoodsApi goods) {
        this.mine = mine;
        this.goods = goods;
        for (JsonElement e : mine.data.getAsJsonArray("shops"))   // the registry data and pictures of GoodsApi's shops
            e.getAsJsonObject().entrySet().forEach(f -> shop(e.getAsJsonObject().get("id").getAsString()).add(f.getKey(), f.getValue()));
    }

    void register(Routes r) {
        r.get("admin/appenterpriseshop/checkShop", q -> {
            JsonObject user = q.user(), own = shop(id(user)), o = new JsonObject();
            o.addProperty("enterpriseCertification", certification(user));
            o.add("shopId", own == null ? null : own.get("id"));
            return o;
        });
        r.get("admin/appenterpriseshop/getMyAppEnterpriseShop", q -> view(id(q.user()), q.user()));
        r.get("admin/appenterpriseshop/getProductPage", q -> {
            String owner = q.need("userId");
            List<JsonObject> listed = new ArrayList<>();   // each with its badge list, which the shop page reads
            for (JsonObject p : mine.posts) if (p.get("userId").getAsString().equals(owner) && p.get("status").getAsInt() == 3) {
                JsonObject row = p.deepCopy();
                if (!row.has("logicVOs")) row.add("logicVOs", new JsonArray());
                listed.add(row);
            }
            return MineApi.page(q, listed, p -> true);
        });
        r.get("admin/appenterpriseshop/{userId}", q -> view(q.need("userId"), q.user()));
        r.post("admin/appenterpriseshop/saveAppEnterpriseShop", q -> {
            JsonObject user = q.user(), s = shop(id(user));
            if (certification(user) != 2) throw new ApiError("企业认证通过后，方可开通店铺");
            for (String k : new String[] {"profilePictureName", "shopName", "mainEquipment", "introduction"}) q.need(k);
            if (s == null) goods.shops.add(s = new JsonObject());
            JsonObject shop = s;
            q.obj().entrySet().forEach(e -> shop.add(e.getKey(), e.getValue()));
            shop.addProperty("id", id(user));
            shop.addProperty("userId", id(user));
            return "保存成功";
        });
        r.get("admin/appenterpriseshopuser/page", q -> {
            List<JsonObject> followed = new ArrayList<>();
            for (String id : follows(q.user())) {
                JsonObject s = view(id, q.user());
                s.add("shopHeadId", s.get("userId"));   // the shop page opens by its owner
                followed.add(s);
            }
            return MineApi.page(q, followed, s -> true);
        });
    }

    /** The user's enterprise certification: 0 none, 1 pending, 2 approved, 3 rejected. */
    private static int certification(JsonObject user) {
        return user.has("enterpriseCertification") ? user.get("enterpriseCertification").getAsInt() : 0;
    }

    /** The shop with this id or owner, or null. */
    private JsonObject shop(String key) {
        for (JsonElement e : goods.shops) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("id").getAsString().equals(key) || s.get("userId").getAsString().equals(key)) return s;
        }
        return null;
    }

    /** The shop as its page shows it to viewer, with its follower count and whether viewer follows it. */
    private JsonObject view(String key, JsonObject viewer) {
        JsonObject s = shop(key);
        if (s == null) throw new ApiError("店铺不存在");
        JsonObject o = s.deepCopy();
        String id = s.get("id").getAsString();
        o.addProperty("followNum", goods.follows.values().stream().filter(f -> f.contains(id)).count());
        o.addProperty("follow", follows(viewer).contains(id));
        o.addProperty("authStatus", 2);
        return o;
    }

    private Set<String> follows(JsonObject user) {
        mine.mine(user);
        return goods.follows.get(id(user));
    }

    private static String id(JsonObject user) {
        return user.get("userId").getAsString();
    }
}
