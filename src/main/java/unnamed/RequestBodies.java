/*
 * Returns a new zero-length OkHttp request body with no media type set.
 */
package unnamed;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class RequestBodies {
    public static RequestBody emptyRequestBody(BodyConverter bodyConverter, Object data) throws IOException {
        return RequestBody.create((MediaType) null, new byte[0]);
    }
}
