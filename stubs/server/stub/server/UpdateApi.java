// Part of the stand-in for the app's HTTP backend (stubs/server): the apk that the app version (seed.json
// appVersion.url) offers for download. Its bytes only stand in for a package; no phone installs it here.
package stub.server;

import java.util.Arrays;

final class UpdateApi {
    private final byte[] apk = new byte[300 * 1024];

    UpdateApi() {
        Arrays.fill(apk, (byte) 0x5a);
        System.arraycopy(new byte[] {'P', 'K', 3, 4}, 0, apk, 0, 4);
    }

    void register(Routes r) {
        r.get("files/app.apk", q -> new Routes.Raw("application/vnd.android.package-archive", apk));
    }
}
