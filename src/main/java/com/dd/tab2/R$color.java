/*
 * Holds fixed int resource ids for this module's colors, one public static final constant per
 * name, for Android resource lookups. The values ascend in the same order as the names.
 */
package com.dd.tab2;

public final class R$color {
  public static final int black = 2131099686;

  public static final int color_2c45c3 = 2131099718;

  public static final int color_555555 = 2131099723;

  public static final int color_96a2e1 = 2131099734;

  public static final int color_cccccc = 2131099738;

  public static final int color_e6e6e6 = 2131099741;

  public static final int color_f3f8ff = 2131099749;

  public static final int item_category_color = 2131099830;

  public static final int purple_200 = 2131100434;

  public static final int purple_500 = 2131100435;

  public static final int purple_700 = 2131100436;

  public static final int teal_200 = 2131100478;

  public static final int teal_700 = 2131100479;

  public static final int white = 2131100488;

  private R$color() {}
}
