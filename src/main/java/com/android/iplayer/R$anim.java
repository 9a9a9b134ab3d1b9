/*
 * Holds integer resource identifiers for two animations, window_in and window_out.
 */
package com.android.iplayer;

public final class R$anim {
    public static final int window_in = 2130772053;
    public static final int window_out = 2130772054;
    private R$anim() {
    }
}
