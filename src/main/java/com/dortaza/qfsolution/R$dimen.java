/*
 * Holds int identifiers, one per named dimension entry, that code passes to the Android resource
 * lookup to get the matching dimension value. The class keeps no state beyond these constants and
 * needs no call order. Every field is public static final. All but qf_grid_margin are compile-time
 * constants, whose values are copied into any class that reads them; qf_grid_margin is set once by
 * the static block at the end and read at run time. The values rise in the order the fields are
 * declared, so no two fields share a number.
 */
package com.dortaza.qfsolution;

/**
 * Being final with only a private constructor, the type can be neither subclassed nor instantiated
 * from outside, so it serves only as a holder for its static fields.
 */
public final class R$dimen {
    /**
     * As a compile-time constant, this value is inlined by javac into each class that references
     * it. If the number here changes and those classes are not recompiled, they keep the old
     * number. The same holds for every field below except qf_grid_margin.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f07000b;

    public static final int abc_action_bar_content_inset_with_nav = 0x7f07000c;

    public static final int abc_action_bar_default_height_material = 0x7f07000d;

    public static final int abc_action_bar_default_padding_end_material = 0x7f07000e;

    public static final int abc_action_bar_default_padding_start_material = 0x7f07000f;

    public static final int abc_action_bar_elevation_material = 0x7f070010;

    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f070011;

    public static final int abc_action_bar_overflow_padding_end_material = 0x7f070012;

    public static final int abc_action_bar_overflow_padding_start_material = 0x7f070013;

    public static final int abc_action_bar_stacked_max_height = 0x7f070014;

    public static final int abc_action_bar_stacked_tab_max_width = 0x7f070015;

    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f070016;

    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f070017;

    public static final int abc_action_button_min_height_material = 0x7f070018;

    public static final int abc_action_button_min_width_material = 0x7f070019;

    public static final int abc_action_button_min_width_overflow_material = 0x7f07001a;

    public static final int abc_alert_dialog_button_bar_height = 0x7f07001b;

    public static final int abc_alert_dialog_button_dimen = 0x7f07001c;

    public static final int abc_button_inset_horizontal_material = 0x7f07001d;

    public static final int abc_button_inset_vertical_material = 0x7f07001e;

    public static final int abc_button_padding_horizontal_material = 0x7f07001f;

    public static final int abc_button_padding_vertical_material = 0x7f070020;

    public static final int abc_cascading_menus_min_smallest_width = 0x7f070021;

    public static final int abc_config_prefDialogWidth = 0x7f070022;

    public static final int abc_control_corner_material = 0x7f070023;

    public static final int abc_control_inset_material = 0x7f070024;

    public static final int abc_control_padding_material = 0x7f070025;

    public static final int abc_dialog_corner_radius_material = 0x7f070026;

    public static final int abc_dialog_fixed_height_major = 0x7f070027;

    public static final int abc_dialog_fixed_height_minor = 0x7f070028;

    public static final int abc_dialog_fixed_width_major = 0x7f070029;

    public static final int abc_dialog_fixed_width_minor = 0x7f07002a;

    public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f07002b;

    public static final int abc_dialog_list_padding_top_no_title = 0x7f07002c;

    public static final int abc_dialog_min_width_major = 0x7f07002d;

    public static final int abc_dialog_min_width_minor = 0x7f07002e;

    public static final int abc_dialog_padding_material = 0x7f07002f;

    public static final int abc_dialog_padding_top_material = 0x7f070030;

    public static final int abc_dialog_title_divider_material = 0x7f070031;

    public static final int abc_disabled_alpha_material_dark = 0x7f070032;

    public static final int abc_disabled_alpha_material_light = 0x7f070033;

    public static final int abc_dropdownitem_icon_width = 0x7f070034;

    public static final int abc_dropdownitem_text_padding_left = 0x7f070035;

    public static final int abc_dropdownitem_text_padding_right = 0x7f070036;

    public static final int abc_edit_text_inset_bottom_material = 0x7f070037;

    public static final int abc_edit_text_inset_horizontal_material = 0x7f070038;

    public static final int abc_edit_text_inset_top_material = 0x7f070039;

    public static final int abc_floating_window_z = 0x7f07003a;

    public static final int abc_list_item_height_large_material = 0x7f07003b;

    public static final int abc_list_item_height_material = 0x7f07003c;

    public static final int abc_list_item_height_small_material = 0x7f07003d;

    public static final int abc_list_item_padding_horizontal_material = 0x7f07003e;

    public static final int abc_panel_menu_list_width = 0x7f07003f;

    public static final int abc_progress_bar_height_material = 0x7f070040;

    public static final int abc_search_view_preferred_height = 0x7f070041;

    public static final int abc_search_view_preferred_width = 0x7f070042;

    public static final int abc_seekbar_track_background_height_material = 0x7f070043;

    public static final int abc_seekbar_track_progress_height_material = 0x7f070044;

    public static final int abc_select_dialog_padding_start_material = 0x7f070045;

    /**
     * This value is not one more than the previous field's. Nothing in this class relies on
     * consecutive numbers, only on each field keeping its own distinct value.
     */
    public static final int abc_switch_padding = 0x7f070049;

