// Stands in for RxHttp's rxhttp.wrapper.exception.HttpStatusCodeException (library not served): an HTTP status
// outside 2xx, with the status in statusCode and the error body's text in result.
package rxhttp.wrapper.exception;

import java.io.IOException;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class HttpStatusCodeException extends IOException {

    private final int statusCode;
    private final String result;

    public HttpStatusCodeException(Response response) throws IOException {
        super(response.code() + " " + response.message() + " " + response.request().url());
        this.statusCode = response.code();
        ResponseBody body = response.body();
        this.result = body == null ? "" : body.string();
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getResult() {
        return result;
    }
}
