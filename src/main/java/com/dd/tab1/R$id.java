/*
 * Int constants that name views in this module's layouts, so code can find a view with
 * findViewById or match the id a click handler receives. Every field is a static final int set
 * from a literal, which makes it a constant expression: it can be a switch case label, and its
 * value is copied into each class that reads it, so those classes see a change only when they are
 * rebuilt. In this listing the names run in ASCII order and the values rise with them.
 */
package com.dd.tab1;

public final class R$id {
  public static final int abl_tab1 = 2131361816;
  
  public static final int backIv = 2131361916;
  
  /**
   * findViewById returns null when no view in the searched hierarchy carries this id, so a layout
   * lacking it makes any caller that skips the null check throw NullPointerException.
   */
  public static final int banner = 2131361918;
  
  public static final int base = 2131361921;
  
  /**
   * businessRcy and businessRcy2 hold distinct values, 2131361972 and 2131361973, so both views
   * can sit in one layout and still be found separately.
   */
  public static final int businessRcy = 2131361972;
  
  public static final int businessRcy2 = 2131361973;
  
  public static final int buyTv = 2131361977;
  
  public static final int calendar = 2131361980;
  
  public static final int categoryRcy = 2131361995;
  
  public static final int cl_about_recommen = 2131362017;
  
  public static final int cl_good_store = 2131362018;
  
  public static final int cl_month = 2131362019;
  
  public static final int cl_search_history = 2131362021;
  
  public static final int cl_search_hot = 2131362022;
  
  public static final int cl_tab1_msg = 2131362024;
  
  public static final int cl_tab1_root = 2131362025;
  
  public static final int cl_tag_root = 2131362026;
  
  public static final int cp_city_recyclerview = 2131362083;
  
  public static final int cp_empty_view = 2131362085;
  
  public static final int cp_no_result_icon = 2131362092;
  
  public static final int cp_no_result_text = 2131362093;
  
  public static final int cp_overlay = 2131362094;
  
  public static final int cp_search_box = 2131362095;
  
  public static final int cp_side_index_bar = 2131362097;
  
  public static final int ctl_zd = 2131362109;
  
  public static final int dateTv = 2131362117;
  
  public static final int dtv_collect = 2131362182;
  
  public static final int dtv_empty = 2131362183;
  
  public static final int dtv_share = 2131362184;
  
  public static final int dtv_shop = 2131362185;
  
  public static final int et_jump_search = 2131362201;
  
  public static final int et_search_content = 2131362203;
  
  public static final int fl_banner = 2131362276;
  
  public static final int fl_one_tags = 2131362277;
  
  public static final int fl_search_history = 2131362278;
  
  public static final int fl_search_hot = 2131362279;
  
  public static final int frameLayout = 2131362293;
  
  /**
   * A short name like this is still a full id; its value, 2131362368, is distinct from every other
   * constant in this class.
   */
  public static final int iv = 2131362368;
  
  public static final int iv_ad_cancel = 2131362379;
  
  public static final int iv_ad_img = 2131362380;
  
  public static final int iv_back = 2131362382;
  
  public static final int iv_calendar_close = 2131362384;
  
  public static final int iv_idle_materials = 2131362389;
  
  public static final int iv_item_two_tag1 = 2131362393;
  
  public static final int iv_item_two_tag2 = 2131362394;
  
  public static final int iv_metal_scrap = 2131362397;
  
  public static final int iv_other = 2131362398;
  
  public static final int iv_play_video = 2131362401;
  
  public static final int iv_play_video_thumb = 2131362402;
  
  public static final int iv_pw_head_arrow = 2131362403;
  
  public static final int iv_quick_disposal = 2131362404;
  
  public static final int iv_quotation = 2131362405;
  
  public static final int iv_search_delete = 2131362406;
  
  public static final int iv_search_tag_close = 2131362407;
  
  public static final int iv_second_hand = 2131362408;
  
  public static final int iv_supply_msg = 2131362410;
  
  public static final int iv_tab1_phone = 2131362411;
  
  public static final int iv_tag_select = 2131362412;
  
  public static final int iv_want_buy = 2131362413;
  
  public static final int label1Tv = 2131362424;
  
  public static final int label2Tv = 2131362426;
  
  public static final int lineChart = 2131362441;
  
  public static final int ll_bar_head3 = 2131362448;
  
  public static final int ll_bottom_menu = 2131362449;
  
  public static final int ll_creation_data = 2131362450;
  
  public static final int ll_creation_head = 2131362451;
  
  public static final int ll_creation_head_title = 2131362452;
  
  public static final int ll_curr_address = 2131362453;
  
  public static final int ll_fabu_time = 2131362459;
  
  public static final int ll_head = 2131362460;
  
