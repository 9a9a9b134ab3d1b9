/*
 * Holds a single string id, app_name, with the same value as in tab3.
 */
package com.dd.tab4;

public final class R$string {
  public static final int app_name=0x7f12001d;

  private R$string() {
  }
}
