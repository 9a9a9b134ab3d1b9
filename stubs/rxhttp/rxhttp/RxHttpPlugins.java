// Stands in for RxHttp's rxhttp.RxHttpPlugins (library not served): holds the OkHttpClient that every request uses.
// The app's start-up passes its client (with the Authorization header interceptor) to init().
package rxhttp;

import okhttp3.OkHttpClient;

public final class RxHttpPlugins {

    private static volatile OkHttpClient client;

    private RxHttpPlugins() {
    }

    public static void init(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    public static OkHttpClient getOkHttpClient() {
        if (client == null) {
            synchronized (RxHttpPlugins.class) {
                if (client == null) client = new OkHttpClient();
            }
        }
        return client;
    }
}
