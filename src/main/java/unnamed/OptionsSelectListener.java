/*
 * Callback receiving the three selected option indices and the triggering view.
 */
package unnamed;

import android.view.View;

/**
 * choose item callback
 */
public interface OptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
