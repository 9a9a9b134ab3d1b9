/*
 * Collects request body parameters in a LinkedHashMap that is created on first use and keeps
 * insertion order. JSON strings and objects are parsed and converted before being added.
 * getRequestBody passes the map to the inherited a(...), or sends an empty body if nothing was
 * ever added. buildCacheKey rebuilds the URL and appends the serialized body as a json query
 * parameter.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.RequestBody;

import rxhttp.wrapper.param.Method;

/**
 * 用于发送json数据
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class JsonParam extends n<JsonParam>  {

    public Map<String, Object> bodyParams;

    public JsonParam(String url, Method method) {
        super(url, method);
    }

    private void initMap() {
        // The map stays null until the first add or addAll, which is how getRequestBody tells that
        // nothing was added.
        if (bodyParams == null) bodyParams = new LinkedHashMap<>();
    }


    /**
     * 添加json元素
     *
     * @param key        json中的key
     * @param jsonString json字符串
     * @return A {@link JsonParam}, 便于链式调用
     */
    public JsonParam addJsonElement(String key, String jsonString) {
        // The string is parsed and converted to a plain value before being stored under key,
        // replacing any earlier value for that key.
        return add(key, ua1.toAny(na1.parseString(jsonString)));
    }

    /**
     * 添加{@link la1} 对象
     *
     * @param jsonString json字符串
     * @return A {@link JsonParam}, 便于链式调用
     */
    public JsonParam addAll(String jsonString) {
        return addAll(na1.parseString(jsonString).getAsJsonObject());
    }

    /**
     * 添加{@link la1} 对象
     *
     * @param jsonObject json对象
     * @return A {@link JsonParam}, 便于链式调用
     */
    public JsonParam addAll(la1 jsonObject) {
        return addAll(ua1.toMap(jsonObject));
    }

    /**
     * 添加map
     *
     * @return A {@link JsonParam}, 便于链式调用
     */
    @Override
    public JsonParam addAll(Map<String, ?> params) {
        // The map is created even when params is empty, so getRequestBody then takes the
        // a(bodyParams) path instead of sending an empty body.
        initMap();
        return super.addAll(params);
    }

    @Override
    public JsonParam add(String key, Object value) { // 新增参数
        initMap();
        // A repeated key overwrites its value but keeps its original position in the map.
        bodyParams.put(key, value);
        return this;
    }

    @Override
    public e31 b() {
        e31 converter = super.b();
        // The inherited converter is kept only when it is a ga1; any other converter is replaced
        // by the one from sn2.
        if (!(converter instanceof ga1)){
            converter = sn2.getConverter();
        }
        return converter;
    }

    @Override
    public String buildCacheKey() {
        List queryKeys = im.excludeCacheKey(getQueryParam());
        HttpUrl httpUrl = rk.getHttpUrl(
                getSimpleUrl(),
                queryKeys,
                getPaths());
        // The body map is filtered and serialized to a string. Two requests with the same URL but
        // different bodies therefore get different keys.
        String jsonStr = mz0.toJson(im.excludeCacheKey(bodyParams));
        return httpUrl.newBuilder()
                .addQueryParameter("json", jsonStr)
                .toString();
    }

    @Override
    public RequestBody getRequestBody() {
        if (bodyParams == null) { // 未添加参数，返回空RequestBody
            // An empty byte array with no media type.
            return RequestBody.create(null, new byte[0]);
        }
        return a(bodyParams);
    }

    public Map<String, Object> getBodyParam() {
        return bodyParams;
    }

    @Deprecated
    public Map<String, Object> getParams() {
        return getBodyParam();
    }

    @Override
    public String toString() {
        return "JsonParam{" +
                "url = " + getUrl() +
                "bodyParam = " + bodyParams +
                '}';
    }
}
