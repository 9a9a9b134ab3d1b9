/*
 * Int ids for theme styles, applied through setTheme before views are inflated.
 */
package com.dd.tab1;

public final class R$style {
  public static final int CustomCityTheme = 2131951907;
  
  public static final int Theme_IdleFish = 2131952222;
  
  private R$style() {}
}
