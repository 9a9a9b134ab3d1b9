/*
 * Holds the fixed int resource ids of this module's drawables as public static final constants.
 * The private constructor keeps the class a pure holder that is never instantiated.
 */
package com.dd.tab2;

public final class R$drawable {
  public static final int fast_cz_bg_drawable = 2131230973;

  public static final int fast_info_bg_drawable = 2131230974;

  public static final int ic_launcher_background = 2131230992;

  public static final int ic_launcher_foreground = 2131230993;

  public static final int item_category_bg_selector = 2131231009;

  public static final int item_category_sel_bg_drawable = 2131231010;

  public static final int item_category_unsel_bg_drawable = 2131231011;

  public static final int red_bg_drawable = 2131231189;

  private R$drawable() {}
}