    public static final int abc_text_size_body_1_material = 0x7f07004a;

    public static final int abc_text_size_body_2_material = 0x7f07004b;

    public static final int abc_text_size_button_material = 0x7f07004c;

    public static final int abc_text_size_caption_material = 0x7f07004d;

    public static final int abc_text_size_display_1_material = 0x7f07004e;

    public static final int abc_text_size_display_2_material = 0x7f07004f;

    public static final int abc_text_size_display_3_material = 0x7f070050;

    public static final int abc_text_size_display_4_material = 0x7f070051;

    public static final int abc_text_size_headline_material = 0x7f070052;

    public static final int abc_text_size_large_material = 0x7f070053;

    public static final int abc_text_size_medium_material = 0x7f070054;

    public static final int abc_text_size_menu_header_material = 0x7f070055;

    public static final int abc_text_size_menu_material = 0x7f070056;

    public static final int abc_text_size_small_material = 0x7f070057;

    public static final int abc_text_size_subhead_material = 0x7f070058;

    public static final int abc_text_size_subtitle_material_toolbar = 0x7f070059;

    public static final int abc_text_size_title_material = 0x7f07005a;

    public static final int abc_text_size_title_material_toolbar = 0x7f07005b;

    public static final int appcompat_dialog_background_inset = 0x7f07005d;

    public static final int cardview_compat_inset_shadow = 0x7f070060;

    public static final int cardview_default_elevation = 0x7f070061;

    public static final int cardview_default_radius = 0x7f070062;

    public static final int compat_button_inset_horizontal_material = 0x7f070064;

    public static final int compat_button_inset_vertical_material = 0x7f070065;

    public static final int compat_button_padding_horizontal_material = 0x7f070066;

    public static final int compat_button_padding_vertical_material = 0x7f070067;

    public static final int compat_control_corner_material = 0x7f070068;

    public static final int compat_notification_large_icon_max_height = 0x7f070069;

    public static final int compat_notification_large_icon_max_width = 0x7f07006a;

    public static final int design_appbar_elevation = 0x7f070081;

    public static final int design_bottom_navigation_active_item_max_width = 0x7f070082;

    public static final int design_bottom_navigation_active_item_min_width = 0x7f070083;

    public static final int design_bottom_navigation_active_text_size = 0x7f070084;

    public static final int design_bottom_navigation_elevation = 0x7f070085;

    public static final int design_bottom_navigation_height = 0x7f070086;

    public static final int design_bottom_navigation_icon_size = 0x7f070087;

    public static final int design_bottom_navigation_item_max_width = 0x7f070088;

    public static final int design_bottom_navigation_item_min_width = 0x7f070089;

    public static final int design_bottom_navigation_margin = 0x7f07008b;

    public static final int design_bottom_navigation_shadow_height = 0x7f07008c;

    public static final int design_bottom_navigation_text_size = 0x7f07008d;

    public static final int design_bottom_sheet_elevation = 0x7f07008e;

    public static final int design_bottom_sheet_modal_elevation = 0x7f07008f;

    public static final int design_bottom_sheet_peek_height_min = 0x7f070090;

    public static final int design_fab_border_width = 0x7f070091;

    public static final int design_fab_elevation = 0x7f070092;

    public static final int design_fab_image_size = 0x7f070093;

    public static final int design_fab_size_mini = 0x7f070094;

    public static final int design_fab_size_normal = 0x7f070095;

    public static final int design_fab_translation_z_hovered_focused = 0x7f070096;

    public static final int design_fab_translation_z_pressed = 0x7f070097;

    public static final int design_navigation_elevation = 0x7f070098;

