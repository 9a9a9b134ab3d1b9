/*
 * Holds one style resource ID; the private constructor prevents instantiation.
 */
package com.android.iplayer.ijk;

public final class R$style {
  public static final int WindowAnimation = 2131952780;

  private R$style() {}
}
