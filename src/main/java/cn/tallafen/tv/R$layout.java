/*
 * Maps each layout name to a fixed int resource ID. There is one public static final field per
 * layout, and the class has no methods or other state. Every value has the Android form
 * 0x7f03EEEE: 0x7f is the package byte, 0x03 is the layout type byte, and the low four hex digits
 * are an entry index. That index rises by one per field in the order listed, from 0x0000 to
 * 0x00da, so all 219 IDs are distinct. Each field is a compile-time constant, so Java copies its
 * value into any class that reads it, and a changed value only reaches callers once they are
 * recompiled.
 */
package cn.tallafen.tv;

/**
 * Final and made only of constants, so callers read it through static field access and never need
 * an instance or a subclass.
 */
public final class R$layout {
    /**
     * Entry index 0x0000. Each later field's value is 0x7f030000 plus its position below this one,
     * so position 9 gives 0x7f030009.
     */
    public static final int activity_channel_detial        = 0x7f030000;
    /**
     * Differs from the field above only by the trailing 2 in its name and by index 1. The two
     * names therefore select separate layouts, and swapping them changes which ID a caller
     * receives.
     */
    public static final int activity_channel_detial2       = 0x7f030001;
    public static final int activity_dialog_message        = 0x7f030002;
    public static final int activity_feedback              = 0x7f030003;
    public static final int activity_guid                  = 0x7f030004;
    public static final int activity_interaction_comment   = 0x7f030005;
    public static final int activity_live_bookcolunm       = 0x7f030006;
    public static final int activity_live_video            = 0x7f030007;
    public static final int activity_login4                = 0x7f030008;
    /**
     * Index 9. The field after it continues in hexadecimal as 0x000a, which is 10, so reading the
     * low digits as decimal would point at the wrong name.
     */
    public static final int activity_main                  = 0x7f030009;
    public static final int activity_main_layout           = 0x7f03000a;
    public static final int activity_my_coolllect_record   = 0x7f03000b;
    public static final int activity_my_profile            = 0x7f03000c;
    public static final int activity_myopinion_feedback_item = 0x7f03000d;
    public static final int activity_new_search            = 0x7f03000e;
    public static final int activity_news_detail           = 0x7f03000f;
    /**
     * 0x7f030010 is entry 16, the seventeenth field, coming right after 0x00f. An ID seen at
     * runtime has to be read in hex to find its name here.
     */
    public static final int activity_screen_saver          = 0x7f030010;
    public static final int activity_search                = 0x7f030011;
    public static final int activity_special_news           = 0x7f030012;
    public static final int activity_start                 = 0x7f030013;
    public static final int activity_time_line             = 0x7f030014;
    /**
     * The bottom, center and top names take the consecutive indices 0x15, 0x16 and 0x17 (21 to
     * 23), one ID each, although they share a common stem.
     */
    public static final int activity_watchtv_channel_detail_bottom_item = 0x7f030015;
    public static final int activity_watchtv_channel_detail_center_item = 0x7f030016;
    public static final int activity_watchtv_channel_detail_top_item = 0x7f030017;
    /**
     * Index 0x18 is 24, matching this field's place as the twenty-fifth entry counted from 0x0000.
     */
    public static final int arrow_progress_bar_layout      = 0x7f030018;
    public static final int book_channel_program_gridview_layout = 0x7f030019;
    public static final int book_channel_program_gridview_list_item = 0x7f03001a;
    public static final int booked_channel_list_item       = 0x7f03001b;
    public static final int common_list_horizontal_base_layout = 0x7f03001c;
    public static final int data_selector_colum_item       = 0x7f03001d;
    public static final int data_selector_item_year        = 0x7f03001e;
    public static final int diaglog_mybrowse_edit          = 0x7f03001f;
    public static final int dialog_activity_collect_news_left_tab = 0x7f030020;
    public static final int dialog_collect_news_left_tab_item = 0x7f030021;
    public static final int dialog_data_selector           = 0x7f030022;
    public static final int dialog_fragment_common_pop     = 0x7f030023;
    public static final int dialog_fragment_confirm        = 0x7f030024;
    public static final int dialog_fragment_confirm_update = 0x7f030025;
    public static final int dialog_fragment_download_prompt = 0x7f030026;
    public static final int dialog_fragment_download_soft  = 0x7f030027;
    public static final int dialog_fragment_loading        = 0x7f030028;
    public static final int dialog_fragment_news_details_add_collection = 0x7f030029;
    public static final int dialog_fragment_news_details_add_collection2 = 0x7f03002a;
    public static final int dialog_fragment_total_news_left_tab = 0x7f03002b;
    public static final int dialog_fragment_total_news_left_tab_item = 0x7f03002c;
    public static final int dialog_login2                  = 0x7f03002d;
    public static final int dialog_my_browser_clearall2    = 0x7f03002e;
    /**
     * Index 0x2f is 47; the next field rolls over to 0x30 (48), so the high hex digit of the entry
     * part changes here.
     */
    public static final int dialog_mysetting_screen_time   = 0x7f03002f;
    public static final int dialog_mysetting_textsize2     = 0x7f030030;
    public static final int dialog_phone_regist2           = 0x7f030031;
    public static final int dialog_search_right_menu       = 0x7f030032;
    public static final int earthquic_totalnews_list_item  = 0x7f030033;
    public static final int earthquic_totalnews_list_item_date = 0x7f030034;
    /**
     * Index 0x35 (53). The similarly named view_flip_page_scroller further down has its own index,
     * 0xcb (203), so the two are not interchangeable.
     */
    public static final int flip_page_scroller             = 0x7f030035;
    public static final int fragment_cctvnews_cental_ask_detial = 0x7f030036;
    public static final int fragment_channel_detail_empty_layout = 0x7f030037;
    public static final int fragment_channel_list          = 0x7f030038;
    public static final int fragment_comment_news_item2    = 0x7f030039;
    public static final int fragment_default_hotword       = 0x7f03003a;
    public static final int fragment_inter_action_content  = 0x7f03003b;
    public static final int fragment_inter_action_fail     = 0x7f03003c;
    public static final int fragment_inter_action_title    = 0x7f03003d;
    public static final int fragment_interaction_comment   = 0x7f03003e;
    public static final int fragment_login_input           = 0x7f03003f;
    public static final int fragment_login_morescan        = 0x7f030040;
    /**
     * Index 0x41 (65), with the numbered sibling below at 0x42 (66). A suffix in the name alone
     * decides which of the two IDs is used.
     */
    public static final int fragment_loginweb2             = 0x7f030041;
    public static final int fragment_loginweb3             = 0x7f030042;
    public static final int fragment_new_search_left       = 0x7f030043;
    public static final int fragment_news_detail_cental_ask_content = 0x7f030044;
    public static final int fragment_news_detail_cental_ask_title = 0x7f030045;
    public static final int fragment_news_detail_content   = 0x7f030046;
    public static final int fragment_news_detail_content2  = 0x7f030047;
    public static final int fragment_news_detail_earth_quick_content = 0x7f030048;
    public static final int fragment_news_detail_earth_quick_title = 0x7f030049;
    public static final int fragment_news_detail_title     = 0x7f03004a;
    public static final int fragment_regist2               = 0x7f03004b;
    public static final int fragment_search_code           = 0x7f03004c;
    public static final int fragment_search_code2          = 0x7f03004d;
    public static final int fragment_search_hot_word       = 0x7f03004e;
    public static final int fragment_search_hot_word2      = 0x7f03004f;
    public static final int fragment_search_lanmu          = 0x7f030050;
    public static final int fragment_search_load_fail      = 0x7f030051;
    public static final int fragment_search_new_result     = 0x7f030052;
    public static final int fragment_search_result3        = 0x7f030053;
    public static final int fragment_search_video          = 0x7f030054;
    public static final int fragment_tab_my                = 0x7f030055;
    public static final int fragment_time_line             = 0x7f030056;
    public static final int fragment_total_news_base       = 0x7f030057;
    public static final int fragment_watchtv_channel_detail_list_item = 0x7f030058;
    public static final int fragment_wish_hotword          = 0x7f030059;
    public static final int grid_search_lanmu_item         = 0x7f03005a;
    /**
     * Starts a run of eight fields sharing one prefix, 0x5b through 0x62 (91 to 98). The shared
     * prefix gives no shared ID, and each layout still has its own value.
     */
    public static final int home_page_fragment_culom_layout = 0x7f03005b;
    public static final int home_page_fragment_my_above    = 0x7f03005c;
    public static final int home_page_fragment_time_line3  = 0x7f03005d;
    public static final int home_page_fragment_total_news2 = 0x7f03005e;
    public static final int home_page_fragment_tui_jian3   = 0x7f03005f;
    public static final int home_page_fragment_tui_jian_time_line_item = 0x7f030060;
    public static final int home_page_fragment_tv_serial3  = 0x7f030061;
    public static final int home_page_fragment_tv_serial_item3 = 0x7f030062;
    /**
     * Six fields sharing one prefix follow, 0x63 through 0x68 (99 to 104). Since the values are
     * int constants, they can serve as case labels in a switch that picks a row layout.
     */
    public static final int inter_action_hudong_item       = 0x7f030063;
    public static final int inter_action_live_type_item    = 0x7f030064;
    public static final int inter_action_more_image_item   = 0x7f030065;
    public static final int inter_action_no_image_item     = 0x7f030066;
    public static final int inter_action_one_image_item    = 0x7f030067;
    public static final int inter_action_video_item        = 0x7f030068;
    /**
     * Index 0x69 (105).
     */
    public static final int item_all                       = 0x7f030069;
    public static final int item_grid_news                 = 0x7f03006a;
    public static final int item_grid_news_date            = 0x7f03006b;
    public static final int item_grid_news_noimage         = 0x7f03006c;
    public static final int item_grid_search_news          = 0x7f03006d;
    public static final int item_grid_search_news_noimage  = 0x7f03006e;
    public static final int item_grid_search_video         = 0x7f03006f;
    /**
     * Index 0x70 (112), the last field before the prefixed block that starts on the next line.
     */
    public static final int keybord_view                   = 0x7f030070;
    /**
     * Opens a block of 48 fields with the same prefix, running from 0x71 (113) to 0xa0 (160),
     * since 0xa0 − 0x71 + 1 = 48.
     */
    public static final int lb_action_1_line               = 0x7f030071;
    public static final int lb_action_2_lines              = 0x7f030072;
    public static final int lb_background_window           = 0x7f030073;
    public static final int lb_browse_fragment             = 0x7f030074;
    public static final int lb_browse_title                = 0x7f030075;
    public static final int lb_control_bar                 = 0x7f030076;
    public static final int lb_control_button_primary      = 0x7f030077;
    public static final int lb_control_button_secondary    = 0x7f030078;
    public static final int lb_details_description         = 0x7f030079;
    public static final int lb_details_fragment            = 0x7f03007a;
    public static final int lb_details_overview            = 0x7f03007b;
    public static final int lb_error_fragment              = 0x7f03007c;
    public static final int lb_fullwidth_details_overview  = 0x7f03007d;
    public static final int lb_fullwidth_details_overview_logo = 0x7f03007e;
    public static final int lb_guidance                    = 0x7f03007f;
    public static final int lb_guidedactions               = 0x7f030080;
    public static final int lb_guidedactions_datepicker_item = 0x7f030081;
    public static final int lb_guidedactions_item          = 0x7f030082;
    public static final int lb_guidedbuttonactions         = 0x7f030083;
    public static final int lb_guidedstep_background       = 0x7f030084;
    public static final int lb_guidedstep_fragment         = 0x7f030085;
    public static final int lb_header                      = 0x7f030086;
    public static final int lb_headers_fragment            = 0x7f030087;
    public static final int lb_image_card_view             = 0x7f030088;
    public static final int lb_image_card_view_themed_badge_left = 0x7f030089;
    public static final int lb_image_card_view_themed_badge_right = 0x7f03008a;
    public static final int lb_image_card_view_themed_content = 0x7f03008b;
    public static final int lb_image_card_view_themed_title = 0x7f03008c;
    public static final int lb_list_row                    = 0x7f03008d;
    public static final int lb_list_row_hovercard          = 0x7f03008e;
    public static final int lb_onboarding_fragment         = 0x7f03008f;
    public static final int lb_picker                      = 0x7f030090;
    public static final int lb_picker_column               = 0x7f030091;
    public static final int lb_picker_item                 = 0x7f030092;
    public static final int lb_picker_separator            = 0x7f030093;
    public static final int lb_playback_controls           = 0x7f030094;
    public static final int lb_playback_controls_row       = 0x7f030095;
    public static final int lb_row_container               = 0x7f030096;
    public static final int lb_row_header                  = 0x7f030097;
    public static final int lb_rows_fragment               = 0x7f030098;
    /**
     * Index 0x99 (153). This class has two other search bar names, new_view_search_bar at 0xaf
     * (175) and view_search_bar at 0xd1 (209), so three separate IDs exist for similar-sounding
     * layouts.
     */
    public static final int lb_search_bar                  = 0x7f030099;
    public static final int lb_search_fragment             = 0x7f03009a;
    public static final int lb_search_orb                  = 0x7f03009b;
    public static final int lb_shadow                      = 0x7f03009c;
    public static final int lb_speech_orb                  = 0x7f03009d;
    public static final int lb_title_view                  = 0x7f03009e;
    public static final int lb_vertical_grid               = 0x7f03009f;
    public static final int lb_vertical_grid_fragment      = 0x7f0300a0;
    /**
     * Index 0xa1 (161), the first field after the 48-field block ends at 0xa0.
     */
    public static final int listen_news_layout             = 0x7f0300a1;
    /**
     * Opens a block of ten fields with one long shared prefix, 0xa2 through 0xab (162 to 171).
     */
    public static final int live_activity_left_option_dialog_column_item = 0x7f0300a2;
    public static final int live_activity_left_option_dialog_column_item2 = 0x7f0300a3;
    public static final int live_activity_left_option_dialog_column_jm_item = 0x7f0300a4;
    public static final int live_activity_left_option_dialog_column_jm_view = 0x7f0300a5;
    public static final int live_activity_left_option_dialog_column_view = 0x7f0300a6;
    public static final int live_activity_left_option_dialog_live_item = 0x7f0300a7;
    public static final int live_activity_left_option_dialog_live_view = 0x7f0300a8;
    public static final int live_activity_left_option_dialog_type_view = 0x7f0300a9;
    public static final int live_activity_left_option_dialog_type_view_item = 0x7f0300aa;
    public static final int live_activity_left_option_dialog_view3 = 0x7f0300ab;
    /**
     * Index 0xac (172).
     */
    public static final int my_setting_frament_ll          = 0x7f0300ac;
    public static final int my_setting_list_item           = 0x7f0300ad;
    public static final int my_setting_opinion_content     = 0x7f0300ae;
    public static final int new_view_search_bar            = 0x7f0300af;
    public static final int new_vote_dialog_view           = 0x7f0300b0;
    public static final int pic_check_with_full_screen     = 0x7f0300b1;
    /**
     * pop_view is 0xb2 (178) and pop_view2 on the next line is 0xb3 (179), so both names are
     * available and distinct.
     */
    public static final int pop_view                       = 0x7f0300b2;
    public static final int pop_view2                      = 0x7f0300b3;
    /**
     * The three progress bar names that begin here take 0xb4, 0xb5 and 0xb6 (180 to 182).
     */
    public static final int preogressbar_interaction_layout = 0x7f0300b4;
    public static final int preogressbar_layout            = 0x7f0300b5;
    public static final int preogressbar_watch_tv_channel_layout = 0x7f0300b6;
    public static final int push_message_notify            = 0x7f0300b7;
    public static final int push_message_pop_view          = 0x7f0300b8;
    public static final int search_code_item               = 0x7f0300b9;
    public static final int search_default_hotword_item    = 0x7f0300ba;
    public static final int search_default_hotword_refresh_item = 0x7f0300bb;
    public static final int search_wish_hotword_item       = 0x7f0300bc;
    public static final int special_news_content_gv        = 0x7f0300bd;
    public static final int special_news_tab               = 0x7f0300be;
    public static final int special_news_tab_item          = 0x7f0300bf;
    public static final int special_news_title             = 0x7f0300c0;
    public static final int time_line_list_item3           = 0x7f0300c1;
    public static final int time_line_list_top_title_item  = 0x7f0300c2;
    /**
     * Index 0xc3 (195).
     */
    public static final int toast_custom_umeng_layout2     = 0x7f0300c3;
    public static final int total_news_centralnews_fist_four_item = 0x7f0300c4;
    public static final int total_news_sub_sort_list_item  = 0x7f0300c5;
    public static final int total_news_sub_sort_list_item_text = 0x7f0300c6;
    public static final int total_news_tab_left_view       = 0x7f0300c7;
    public static final int tui_jian_news_grid_head        = 0x7f0300c8;
    public static final int tui_jian_news_grid_item        = 0x7f0300c9;
    public static final int video_bookchannel_item         = 0x7f0300ca;
    /**
     * Index 0xcb (203), distinct from flip_page_scroller at 0x35 even though the names overlap.
     */
    public static final int view_flip_page_scroller        = 0x7f0300cb;
    public static final int view_key_bord_t9_item          = 0x7f0300cc;
    public static final int view_key_bord_t9_top_item      = 0x7f0300cd;
    public static final int view_loginactivity_edittext    = 0x7f0300ce;
    public static final int view_ott_video                 = 0x7f0300cf;
    public static final int view_rotate_view               = 0x7f0300d0;
    /**
     * Index 0xd1 (209).
     */
    public static final int view_search_bar                = 0x7f0300d1;
    public static final int view_video_controller_layout   = 0x7f0300d2;
    public static final int view_video_danma_a             = 0x7f0300d3;
    public static final int view_video_setting             = 0x7f0300d4;
    public static final int view_video_setting_item        = 0x7f0300d5;
    public static final int view_video_title_seek_bar      = 0x7f0300d6;
    public static final int vod_list_item                  = 0x7f0300d7;
    public static final int vod_selecter_dialog_view       = 0x7f0300d8;
    public static final int vote_dialog_option_list_item   = 0x7f0300d9;
    /**
     * Last entry, index 0xda (218), which gives 219 layout IDs in all; the next unused index after
     * it is 0xdb.
     */
    public static final int yuyue_notify                   = 0x7f0300da;
}
