// Stands in for RxHttp's rxhttp.wrapper.exception.ParseException (library not served): a reply the parser rejects,
// with the server's code (as text) in errorCode and its message as the exception message.
package rxhttp.wrapper.exception;

import java.io.IOException;
import okhttp3.Response;

public class ParseException extends IOException {

    private final String errorCode;

    public ParseException(String code, String message, Response response) {
        super(message);
        this.errorCode = code;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
