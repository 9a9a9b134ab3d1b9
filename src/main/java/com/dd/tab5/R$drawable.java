/*
 * Groups integer ids for drawables as public static final int fields in a final class that cannot
 * be instantiated from outside, so callers read the fields by name. Because they are initialized
 * from literals, they are compile-time constants that the compiler inlines into every class that
 * uses them, and a changed number only takes effect after those classes are recompiled. All values
 * here fall between 2131230840 and 2131231263, above every color id and below every layout id in
 * this package, so no drawable id equals any other id declared in these classes.
 */
package com.dd.tab5;

/**
 * 资源id
 */
public final class R$drawable {
    /**
     * account_destroy_input_drawable holds the smallest drawable id, 2131230840; each later field
     * is larger than the one before it.
     */
    public static final int account_destroy_input_drawable = 2131230840;
    public static final int add_img_iv = 2131230841;
    public static final int agree_selector = 2131230842;
    public static final int area_bg_selector = 2131230845;
    public static final int auth_bg_drawable = 2131230846;
    public static final int bg_2c45c3_radius_drawable = 2131230849;
    public static final int bg_939fde_radius_drawable = 2131230850;
    public static final int bg_default = 2131230851;
    public static final int bg_e6_radius_drawable = 2131230852;
    public static final int bg_ee_drawable = 2131230853;
    public static final int bg_white_drawable = 2131230854;
    public static final int blue_stroke_vertical_drawable = 2131230855;
    public static final int bottom_radius_white_bg_drawable = 2131230856;
    public static final int color_2c45c3_bg_drawable = 2131230867;
    public static final int confirm_destroy_selector = 2131230868;
    public static final int confirm_destroy_unsel_drawable = 2131230869;
    /**
     * The nine drag_ fields take consecutive ids, 2131230879 through 2131230887, and
     * eff5fc_bg_radius_drawable continues straight on at 2131230888.
     */
    public static final int drag_btn = 2131230879;
    public static final int drag_btn_error = 2131230880;
    public static final int drag_btn_n = 2131230881;
    public static final int drag_btn_n_new = 2131230882;
    public static final int drag_btn_success = 2131230883;
    public static final int drag_flash = 2131230884;
    public static final int drag_seek_progress = 2131230885;
    public static final int drag_seek_progress_fail = 2131230886;
    public static final int drag_seek_progress_success = 2131230887;
    public static final int eff5fc_bg_radius_drawable = 2131230888;
    public static final int else_phone_login_bg_drawable = 2131230889;
    public static final int else_phone_login_circle_drawable = 2131230890;
    public static final int entry_store_bg_drawable = 2131230891;
    public static final int et_delete = 2131230892;
    /**
     * Gaps occur between neighbours: et_delete is 2131230892 but f5_radius_bg_drawable is
     * 2131230972, 80 higher, so an id cannot be computed from a field's position.
     */
    public static final int f5_radius_bg_drawable = 2131230972;
    public static final int fast_cz_bg_drawable = 2131230973;
    public static final int feedback_bg_sel_drawable = 2131230975;
    public static final int feedback_bg_selector = 2131230976;
    public static final int feedback_bg_unsel_drawable = 2131230977;
    public static final int feedback_input_drawable = 2131230978;
    public static final int get_verify_code_drawable_selector = 2131230979;
    public static final int ic_launcher_background = 2131230992;
    public static final int ic_launcher_foreground = 2131230993;
    public static final int icon_refresh = 2131231006;
    public static final int input_bg_f6f7fb_drawable = 2131231008;
    public static final int login_btn_sel_drawable = 2131231026;
    public static final int login_btn_selector = 2131231027;
    public static final int login_btn_unsel_drawable = 2131231028;
    public static final int login_two_bg_drawable = 2131231029;
    public static final int my_release_gy_drawable = 2131231094;
    public static final int my_release_kscl_drawable = 2131231095;
    public static final int my_release_qg_drawable = 2131231096;
    public static final int my_subscribe_sel_drawable = 2131231097;
    public static final int my_subscribe_selector_drawable = 2131231098;
    public static final int my_subscribe_unsel_drawable = 2131231099;
    public static final int next_step_bg_selector = 2131231101;
    public static final int one_key_login_bg_iv = 2131231114;
    public static final int select_nickname_dialog = 2131231196;
    public static final int select_text_btn_bg_color = 2131231205;
    public static final int shape_time_pick = 2131231214;
    public static final int stork_eb8686_drawable = 2131231217;
    public static final int stroke_2160f6_alpha_bg_drawable = 2131231218;
    public static final int stroke_2c45c3_radius_drawable = 2131231219;
    public static final int stroke_d8d8d8_alpha_bg_drawable = 2131231220;
    public static final int stroke_e6e6e6_radius_drawable = 2131231221;
    public static final int super_vip_bg_drawable = 2131231222;
    public static final int top_radius_bg_drawable = 2131231227;
    public static final int top_radius_white_stroke_drawable = 2131231229;
    public static final int type_selector = 2131231230;
    public static final int vip_bg_drawable = 2131231258;
    public static final int white_bg_10_drawable = 2131231262;
    /**
     * This is the largest drawable id, 2131231263, one above white_bg_10_drawable at 2131231262.
     */
    public static final int white_bg_radius_drawable = 2131231263;

    /**
     * The constructor is private, so only the static fields are used and no caller outside the
     * class can create an instance.
     */
    private R$drawable() {
    }
}
