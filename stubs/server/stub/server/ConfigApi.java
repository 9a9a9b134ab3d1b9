// Part of the stand-in for the app's HTTP backend (stubs/server): configuration and content from seed.json -
// system configs, adverts, general config, app version, documents, dictionaries, and the web pages they link to.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;

final class ConfigApi {
    private final JsonObject seed;

    ConfigApi(StubServer server) {
        this.seed = server.seed;
    }

    /** seed[group][key], or fallback when absent. */
    private JsonElement pick(String group, String key, JsonElement fallback) {
        JsonObject g = seed.getAsJsonObject(group);
        return key != null && g != null && g.has(key) ? g.get(key) : fallback;
    }

    void register(Routes r) {
        r.get("admin/appconfig/getSysConfigs", q -> pick("sysConfigs", q.need("configType"), new JsonArray()));
        r.get("admin/appadvertisement/getAppAdvertisements", q -> pick("adverts", q.str("positionCode"), new JsonArray()));
        r.get("admin/general/config", q -> {
            JsonElement v = pick("general", q.need("code"), null);
            if (v == null) throw new ApiError("配置不存在: " + q.str("code"));
            return v;
        });
        r.get("admin/appversion/getAppVersion", q -> seed.get("appVersion"));
        r.get("admin/appdocument/getAppDocuments", q -> {
            String module = q.need("moduleCode");
            JsonArray list = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("documents")) {
                JsonObject d = e.getAsJsonObject();
                if (!module.equals(d.get("moduleCode").getAsString())) continue;
                JsonObject item = new JsonObject();
                item.add("id", d.get("id"));
                item.add("title", d.get("title"));
                list.add(item);
            }
            return list;
        });
        r.get("admin/appdocument/{id}", q -> {
            for (JsonElement e : seed.getAsJsonArray("documents"))
                if (e.getAsJsonObject().get("id").getAsString().equals(q.str("id"))) return e;
            throw new ApiError("文档不存在");
        });
        r.get("admin/dict/type/{type}", q -> pick("dict", q.str("type"), new JsonArray()));
        r.get("pages/{name}", q -> {
            JsonElement html = pick("pages", q.str("name"), null);
            if (html == null) throw new ApiError(404, "页面不存在");
            return new Routes.Raw("text/html;charset=UTF-8", html.getAsString().getBytes(StandardCharsets.UTF_8));
        });
    }
}
