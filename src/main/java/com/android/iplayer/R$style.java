/*
 * Holds the integer resource identifier of the WindowAnimation style.
 */
package com.android.iplayer;

public final class R$style {
    public static final int WindowAnimation = 2131952780;
    private R$style() {
    }
}
