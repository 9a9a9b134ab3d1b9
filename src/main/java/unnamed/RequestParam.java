/*
 * Contract for describing an HTTP request with OkHttp types: the URL in three forms, the method,
 * body and headers, plus methods that build the finished OkHttp Request and its RequestBody.
 */
package unnamed;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;

import rxhttp.wrapper.param.Method;

/**
 * 网络请求参数接口类
 */
public interface RequestParam {

    String getSimpleUrl();

    String getUrl();

    HttpUrl getHttpUrl();

    /**
     * HTTP请求方法，例如 Get、Post
     */
    Method getMethod();

    /**
     * 请求参数
     */
    RequestBody getRequestBody();

    /**
     * 请求Headers
     */
    Headers getHeaders();

    /**
     * 根据RequestParam对象生成一个Request对象
     */
    Request buildRequest();

    RequestBody buildRequestBody();
}
