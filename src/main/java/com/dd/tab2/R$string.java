/*
 * Holds the module's single string resource id, app_name, as a constant.
 */
package com.dd.tab2;

public final class R$string {
  public static final int app_name = 2131886109;

  private R$string() {}
}