    public static final int design_navigation_icon_padding = 0x7f070099;

    public static final int design_navigation_icon_size = 0x7f07009a;

    public static final int design_navigation_item_horizontal_padding = 0x7f07009b;

    public static final int design_navigation_item_icon_padding = 0x7f07009c;

    public static final int design_navigation_max_width = 0x7f07009e;

    public static final int design_navigation_padding_bottom = 0x7f07009f;

    public static final int design_navigation_separator_vertical_padding = 0x7f0700a0;

    public static final int design_snackbar_action_inline_max_width = 0x7f0700a1;

    public static final int design_snackbar_action_text_color_alpha = 0x7f0700a2;

    public static final int design_snackbar_background_corner_radius = 0x7f0700a3;

    public static final int design_snackbar_elevation = 0x7f0700a4;

    public static final int design_snackbar_extra_spacing_horizontal = 0x7f0700a5;

    public static final int design_snackbar_max_width = 0x7f0700a6;

    public static final int design_snackbar_min_width = 0x7f0700a7;

    public static final int design_snackbar_padding_horizontal = 0x7f0700a8;

    public static final int design_snackbar_padding_vertical = 0x7f0700a9;

    public static final int design_snackbar_padding_vertical_2lines = 0x7f0700aa;

    public static final int design_snackbar_text_size = 0x7f0700ab;

    public static final int design_tab_max_width = 0x7f0700ac;

    public static final int design_tab_scrollable_min_width = 0x7f0700ad;

    public static final int design_tab_text_size = 0x7f0700ae;

    public static final int design_tab_text_size_2line = 0x7f0700af;

    public static final int design_textinput_caption_translate_y = 0x7f0700b0;

    public static final int disabled_alpha_material_dark = 0x7f0700b1;

    public static final int disabled_alpha_material_light = 0x7f0700b2;

    /**
     * From here the values jump well past the preceding field's. Lookups use each number as it
     * stands, so the size of a gap has no effect on how this class is used.
     */
    public static final int fastscroll_default_thickness = 0x7f0708a7;

    public static final int fastscroll_margin = 0x7f0708a8;

    public static final int fastscroll_minimum_range = 0x7f0708a9;

    public static final int highlight_alpha_material_colored = 0x7f0708aa;

    public static final int highlight_alpha_material_dark = 0x7f0708ab;

    public static final int highlight_alpha_material_light = 0x7f0708ac;

    public static final int hint_alpha_material_dark = 0x7f0708ad;

    public static final int hint_alpha_material_light = 0x7f0708ae;

    public static final int hint_pressed_alpha_material_dark = 0x7f0708af;

    public static final int hint_pressed_alpha_material_light = 0x7f0708b0;

    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0708b1;

    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0708b2;

    public static final int item_touch_helper_swipe_escape_velocity = 0x7f0708b3;

    public static final int material_emphasis_disabled = 0x7f0709f4;

    public static final int material_emphasis_high_type = 0x7f0709f6;

    public static final int material_emphasis_medium = 0x7f0709f7;

    public static final int mtrl_alert_dialog_background_inset_bottom = 0x7f070a08;

    public static final int mtrl_alert_dialog_background_inset_end = 0x7f070a09;

    public static final int mtrl_alert_dialog_background_inset_start = 0x7f070a0a;

    public static final int mtrl_alert_dialog_background_inset_top = 0x7f070a0b;

    public static final int mtrl_alert_dialog_picker_background_inset = 0x7f070a0c;

    public static final int mtrl_badge_horizontal_edge_offset = 0x7f070a0d;

    public static final int mtrl_badge_long_text_horizontal_padding = 0x7f070a0e;

    public static final int mtrl_badge_radius = 0x7f070a0f;

    public static final int mtrl_badge_text_horizontal_edge_offset = 0x7f070a10;

    public static final int mtrl_badge_text_size = 0x7f070a11;

    public static final int mtrl_badge_with_text_radius = 0x7f070a14;

    public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f070a15;

    public static final int mtrl_bottomappbar_fab_bottom_margin = 0x7f070a16;

    public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f070a17;

    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f070a18;

    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f070a19;

    public static final int mtrl_bottomappbar_height = 0x7f070a1a;

    public static final int mtrl_btn_corner_radius = 0x7f070a1b;

    public static final int mtrl_btn_dialog_btn_min_width = 0x7f070a1c;

    public static final int mtrl_btn_disabled_elevation = 0x7f070a1d;

