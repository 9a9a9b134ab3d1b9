// Stands in for rxhttp.wrapper.param.RxHttp, the request class that RxHttp's annotation processor (rxhttp-compiler)
// generates in the app (library not served). One class covers the request kinds the app uses: a relative URL is joined
// to the app's default domain (GlobalConfig.baseUrl, set at start-up); get adds the params to the query;
// postJson/putJson/deleteJson send the params as one JSON object; postBody/putBody send setBody's object as JSON;
// postForm sends a form, multipart/form-data once a File is added; post sends an empty body unless params are added
// (then JSON, like postJson).
package rxhttp.wrapper.param;

import com.dd.core.app.GlobalConfig;
import java.io.File;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.Map;
import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.utils.GsonUtil;

public class RxHttp {

    private enum Kind { QUERY, JSON, EMPTY_OR_JSON, BODY, FORM }

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final String method;
    private final String url;
    private final Kind kind;
    private final Map<String, Object> params = new LinkedHashMap<>();
    private Object body;

    private RxHttp(String method, String url, Kind kind) {
        this.method = method;
        this.url = url;
        this.kind = kind;
    }

    public static RxHttp get(String url) {
        return new RxHttp("GET", url, Kind.QUERY);
    }

    public static RxHttp post(String url) {
        return new RxHttp("POST", url, Kind.EMPTY_OR_JSON);
    }

    public static RxHttp postJson(String url) {
        return new RxHttp("POST", url, Kind.JSON);
    }

    public static RxHttp putJson(String url) {
        return new RxHttp("PUT", url, Kind.JSON);
    }

    public static RxHttp deleteJson(String url) {
        return new RxHttp("DELETE", url, Kind.JSON);
    }

    public static RxHttp postBody(String url) {
        return new RxHttp("POST", url, Kind.BODY);
    }

    public static RxHttp putBody(String url) {
        return new RxHttp("PUT", url, Kind.BODY);
    }

    public static RxHttp postForm(String url) {
        return new RxHttp("POST", url, Kind.FORM);
    }

    /** A File value in a form becomes a file part. */
    public RxHttp add(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public RxHttp addAll(Map<String, ?> map) {
        params.putAll(map);
        return this;
    }

    public RxHttp addJsonObject(Map<String, ?> map) {
        return addAll(map);
    }

    public RxHttp addFile(String key, File file) {
        return add(key, file);
    }

    public RxHttp setBody(Object body) {
        this.body = body;
        return this;
    }

    /**
     * The library lets a single request pick its own client (setOkClient), while this stub always
     * uses RxHttpPlugins' shared client.
     */
    public Call newCall() {
        return RxHttpPlugins.getOkHttpClient().newCall(buildRequest());
    }

    private Request buildRequest() {
        HttpUrl.Builder httpUrl = HttpUrl.get(fullUrl()).newBuilder();
        RequestBody requestBody = null;
        switch (kind) {
            case QUERY:
                params.forEach((k, v) -> {
                    if (v != null) httpUrl.addQueryParameter(k, String.valueOf(v));
                });
                break;
            case EMPTY_OR_JSON:
                requestBody = params.isEmpty() ? RequestBody.create(new byte[0], null) : json(params);
                break;
            case JSON:
                requestBody = json(params);
                break;
            case BODY:
                requestBody = body == null ? RequestBody.create(new byte[0], null) : json(body);
                break;
            case FORM:
                requestBody = form();
                break;
        }
        return new Request.Builder().url(httpUrl.build()).method(method, requestBody).build();
    }

    /**
     * The generated class can also send a request to another domain (setDomainTo…IfAbsent), while
     * here a relative URL always gets GlobalConfig's baseUrl.
     */
    private String fullUrl() {
        if (url.startsWith("http://") || url.startsWith("https://")) return url;
        String domain = GlobalConfig.Companion.getInstance().getBaseUrl();
        String base = domain.endsWith("/") ? domain : domain + "/";
        return base + (url.startsWith("/") ? url.substring(1) : url);
    }

    private static RequestBody json(Object value) {
        return RequestBody.create(GsonUtil.getGson().toJson(value), JSON);
    }

    private RequestBody form() {
        boolean multipart = params.values().stream().anyMatch(v -> v instanceof File);
        if (!multipart) {
            FormBody.Builder builder = new FormBody.Builder();
            params.forEach((k, v) -> {
                if (v != null) builder.add(k, String.valueOf(v));
            });
            return builder.build();
        }
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        params.forEach((k, v) -> {
            if (v instanceof File) {
                File file = (File) v;
                String type = URLConnection.guessContentTypeFromName(file.getName());
                MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
                builder.addFormDataPart(k, file.getName(), RequestBody.create(file, mediaType));
            } else if (v != null) {
                builder.addFormDataPart(k, String.valueOf(v));
            }
        });
        return builder.build();
    }
}
