/*
 * Mipmap image ids as constants. ic_launcher and ic_launcher_round match tab3's values, while the
 * other seven names are absent from tab3's mipmap class.
 */
package com.dd.tab4;

public final class R$mipmap {
  public static final int clear_iv=0x7f0f000a;

  public static final int contact_custom_service_iv=0x7f0f000e;

  public static final int ic_launcher=0x7f0f003a;

  public static final int ic_launcher_round=0x7f0f003b;

  public static final int message_logo_iv=0x7f0f0072;

  public static final int notify_iv=0x7f0f0092;

  public static final int page_bg_iv=0x7f0f0093;

  public static final int subscribe_iv=0x7f0f00bc;

  public static final int system_message_iv=0x7f0f00bd;

  private R$mipmap() {
  }
}
