/*
 * Holds one style id, Theme_IdleFish, with the same value tab4 uses.
 */
package com.dd.tab3;

public final class R$style {
  public static final int Theme_IdleFish=0x7f13025e;

  private R$style() {
  }
}
