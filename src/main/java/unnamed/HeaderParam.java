/*
 * Methods that read or edit a request's OkHttp headers and return a RequestParam.
 */
package unnamed;

import okhttp3.Headers;

public interface HeaderParam {
    Headers.Builder getHeadersBuilder();

    RequestParam addHeader(String name, String value);

    RequestParam setHeader(String name, String value);

    RequestParam setRangeHeader(long start, long end);
}
