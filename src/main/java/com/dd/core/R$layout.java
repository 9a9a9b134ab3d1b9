/*
 * Layout resource IDs for this package, the values given to setContentView or
 * LayoutInflater.inflate to build a view hierarchy.
 */
package com.dd.core;

/**
 * The private constructor keeps this class to static constants.
 */
public final class R$layout {
    public static final int activity_big_image = 2131558435;
    public static final int activity_rich_text_web_view = 2131558478;
    public static final int activity_web = 2131558488;
    public static final int base_camera = 2131558493;
    /**
     * base_recycler, base_recycler_double and base_recycler_refresh are three separate layouts
     * with their own IDs.
     */
    public static final int base_recycler = 2131558494;
    public static final int base_recycler_double = 2131558495;
    public static final int base_recycler_refresh = 2131558496;
    public static final int base_view_page = 2131558497;
    public static final int call_phone_dialog_layout = 2131558502;
    public static final int custom_progress_dialog_view = 2131558513;
    public static final int custom_service_hint_dialog = 2131558514;
    public static final int dialog_authorize = 2131558534;
    public static final int dialog_camera = 2131558537;
    public static final int fragment_camera = 2131558554;
    public static final int hint_dialog_layout = 2131558563;
    public static final int hint_title_dialog_layout = 2131558565;
    public static final int item_camera_img = 2131558570;
    public static final int load_dialog_layout = 2131558597;
    public static final int my_pickerview_time3 = 2131558665;
    public static final int my_toast_layout = 2131558668;
    public static final int progress_dialog = 2131558709;
    /**
     * view_horizontal_line and view_vertical_line reuse names from R$id but hold different values,
     * 2131558749 here against 2131363264 there for the horizontal one; inflating needs this class,
     * finding a view inside needs R$id.
     */
    public static final int view_horizontal_line = 2131558749;
    public static final int view_horizontal_weight = 2131558750;
    public static final int view_toolbar = 2131558752;
    public static final int view_vertical_line = 2131558753;
    public static final int view_vertical_weight = 2131558754;

    private R$layout() {
    }
}
