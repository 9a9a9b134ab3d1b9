/*
 * Creates the footer view for a refresh container from a context.
 */
package unnamed;

import android.content.Context;

public interface RefreshFooterFactory {
    RefreshFooterView createRefreshFooter(Context context, RefreshContainer layout);

}