  public static final int ll_home_search = 2131362461;
  
  public static final int ll_idle_materials = 2131362462;
  
  public static final int ll_img_video = 2131362463;
  
  public static final int ll_market_head = 2131362474;
  
  public static final int ll_metal_scrap = 2131362475;
  
  public static final int ll_no_ceiling = 2131362476;
  
  public static final int ll_other = 2131362477;
  
  public static final int ll_quick_disposal = 2131362482;
  
  public static final int ll_quotation = 2131362483;
  
  public static final int ll_second_hand = 2131362485;
  
  public static final int ll_select_text = 2131362486;
  
  public static final int ll_statement = 2131362487;
  
  public static final int ll_supply_msg = 2131362488;
  
  public static final int ll_to_location = 2131362489;
  
  public static final int ll_want_buy = 2131362491;
  
  public static final int ll_what_class = 2131362493;
  
  public static final int locationTv = 2131362503;
  
  public static final int marketRcy = 2131362549;
  
  public static final int nameTv = 2131362634;
  
  public static final int nsv_scroll = 2131362670;
  
  /**
   * priceTrendTv sorts before priceTv since 'T' (84) precedes 'v' (118) in ASCII, and its value
   * 2131362735 is one below priceTv's 2131362736.
   */
  public static final int priceTrendTv = 2131362735;
  
  public static final int priceTv = 2131362736;
  
  public static final int provideTv = 2131362745;
  
  public static final int rcy = 2131362779;
  
  public static final int recommend = 2131362785;
  
  public static final int refreshLayout = 2131362793;
  
  public static final int rightIv = 2131362804;
  
  public static final int rl_search_head = 2131362812;
  
  public static final int rl_search_tag = 2131362813;
  
  public static final int rl_toolbar = 2131362815;
  
  /**
   * rvSecond sorts ahead of the rv_ group because uppercase letters come before '_' in ASCII, and
   * its value 2131362826 is below rv_item_tab1_one's 2131362829.
   */
  public static final int rvSecond = 2131362826;
  
  public static final int rv_item_tab1_one = 2131362829;
  
  public static final int rv_item_tab1_two = 2131362830;
  
  public static final int rv_market_time = 2131362831;
  
  public static final int rv_pw_one = 2131362835;
  
  public static final int rv_pw_three = 2131362836;
  
  public static final int rv_pw_two = 2131362837;
  
  public static final int siv_detail_name = 2131362908;
  
  public static final int siv_item_two_thumb = 2131362909;
  
  public static final int siv_market_img = 2131362910;
  
  public static final int siv_rank_grid = 2131362911;
  
  public static final int siv_rank_list = 2131362912;
  
  public static final int tab1_banner = 2131362990;
  
  public static final int titlePrice = 2131363041;
  
  public static final int titleTv = 2131363042;
  
  public static final int tl_tab = 2131363047;
  
  public static final int toolbar_other = 2131363055;
  
  public static final int topNavRl = 2131363059;
  
  /**
   * tvCallOrFace and tv_call_or_face are different constants, 2131363082 and 2131363107; a view
   * tagged with one id is not found by a lookup with the other.
   */
  public static final int tvCallOrFace = 2131363082;
  
  /**
   * Field order is not month order here: tvFourMonth 2131363085 sorts first, then tvOneMonth
   * 2131363086, tvThreeMonth 2131363088 and tvTwoMonth 2131363091, so code that ranks these views
   * by id value gets four, one, three, two.
   */
  public static final int tvFourMonth = 2131363085;
  
  public static final int tvOneMonth = 2131363086;
  
  public static final int tvThreeMonth = 2131363088;
  
  public static final int tvTwoMonth = 2131363091;
  
  /**
   * Uppercase letters sort before '_' in ASCII, so the camel-case tv names above come ahead of
   * this tv_ group.
   */
  public static final int tv_about_recommend = 2131363092;
  
  /**
   * tv_all_delete and tv_all_delete_ok are distinct (2131363094 and 2131363095), so a click
   * handler that switches on View.getId can give each its own case; two case labels with one value
   * would not compile.
   */
  public static final int tv_all_delete = 2131363094;
  
  public static final int tv_all_delete_ok = 2131363095;
  
  public static final int tv_back_arrow = 2131363100;
  
  public static final int tv_banner_img = 2131363102;
  
  public static final int tv_banner_num = 2131363103;
  
  public static final int tv_banner_video = 2131363104;
  
  public static final int tv_calendar_all = 2131363105;
  
  public static final int tv_calendar_sure = 2131363106;
  
  public static final int tv_call_or_face = 2131363107;
  
  public static final int tv_call_phone = 2131363108;
  
