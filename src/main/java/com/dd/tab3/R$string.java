/*
 * Holds a single string id, app_name, as a compile-time constant.
 */
package com.dd.tab3;

public final class R$string {
  public static final int app_name=0x7f12001d;

  private R$string() {
  }
}
