/*
 * Holds integer resource identifiers for three layouts: the base video view, its controller, and
 * the floating window.
 */
package com.android.iplayer;

public final class R$layout {
    public static final int player_base_video = 2131558706;
    public static final int player_video_controller = 2131558707;
    public static final int player_window_float = 2131558708;
    private R$layout() {
    }
}
