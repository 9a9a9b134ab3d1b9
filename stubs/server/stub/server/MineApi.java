// Part of the stand-in for the app's HTTP backend (stubs/server): the "我的" page's counts (#48) and shop check
// (#63). Follows, footprints, collections and shops belong to the lists area; until it keeps them, a user has none.
package stub.server;

import com.google.gson.JsonObject;

final class MineApi {
    void register(Routes r) {
        r.get("admin/appbrowsefootprints/getFootCollection", q -> {
            JsonObject u = q.user(), o = new JsonObject();
            for (String k : new String[] {"followersNum", "footNum", "collectionsNum"}) o.addProperty(k, u.has(k) ? u.get(k).getAsInt() : 0);
            return o;
        });
        r.get("admin/appenterpriseshop/checkShop", q -> {
            JsonObject u = q.user(), o = new JsonObject();
            o.addProperty("enterpriseCertification", u.has("enterpriseCertification") ? u.get("enterpriseCertification").getAsInt() : 0);
            o.add("shopId", u.get("shopId"));
            return o;
        });
    }
}
