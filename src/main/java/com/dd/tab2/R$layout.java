/*
 * Holds the fixed int resource ids of this module's fifteen layouts. Nine of them are keyed in
 * DataBinderMapperImpl. The other six, such as add_img_item_layout and
 * customer_service_dialog_layout, have no entry there, so getDataBinder returns null for them.
 */
package com.dd.tab2;

public final class R$layout {
  public static final int activity_bidding_detail = 2131558433;

  public static final int activity_bidding_list = 2131558434;

  public static final int activity_category = 2131558439;

  public static final int activity_item_category = 2131558451;

  public static final int activity_quick_disposal = 2131558473;

  public static final int activity_quick_disposal2 = 2131558474;

  public static final int activity_quick_disposal3 = 2131558475;

  public static final int add_img_item_layout = 2131558489;

  public static final int bidding_list_item_layout = 2131558498;

  public static final int category_item_layout = 2131558503;

  public static final int customer_service_dialog_layout = 2131558515;

  public static final int fragment_bidding_home_layout = 2131558553;

  public static final int fragment_tab2 = 2131558558;

  public static final int item_category_item_layout = 2131558571;

  public static final int item_category_right_item_layout = 2131558572;

  private R$layout() {}
}
