/*
 * Callback that takes one LocalMedia item and returns a boolean decision.
 */
package unnamed;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * LocalMedia filter(item)
 */
public interface LocalMediaFilter {
    boolean onFilter(LocalMedia localMedia);
}
