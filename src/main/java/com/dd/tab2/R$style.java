/*
 * Holds this module's two style resource ids as int constants.
 */
package com.dd.tab2;

public final class R$style {
  public static final int MyDialog = 2131951969;

  public static final int Theme_IdleFish = 2131952222;

  private R$style() {}
}
