// Part of the stand-in for the app's HTTP backend (stubs/server): the logged-in user's business-opportunity
// subscriptions (a keyword with categories and regions, for buy or supply posts): list, read, add, change, cancel.
// The lists are kept as the app sends them ("[a, b]" text); MineApi answers which posts match.
package stub.server;

import com.google.gson.JsonObject;
import java.util.List;

final class SubscriptionApi {
    private static final String[] FIELDS = {"titleKey", "productCategoryName", "productCategoryCode", "productCategoryId", "areaName", "areaCode"};
    private final MineApi mine;
    private int nextId = 1;

    SubscriptionApi(MineApi mine) {
        this.mine = mine;
    }

    void register(Routes r) {
        r.get("admin/businessopportunitysubscription/page", q -> MineApi.page(q, mine(q),
                s -> s.get("type").getAsString().equals(q.need("type"))));
        r.get("admin/businessopportunitysubscription/{id}", q -> find(q));
        r.post("admin/businessopportunitysubscription", q -> {
            JsonObject s = new JsonObject();
            s.addProperty("id", "s" + nextId++);
            fill(q, s);
            mine(q).add(s);
            return true;
        });
        r.put("admin/businessopportunitysubscription", q -> {
            fill(q, find(q));
            return true;
        });
        r.delete("admin/businessopportunitysubscription/{id}", q -> mine(q).remove(find(q)));
    }

    private List<JsonObject> mine(Req q) {
        return mine.mine(q.user());
    }

    private JsonObject find(Req q) {
        String id = q.need("id");
        return mine(q).stream().filter(s -> s.get("id").getAsString().equals(id)).findFirst()
                .orElseThrow(() -> new ApiError("订阅不存在"));
    }

    private static void fill(Req q, JsonObject s) {
        if (q.need("titleKey").isBlank()) throw new ApiError("请输入关键词");
        for (String k : FIELDS) s.addProperty(k, q.str(k) == null ? "[]" : q.str(k));
        s.addProperty("type", Integer.parseInt(q.need("type")));
    }
}
