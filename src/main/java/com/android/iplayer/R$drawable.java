/*
 * Holds the integer resource identifier of the player_locker_bg drawable.
 */
package com.android.iplayer;

public final class R$drawable {
    public static final int player_locker_bg = 2131231122;
    private R$drawable() {
    }
}
