// Part of the stand-in for the app's HTTP backend (stubs/server): enterprise shops (the gate that needs an
// approved enterprise certification, create/edit, a shop's page and posts) and shop follows. A shop's id is its
// owner's user id. Seeds in mine.json: two shops, and the phones whose enterprise certification is approved
// (certification itself is submitted on the certification screen, another area).
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ShopApi {
    private final MineApi mine;
    /** Owner user id -> shop. */
    private final Map<String, JsonObject> shops = new LinkedHashMap<>();

    ShopApi(MineApi mine) {
        this.mine = mine;
        for (JsonElement e : mine.data.getAsJsonArray("shops")) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            s.addProperty("authStatus", 2);
            shops.put(s.get("userId").getAsString(), s);
        }
    }

    void register(Routes r) {
        r.get("admin/enterprisecertification", q -> {
            JsonObject c = certification(q.user());
            if (c == null) throw new ApiError("暂无企业认证信息");
            return c;
        });
        r.get("admin/appenterpriseshop/checkShop", q -> {
            JsonObject user = q.user(), o = new JsonObject();
            o.addProperty("enterpriseCertification", certification(user) == null ? 0 : 2);
            o.addProperty("shopId", shops.containsKey(id(user)) ? id(user) : null);
            return o;
        });
        r.get("admin/appenterpriseshop/getMyAppEnterpriseShop", q -> view(id(q.user()), q.user()));
        r.get("admin/appenterpriseshop/getProductPage", q -> {
            String owner = q.need("userId");
            return MineApi.page(q, mine.posts, p -> p.get("userId").getAsString().equals(owner) && p.get("status").getAsInt() == 3);
        });
        r.get("admin/appenterpriseshop/{userId}", q -> view(q.need("userId"), q.user()));
        r.post("admin/appenterpriseshop/saveAppEnterpriseShop", q -> {
            JsonObject user = q.user();
            if (certification(user) == null) throw new ApiError("企业认证通过后，方可开通店铺");
            for (String k : new String[] {"profilePictureName", "shopName", "mainEquipment", "introduction"}) q.need(k);
            JsonObject s = shops.computeIfAbsent(id(user), k -> new JsonObject());
            q.obj().entrySet().forEach(e -> s.add(e.getKey(), e.getValue()));
            s.addProperty("userId", id(user));
            s.addProperty("authStatus", 2);
            return "保存成功";
        });
        r.post("admin/appenterpriseshopuser/saveAppEnterpriseShopUser", q -> {
            String shop = q.need("shopHeadId");
            if (!shops.containsKey(shop)) throw new ApiError("店铺不存在");
            if (shop.equals(id(q.user()))) throw new ApiError("不能关注自己的店铺");
            var follows = mine.mine(q.user()).follows;
            if ("1".equals(q.need("status"))) follows.add(shop);
            else follows.remove(shop);
            return true;
        });
        r.get("admin/appenterpriseshopuser/page", q -> {
            List<JsonObject> followed = new ArrayList<>();
            for (String shop : mine.mine(q.user()).follows) {
                JsonObject s = view(shop, q.user());
                s.addProperty("shopHeadId", shop);
                followed.add(s);
            }
            return MineApi.page(q, followed, s -> true);
        });
    }

    /** The user's approved enterprise certification (the registry data a new shop is prefilled with), or null. */
    private JsonObject certification(JsonObject user) {
        JsonObject c = mine.data.getAsJsonObject("certified").getAsJsonObject(user.get("phone").getAsString());
        return c == null ? null : c.deepCopy();
    }

    /** The owner's shop as its page shows it to viewer: id, followNum and whether viewer follows it. */
    private JsonObject view(String owner, JsonObject viewer) {
        JsonObject s = shops.get(owner);
        if (s == null) throw new ApiError("店铺不存在");
        JsonObject o = s.deepCopy();
        o.addProperty("id", owner);
        int followers = 0;
        for (MineApi.Mine m : mine.mines()) if (m.follows.contains(owner)) followers++;
        o.addProperty("followNum", followers);
        o.addProperty("follow", mine.mine(viewer).follows.contains(owner));
        return o;
    }

    private static String id(JsonObject user) {
        return user.get("userId").getAsString();
    }
}
