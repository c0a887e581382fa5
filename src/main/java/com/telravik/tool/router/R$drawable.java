/*
 * Maps drawable resource names to fixed int IDs, one public static final int per entry, for lookup
 * by name instead of by raw number. Every value shares the high bytes 0x7f07, matching the Android
 * resource ID layout of package byte, type byte, then a 16-bit entry index; for
 * abc_ab_share_pack_mtrl_alpha = 0x7f070006 that gives package 0x7f, type 0x07 and entry 0x0006.
 * Entries rise with the alphabetical names but skip numbers, such as 0x7f070044 to 0x7f070047, so
 * callers must not assume contiguous IDs or derive one from another. Because each field is a
 * compile-time constant, Java inlines its value into referencing classes, so edits here reach
 * callers only after they are recompiled.
 */
package com.telravik.tool.router;

/** drawable resource type. */
public final class R$drawable {
    
    /** drawable abc_ab_share_pack_mtrl_alpha */
    public static final int  abc_ab_share_pack_mtrl_alpha = 0x7f070006;
    /** drawable abc_action_bar_item_background_material */
    public static final int  abc_action_bar_item_background_material = 0x7f070007;
    /** drawable abc_btn_borderless_material */
    public static final int  abc_btn_borderless_material = 0x7f070008;
    /** drawable abc_btn_check_material */
    public static final int  abc_btn_check_material = 0x7f070009;
    /** drawable abc_btn_check_material_anim */
    public static final int  abc_btn_check_material_anim = 0x7f07000a;
    /** drawable abc_btn_check_to_on_mtrl_000 */
    public static final int  abc_btn_check_to_on_mtrl_000 = 0x7f07000b;
    /** drawable abc_btn_check_to_on_mtrl_015 */
    public static final int  abc_btn_check_to_on_mtrl_015 = 0x7f07000c;
    /** drawable abc_btn_colored_material */
    public static final int  abc_btn_colored_material = 0x7f07000d;
    /** drawable abc_btn_default_mtrl_shape */
    public static final int  abc_btn_default_mtrl_shape = 0x7f07000e;
    /** drawable abc_btn_radio_material */
    public static final int  abc_btn_radio_material = 0x7f07000f;
    /** drawable abc_btn_radio_material_anim */
    public static final int  abc_btn_radio_material_anim = 0x7f070010;
    /** drawable abc_btn_radio_to_on_mtrl_000 */
    public static final int  abc_btn_radio_to_on_mtrl_000 = 0x7f070011;
    /** drawable abc_btn_radio_to_on_mtrl_015 */
    public static final int  abc_btn_radio_to_on_mtrl_015 = 0x7f070012;
    /** drawable abc_btn_switch_to_on_mtrl_00001 */
    public static final int  abc_btn_switch_to_on_mtrl_00001 = 0x7f070013;
    /** drawable abc_btn_switch_to_on_mtrl_00012 */
    public static final int  abc_btn_switch_to_on_mtrl_00012 = 0x7f070014;
    /** drawable abc_cab_background_internal_bg */
    public static final int  abc_cab_background_internal_bg = 0x7f070015;
    /** drawable abc_cab_background_top_material */
    public static final int  abc_cab_background_top_material = 0x7f070016;
    /** drawable abc_cab_background_top_mtrl_alpha */
    public static final int  abc_cab_background_top_mtrl_alpha = 0x7f070017;
    /** drawable abc_control_background_material */
    public static final int  abc_control_background_material = 0x7f070018;
    /** drawable abc_dialog_material_background */
    public static final int  abc_dialog_material_background = 0x7f070019;
    /** drawable abc_edit_text_material */
    public static final int  abc_edit_text_material = 0x7f07001a;
    /** drawable abc_ic_ab_back_material */
    public static final int  abc_ic_ab_back_material = 0x7f07001b;
    /** drawable abc_ic_arrow_drop_right_black_24dp */
    public static final int  abc_ic_arrow_drop_right_black_24dp = 0x7f07001c;
    /** drawable abc_ic_clear_material */
    public static final int  abc_ic_clear_material = 0x7f07001d;
    /** drawable abc_ic_commit_search_api_mtrl_alpha */
    public static final int  abc_ic_commit_search_api_mtrl_alpha = 0x7f07001e;
    /** drawable abc_ic_go_search_api_material */
    public static final int  abc_ic_go_search_api_material = 0x7f07001f;
    /** drawable abc_ic_menu_copy_mtrl_am_alpha */
    public static final int  abc_ic_menu_copy_mtrl_am_alpha = 0x7f070020;
    /** drawable abc_ic_menu_cut_mtrl_alpha */
    public static final int  abc_ic_menu_cut_mtrl_alpha = 0x7f070021;
    /** drawable abc_ic_menu_overflow_material */
    public static final int  abc_ic_menu_overflow_material = 0x7f070022;
    /** drawable abc_ic_menu_paste_mtrl_am_alpha */
    public static final int  abc_ic_menu_paste_mtrl_am_alpha = 0x7f070023;
    /** drawable abc_ic_menu_selectall_mtrl_alpha */
    public static final int  abc_ic_menu_selectall_mtrl_alpha = 0x7f070024;
    /** drawable abc_ic_menu_share_mtrl_alpha */
    public static final int  abc_ic_menu_share_mtrl_alpha = 0x7f070025;
    /** drawable abc_ic_search_api_material */
    public static final int  abc_ic_search_api_material = 0x7f070026;
    /** drawable abc_ic_voice_search_api_material */
    public static final int  abc_ic_voice_search_api_material = 0x7f070027;
    /** drawable abc_item_background_holo_dark */
    public static final int  abc_item_background_holo_dark = 0x7f070028;
    /** drawable abc_item_background_holo_light */
    public static final int  abc_item_background_holo_light = 0x7f070029;
    /** drawable abc_list_divider_material */
    public static final int  abc_list_divider_material = 0x7f07002a;
    /** drawable abc_list_divider_mtrl_alpha */
    public static final int  abc_list_divider_mtrl_alpha = 0x7f07002b;
    /** drawable abc_list_focused_holo */
    public static final int  abc_list_focused_holo = 0x7f07002c;
    /** drawable abc_list_longpressed_holo */
    public static final int  abc_list_longpressed_holo = 0x7f07002d;
    /** drawable abc_list_pressed_holo_dark */
    public static final int  abc_list_pressed_holo_dark = 0x7f07002e;
    /** drawable abc_list_pressed_holo_light */
    public static final int  abc_list_pressed_holo_light = 0x7f07002f;
    /** drawable abc_list_selector_background_transition_holo_dark */
    public static final int  abc_list_selector_background_transition_holo_dark = 0x7f070030;
    /** drawable abc_list_selector_background_transition_holo_light */
    public static final int  abc_list_selector_background_transition_holo_light = 0x7f070031;
    /** drawable abc_list_selector_disabled_holo_dark */
    public static final int  abc_list_selector_disabled_holo_dark = 0x7f070032;
    /** drawable abc_list_selector_disabled_holo_light */
    public static final int  abc_list_selector_disabled_holo_light = 0x7f070033;
    /** drawable abc_list_selector_holo_dark */
    public static final int  abc_list_selector_holo_dark = 0x7f070034;
    /** drawable abc_list_selector_holo_light */
    public static final int  abc_list_selector_holo_light = 0x7f070035;
    /** drawable abc_menu_hardkey_panel_mtrl_mult */
    public static final int  abc_menu_hardkey_panel_mtrl_mult = 0x7f070036;
    /** drawable abc_popup_background_mtrl_mult */
    public static final int  abc_popup_background_mtrl_mult = 0x7f070037;
    /** drawable abc_ratingbar_indicator_material */
    public static final int  abc_ratingbar_indicator_material = 0x7f070038;
    /** drawable abc_ratingbar_material */
    public static final int  abc_ratingbar_material = 0x7f070039;
    /** drawable abc_ratingbar_small_material */
    public static final int  abc_ratingbar_small_material = 0x7f07003a;
    /** drawable abc_scrubber_control_off_mtrl_alpha */
    public static final int  abc_scrubber_control_off_mtrl_alpha = 0x7f07003b;
    /** drawable abc_scrubber_control_to_pressed_mtrl_000 */
    public static final int  abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07003c;
    /** drawable abc_scrubber_control_to_pressed_mtrl_005 */
    public static final int  abc_scrubber_control_to_pressed_mtrl_005 = 0x7f07003d;
    /** drawable abc_scrubber_primary_mtrl_alpha */
    public static final int  abc_scrubber_primary_mtrl_alpha = 0x7f07003e;
    /** drawable abc_scrubber_track_mtrl_alpha */
    public static final int  abc_scrubber_track_mtrl_alpha = 0x7f07003f;
    /** drawable abc_seekbar_thumb_material */
    public static final int  abc_seekbar_thumb_material = 0x7f070040;
    /** drawable abc_seekbar_tick_mark_material */
    public static final int  abc_seekbar_tick_mark_material = 0x7f070041;
    /** drawable abc_seekbar_track_material */
    public static final int  abc_seekbar_track_material = 0x7f070042;
    /** drawable abc_spinner_mtrl_am_alpha */
    public static final int  abc_spinner_mtrl_am_alpha = 0x7f070043;
    /** drawable abc_spinner_textfield_background_material */
    public static final int  abc_spinner_textfield_background_material = 0x7f070044;
    /** drawable abc_switch_thumb_material */
    public static final int  abc_switch_thumb_material = 0x7f070047;
    /** drawable abc_switch_track_mtrl_alpha */
    public static final int  abc_switch_track_mtrl_alpha = 0x7f070048;
    /** drawable abc_tab_indicator_material */
    public static final int  abc_tab_indicator_material = 0x7f070049;
    /** drawable abc_tab_indicator_mtrl_alpha */
    public static final int  abc_tab_indicator_mtrl_alpha = 0x7f07004a;
    /** drawable abc_text_cursor_material */
    public static final int  abc_text_cursor_material = 0x7f07004b;
    /** drawable abc_textfield_activated_mtrl_alpha */
    public static final int  abc_textfield_activated_mtrl_alpha = 0x7f07004f;
    /** drawable abc_textfield_default_mtrl_alpha */
    public static final int  abc_textfield_default_mtrl_alpha = 0x7f070050;
    /** drawable abc_textfield_search_activated_mtrl_alpha */
    public static final int  abc_textfield_search_activated_mtrl_alpha = 0x7f070051;
    /** drawable abc_textfield_search_default_mtrl_alpha */
    public static final int  abc_textfield_search_default_mtrl_alpha = 0x7f070052;
    /** drawable abc_textfield_search_material */
    public static final int  abc_textfield_search_material = 0x7f070053;
    /** drawable abc_vector_test */
    public static final int  abc_vector_test = 0x7f070054;
    /** drawable avd_hide_password */
    public static final int  avd_hide_password = 0x7f070076;
    /** drawable avd_show_password */
    public static final int  avd_show_password = 0x7f070077;
    /** drawable bg_copy_item_button */
    public static final int  bg_copy_item_button = 0x7f070098;
    /** drawable bg_copy_item_content */
    public static final int  bg_copy_item_content = 0x7f070099;
    /** drawable bg_dialog_edit_item_content */
    public static final int  bg_dialog_edit_item_content = 0x7f07009b;
    /** drawable bg_dialog_item */
    public static final int  bg_dialog_item = 0x7f07009c;
    /** drawable bg_dialog_save_button */
    public static final int  bg_dialog_save_button = 0x7f07009d;
    /** drawable bg_item_server_select */
    public static final int  bg_item_server_select = 0x7f0700a2;
    /** drawable bg_item_server_unselect */
    public static final int  bg_item_server_unselect = 0x7f0700a3;
    /** drawable btn_checkbox_checked_mtrl */
    public static final int  btn_checkbox_checked_mtrl = 0x7f0700b0;
    /** drawable btn_checkbox_checked_to_unchecked_mtrl_animation */
    public static final int  btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0700b1;
    /** drawable btn_checkbox_unchecked_mtrl */
    public static final int  btn_checkbox_unchecked_mtrl = 0x7f0700b2;
    /** drawable btn_checkbox_unchecked_to_checked_mtrl_animation */
    public static final int  btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0700b3;
    /** drawable btn_radio_off_mtrl */
    public static final int  btn_radio_off_mtrl = 0x7f0700b4;
    /** drawable btn_radio_off_to_on_mtrl_animation */
    public static final int  btn_radio_off_to_on_mtrl_animation = 0x7f0700b5;
    /** drawable btn_radio_on_mtrl */
    public static final int  btn_radio_on_mtrl = 0x7f0700b6;
    /** drawable btn_radio_on_to_off_mtrl_animation */
    public static final int  btn_radio_on_to_off_mtrl_animation = 0x7f0700b7;
    /** drawable default_android_icon */
    public static final int  default_android_icon = 0x7f0700c9;
    /** drawable design_bottom_navigation_item_background */
    public static final int  design_bottom_navigation_item_background = 0x7f0700ca;
    /** drawable design_fab_background */
    public static final int  design_fab_background = 0x7f0700cb;
    /** drawable design_ic_visibility */
    public static final int  design_ic_visibility = 0x7f0700cc;
    /** drawable design_ic_visibility_off */
    public static final int  design_ic_visibility_off = 0x7f0700cd;
    /** drawable design_password_eye */
    public static final int  design_password_eye = 0x7f0700ce;
    /** drawable design_snackbar_background */
    public static final int  design_snackbar_background = 0x7f0700cf;
    /** drawable dubug_tool_page_title_arrow */
    public static final int  dubug_tool_page_title_arrow = 0x7f0700d3;
    /** drawable ic_mtrl_checked_circle */
    public static final int  ic_mtrl_checked_circle = 0x7f07013a;
    /** drawable ic_mtrl_chip_checked_black */
    public static final int  ic_mtrl_chip_checked_black = 0x7f07013b;
    /** drawable ic_mtrl_chip_checked_circle */
    public static final int  ic_mtrl_chip_checked_circle = 0x7f07013c;
    /** drawable ic_mtrl_chip_close_circle */
    public static final int  ic_mtrl_chip_close_circle = 0x7f07013d;
    /** drawable icon_arrow_right */
    public static final int  icon_arrow_right = 0x7f070140;
    /** drawable icon_close */
    public static final int  icon_close = 0x7f070145;
    /** drawable icon_select */
    public static final int  icon_select = 0x7f07014e;
    /** drawable icon_switch_close */
    public static final int  icon_switch_close = 0x7f07014f;
    /** drawable icon_switch_open */
    public static final int  icon_switch_open = 0x7f070150;
    /** drawable material_ic_calendar_black_24dp */
    public static final int  material_ic_calendar_black_24dp = 0x7f070238;
    /** drawable material_ic_clear_black_24dp */
    public static final int  material_ic_clear_black_24dp = 0x7f070239;
    /** drawable material_ic_edit_black_24dp */
    public static final int  material_ic_edit_black_24dp = 0x7f07023a;
    /** drawable material_ic_keyboard_arrow_left_black_24dp */
    public static final int  material_ic_keyboard_arrow_left_black_24dp = 0x7f07023b;
    /** drawable material_ic_keyboard_arrow_right_black_24dp */
    public static final int  material_ic_keyboard_arrow_right_black_24dp = 0x7f07023c;
    /** drawable material_ic_menu_arrow_down_black_24dp */
    public static final int  material_ic_menu_arrow_down_black_24dp = 0x7f07023d;
    /** drawable material_ic_menu_arrow_up_black_24dp */
    public static final int  material_ic_menu_arrow_up_black_24dp = 0x7f07023e;
    /** drawable mtrl_dialog_background */
    public static final int  mtrl_dialog_background = 0x7f070267;
    /** drawable mtrl_dropdown_arrow */
    public static final int  mtrl_dropdown_arrow = 0x7f070268;
    /** drawable mtrl_ic_arrow_drop_down */
    public static final int  mtrl_ic_arrow_drop_down = 0x7f070269;
    /** drawable mtrl_ic_arrow_drop_up */
    public static final int  mtrl_ic_arrow_drop_up = 0x7f07026a;
    /** drawable mtrl_ic_cancel */
    public static final int  mtrl_ic_cancel = 0x7f07026b;
    /** drawable mtrl_ic_error */
    public static final int  mtrl_ic_error = 0x7f07026c;
    /** drawable mtrl_popupmenu_background */
    public static final int  mtrl_popupmenu_background = 0x7f07026d;
    /** drawable mtrl_popupmenu_background_dark */
    public static final int  mtrl_popupmenu_background_dark = 0x7f07026e;
    /** drawable mtrl_tabs_default_indicator */
    public static final int  mtrl_tabs_default_indicator = 0x7f07026f;
    /** drawable navigation_empty_icon */
    public static final int  navigation_empty_icon = 0x7f070270;
    /** drawable notification_action_background */
    public static final int  notification_action_background = 0x7f070273;
    /** drawable notification_bg */
    public static final int  notification_bg = 0x7f070274;
    /** drawable notification_bg_low */
    public static final int  notification_bg_low = 0x7f070275;
    /** drawable notification_bg_low_normal */
    public static final int  notification_bg_low_normal = 0x7f070276;
    /** drawable notification_bg_low_pressed */
    public static final int  notification_bg_low_pressed = 0x7f070277;
    /** drawable notification_bg_normal */
    public static final int  notification_bg_normal = 0x7f070278;
    /** drawable notification_bg_normal_pressed */
    public static final int  notification_bg_normal_pressed = 0x7f070279;
    /** drawable notification_icon_background */
    public static final int  notification_icon_background = 0x7f07027a;
    /** drawable notification_template_icon_bg */
    public static final int  notification_template_icon_bg = 0x7f07027b;
    /** drawable notification_template_icon_low_bg */
    public static final int  notification_template_icon_low_bg = 0x7f07027c;
    /** drawable notification_tile_bg */
    public static final int  notification_tile_bg = 0x7f07027d;
    /** drawable notify_panel_notification_icon_bg */
    public static final int  notify_panel_notification_icon_bg = 0x7f07027e;
    /** drawable test_custom_background */
    public static final int  test_custom_background = 0x7f07032f;
    /** drawable tooltip_frame_dark */
    public static final int  tooltip_frame_dark = 0x7f070330;
    /** drawable tooltip_frame_light */
    public static final int  tooltip_frame_light = 0x7f070331;
    /** drawable utils_toast_bg */
    public static final int  utils_toast_bg = 0x7f070344;
    /** drawable xysdk_ad_logout_btn */
    public static final int  xysdk_ad_logout_btn = 0x7f07037f;
    /** drawable xysdk_ad_logout_btn_cancel */
    public static final int  xysdk_ad_logout_btn_cancel = 0x7f070380;
    /** drawable xysdk_ad_logout_btn_red_stroke */
    public static final int  xysdk_ad_logout_btn_red_stroke = 0x7f070381;
    /** drawable xysdk_ad_text_tag_bg */
    public static final int  xysdk_ad_text_tag_bg = 0x7f070382;
    /** drawable xysdk_bg_shake_anim */
    public static final int  xysdk_bg_shake_anim = 0x7f070383;
    /** drawable xysdk_bkg_ad_style_16 */
    public static final int  xysdk_bkg_ad_style_16 = 0x7f070384;
    /** drawable xysdk_bkg_ad_style_19 */
    public static final int  xysdk_bkg_ad_style_19 = 0x7f070385;
    /** drawable xysdk_bkg_ad_style_25 */
    public static final int  xysdk_bkg_ad_style_25 = 0x7f070386;
    /** drawable xysdk_bkg_adstyle_14 */
    public static final int  xysdk_bkg_adstyle_14 = 0x7f070387;
    /** drawable xysdk_bkg_adstyle_23 */
    public static final int  xysdk_bkg_adstyle_23 = 0x7f070388;
    /** drawable xysdk_bkg_adstyle_27 */
    public static final int  xysdk_bkg_adstyle_27 = 0x7f070389;
    /** drawable xysdk_bkg_adstyle_28 */
    public static final int  xysdk_bkg_adstyle_28 = 0x7f07038a;
    /** drawable xysdk_bkg_adstyle_splash */
    public static final int  xysdk_bkg_adstyle_splash = 0x7f07038b;
    /** drawable xysdk_bkg_btn_ad_style_21 */
    public static final int  xysdk_bkg_btn_ad_style_21 = 0x7f07038c;
    /** drawable xysdk_bkg_corner_12_green */
    public static final int  xysdk_bkg_corner_12_green = 0x7f07038d;
    /** drawable xysdk_bkg_corner_12_white */
    public static final int  xysdk_bkg_corner_12_white = 0x7f07038e;
    /** drawable xysdk_bkg_suanming_btn */
    public static final int  xysdk_bkg_suanming_btn = 0x7f070390;
    /** drawable xysdk_bkg_weather_picture_big_ad_btn */
    public static final int  xysdk_bkg_weather_picture_big_ad_btn = 0x7f070391;
    /** drawable xysdk_business_common_energy_tip_bg */
    public static final int  xysdk_business_common_energy_tip_bg = 0x7f070392;
    /** drawable xysdk_business_common_error_btn_refresh */
    public static final int  xysdk_business_common_error_btn_refresh = 0x7f070393;
    /** drawable xysdk_common_gradient_left_26ccff_right_0090ff */
    public static final int  xysdk_common_gradient_left_26ccff_right_0090ff = 0x7f070395;
    /** drawable xysdk_common_gradient_left_fb6d13_right_ff4219 */
    public static final int  xysdk_common_gradient_left_fb6d13_right_ff4219 = 0x7f070396;
    /** drawable xysdk_common_webview_progress_bg */
    public static final int  xysdk_common_webview_progress_bg = 0x7f070397;
    /** drawable xysdk_corners_12_solid_ffffff */
    public static final int  xysdk_corners_12_solid_ffffff = 0x7f070398;
    /** drawable xysdk_corners_8_solid_ffffff */
    public static final int  xysdk_corners_8_solid_ffffff = 0x7f070399;
    /** drawable xysdk_default_indicator */
    public static final int  xysdk_default_indicator = 0x7f07039a;
    /** drawable xysdk_default_native_ad_btn_bg_2 */
    public static final int  xysdk_default_native_ad_btn_bg_2 = 0x7f07039b;
    /** drawable xysdk_default_native_ad_btn_bg_3 */
    public static final int  xysdk_default_native_ad_btn_bg_3 = 0x7f07039c;
    /** drawable xysdk_default_selected_indicator */
    public static final int  xysdk_default_selected_indicator = 0x7f07039d;
    /** drawable xysdk_download_ad_btn_bg */
    public static final int  xysdk_download_ad_btn_bg = 0x7f07039f;
    /** drawable xysdk_download_ad_count_down_close */
    public static final int  xysdk_download_ad_count_down_close = 0x7f0703a0;
    /** drawable xysdk_interaction_style_11_bg */
    public static final int  xysdk_interaction_style_11_bg = 0x7f0703a1;
    /** drawable xysdk_interaction_style_11_btn_bg */
    public static final int  xysdk_interaction_style_11_btn_bg = 0x7f0703a2;
    /** drawable xysdk_interaction_style_11_countdown_bg */
    public static final int  xysdk_interaction_style_11_countdown_bg = 0x7f0703a3;
    /** drawable xysdk_interaction_style_13_cancel_btn_bg */
    public static final int  xysdk_interaction_style_13_cancel_btn_bg = 0x7f0703a4;
    /** drawable xysdk_interaction_style_13_confirm_btn_bg */
    public static final int  xysdk_interaction_style_13_confirm_btn_bg = 0x7f0703a5;
    /** drawable xysdk_interction_countdown_time_bg_2 */
    public static final int  xysdk_interction_countdown_time_bg_2 = 0x7f0703a6;
    /** drawable xysdk_interction_style_2_btn_bg */
    public static final int  xysdk_interction_style_2_btn_bg = 0x7f0703a7;
    /** drawable xysdk_interction_style_3_btn_bg */
    public static final int  xysdk_interction_style_3_btn_bg = 0x7f0703a8;
    /** drawable xysdk_interction_style_4_btn_bg */
    public static final int  xysdk_interction_style_4_btn_bg = 0x7f0703a9;
    /** drawable xysdk_interction_style_5_countdown_bg */
    public static final int  xysdk_interction_style_5_countdown_bg = 0x7f0703aa;
    /** drawable xysdk_interction_style_7_ad_info_bg */
    public static final int  xysdk_interction_style_7_ad_info_bg = 0x7f0703ab;
    /** drawable xysdk_mask_adstyle_15 */
    public static final int  xysdk_mask_adstyle_15 = 0x7f0703ae;
    /** drawable xysdk_naive_interction_ad_click_btn_bg */
    public static final int  xysdk_naive_interction_ad_click_btn_bg = 0x7f0703b0;
    /** drawable xysdk_naive_interction_ad_container_bg */
    public static final int  xysdk_naive_interction_ad_container_bg = 0x7f0703b1;
    /** drawable xysdk_naive_interction_ad_countdown_time_bg */
    public static final int  xysdk_naive_interction_ad_countdown_time_bg = 0x7f0703b2;
    /** drawable xysdk_native_ad_style_6_btn_bg */
    public static final int  xysdk_native_ad_style_6_btn_bg = 0x7f0703b3;
    /** drawable xysdk_native_ad_style_locker2_btn_bg */
    public static final int  xysdk_native_ad_style_locker2_btn_bg = 0x7f0703b4;
    /** drawable xysdk_native_ad_styles_10_btn_bg */
    public static final int  xysdk_native_ad_styles_10_btn_bg = 0x7f0703b5;
    /** drawable xysdk_native_ad_styles_11_btn_bg */
    public static final int  xysdk_native_ad_styles_11_btn_bg = 0x7f0703b6;
    /** drawable xysdk_native_ad_styles_28_btn_bg */
    public static final int  xysdk_native_ad_styles_28_btn_bg = 0x7f0703b7;
    /** drawable xysdk_native_ad_styles_5_btn_bg */
    public static final int  xysdk_native_ad_styles_5_btn_bg = 0x7f0703b8;
    /** drawable xysdk_native_ad_styles_7_btn_bg */
    public static final int  xysdk_native_ad_styles_7_btn_bg = 0x7f0703b9;
    /** drawable xysdk_native_ad_styles_8_btn_bg */
    public static final int  xysdk_native_ad_styles_8_btn_bg = 0x7f0703ba;
    /** drawable xysdk_native_ad_styles_bg_discount */
    public static final int  xysdk_native_ad_styles_bg_discount = 0x7f0703bb;
    /** drawable xysdk_native_style_no_banner_btn_bg */
    public static final int  xysdk_native_style_no_banner_btn_bg = 0x7f0703bc;
    /** drawable xysdk_native_style_no_banner_container_bg */
    public static final int  xysdk_native_style_no_banner_container_bg = 0x7f0703bd;
    /** drawable xysdk_progress_loading_bg */
    public static final int  xysdk_progress_loading_bg = 0x7f0703be;
    /** drawable xysdk_reward_download_giveup_container_bg */
    public static final int  xysdk_reward_download_giveup_container_bg = 0x7f0703bf;
    /** drawable xysdk_reward_download_giveup_container_ok_btn */
    public static final int  xysdk_reward_download_giveup_container_ok_btn = 0x7f0703c0;
    /** drawable xysdk_splash_ad_countdown_time_bg */
    public static final int  xysdk_splash_ad_countdown_time_bg = 0x7f0703c2;
    /** drawable xysdk_web_activity_common_web_task_view_bg */
    public static final int  xysdk_web_activity_common_web_task_view_bg = 0x7f0703c3;
    /** drawable xysdk_webview_button_more_list_redpoint */
    public static final int  xysdk_webview_button_more_list_redpoint = 0x7f0703c4;
    /** drawable xysdk_white_bg */
    public static final int  xysdk_white_bg = 0x7f0703c5;
    /**
     * The private constructor is the only one declared, so no code outside this class can create
     * an instance. Combined with the final class modifier, this keeps the type a pure holder of
     * static constants: callers read fields such as R$drawable.icon_close directly, and there is
     * no per-instance state to create, share or keep in sync.
     */
    private R$drawable() {}
}
