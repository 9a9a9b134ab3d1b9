/*
 * Two layout ids; the module's mapper looks up only fragment_tab4.
 */
package com.dd.tab4;

public final class R$layout {
  public static final int fragment_tab4=0x7f0d00a0;

  public static final int home_message_item_layout=0x7f0d00a6;

  private R$layout() {
  }
}
