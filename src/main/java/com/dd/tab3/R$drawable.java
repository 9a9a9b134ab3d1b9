/*
 * Ids for the two launcher drawables, held as compile-time constants.
 */
package com.dd.tab3;

public final class R$drawable {
  public static final int ic_launcher_background=0x7f080110;

  public static final int ic_launcher_foreground=0x7f080111;

  private R$drawable() {
  }
}