    public static final int mtrl_btn_disabled_z = 0x7f070a1e;

    public static final int mtrl_btn_elevation = 0x7f070a1f;

    public static final int mtrl_btn_focused_z = 0x7f070a20;

    public static final int mtrl_btn_hovered_z = 0x7f070a21;

    public static final int mtrl_btn_icon_btn_padding_left = 0x7f070a22;

    public static final int mtrl_btn_icon_padding = 0x7f070a23;

    public static final int mtrl_btn_inset = 0x7f070a24;

    public static final int mtrl_btn_letter_spacing = 0x7f070a25;

    public static final int mtrl_btn_padding_bottom = 0x7f070a27;

    public static final int mtrl_btn_padding_left = 0x7f070a28;

    public static final int mtrl_btn_padding_right = 0x7f070a29;

    public static final int mtrl_btn_padding_top = 0x7f070a2a;

    public static final int mtrl_btn_pressed_z = 0x7f070a2b;

    public static final int mtrl_btn_stroke_size = 0x7f070a2d;

    public static final int mtrl_btn_text_btn_icon_padding = 0x7f070a2e;

    public static final int mtrl_btn_text_btn_padding_left = 0x7f070a2f;

    public static final int mtrl_btn_text_btn_padding_right = 0x7f070a30;

    public static final int mtrl_btn_text_size = 0x7f070a31;

    public static final int mtrl_btn_z = 0x7f070a32;

    public static final int mtrl_calendar_action_height = 0x7f070a34;

    public static final int mtrl_calendar_action_padding = 0x7f070a35;

    public static final int mtrl_calendar_bottom_padding = 0x7f070a36;

    public static final int mtrl_calendar_content_padding = 0x7f070a37;

    public static final int mtrl_calendar_day_corner = 0x7f070a38;

    public static final int mtrl_calendar_day_height = 0x7f070a39;

    public static final int mtrl_calendar_day_horizontal_padding = 0x7f070a3a;

    public static final int mtrl_calendar_day_today_stroke = 0x7f070a3b;

    public static final int mtrl_calendar_day_vertical_padding = 0x7f070a3c;

    public static final int mtrl_calendar_day_width = 0x7f070a3d;

    public static final int mtrl_calendar_days_of_week_height = 0x7f070a3e;

    public static final int mtrl_calendar_dialog_background_inset = 0x7f070a3f;

    public static final int mtrl_calendar_header_content_padding = 0x7f070a40;

    public static final int mtrl_calendar_header_content_padding_fullscreen = 0x7f070a41;

    public static final int mtrl_calendar_header_divider_thickness = 0x7f070a42;

    public static final int mtrl_calendar_header_height = 0x7f070a43;

    public static final int mtrl_calendar_header_height_fullscreen = 0x7f070a44;

    public static final int mtrl_calendar_header_selection_line_height = 0x7f070a45;

    public static final int mtrl_calendar_header_text_padding = 0x7f070a46;

    public static final int mtrl_calendar_header_toggle_margin_bottom = 0x7f070a47;

    public static final int mtrl_calendar_header_toggle_margin_top = 0x7f070a48;

    public static final int mtrl_calendar_landscape_header_width = 0x7f070a49;

    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 0x7f070a4a;

    public static final int mtrl_calendar_month_horizontal_padding = 0x7f070a4b;

    public static final int mtrl_calendar_month_vertical_padding = 0x7f070a4c;

    public static final int mtrl_calendar_navigation_bottom_padding = 0x7f070a4d;

    public static final int mtrl_calendar_navigation_height = 0x7f070a4e;

    public static final int mtrl_calendar_navigation_top_padding = 0x7f070a4f;

    public static final int mtrl_calendar_pre_l_text_clip_padding = 0x7f070a50;

    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 0x7f070a51;

    public static final int mtrl_calendar_selection_text_baseline_to_bottom = 0x7f070a52;

    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 0x7f070a53;

    public static final int mtrl_calendar_selection_text_baseline_to_top = 0x7f070a54;

    public static final int mtrl_calendar_text_input_padding_top = 0x7f070a55;

    public static final int mtrl_calendar_title_baseline_to_top = 0x7f070a56;

    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 0x7f070a57;

    public static final int mtrl_calendar_year_corner = 0x7f070a58;

    public static final int mtrl_calendar_year_height = 0x7f070a59;

    public static final int mtrl_calendar_year_horizontal_padding = 0x7f070a5a;

