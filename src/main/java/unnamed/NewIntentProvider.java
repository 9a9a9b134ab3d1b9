/*
 * Lets callers add and remove consumers that each receive an Intent.
 */
package unnamed;

import android.content.Intent;
import androidx.core.util.Consumer;

public interface NewIntentProvider {

    void addOnNewIntentListener(Consumer<Intent> listener);

    void removeOnNewIntentListener(Consumer<Intent> listener);
}
