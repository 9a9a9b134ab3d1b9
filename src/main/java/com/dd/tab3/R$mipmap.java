/*
 * Ids for four mipmap images, including the launcher icons; every value begins 0x7f0f.
 */
package com.dd.tab3;

public final class R$mipmap {
  public static final int contact_service_iv=0x7f0f000f;

  public static final int ic_launcher=0x7f0f003a;

  public static final int ic_launcher_round=0x7f0f003b;

  public static final int play_iv=0x7f0f00a5;

  private R$mipmap() {
  }
}
