/*
 * Singleton implementing wj0: the Uri-and-map overload hands itself to vj0.a, and the no-argument
 * form returns e22.a().
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class ExtractorFactory implements wj0 {

    public static final ExtractorFactory instance = new ExtractorFactory();

    @Override
    public final qj0[] createExtractors() {
        return e22.a();
    }

    @Override
    public qj0[] createExtractors(Uri uri, Map map) {
        return vj0.a(this, uri, map);
    }
}