    public static final int mtrl_calendar_year_vertical_padding = 0x7f070a5b;

    public static final int mtrl_calendar_year_width = 0x7f070a5c;

    public static final int mtrl_card_checked_icon_margin = 0x7f070a5d;

    public static final int mtrl_card_checked_icon_size = 0x7f070a5e;

    public static final int mtrl_card_corner_radius = 0x7f070a5f;

    public static final int mtrl_card_dragged_z = 0x7f070a60;

    public static final int mtrl_card_elevation = 0x7f070a61;

    public static final int mtrl_card_spacing = 0x7f070a62;

    public static final int mtrl_chip_pressed_translation_z = 0x7f070a63;

    public static final int mtrl_chip_text_size = 0x7f070a64;

    public static final int mtrl_exposed_dropdown_menu_popup_elevation = 0x7f070a65;

    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 0x7f070a66;

    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 0x7f070a67;

    public static final int mtrl_extended_fab_bottom_padding = 0x7f070a68;

    public static final int mtrl_extended_fab_disabled_elevation = 0x7f070a69;

    public static final int mtrl_extended_fab_disabled_translation_z = 0x7f070a6a;

    public static final int mtrl_extended_fab_elevation = 0x7f070a6b;

    public static final int mtrl_extended_fab_end_padding = 0x7f070a6c;

    public static final int mtrl_extended_fab_end_padding_icon = 0x7f070a6d;

    public static final int mtrl_extended_fab_icon_size = 0x7f070a6e;

    public static final int mtrl_extended_fab_icon_text_spacing = 0x7f070a6f;

    public static final int mtrl_extended_fab_min_height = 0x7f070a70;

    public static final int mtrl_extended_fab_min_width = 0x7f070a71;

    public static final int mtrl_extended_fab_start_padding = 0x7f070a72;

    public static final int mtrl_extended_fab_start_padding_icon = 0x7f070a73;

    public static final int mtrl_extended_fab_top_padding = 0x7f070a74;

    public static final int mtrl_extended_fab_translation_z_base = 0x7f070a75;

    public static final int mtrl_extended_fab_translation_z_hovered_focused = 0x7f070a76;

    public static final int mtrl_extended_fab_translation_z_pressed = 0x7f070a77;

    public static final int mtrl_fab_elevation = 0x7f070a78;

    public static final int mtrl_fab_min_touch_target = 0x7f070a79;

    public static final int mtrl_fab_translation_z_hovered_focused = 0x7f070a7a;

    public static final int mtrl_fab_translation_z_pressed = 0x7f070a7b;

    public static final int mtrl_high_ripple_default_alpha = 0x7f070a7c;

    public static final int mtrl_high_ripple_focused_alpha = 0x7f070a7d;

    public static final int mtrl_high_ripple_hovered_alpha = 0x7f070a7e;

    public static final int mtrl_high_ripple_pressed_alpha = 0x7f070a7f;

    public static final int mtrl_low_ripple_default_alpha = 0x7f070a80;

    public static final int mtrl_low_ripple_focused_alpha = 0x7f070a81;

    public static final int mtrl_low_ripple_hovered_alpha = 0x7f070a82;

    public static final int mtrl_low_ripple_pressed_alpha = 0x7f070a83;

    public static final int mtrl_min_touch_target_size = 0x7f070a84;

    public static final int mtrl_navigation_elevation = 0x7f070a87;

    public static final int mtrl_navigation_item_horizontal_padding = 0x7f070a88;

    public static final int mtrl_navigation_item_icon_padding = 0x7f070a89;

    public static final int mtrl_navigation_item_icon_size = 0x7f070a8a;

    public static final int mtrl_navigation_item_shape_horizontal_margin = 0x7f070a8b;

    public static final int mtrl_navigation_item_shape_vertical_margin = 0x7f070a8c;

    public static final int mtrl_shape_corner_size_large_component = 0x7f070aa4;

    public static final int mtrl_shape_corner_size_medium_component = 0x7f070aa5;

    public static final int mtrl_shape_corner_size_small_component = 0x7f070aa6;

    public static final int mtrl_slider_halo_radius = 0x7f070aa7;

    public static final int mtrl_slider_label_padding = 0x7f070aa8;

    public static final int mtrl_slider_label_radius = 0x7f070aa9;

    public static final int mtrl_slider_label_square_side = 0x7f070aaa;

    public static final int mtrl_slider_thumb_elevation = 0x7f070aab;

