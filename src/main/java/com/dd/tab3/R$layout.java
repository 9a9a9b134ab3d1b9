/*
 * Layout resource ids as constants; the data binding mapper looks up the first four names, while
 * img_item_layout and info_life_item_layout are not among them.
 */
package com.dd.tab3;

public final class R$layout {
  public static final int activity_fast_release=0x7f0d002d;

  public static final int activity_release=0x7f0d004c;

  public static final int activity_release_success=0x7f0d004d;

  public static final int fragment_tab3=0x7f0d009f;

  public static final int img_item_layout=0x7f0d00a7;

  public static final int info_life_item_layout=0x7f0d00a9;

  private R$layout() {
  }
}
