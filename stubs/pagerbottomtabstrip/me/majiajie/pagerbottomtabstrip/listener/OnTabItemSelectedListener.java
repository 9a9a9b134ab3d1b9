// Stands in for PagerBottomTabStrip (me.majiajie:pager-bottom-tab-strip, not served): the selection callback.
package me.majiajie.pagerbottomtabstrip.listener;

public interface OnTabItemSelectedListener {
    /** A different tab became selected. */
    void onSelected(int index, int old);

    /** The selected tab was selected again. */
    void onRepeat(int index);
}
