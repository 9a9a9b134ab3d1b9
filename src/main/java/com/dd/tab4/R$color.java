/*
 * Colour resource ids as constants; apart from color_e6e6e6, each name and value here also appears
 * in tab3's colour class.
 */
package com.dd.tab4;

public final class R$color {
  public static final int black=0x7f060026;

  public static final int color_e6e6e6=0x7f06005d;

  public static final int purple_200=0x7f060312;

  public static final int purple_500=0x7f060313;

  public static final int purple_700=0x7f060314;

  public static final int teal_200=0x7f06033e;

  public static final int teal_700=0x7f06033f;

  public static final int white=0x7f060348;

  private R$color() {
  }
}
