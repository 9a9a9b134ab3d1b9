/*
 * Holds the fixed int ids of the views declared in this module's layouts, one public static final
 * constant per name, for Android view lookups. The values ascend in the same order as the names
 * sorted by character code. That is why PhoneLl, the only name starting with an uppercase letter,
 * comes first with the smallest value. The values are not contiguous, so code must refer to each
 * id by its name and never compute one id from another.
 */
package com.dd.tab2;

public final class R$id {
  public static final int PhoneLl = 2131361806;

  public static final int add = 2131361876;

  public static final int addImg = 2131361877;

  public static final int addVideo = 2131361880;

  public static final int addVideoIv = 2131361881;

  public static final int addVideoT = 2131361882;

  public static final int bV = 2131361915;

  public static final int backIv = 2131361916;

  public static final int backTv = 2131361917;

  public static final int banner = 2131361918;

  public static final int base = 2131361921;

  public static final int base1Hint = 2131361923;

  public static final int baseHint = 2131361925;

  public static final int bbb = 2131361931;

  public static final int bdTv = 2131361932;

  public static final int bgBase = 2131361939;

  public static final int bgBase1 = 2131361940;

  public static final int bgBase2 = 2131361941;

  public static final int bgBase3 = 2131361942;

  public static final int bottom = 2131361950;

  public static final int bottomBase = 2131361952;

  public static final int callPhoneTv = 2131361983;

  public static final int category = 2131361994;

  public static final int categoryTv = 2131361996;

  public static final int cl = 2131362015;

  public static final int closeIv = 2131362034;

  public static final int confirmTv = 2131362051;

  public static final int contacts = 2131362062;

  public static final int contactsTv = 2131362063;

  public static final int czTv = 2131362114;

  public static final int deleteIv = 2131362125;

  public static final int deleteVideoIv = 2131362127;

  public static final int describe = 2131362130;

  public static final int describeEt = 2131362132;

  public static final int endTimeTv = 2131362195;

  public static final int fastReleaseTv = 2131362260;

  public static final int group = 2131362312;

  public static final int hint = 2131362322;

  public static final int hintTv = 2131362324;

  public static final int iiv = 2131362337;

  public static final int imgDescribe = 2131362342;

  public static final int imgRcy = 2131362343;

  public static final int iv = 2131362368;

  public static final int labelTv = 2131362429;

  public static final int location = 2131362501;

  public static final int locationTv = 2131362503;

  public static final int nextStepTv = 2131362651;

  public static final int phone = 2131362706;

  public static final int phoneTv = 2131362709;

  public static final int playerIv = 2131362716;

  public static final int pmhTv = 2131362723;

  public static final int quantity = 2131362769;

  public static final int quantityEt = 2131362770;

  public static final int rcy = 2131362779;

  public static final int rcy1 = 2131362780;

  public static final int rcy2 = 2131362781;

  public static final int regionTv = 2131362795;

  public static final int rl_toolbar = 2131362815;

  public static final int rrpTv = 2131362825;

  public static final int searchTv = 2131362853;

  public static final int shareIv = 2131362891;

  public static final int smartRefreshLayout = 2131362917;

  public static final int stateTv = 2131362953;

  /**
   * step1, step2 and step3 happen to have the consecutive values 2131362958 to 2131362960. But
   * addImg and addVideo, which are neighbours in name order, are 2131361877 and 2131361880, so
   * arithmetic between ids does not hold in general.
   */
  public static final int step1 = 2131362958;

  public static final int step2 = 2131362959;

  public static final int step3 = 2131362960;

  public static final int tab2 = 2131362991;

  public static final int takePhoto = 2131363009;

  public static final int takePhotoT = 2131363010;

  public static final int timeTv = 2131363033;

  public static final int titleTv = 2131363042;

  public static final int topSearch = 2131363061;

  public static final int tt = 2131363076;

  public static final int tv = 2131363077;

  /**
   * tv_category_text sorts after tv and before typeTv because the underscore has a lower character
   * code than the letter y.
   */
  public static final int tv_category_text = 2131363110;

  public static final int typeTv = 2131363228;

  public static final int videoDescribe = 2131363251;

  public static final int videoGroup = 2131363252;

  public static final int videoIv = 2131363253;

  public static final int videoPlayer = 2131363254;

  public static final int wechatLl = 2131363282;

  public static final int wechatTv = 2131363283;

  /**
   * The private constructor keeps this constant holder from being instantiated.
   */
  private R$id() {}
}
