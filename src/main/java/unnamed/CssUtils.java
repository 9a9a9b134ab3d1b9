/*
 * Builds CSS text: a selector for a class together with all its descendants, and an rgba() string
 * from an Android packed color with alpha scaled from 0-255 to 0-1.
 */
package unnamed;

import android.graphics.Color;
import com.google.android.exoplayer2.util.Util;

/**
 * Static helpers for creating CSS properties.
 */

public final class CssUtils {

    /**
     * For "cue", returns ".cue,.cue *".
     */
    public static String cssAllClassDescendantsSelector(String className) {
        return "." + className + ",." + className + " *";
    }

    /**
     * Alpha 255 gives 1.000 and alpha 128 gives 0.502.
     */
    public static String toCssRgba(int color) {
        return Util.formatInvariant(
                "rgba(%d,%d,%d,%.3f)", Color.red(color),
                Color.green(color), Color.blue(color), Color.alpha(color) / 255.0);
    }

    private CssUtils() {
        // Empty constructor for util class.
    }
}