    public static final int mtrl_slider_thumb_radius = 0x7f070aac;

    public static final int mtrl_slider_track_height = 0x7f070aad;

    public static final int mtrl_slider_track_side_padding = 0x7f070aae;

    public static final int mtrl_slider_widget_height = 0x7f070aaf;

    public static final int mtrl_snackbar_action_text_color_alpha = 0x7f070ab0;

    public static final int mtrl_snackbar_background_corner_radius = 0x7f070ab1;

    public static final int mtrl_snackbar_background_overlay_color_alpha = 0x7f070ab2;

    public static final int mtrl_snackbar_margin = 0x7f070ab3;

    public static final int mtrl_switch_thumb_elevation = 0x7f070ab7;

    public static final int mtrl_textinput_box_corner_radius_medium = 0x7f070abb;

    public static final int mtrl_textinput_box_corner_radius_small = 0x7f070abc;

    public static final int mtrl_textinput_box_label_cutout_padding = 0x7f070abd;

    public static final int mtrl_textinput_box_stroke_width_default = 0x7f070abe;

    public static final int mtrl_textinput_box_stroke_width_focused = 0x7f070abf;

    public static final int mtrl_textinput_counter_margin_start = 0x7f070ac0;

    public static final int mtrl_textinput_end_icon_margin_start = 0x7f070ac1;

    public static final int mtrl_textinput_outline_box_expanded_padding = 0x7f070ac2;

    public static final int mtrl_textinput_start_icon_margin_end = 0x7f070ac3;

    public static final int mtrl_toolbar_default_height = 0x7f070ac4;

    public static final int mtrl_tooltip_arrowSize = 0x7f070ac5;

    public static final int mtrl_tooltip_cornerSize = 0x7f070ac6;

    public static final int mtrl_tooltip_minHeight = 0x7f070ac7;

    public static final int mtrl_tooltip_minWidth = 0x7f070ac8;

    public static final int mtrl_tooltip_padding = 0x7f070ac9;

    public static final int mtrl_transition_shared_axis_slide_distance = 0x7f070aca;

    public static final int notification_action_icon_size = 0x7f070acb;

    public static final int notification_action_text_size = 0x7f070acc;

    public static final int notification_big_circle_margin = 0x7f070acd;

    public static final int notification_content_margin_start = 0x7f070ace;

    public static final int notification_large_icon_height = 0x7f070acf;

    public static final int notification_large_icon_width = 0x7f070ad0;

    public static final int notification_main_column_padding_top = 0x7f070ad1;

    public static final int notification_media_narrow_margin = 0x7f070ad2;

    public static final int notification_right_icon_size = 0x7f070ad3;

    public static final int notification_right_side_padding_top = 0x7f070ad4;

    public static final int notification_small_icon_background_padding = 0x7f070ad5;

    public static final int notification_small_icon_size_as_large = 0x7f070ad6;

    public static final int notification_subtext_size = 0x7f070ad7;

    public static final int notification_top_pad = 0x7f070ad8;

    public static final int notification_top_pad_large_text = 0x7f070ad9;

    /**
     * Declared without an initializer, so this is a blank final and not a compile-time constant.
     * Classes that read it fetch the value at run time rather than inlining it, and it cannot
     * appear as a switch case label, since case labels need constant expressions. Reading it first
     * causes the class to be initialized, which runs the static block below.
     */
    public static final int qf_grid_margin;

    public static final int tooltip_corner_radius = 0x7f070b36;

    public static final int tooltip_horizontal_padding = 0x7f070b37;

    public static final int tooltip_margin = 0x7f070b38;

    public static final int tooltip_precise_anchor_extra_offset = 0x7f070b39;

    public static final int tooltip_precise_anchor_threshold = 0x7f070b3a;

    public static final int tooltip_vertical_padding = 0x7f070b3b;

    public static final int tooltip_y_offset_non_touch = 0x7f070b3c;

    public static final int tooltip_y_offset_touch = 0x7f070b3d;

    static {
        // Runs once during class initialization, before any other code can observe qf_grid_margin.
        // The assigned value lies between notification_top_pad_large_text and
        // tooltip_corner_radius, which keeps the rising order and distinct values that the other
        // fields follow.
        qf_grid_margin = 0x7f070adf;
    }

    /**
     * Private and empty, so no instance is ever created, and every member is reached through the
     * class name.
     */
    private R$dimen() {
    }
}
