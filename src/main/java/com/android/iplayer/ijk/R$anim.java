/*
 * Holds two animation resource IDs; instances cannot be created.
 */
package com.android.iplayer.ijk;

public final class R$anim {
  public static final int window_in = 2130772053;

  public static final int window_out = 2130772054;

  private R$anim() {}
}
