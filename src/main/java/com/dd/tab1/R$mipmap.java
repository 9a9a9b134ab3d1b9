/*
 * Int constants naming mipmap image resources, passed to setImageResource or
 * ContextCompat.getDrawable to get the image. Each field is a static final int literal, so it is a
 * compile-time constant copied into the classes that read it and legal as a switch case label.
 */
package com.dd.tab1;

public final class R$mipmap {
  public static final int gou_iv = 2131689505;
  
  public static final int ic_add = 2131689509;
  
  public static final int ic_address = 2131689510;
  
  public static final int ic_black_close = 2131689513;
  
  public static final int ic_black_share = 2131689516;
  
  public static final int ic_calendar_close = 2131689517;
  
  /**
   * ic_collect_false and ic_collect_true are two separate images, 2131689518 and 2131689519; code
   * showing either state must pass the matching id itself.
   */
  public static final int ic_collect_false = 2131689518;
  
  public static final int ic_collect_true = 2131689519;
  
  public static final int ic_dialog_bg = 2131689520;
  
  public static final int ic_down_open = 2131689521;
  
  public static final int ic_empty_search = 2131689523;
  
  public static final int ic_goods_detail_edit = 2131689524;
  
  public static final int ic_goods_thumb = 2131689525;
  
  public static final int ic_head_main_bg = 2131689526;
  
  public static final int ic_idle_materials = 2131689529;
  
  public static final int ic_launcher = 2131689530;
  
  public static final int ic_launcher_round = 2131689531;
  
  public static final int ic_main_bg = 2131689534;
  
  public static final int ic_market_down = 2131689535;
  
  public static final int ic_market_up = 2131689536;
  
  public static final int ic_metal_scrap = 2131689539;
  
  public static final int ic_msg = 2131689540;
  
  public static final int ic_other = 2131689543;
  
  public static final int ic_phone = 2131689544;
  
  public static final int ic_player_start = 2131689547;
  
  public static final int ic_quick_disposal = 2131689550;
  
  public static final int ic_quotation = 2131689551;
  
  /**
   * The four ic_rank_ constants form two _false/_true pairs with consecutive values 2131689552
   * through 2131689555, so grid and list each have their own pair.
   */
  public static final int ic_rank_grid_false = 2131689552;
  
  public static final int ic_rank_grid_true = 2131689553;
  
  public static final int ic_rank_list_false = 2131689554;
  
  public static final int ic_rank_list_true = 2131689555;
  
  /**
   * ic_san_arrow, ic_san_arrow_black and ic_san_arrow_blue are three distinct resources,
   * 2131689556 to 2131689558; changing the suffix changes the image loaded.
   */
  public static final int ic_san_arrow = 2131689556;
  
  public static final int ic_san_arrow_black = 2131689557;
  
  public static final int ic_san_arrow_blue = 2131689558;
  
  public static final int ic_search = 2131689559;
  
  public static final int ic_search_bottom = 2131689560;
  
  public static final int ic_search_close = 2131689561;
  
  public static final int ic_search_delete = 2131689562;
  
  public static final int ic_search_select = 2131689563;
  
  public static final int ic_second_hand = 2131689564;
  
  public static final int ic_shpe = 2131689568;
  
  public static final int ic_supply = 2131689569;
  
  public static final int ic_vp_indicator = 2131689573;
  
  public static final int ic_want_buy = 2131689574;
  
  public static final int ic_white_left_arrow = 2131689575;
  
  public static final int ic_white_share = 2131689576;
  
  /**
   * Private so the class only serves static access.
   */
  private R$mipmap() {}
}
