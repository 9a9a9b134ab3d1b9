/*
 * Groups integer ids for layouts as public static final int fields in a final class whose private
 * constructor blocks outside instantiation. The literal values are compile-time constants that the
 * compiler inlines wherever they are used, and they can serve as switch case labels, so edits here
 * need the using classes to be recompiled. Every value lies between 2131558428 and 2131558741,
 * above all drawable ids and below all mipmap ids declared alongside, so a layout id never
 * collides with one of those.
 */
package com.dd.tab5;

/**
 * 资源id
 */
public final class R$layout {
    /**
     * Ids rise in listed order: about_app_item_layout is the smallest at 2131558428, and the
     * activity_ fields follow from 2131558429.
     */
    public static final int about_app_item_layout = 2131558428;
    public static final int activity_about_app = 2131558429;
    public static final int activity_account_destory = 2131558430;
    public static final int activity_add_subscribe = 2131558431;
    public static final int activity_authentication = 2131558432;
    /**
     * The run is not contiguous: activity_authentication is 2131558432 and activity_business_area
     * is 2131558436, four higher.
     */
    public static final int activity_business_area = 2131558436;
    public static final int activity_business_collect = 2131558437;
    public static final int activity_business_subscribe = 2131558438;
    public static final int activity_create_store = 2131558441;
    public static final int activity_dispoal_detail = 2131558442;
    public static final int activity_else_phone_login = 2131558443;
    public static final int activity_enterprise_name = 2131558444;
    public static final int activity_feedback = 2131558446;
    public static final int activity_footprint = 2131558447;
    /**
     * activity_footprint at 2131558447 is followed by activity_message at 2131558457, a step of
     * ten.
     */
    public static final int activity_message = 2131558457;
    public static final int activity_msg_info = 2131558458;
    public static final int activity_msg_type = 2131558459;
    public static final int activity_my_attention = 2131558460;
    public static final int activity_my_disposal = 2131558461;
    public static final int activity_my_label = 2131558462;
    public static final int activity_my_release = 2131558463;
    public static final int activity_my_store = 2131558464;
    public static final int activity_my_subscribe = 2131558465;
    public static final int activity_new_footprint = 2131558466;
    public static final int activity_nickname = 2131558467;
    public static final int activity_privacy_setting = 2131558469;
    public static final int activity_product_type = 2131558470;
    public static final int activity_settings = 2131558480;
    public static final int activity_store_detail = 2131558482;
    public static final int activity_userinfo = 2131558484;
    public static final int activity_verify_new_phone_number = 2131558485;
    public static final int activity_verify_phone_number = 2131558486;
    public static final int activity_view_business = 2131558487;
    public static final int area_delete_iv = 2131558490;
    public static final int area_item_layout = 2131558491;
    public static final int area_popup_layout = 2131558492;
    public static final int business_collect_item_layout = 2131558500;
    public static final int business_subscribe_item_layout = 2131558501;
    public static final int city_item_layout = 2131558504;
    public static final int dialog_block_puzzle = 2131558535;
    public static final int drag_view = 2131558539;
    public static final int feedback_img_item_layout = 2131558551;
    public static final int feedback_item_layout = 2131558552;
    /**
     * fragment_tab5 is 2131558561, and hint_dialog_layout follows at 2131558563, two higher.
     */
    public static final int fragment_tab5 = 2131558561;
    public static final int hint_dialog_layout = 2131558563;
    public static final int hint_layout = 2131558564;
    public static final int hint_title_dialog_layout = 2131558565;
    public static final int include_pickerview_topbar = 2131558568;
    public static final int item_category_item_layout = 2131558571;
    public static final int item_category_right_item_layout = 2131558572;
    public static final int item_enterprise_name = 2131558573;
    public static final int item_product_head_title = 2131558583;
    /**
     * mine_message_item_layout at 2131558621 and my_attention_item_layout at 2131558655 are 34
     * apart, so neighbouring names give no guide to an id's value.
     */
    public static final int mine_message_item_layout = 2131558621;
    public static final int my_attention_item_layout = 2131558655;
    public static final int my_disposal_item_layout = 2131558658;
    public static final int my_label_child_item_layout = 2131558659;
    public static final int my_label_recommend_item_layout = 2131558660;
    public static final int my_label_sel_item_layout = 2131558661;
    public static final int my_pickerview_time = 2131558663;
    public static final int my_pickerview_time2 = 2131558664;
    public static final int my_release_item_layout = 2131558666;
    public static final int my_subscribe_provide_item_layout = 2131558667;
    public static final int province_item_layout = 2131558710;
    public static final int stick_head_layout = 2131558740;
    /**
     * stick_item_layout, 2131558741, is the largest layout id, one above stick_head_layout.
     */
    public static final int stick_item_layout = 2131558741;

    /**
     * The constructor is private, so the class is never instantiated from outside and serves only
     * as a holder of its static fields.
     */
    private R$layout() {
    }
}
