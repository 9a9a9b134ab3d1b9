/*
 * Int ids for string resources, read through getString to get text.
 */
package com.dd.tab1;

public final class R$string {
  public static final int app_name = 2131886109;
  
  public static final int my_appbar_scrolling_view_behavior = 2131886308;
  
  private R$string() {}
}
