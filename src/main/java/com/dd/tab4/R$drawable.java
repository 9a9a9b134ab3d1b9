/*
 * Drawable ids; the launcher values match tab3's, and red_dot_drawable appears only here.
 */
package com.dd.tab4;

public final class R$drawable {
  public static final int ic_launcher_background=0x7f080110;

  public static final int ic_launcher_foreground=0x7f080111;

  public static final int red_dot_drawable=0x7f0801d6;

  private R$drawable() {
  }
}
