/*
 * Immutable holder that pairs a target View with an int and an optional tag string.
 */
package unnamed;

import android.view.View;

public final class ViewTarget {
    /**
     * 目标view
     */
    public final View view;
    public final int id;
    /**
     * 目标tag
     */
    public final String tag;

    @Deprecated
    public ViewTarget(View view, int priority) {
        // With this constructor, the tag stays null.
        this(view, priority, null);
    }

    @Deprecated
    public ViewTarget(View view, int priority, String tag) {
        this.view = view;
        // The priority argument is stored in the id field.
        this.id = priority;
        this.tag = tag;
    }
}
