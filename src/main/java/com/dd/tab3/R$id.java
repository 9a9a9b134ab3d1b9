/*
 * View ids for this module's layouts, held as compile-time constants, so they can also serve as
 * switch case labels. Every value is distinct and begins 0x7f0a, a prefix that differs from those
 * of the shown colour, drawable, layout, mipmap, string and style classes. No id is derived from
 * another.
 */
package com.dd.tab3;

public final class R$id {
  /**
   * Values rise strictly in declaration order, and that order follows the names' character order,
   * with uppercase before lowercase, so tTitle comes before tab3.
   */
  public static final int addImg=0x7f0a0055;

  public static final int addVideo=0x7f0a0058;

  public static final int addVideoIv=0x7f0a0059;

  public static final int addVideoT=0x7f0a005a;

  public static final int banner=0x7f0a007e;

  /**
   * base has the same value, 0x7f0a0081, as base in tab4's id class, and iv likewise shares
   * 0x7f0a0240.
   */
  public static final int base=0x7f0a0081;

  public static final int bbb=0x7f0a008b;

  public static final int bgBase=0x7f0a0093;

  public static final int bottom=0x7f0a009e;

  public static final int callPhoneIv=0x7f0a00be;

  public static final int checkBox=0x7f0a00d7;

  public static final int comeOnTv=0x7f0a00fb;

  public static final int commit=0x7f0a00fc;

  public static final int contact=0x7f0a0106;

  public static final int contactEt=0x7f0a0107;

  public static final int contactPhone=0x7f0a0108;

  public static final int contactPhoneEt=0x7f0a0109;

  public static final int contactPhoneTv=0x7f0a010a;

  public static final int contactTv=0x7f0a010b;

  public static final int contactWay=0x7f0a010c;

  public static final int contactWayBg=0x7f0a010d;

  public static final int deleteIv=0x7f0a014d;

  public static final int describe=0x7f0a0152;

  public static final int describeBg=0x7f0a0153;

  public static final int describeEt=0x7f0a0154;

  public static final int detailCl=0x7f0a015f;

  public static final int detailDescribe=0x7f0a0160;

  public static final int detailDescribeBg=0x7f0a0161;

  public static final int detailDescribeEt=0x7f0a0162;

  public static final int detailDescribeV=0x7f0a0163;

  public static final int goodName=0x7f0a0201;

  public static final int goodNameBg=0x7f0a0202;

  public static final int goodNameEt=0x7f0a0203;

  public static final int goodNameV=0x7f0a0204;

  public static final int goodTitleTv=0x7f0a0205;

  public static final int group=0x7f0a0208;

  public static final int imgDescribe=0x7f0a0226;

  public static final int imgRcy=0x7f0a0227;

  public static final int infoBg=0x7f0a0235;

  public static final int infoDate=0x7f0a0236;

  public static final int infoDateRcy=0x7f0a0237;

  public static final int infoTv=0x7f0a0238;

  public static final int iv=0x7f0a0240;

  public static final int kccfIv=0x7f0a0271;

  public static final int kccfTv=0x7f0a0272;

  public static final int labelIv=0x7f0a027c;

  public static final int labelTv=0x7f0a027d;

  public static final int location=0x7f0a02c5;

  /**
   * Values are not consecutive: location is 0x7f0a02c5 and locationTv is 0x7f0a02c7, so no id can
   * be computed from a neighbour.
   */
  public static final int locationTv=0x7f0a02c7;

  public static final int ltcfIv=0x7f0a02ca;

  public static final int ltcfTv=0x7f0a02cb;

  public static final int newOld=0x7f0a0359;

  public static final int newOldTv=0x7f0a035a;

  public static final int playerIv=0x7f0a039c;

  public static final int price=0x7f0a03ad;

  public static final int priceEt=0x7f0a03ae;

  public static final int quantity=0x7f0a03d1;

  public static final int quantityTv=0x7f0a03d3;

  public static final int releaseTv=0x7f0a03f0;

  public static final int saveWay=0x7f0a041a;

  public static final int successIv=0x7f0a04a0;

  public static final int tTitle=0x7f0a04ac;

  /**
   * The view id tab3 (0x7f0a04b0) is a different number from the layout id fragment_tab3
   * (0x7f0d009f), and the two must not be used in place of each other.
   */
  public static final int tab3=0x7f0a04b0;

  public static final int takePhoto=0x7f0a04c1;

  public static final int takePhotoT=0x7f0a04c2;

  public static final int titleB=0x7f0a04dc;

  public static final int titleV=0x7f0a04e3;

  public static final int toHomeTv=0x7f0a04e9;

  public static final int type=0x7f0a0599;

  public static final int typeTv=0x7f0a059c;

  public static final int unit=0x7f0a059f;

  public static final int videoClearIv=0x7f0a05b2;

  public static final int videoDescribe=0x7f0a05b3;

  public static final int videoGroup=0x7f0a05b4;

  public static final int videoIv=0x7f0a05b5;

  public static final int videoPlayer=0x7f0a05b6;

  /**
   * Because the class is final and its constructor private, its constants can only be read; it can
   * be neither instantiated nor extended.
   */
  private R$id() {
  }
}
