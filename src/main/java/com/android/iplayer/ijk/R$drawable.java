/*
 * Holds one drawable resource ID; the private constructor prevents instances.
 */
package com.android.iplayer.ijk;

public final class R$drawable {
  public static final int player_locker_bg = 2131231122;

  private R$drawable() {}
}
