/*
 * Hook that animates an item view on selection and returns a long.
 */
package unnamed;

import android.view.View;

public interface SelectAnimCallback {

    long onSelectAnim(final View itemView);
}