  public static final int tv_curr_address = 2131363112;
  
  public static final int tv_detail_price = 2131363118;
  
  public static final int tv_detail_price_unit = 2131363119;
  
  public static final int tv_detail_shop_add = 2131363120;
  
  public static final int tv_detail_tag1 = 2131363121;
  
  public static final int tv_detail_tag2 = 2131363122;
  
  public static final int tv_detail_time = 2131363123;
  
  public static final int tv_detail_title = 2131363124;
  
  public static final int tv_fabu_time = 2131363138;
  
  public static final int tv_idle_materials = 2131363143;
  
  public static final int tv_item_two_price = 2131363151;
  
  public static final int tv_item_two_price_unit = 2131363152;
  
  public static final int tv_item_two_tag1 = 2131363153;
  
  public static final int tv_item_two_tag2 = 2131363154;
  
  public static final int tv_item_two_time = 2131363155;
  
  public static final int tv_item_two_title = 2131363156;
  
  public static final int tv_jump_search = 2131363157;
  
  public static final int tv_line_chat_unit = 2131363159;
  
  /**
   * tv_marker_ and tv_market_ names differ by one letter but map to separate values, 2131363160
   * for tv_marker_price and 2131363162 for tv_market_text.
   */
  public static final int tv_marker_price = 2131363160;
  
  public static final int tv_marker_time = 2131363161;
  
  public static final int tv_market_text = 2131363162;
  
  public static final int tv_market_unit = 2131363163;
  
  public static final int tv_metal_scrap = 2131363165;
  
  public static final int tv_msg_num = 2131363168;
  
  public static final int tv_name = 2131363169;
  
  public static final int tv_other = 2131363171;
  
  /**
   * Each tv_product_ id except tv_product_detail and tv_product_way is followed by a _value
   * partner one higher, as tv_product_degree 2131363175 and tv_product_degree_value 2131363176.
   */
  public static final int tv_product_degree = 2131363175;
  
  public static final int tv_product_degree_value = 2131363176;
  
  public static final int tv_product_describe = 2131363177;
  
  public static final int tv_product_describe_value = 2131363178;
  
  public static final int tv_product_detail = 2131363179;
  
  public static final int tv_product_num = 2131363180;
  
  public static final int tv_product_num_value = 2131363181;
  
  public static final int tv_product_type = 2131363182;
  
  public static final int tv_product_type_value = 2131363183;
  
  public static final int tv_product_way = 2131363184;
  
  public static final int tv_pw_head_title = 2131363187;
  
  public static final int tv_pw_one_text = 2131363188;
  
  public static final int tv_quick_disposal = 2131363189;
  
  public static final int tv_quotation = 2131363190;
  
  public static final int tv_rl_head = 2131363193;
  
  public static final int tv_rl_month = 2131363194;
  
  public static final int tv_search_gy = 2131363195;
  
  public static final int tv_search_history = 2131363196;
  
  public static final int tv_search_hot = 2131363197;
  
  public static final int tv_search_qg = 2131363198;
  
  public static final int tv_search_tag = 2131363200;
  
  public static final int tv_second_hand = 2131363201;
  
  public static final int tv_see_more = 2131363202;
  
  /**
   * tv_see_more and tv_see_more_two are separate ids, 2131363202 and 2131363203; a handler bound
   * to one does not fire for the other.
   */
  public static final int tv_see_more_two = 2131363203;
  
  public static final int tv_shop_num = 2131363205;
  
  public static final int tv_shop_title = 2131363206;
  
  public static final int tv_supply_msg = 2131363207;
  
  public static final int tv_tab1_location = 2131363208;
  
  public static final int tv_tag_name = 2131363209;
  
  public static final int tv_tag_sure = 2131363210;
  
  public static final int tv_to_location = 2131363213;
  
  public static final int tv_toolbar_title = 2131363214;
  
  public static final int tv_update_time = 2131363218;
  
  public static final int tv_want_buy = 2131363222;
  
  public static final int tv_what_class = 2131363223;
  
  public static final int typePriceTv = 2131363227;
  
  public static final int updateDateTv = 2131363235;
  
  /**
   * View.setId treats View.NO_ID (-1) as no id; every value here is positive, so none collides
   * with it.
   */
  public static final int video_player = 2131363259;
  
  public static final int view_center = 2131363263;
  
  public static final int view_pw_cover = 2131363266;
  
  public static final int view_select = 2131363267;
  
  /**
   * The largest value here, 2131363277, stays below Integer.MAX_VALUE (2147483647), so no constant
   * has wrapped to a negative int.
   */
  public static final int vp_creation = 2131363277;
  
  /**
   * Private so no instance is made; the fields are reached only through the class name.
   */
  private R$id() {}
}
