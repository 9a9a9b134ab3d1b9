/*
 * View ids for this module's layouts, held as compile-time constants and declared in strictly
 * ascending value order. Every value is distinct and begins 0x7f0a.
 */
package com.dd.tab4;

public final class R$id {
  /**
   * base and iv carry the same values as in tab3's id class, while titleTv (0x7f0a04e2) is
   * distinct from tab3's titleV (0x7f0a04e3).
   */
  public static final int base=0x7f0a0081;

  public static final int businessIv=0x7f0a00b3;

  public static final int businessTv=0x7f0a00b6;

  public static final int businessUnReadTv=0x7f0a00b7;

  public static final int callServiceIv=0x7f0a00c0;

  public static final int contentTv=0x7f0a0113;

  public static final int dateTv=0x7f0a0145;

  public static final int iv=0x7f0a0240;

  public static final int noDataLl=0x7f0a035e;

  public static final int noDataTv=0x7f0a0360;

  public static final int noMessageTv=0x7f0a0363;

  public static final int rcy=0x7f0a03db;

  public static final int rcyBase=0x7f0a03de;

  public static final int recommendIv=0x7f0a03e2;

  public static final int recommendTv=0x7f0a03e5;

  public static final int smartRefreshLayout=0x7f0a0465;

  public static final int stateV=0x7f0a048a;

  public static final int subscribeIv=0x7f0a049c;

  public static final int subscribeTv=0x7f0a049e;

  public static final int subscribeUnReadTv=0x7f0a049f;

  public static final int systemIv=0x7f0a04a8;

  public static final int systemTv=0x7f0a04a9;

  public static final int systemUnReadTv=0x7f0a04aa;

  public static final int titleTv=0x7f0a04e2;

  private R$id() {
  }
}
