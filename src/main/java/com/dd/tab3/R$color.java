/*
 * Colour resource ids as constants; every name that also appears in tab4's colour class, such as
 * black=0x7f060026, has the same value there.
 */
package com.dd.tab3;

public final class R$color {
  public static final int black=0x7f060026;

  public static final int color_cccccc=0x7f06005a;

  public static final int color_f3f4f6=0x7f060064;

  public static final int purple_200=0x7f060312;

  public static final int purple_500=0x7f060313;

  public static final int purple_700=0x7f060314;

  public static final int teal_200=0x7f06033e;

  public static final int teal_700=0x7f06033f;

  public static final int white=0x7f060348;

  private R$color() {
  }
}
