/*
 * Gives each named view or layout id in the app a fixed int number. All of them are public static
 * final int fields of one final class. The values form a single ascending run from 2131623936
 * (0x7F0E0000) to 2131624835 (0x7F0E0383), each one exactly one above the one before, so the 900
 * names map to 900 distinct numbers. The class has no methods and no mutable state. Callers read a
 * field by name, and because each field is a compile-time constant, Java copies its number into
 * the calling class when that class is compiled.
 */
package cn.tallafen.tv;

/**
 * Declared final, so no class can extend it. It declares no constructor, so Java supplies an
 * implicit public no-argument one, but an instance would add nothing because every field is
 * static. The $ is an ordinary identifier character here, so other code names the class literally,
 * as in R$id.menu or R$id.title.
 */
public final class R$id {
    /**
     * Base of the run: 2131623936 is 0x7F0E0000. Every later field equals this number plus its
     * position counted from zero, so the field at position n holds 2131623936 + n. The upper half
     * 0x7F0E is shared by all entries and only the low 16 bits change. Since 0x7F is below 0x80,
     * every value stays positive in a signed int, well under Integer.MAX_VALUE (2147483647).
     */
    public static final int item_touch_helper_previous_elevation = 2131623936;
    /**
     * Twelve consecutive lb_control_* ids run from here through lb_control_thumbs_up, 0x7F0E0001
     * to 0x7F0E000C. For example, lb_control_play_pause is 2131623942, base plus 6. Because the
     * numbers are contiguous, inserting a new entry mid-block would shift every later value by
     * one. Classes compiled before that change would still hold the old inlined numbers until they
     * are recompiled.
     */
    public static final int lb_control_closed_captioning = 2131623937;
    public static final int lb_control_fast_forward = 2131623938;
    public static final int lb_control_fast_rewind = 2131623939;
    public static final int lb_control_high_quality = 2131623940;
    public static final int lb_control_more_actions = 2131623941;
    public static final int lb_control_play_pause = 2131623942;
    public static final int lb_control_repeat = 2131623943;
    public static final int lb_control_shuffle = 2131623944;
    public static final int lb_control_skip_next = 2131623945;
    public static final int lb_control_skip_previous = 2131623946;
    public static final int lb_control_thumbs_down = 2131623947;
    public static final int lb_control_thumbs_up = 2131623948;
    /**
     * lb_focus_animator sits at base plus 13 (0x7F0E000D). It is an ordinary int constant like its
     * neighbours; nothing in this class ties it to the lb_control_* block above beyond the shared
     * name prefix.
     */
    public static final int lb_focus_animator = 2131623949;
    public static final int lb_guidedstep_background = 2131623950;
    public static final int lb_shadow_impl = 2131623951;
    public static final int lb_slide_transition_value = 2131623952;
    /**
     * total_news_base_adapter_first is 2131623953 (base plus 17, 0x7F0E0011), and
     * tv_serial_adapter_first two entries later is 2131623955. Each is a separate static field, so
     * code comparing against one never matches the other.
     */
    public static final int total_news_base_adapter_first = 2131623953;
    public static final int transitionPosition = 2131623954;
    public static final int tv_serial_adapter_first = 2131623955;
    /**
     * horizontal (0x7F0E0014) and vertical (0x7F0E0015) differ by exactly one. Both are
     * compile-time constants, so Java accepts them directly as case labels in a switch over an
     * int. A switch listing both compiles because their values are distinct; two labels with equal
     * values would be a compile error.
     */
    public static final int horizontal = 2131623956;
    public static final int vertical = 2131623957;
    /**
     * alignBounds is base plus 22 (0x7F0E0016) and alignMargins base plus 23 (0x7F0E0017). As with
     * every field here, only the number matters at run time: the field name is not stored in the
     * referring class once the constant has been inlined.
     */
    public static final int alignBounds = 2131623958;
    public static final int alignMargins = 2131623959;
    /**
     * The positional names from bottom (2131623960, 0x7F0E0018) through top (2131623973,
     * 0x7F0E0025) are fourteen consecutive ids. Each is an identifier number, not a flag bit:
     * bottom and top differ by 13, and combining two of them with | gives a number that need not
     * be any id in this class.
     */
    public static final int bottom = 2131623960;
    public static final int center = 2131623961;
    public static final int center_horizontal = 2131623962;
    public static final int center_vertical = 2131623963;
    public static final int clip_horizontal = 2131623964;
    public static final int clip_vertical = 2131623965;
    public static final int end = 2131623966;
    public static final int fill = 2131623967;
    public static final int fill_horizontal = 2131623968;
    public static final int fill_vertical = 2131623969;
    public static final int left = 2131623970;
    public static final int right = 2131623971;
    public static final int start = 2131623972;
    public static final int top = 2131623973;
    /**
     * infoOver, infoUnder, infoUnderWithExtra and mainOnly hold 0x7F0E0026 through 0x7F0E0029, in
     * that order. Any code that relies on their relative order, for example a range check between
     * infoOver and mainOnly, depends on this declaration order being kept.
     */
    public static final int infoOver = 2131623974;
    public static final int infoUnder = 2131623975;
    public static final int infoUnderWithExtra = 2131623976;
    public static final int mainOnly = 2131623977;
    /**
     * activated, always and selected are base plus 42, 43 and 44 (0x7F0E002A to 0x7F0E002C). These
     * names are plain Java fields, so they do not clash with similarly spelled words used
     * elsewhere as long as callers qualify them as R$id.always and so on.
     */
    public static final int activated = 2131623978;
    public static final int always = 2131623979;
    public static final int selected = 2131623980;
    public static final int extra = 2131623981;
    public static final int info = 2131623982;
    public static final int main = 2131623983;
    /**
     * wrap_content is 2131623984 (base plus 48, 0x7F0E0030). It is a distinct id in this run and
     * carries no size meaning of its own within this class: its value is just the next number in
     * sequence.
     */
    public static final int wrap_content = 2131623984;
    /**
     * Content is base plus 49 (0x7F0E0031). Java names are case-sensitive, so this field is
     * unrelated to content_text, content_frame or any other lowercase content name below. Each of
     * those holds its own number.
     */
    public static final int Content = 2131623985;
    public static final int IconOnLeft = 2131623986;
    public static final int IconOnRight = 2131623987;
    public static final int ImageOnly = 2131623988;
    /**
     * Title (2131623989, 0x7F0E0035) and the lowercase title further down (2131624102, 0x7F0E00A6)
     * are two separate fields, 113 apart. Writing R$id.Title where R$id.title was meant compiles
     * without complaint but yields a different id.
     */
    public static final int Title = 2131623989;
    public static final int maxLines = 2131623990;
    /**
     * The channel detail group starts at channeldetail_logo, base plus 55 (0x7F0E0037). It runs
     * through channel_detail_detail_loading at base plus 76. Consecutive numbering within a group
     * holds only because the fields are declared one after another.
     */
    public static final int channeldetail_logo = 2131623991;
    public static final int channel_detail_title = 2131623992;
    public static final int channel_detail_time = 2131623993;
    public static final int channel_detail_play_ll = 2131623994;
    /**
     * iv_activity_channel_watch_datil_play (2131623995, 0x7F0E003B) and
     * iv_activity_channel_watch_detail_play later on (2131624021, 0x7F0E0055) differ in spelling
     * by one letter and in value by 26. They are independent fields, so each caller gets the
     * number of exactly the name it writes.
     */
    public static final int iv_activity_channel_watch_datil_play = 2131623995;
    public static final int tv_activity_channel_watch_datil_play = 2131623996;
    public static final int channel_detail_before_ll = 2131623997;
    public static final int iv_activity_channel_watch_datil_all = 2131623998;
    public static final int tv_activity_channel_watch_datil_all = 2131623999;
    /**
     * channle_detail_collect_ll is 2131624000, base plus 64 (0x7F0E0040). The names stand as
     * written: a lookup by the spelling channel_detail_collect_ll would not compile, because no
     * field of that name is declared here.
     */
    public static final int channle_detail_collect_ll = 2131624000;
    public static final int iv_activity_channel_watch_datil_dingyue = 2131624001;
    public static final int fl_channle_detail_collect_text_root = 2131624002;
    public static final int channle_detail_collect_text = 2131624003;
    public static final int channel_detail_jm_title = 2131624004;
    public static final int watch_tv_datil_left_arrow = 2131624005;
    public static final int watch_tv_datil_right_arrow = 2131624006;
    /**
     * channel_detial_vgv is base plus 71 (0x7F0E0047). Like every field, it is public, so any
     * class in any package can read it. Because it is final, no code can reassign it at run time.
     */
    public static final int channel_detial_vgv = 2131624007;
    public static final int channel_detail_detail_root = 2131624008;
    public static final int channel_detail_detail = 2131624009;
    public static final int pb_channel_detail_detail_bar = 2131624010;
    public static final int channel_detail_detail_fail = 2131624011;
    public static final int channel_detail_detail_loading = 2131624012;
    public static final int tv_focus_layout = 2131624013;
    /**
     * menu is 2131624014 (base plus 78, 0x7F0E004E). Other menu-related names such as menu_root
     * and central_ask_menu are separate fields with their own numbers, so a check against
     * R$id.menu matches only this value.
     */
    public static final int menu = 2131624014;
    public static final int ll_play_btn_root = 2131624015;
    public static final int tv_channel_detail_title = 2131624016;
    public static final int tv_channel_detail_time = 2131624017;
    public static final int iv_channel_detail_photo = 2131624018;
    public static final int tv_channel_detail_play_title = 2131624019;
    public static final int ll_channel_detail_play = 2131624020;
    /**
     * The detail spelling set begins here: iv_activity_channel_watch_detail_play is base plus 85
     * (0x7F0E0055), followed by its tv_ partner at base plus 86. The take pair is at base plus 88
     * and 89.
     */
    public static final int iv_activity_channel_watch_detail_play = 2131624021;
    public static final int tv_activity_channel_watch_detail_play = 2131624022;
    public static final int ll_channel_detail_take = 2131624023;
    public static final int iv_activity_channel_watch_detail_take = 2131624024;
    public static final int tv_activity_channel_watch_detail_take = 2131624025;
    public static final int rl_channel_detail_time_take_root = 2131624026;
    public static final int tv_channel_detail_selector_time = 2131624027;
    public static final int fl_selector_time_root = 2131624028;
    public static final int tv_channel_detail_selector_btn = 2131624029;
    public static final int fl_channel_detail_list = 2131624030;
    /**
     * pb_loading is base plus 95 (0x7F0E005F). Several other progress-style ids exist, such as
     * feedback_pb, login_pb and collect_record_pb. Each has a distinct number, so code must use
     * the one matching the view it means.
     */
    public static final int pb_loading = 2131624031;
    public static final int tv_focus_view = 2131624032;
    public static final int tv_dialog_message = 2131624033;
    public static final int activity_opinion_rl = 2131624034;
    public static final int feedback_title = 2131624035;
    /**
     * title2 is 2131624036, base plus exactly 100 (0x7F0E0064). Its numeric suffix is part of the
     * name only; it has no arithmetic relation to title, which is 66 entries later at 2131624102.
     */
    public static final int title2 = 2131624036;
    public static final int line = 2131624037;
    public static final int feedback_tvfocus_layout = 2131624038;
    public static final int feedback_type_gl = 2131624039;
    public static final int feedback_pb = 2131624040;
    public static final int feedback_notify = 2131624041;
    public static final int activity_opinion_bt = 2131624042;
    public static final int activity_opinion__phone_ll = 2131624043;
    public static final int dialog_opinion_tv = 2131624044;
    public static final int feedback_foucsview = 2131624045;
    public static final int view_scan_view = 2131624046;
    /**
     * guidePages is base plus 111 (0x7F0E006F). The guide group continues through activity_guid_bt
     * at base plus 115. These five ids are consecutive: guidePages, linear_circle, icon_circle,
     * lastpossition_ll_root and activity_guid_bt.
     */
    public static final int guidePages = 2131624047;
    public static final int linear_circle = 2131624048;
    public static final int icon_circle = 2131624049;
    public static final int lastpossition_ll_root = 2131624050;
    public static final int activity_guid_bt = 2131624051;
    public static final int inter_action_title_fragment = 2131624052;
    public static final int inter_action_body_fragment = 2131624053;
    public static final int rl_inter_action_left = 2131624054;
    public static final int tv_inter_action_left = 2131624055;
    public static final int v_left_line = 2131624056;
    /**
     * id_swipe_ly is 2131624057 (base plus 121, 0x7F0E0079). id_swipe_ly2 appears much later at
     * 2131624324 (base plus 388). The pair is not adjacent, so code cannot derive one from the
     * other by adding one.
     */
    public static final int id_swipe_ly = 2131624057;
    public static final int cvgv_inter_action_left = 2131624058;
    public static final int tv_interaction_live_fail = 2131624059;
    public static final int tv_interaction_live_empty = 2131624060;
    public static final int fl_comment = 2131624061;
    public static final int tv_interaction_activity_fail = 2131624062;
    public static final int book_channel_gridview = 2131624063;
    public static final int play_video = 2131624064;
    /**
     * The login choice group starts at activity_login_content, base plus 129 (0x7F0E0081). It
     * holds three pairs: weixin, saoma and shoudong, each a plain id followed by its _cb id. For
     * example, login_saoma is 2131624068 and login_saoma_cb is 2131624069.
     */
    public static final int activity_login_content = 2131624065;
    public static final int login_weixin = 2131624066;
    public static final int login_weixin_cb = 2131624067;
    public static final int login_saoma = 2131624068;
    public static final int login_saoma_cb = 2131624069;
    public static final int login_shoudong = 2131624070;
    public static final int login_shoudong_cb = 2131624071;
    /**
     * rl_main_activity_root is 2131624072 (base plus 136, 0x7F0E0088). The home tab ids that
     * follow stay consecutive up to view_pager, so their numbers between 2131624073 and 2131624086
     * belong to this group alone.
     */
    public static final int rl_main_activity_root = 2131624072;
    public static final int home_tab_layout = 2131624073;
    public static final int home_tab_left_layout = 2131624074;
    public static final int home_tab_left_clock = 2131624075;
    public static final int home_tab_left_news_hand = 2131624076;
    public static final int tab_group = 2131624077;
    public static final int tab_item_tui_jian = 2131624078;
    public static final int play_video_focus = 2131624079;
    public static final int tab_item_news = 2131624080;
    public static final int tab_item_watch_tv = 2131624081;
    public static final int tab_item_my = 2131624082;
    public static final int my_login_view = 2131624083;
    public static final int home_tab_right_search = 2131624084;
    public static final int home_tab_right_layout = 2131624085;
    /**
     * view_pager is base plus 150 (0x7F0E0096). Elsewhere there are pic_view_pager and
     * pageViewPager, with separate numbers. A lookup must use the field tied to the view it means,
     * because the int values differ.
     */
    public static final int view_pager = 2131624086;
    public static final int collect_record_layout = 2131624087;
    public static final int tab_left_title = 2131624088;
    public static final int collet_record_clear_view = 2131624089;
    public static final int collect_recor_right_title2 = 2131624090;
    public static final int collect_recor_right_title = 2131624091;
    public static final int gv_rl = 2131624092;
    public static final int pgnum_rl = 2131624093;
    public static final int collect_news_grid = 2131624094;
    public static final int collect_news_left_indecater_ll = 2131624095;
    public static final int right_img = 2131624096;
    public static final int iv_total_search_down = 2131624097;
    public static final int page_number = 2131624098;
    public static final int empty_rl = 2131624099;
    public static final int empty_tv = 2131624100;
    public static final int collect_record_pb = 2131624101;
    /**
     * title is 2131624102 (0x7F0E00A6). Several dialog and setting ids also contain title in their
     * names, such as login_title, regist_title and setting_title. Each is its own field, so only
     * this one equals 2131624102.
     */
    public static final int title = 2131624102;
    public static final int ll_book_channel_ok_layout = 2131624103;
    public static final int my_channal_book_activity_text_size = 2131624104;
    public static final int ll_book_channel_menu_layout = 2131624105;
    public static final int body_fragment = 2131624106;
    public static final int activity_feedback_ll = 2131624107;
    public static final int activity_feedback_rl = 2131624108;
    public static final int activity_feedback_cb = 2131624109;
    public static final int activity_feedback_type_ll = 2131624110;
    public static final int activity_feedback_tv = 2131624111;
    public static final int activity_feedback_ic_cb = 2131624112;
    public static final int hsv_search_smooth_root = 2131624113;
    public static final int keyboard_root = 2131624114;
    public static final int hot_word_root = 2131624115;
    public static final int result_root = 2131624116;
    public static final int ll_search_brief = 2131624117;
    public static final int result_category_root = 2131624118;
    public static final int result_category_radiogroup = 2131624119;
    /**
     * news, video and column are base plus 184, 185 and 186 (0x7F0E00B8 to 0x7F0E00BA). Because
     * they are consecutive ints, a switch over these three compiles to adjacent case values.
     * Reordering the declarations would renumber them but keep them distinct.
     */
    public static final int news = 2131624120;
    public static final int video = 2131624121;
    public static final int column = 2131624122;
    public static final int title_fragment = 2131624123;
    public static final int screen_saver_image = 2131624124;
    public static final int ll_search_activity_root = 2131624125;
    /**
     * search_bar is 2131624126 (base plus 190, 0x7F0E00BE). sbv_search_bar (2131624538) and
     * lb_search_bar (2131624642) are two further, unrelated numbers. A caller that swaps one name
     * for another gets a different id even though all three names mention search_bar.
     */
    public static final int search_bar = 2131624126;
    public static final int tv_search_btn = 2131624127;
    public static final int search_body_fragment = 2131624128;
    public static final int code_body_fragment = 2131624129;
    public static final int special_content_layout2 = 2131624130;
    public static final int special_tab_layout2 = 2131624131;
    public static final int special_title_layout2 = 2131624132;
    /**
     * welcome_logo is base plus 197 (0x7F0E00C5). The following fields from myBodyFragment onward
     * continue the single run without gaps, so every value up to the last entry can be found by
     * adding its position to the base.
     */
    public static final int welcome_logo = 2131624133;
    public static final int myBodyFragment = 2131624134;
    public static final int program_title = 2131624135;
    public static final int activity_channel_detial_line_top = 2131624136;
    public static final int progressLayoutId = 2131624137;
    public static final int progressTxtId = 2131624138;
    public static final int downloadProgressId = 2131624139;
    public static final int gv_book_channel_gridview = 2131624140;
    public static final int textnum_rl = 2131624141;
    public static final int iv_book_channel_down_icon = 2131624142;
    public static final int tv_book_channel_page = 2131624143;
    public static final int channel_addmore_pb = 2131624144;
    public static final int fl_selector_root = 2131624145;
    public static final int rl_book_channel_item_root = 2131624146;
    public static final int iv_book_channel_item_icon = 2131624147;
    public static final int tv_book_channel_item_title = 2131624148;
    public static final int cb_book_channel_item_sure2 = 2131624149;
    public static final int cb_book_channel_item_sure = 2131624150;
    public static final int grind_list_itemL = 2131624151;
    public static final int logo = 2131624152;
    public static final int gridListH = 2131624153;
    public static final int fl_date_selector = 2131624154;
    public static final int fl_selector_n = 2131624155;
    public static final int tv_selector_ymd = 2131624156;
    public static final int vgv_year = 2131624157;
    public static final int rl_root = 2131624158;
    public static final int tv_year = 2131624159;
    public static final int ll_mybrowser_edit = 2131624160;
    public static final int ll_root = 2131624161;
    public static final int dialog_mybrowser_delete = 2131624162;
    public static final int dialog_mybrowser_deleteall = 2131624163;
    public static final int left_tab_top = 2131624164;
    public static final int left_tab_ic = 2131624165;
    public static final int collectnews_dialog_title = 2131624166;
    public static final int left_tab_hand = 2131624167;
    public static final int left_tab_content = 2131624168;
    public static final int news_left_tab_item_tv = 2131624169;
    /**
     * dsf_year, dsf_month and dsf_day hold 2131624170, 2131624171 and 2131624172 (0x7F0E00EA to
     * 0x7F0E00EC). Code that loops over them by adding one to dsf_year relies on their declaration
     * staying contiguous and in this order.
     */
    public static final int dsf_year = 2131624170;
    public static final int dsf_month = 2131624171;
    public static final int dsf_day = 2131624172;
    public static final int dialog_root = 2131624173;
    public static final int top_title_layout = 2131624174;
    public static final int d_title = 2131624175;
    public static final int dialog_button = 2131624176;
    public static final int hint = 2131624177;
    public static final int dialog_title_layout = 2131624178;
    public static final int dialog_confirm_title = 2131624179;
    public static final int dialog_button_layout = 2131624180;
    public static final int confirm_btn = 2131624181;
    public static final int cancel_btn = 2131624182;
    public static final int dialog_confirm_msg = 2131624183;
    public static final int updateHintScrollView = 2131624184;
    public static final int midDesp = 2131624185;
    public static final int mysetting_updateDesp1 = 2131624186;
    public static final int updateDesp11 = 2131624187;
    public static final int mysetting_updateDesp2 = 2131624188;
    public static final int mysetting_updateDesp22 = 2131624189;
    public static final int mysetting_updateDesp3 = 2131624190;
    public static final int updateDesp33 = 2131624191;
    /**
     * updatedHintBtn is 2131624192, base plus 256 (0x7F0E0100). This is the first entry whose
     * position needs more than one byte. The low 16 bits of the values leave room for 65536
     * positions before the shared upper half 0x7F0E would change.
     */
    public static final int updatedHintBtn = 2131624192;
    public static final int dialog_negative_button = 2131624193;
    public static final int dialog_positive_button = 2131624194;
    public static final int loading_message = 2131624195;
    public static final int text_percent = 2131624196;
    public static final int update_progress_bar = 2131624197;
    public static final int text_update = 2131624198;
    public static final int text_update_1 = 2131624199;
    public static final int news_collection_bt = 2131624200;
    public static final int layout_listener_gone = 2131624201;
    public static final int news_collection_bt2 = 2131624202;
    public static final int clnfl_listen_layout = 2131624203;
    public static final int fl_tuijian_item_root = 2131624204;
    public static final int tui_jian_news_layout = 2131624205;
    public static final int ll_listen_layout = 2131624206;
    public static final int news_collection_text_title = 2131624207;
    public static final int iv_start = 2131624208;
    public static final int iv_pause = 2131624209;
    public static final int iv_forword = 2131624210;
    public static final int iv_next = 2131624211;
    /**
     * login_title is base plus 276 (0x7F0E0114). The login input ids that follow, such as
     * my_edittext_login_phone and my_edittext_login_password, are adjacent numbers 2131624213 and
     * 2131624214.
     */
    public static final int login_title = 2131624212;
    public static final int my_edittext_login_phone = 2131624213;
    public static final int my_edittext_login_password = 2131624214;
    public static final int dialog_login_tv = 2131624215;
    public static final int tv_delete_dialog_text = 2131624216;
    public static final int dialog_my_browser_clearall = 2131624217;
    public static final int time_setting_title_ll = 2131624218;
    public static final int time_setting_title = 2131624219;
    public static final int settime_focus_layout = 2131624220;
    public static final int textsize_setting_title = 2131624221;
    /**
     * The time setting ids come in four groups of three: zero, one, five and ten. Each group has
     * an _ll id, a plain id and an _img_ id. For the one group these are 2131624225, 2131624226
     * and 2131624227. The word in each name is only a label; the ints themselves are consecutive
     * positions.
     */
    public static final int setting_time_zero_ll = 2131624222;
    public static final int setting_time_zero = 2131624223;
    public static final int setting_time_img_zero = 2131624224;
    public static final int setting_time_one_ll = 2131624225;
    public static final int setting_time_one = 2131624226;
    public static final int setting_time_img_one = 2131624227;
    public static final int setting_time_five_ll = 2131624228;
    public static final int setting_time_five = 2131624229;
    public static final int setting_time_img_five = 2131624230;
    public static final int setting_time_ten_ll = 2131624231;
    public static final int setting_time_ten = 2131624232;
    public static final int setting_time_img_ten = 2131624233;
    public static final int settime_focus_view = 2131624234;
    public static final int textsize_tvfocus_layout = 2131624235;
    /**
     * The text size groups repeat the same three-per-size layout for small, nomal and big. The
     * small group is setting_textsize_small_ll, setting_textsize_small and mysetting_cb_smal at
     * 2131624236 to 2131624238. The names are kept exactly as declared.
     */
    public static final int setting_textsize_small_ll = 2131624236;
    public static final int setting_textsize_small = 2131624237;
    public static final int mysetting_cb_smal = 2131624238;
    public static final int setting_textsize_nomal_ll = 2131624239;
    public static final int setting_textsize_nomal = 2131624240;
    public static final int mysetting_cb_nomal = 2131624241;
    public static final int setting_textsize_big_ll = 2131624242;
    public static final int setting_textsize_big = 2131624243;
    public static final int mysetting_cb_big = 2131624244;
    public static final int textsize_focusview = 2131624245;
    public static final int regist_title = 2131624246;
    public static final int my_et_rg_phnum = 2131624247;
    public static final int my_et_rg_img_verfi = 2131624248;
    public static final int my_et_rg_message_verfi = 2131624249;
    public static final int dialog_phone_regist_iv_verfi = 2131624250;
    public static final int my_et_rg_password = 2131624251;
    public static final int tv_get_phone_yanzhengma = 2131624252;
    public static final int my_et_rg_password_again = 2131624253;
    public static final int dialog_phone_regist_tv_ok = 2131624254;
    public static final int tv_search_menu_news = 2131624255;
    public static final int tv_search_menu_vedio = 2131624256;
    public static final int tv_search_menu_lanmu = 2131624257;
    /**
     * grid_list_item is 2131624258 (base plus 322, 0x7F0E0142). grid_list_item2 is 2131624313 and
     * grid_list_item_long is 2131624742. The suffixes do not map to offsets, so each must be
     * referenced by its own name.
     */
    public static final int grid_list_item = 2131624258;
    public static final int news_image = 2131624259;
    public static final int tv_earthquick_level = 2131624260;
    public static final int tv_earthquick_title = 2131624261;
    public static final int tv_earthquick_time = 2131624262;
    public static final int news_type_image = 2131624263;
    public static final int date = 2131624264;
    public static final int day = 2131624265;
    public static final int week = 2131624266;
    public static final int detail_right_zoneRl = 2131624267;
    public static final int new_detail_L = 2131624268;
    public static final int page_hint_layout = 2131624269;
    public static final int nextPageL = 2131624270;
    public static final int currentPageL = 2131624271;
    public static final int pageViewPager = 2131624272;
    public static final int loadingPage = 2131624273;
    public static final int loadingImg = 2131624274;
    public static final int loadingHint = 2131624275;
    public static final int collect = 2131624276;
    public static final int listener = 2131624277;
    public static final int an2Hint = 2131624278;
    public static final int down = 2131624279;
    public static final int up = 2131624280;
    public static final int an3Hint = 2131624281;
    public static final int pageHint = 2131624282;
    /**
     * The first central_ask_* block starts at news_central_ask_descRl, base plus 347 (0x7F0E015B).
     * It runs through central_ask_recylerview at 2131624309. A second block of similar names with
     * _tv, _img and _rl suffixes appears later with entirely different numbers.
     */
    public static final int news_central_ask_descRl = 2131624283;
    public static final int central_ask_detial_tital = 2131624284;
    public static final int central_ask_news_source = 2131624285;
    public static final int central_ask_news_time = 2131624286;
    public static final int central_ask_news_logorl = 2131624287;
    public static final int central_ask_news_logo = 2131624288;
    public static final int central_ask_video_hintlogo = 2131624289;
    public static final int central_ask_picNumLogo = 2131624290;
    public static final int central_ask_pageHeightHint = 2131624291;
    public static final int central_ask_picNum = 2131624292;
    public static final int central_ask_hint1 = 2131624293;
    public static final int central_ask_okLogo = 2131624294;
    public static final int central_ask_hint2 = 2131624295;
    public static final int central_ask_collectLogo = 2131624296;
    public static final int central_ask_pageHint = 2131624297;
    public static final int central_ask_shareLogo = 2131624298;
    public static final int central_ask_backR = 2131624299;
    public static final int central_ask_anHint = 2131624300;
    public static final int central_ask_back = 2131624301;
    public static final int central_ask_an2Hint = 2131624302;
    public static final int central_ask_option = 2131624303;
    public static final int central_ask_anHint6 = 2131624304;
    public static final int central_ask_menu = 2131624305;
    public static final int central_ask_an3Hint = 2131624306;
    public static final int central_ask_news_title = 2131624307;
    public static final int central_ask_news_content = 2131624308;
    public static final int central_ask_recylerview = 2131624309;
    public static final int tv_fragment_detail_empty_or_fail = 2131624310;
    public static final int vgv_channel_list = 2131624311;
    public static final int v_channel_down = 2131624312;
    public static final int grid_list_item2 = 2131624313;
    public static final int gr_list_item = 2131624314;
    public static final int comment_news_image2 = 2131624315;
    public static final int comment_news_title2 = 2131624316;
    public static final int comment_news_time2 = 2131624317;
    public static final int ll_serach_defalut_hot_word_root = 2131624318;
    public static final int cvgv_default_hotword = 2131624319;
    public static final int tv_wish_search_fail = 2131624320;
    public static final int rl_inter_action_right = 2131624321;
    public static final int tv_inter_action_right = 2131624322;
    public static final int v_right_line = 2131624323;
    /**
     * id_swipe_ly2 is base plus 388 (0x7F0E0184), 267 entries after id_swipe_ly. The right-side
     * interaction ids around it mirror the left-side names but sit in their own numeric range,
     * 2131624321 to 2131624325.
     */
    public static final int id_swipe_ly2 = 2131624324;
    public static final int cvgv_inter_action_right = 2131624325;
    public static final int news_detail_title = 2131624326;
    public static final int news_title = 2131624327;
    public static final int news_author = 2131624328;
    public static final int news_date = 2131624329;
    public static final int news_play_btn = 2131624330;
    public static final int news_image_ok_layout = 2131624331;
    public static final int news_image_num_ic = 2131624332;
    public static final int news_image_num = 2131624333;
    public static final int ll_hint_ok_root = 2131624334;
    /**
     * ok is 2131624335 (base plus 399, 0x7F0E018F). Short names like ok, back, up and down are
     * still unique fields in this class. Callers outside it normally qualify them, for example
     * R$id.ok, to avoid clashing with local names.
     */
    public static final int ok = 2131624335;
    public static final int news_ok_hint = 2131624336;
    public static final int menu_root = 2131624337;
    public static final int anHint6 = 2131624338;
    public static final int tv_interaction_collect = 2131624339;
    public static final int collect_view = 2131624340;
    public static final int tv_comment_fail = 2131624341;
    public static final int frament_login_phone_ll = 2131624342;
    public static final int fragment_login_phone = 2131624343;
    public static final int frament_login_pwd_ll = 2131624344;
    public static final int fragment_login_password = 2131624345;
    public static final int fragemnt_logininput_notify = 2131624346;
    public static final int fragemnt_logininput_login = 2131624347;
    public static final int fragment_logininput_regist = 2131624348;
    public static final int login_morescan_img = 2131624349;
    public static final int login_progress_rl = 2131624350;
    public static final int login_morescan_rotateview = 2131624351;
    public static final int login_morescan_qqxinlang = 2131624352;
    public static final int fragment_login_logo1 = 2131624353;
    public static final int fragment_login_tv1 = 2131624354;
    public static final int fragment_login_logo2 = 2131624355;
    public static final int fragment_login_tv2 = 2131624356;
    public static final int fragment_login_logo3 = 2131624357;
    public static final int fragment_login_tv3 = 2131624358;
    public static final int login_morescan_notify = 2131624359;
    public static final int login_wv = 2131624360;
    public static final int load_rl = 2131624361;
    public static final int login_progress_fl = 2131624362;
    public static final int fragemnt_loginweb_rotateview_bg = 2131624363;
    public static final int fragment_loginweb_rotateview = 2131624364;
    public static final int login_pb = 2131624365;
    public static final int view_rotateview = 2131624366;
    public static final int fragment_key_bord = 2131624367;
    /**
     * Second central_ask block: central_ask_news_title_tv is 2131624368, whereas
     * central_ask_news_title from the first block is 2131624307, a gap of 61. Pairs across the two
     * blocks share a stem but never a value.
     */
    public static final int central_ask_news_title_tv = 2131624368;
    public static final int central_ask_news_content_iv = 2131624369;
    public static final int central_ask_ask_recylerview = 2131624370;
    public static final int central_ask_detial_tital_tv = 2131624371;
    public static final int central_ask_news_source_tv = 2131624372;
    public static final int central_ask_news_time_tv = 2131624373;
    public static final int central_ask_news_logo_rl = 2131624374;
    public static final int central_ask_news_img = 2131624375;
    public static final int central_ask_video_img_stop = 2131624376;
    public static final int central_ask__picNum_img = 2131624377;
    public static final int central_ask_picNum_tv = 2131624378;
    public static final int central_ask_watchpic_tv1 = 2131624379;
    public static final int central_ask_okimg = 2131624380;
    public static final int central_ask_watchpic_tv2 = 2131624381;
    public static final int central_ask_collect_img = 2131624382;
    public static final int central_ask_back_rl = 2131624383;
    public static final int central_ask_an_tv = 2131624384;
    public static final int central_ask_back_img = 2131624385;
    public static final int central_ask_an_tv2 = 2131624386;
    public static final int central_ask_option_rl = 2131624387;
    public static final int central_ask_press = 2131624388;
    public static final int central_ask_menu_iv = 2131624389;
    /**
     * flip_page_scroller is base plus 454 (0x7F0E01C6), while mFlipPageScroller is base plus 524
     * (0x7F0E020C). Despite the similar wording they are separate ids 70 apart.
     */
    public static final int flip_page_scroller = 2131624390;
    public static final int tv_news_detail_no_exsit = 2131624391;
    public static final int hint_layout = 2131624392;
    public static final int tv_earth_quick_centent_dec = 2131624393;
    public static final int tv_earth_quick_centent_time = 2131624394;
    public static final int tv_earth_quick_centent_latitade = 2131624395;
    public static final int tv_earth_quick_centent_longitude = 2131624396;
    public static final int tv_earth_quick_centent_deepness = 2131624397;
    public static final int tv_earth_quick_centent_level = 2131624398;
    public static final int tv_earth_quick_centent_location = 2131624399;
    public static final int news_descRl = 2131624400;
    public static final int newTitle = 2131624401;
    public static final int newCompany = 2131624402;
    public static final int newData = 2131624403;
    public static final int backR = 2131624404;
    public static final int anHint = 2131624405;
    /**
     * back is 2131624406 (base plus 470, 0x7F0E01D6). central_ask_back at 2131624301 and
     * central_ask_back_img at 2131624385 are different fields, so code testing for R$id.back does
     * not match either of them.
     */
    public static final int back = 2131624406;
    public static final int option = 2131624407;
    public static final int regist_phone_ll = 2131624408;
    public static final int regist_phone = 2131624409;
    public static final int regist_img_verfi_ll = 2131624410;
    public static final int regist_verify_et = 2131624411;
    public static final int regist_verify_img = 2131624412;
    public static final int regist_message_ll = 2131624413;
    public static final int regist_message_verfi = 2131624414;
    public static final int regist_message_get_yanzhengma = 2131624415;
    public static final int regsit_password_ll = 2131624416;
    public static final int regist_password = 2131624417;
    public static final int regist_password_again_ll = 2131624418;
    public static final int regist_password_again = 2131624419;
    public static final int regist_notify = 2131624420;
    public static final int fragemnt_regist_regist = 2131624421;
    public static final int iv_two_code = 2131624422;
    public static final int vgv_seearch_about = 2131624423;
    public static final int focusview = 2131624424;
    public static final int bt_search_hot_word = 2131624425;
    public static final int hot_word_grid = 2131624426;
    public static final int activity_search_t9_grid = 2131624427;
    public static final int keybordview = 2131624428;
    public static final int v_down_arrow = 2131624429;
    public static final int tv_search_page = 2131624430;
    public static final int cvgv_search_lanmu = 2131624431;
    public static final int tv_result_fail = 2131624432;
    public static final int tv_search_result_brief = 2131624433;
    public static final int cvgv_result_table = 2131624434;
    public static final int vgv_search_result = 2131624435;
    /**
     * iv_search_down is 2131624436, base plus 500 (0x7F0E01F4). Other down-arrow ids such as
     * iv_total_search_down, iv_book_channel_down_icon and v_down_arrow each carry their own number
     * from elsewhere in the run.
     */
    public static final int iv_search_down = 2131624436;
    public static final int tv_text_page = 2131624437;
    public static final int move_focus_layout_my = 2131624438;
    public static final int my_login_head = 2131624439;
    public static final int my_login_user_name = 2131624440;
    public static final int my_login_view_title = 2131624441;
    public static final int my_regist_view = 2131624442;
    public static final int my_regist_view_title = 2131624443;
    public static final int my_collect_view = 2131624444;
    public static final int my_read_record_view = 2131624445;
    public static final int my_column_subscribe_view = 2131624446;
    public static final int my_system_set_view = 2131624447;
    public static final int my_about_view = 2131624448;
    /**
     * move_focus_view_my is 2131624449 (0x7F0E0201), and move_focus_view further on is 2131624491
     * (0x7F0E022B). The _my suffix gives a separate field, not a variant of the same id.
     */
    public static final int move_focus_view_my = 2131624449;
    public static final int my_no_login_head = 2131624450;
    public static final int rl_time_line_progress_root = 2131624451;
    public static final int pb_timeline_root_bar = 2131624452;
    public static final int ll_time_line_root = 2131624453;
    public static final int time = 2131624454;
    public static final int timeHint = 2131624455;
    public static final int time_line_news_list = 2131624456;
    public static final int timeLineTopLine = 2131624457;
    public static final int pb_time_line_flippage_scroller = 2131624458;
    public static final int tv_time_line_flippage_scroller = 2131624459;
    public static final int mFlipPageScroller = 2131624460;
    public static final int idtip_key_menu = 2131624461;
    public static final int listener_icon = 2131624462;
    public static final int page_text = 2131624463;
    public static final int total_news_grid = 2131624464;
    public static final int activity_channel_detial_line_bottom = 2131624465;
    public static final int cvgv_wish_hotword = 2131624466;
    public static final int fragment_tv_serial_layout = 2131624467;
    public static final int bookchannel_focus_layout = 2131624468;
    public static final int channel_book_list_layout = 2131624469;
    public static final int bookchannel_focusview = 2131624470;
    public static final int tvserial_search_down_gv = 2131624471;
    public static final int tvserial_page_number_gv = 2131624472;
    public static final int mychannal_book_pb = 2131624473;
    public static final int my_channal_book_failure = 2131624474;
    public static final int my_fragemt_abovell = 2131624475;
    public static final int my_fragmentabove_logo = 2131624476;
    public static final int about_content = 2131624477;
    public static final int version_num = 2131624478;
    public static final int myabove_tv_attention = 2131624479;
    public static final int myabove_iv_attention = 2131624480;
    public static final int myabove_tv_download = 2131624481;
    public static final int myabove_iv_download = 2131624482;
    public static final int myabove_xinlang_tv = 2131624483;
    public static final int news_grid = 2131624484;
    /**
     * MyHorizontalScrollView is base plus 549 (0x7F0E0225). Although its name is capitalised like
     * a type name, it is an int field. Referring to it as R$id.MyHorizontalScrollView yields
     * 2131624485, not a class.
     */
    public static final int MyHorizontalScrollView = 2131624485;
    public static final int calTextViewHeightL = 2131624486;
    public static final int gkl = 2131624487;
    public static final int time_list_layout = 2131624488;
    public static final int tuijian_content = 2131624489;
    public static final int play_video_layout = 2131624490;
    public static final int move_focus_view = 2131624491;
    public static final int tj_time_line_layout = 2131624492;
    public static final int time_line_left = 2131624493;
    public static final int time_line_right = 2131624494;
    public static final int news_time = 2131624495;
    public static final int vg_tv_list_layout = 2131624496;
    public static final int tvserial_search_down = 2131624497;
    public static final int tvserial_page_number = 2131624498;
    public static final int rl_user_root = 2131624499;
    public static final int iv_user_head_icon = 2131624500;
    public static final int tv_user_name_text = 2131624501;
    public static final int tv_user_data = 2131624502;
    public static final int tv_favorite_count = 2131624503;
    public static final int iv_favorite_icon = 2131624504;
    public static final int tv_user_content_msg = 2131624505;
    public static final int iv_live_type_icon = 2131624506;
    public static final int tv_live_type_title = 2131624507;
    public static final int tv_cctv_news_title = 2131624508;
    public static final int tv_interaction_live_data = 2131624509;
    public static final int tv_inter_live_content = 2131624510;
    public static final int v_video_image1 = 2131624511;
    public static final int v_video_image2 = 2131624512;
    public static final int ll_more_image_two_root = 2131624513;
    public static final int v_video_image3 = 2131624514;
    public static final int v_video_image4 = 2131624515;
    public static final int v_video_image = 2131624516;
    public static final int all_bt = 2131624517;
    public static final int news_layout = 2131624518;
    public static final int rl_selector_root = 2131624519;
    public static final int news_title_layout = 2131624520;
    public static final int news_type = 2131624521;
    public static final int news_brief = 2131624522;
    public static final int fl_image_root = 2131624523;
    public static final int v_play = 2131624524;
    public static final int keybord_tvfocus_layout = 2131624525;
    public static final int keybord_layout = 2131624526;
    public static final int searchbar_keybord_devider = 2131624527;
    public static final int keybordview_t9_grid = 2131624528;
    public static final int keybordview_quanjian_ll = 2131624529;
    public static final int keybordview_quanjian_del = 2131624530;
    public static final int keybordview_quanjian_clear = 2131624531;
    public static final int keybordview_quanjian_grid = 2131624532;
    public static final int sys_keybord_notify_ll = 2131624533;
    public static final int radiogroup_ll = 2131624534;
    public static final int keybordview_t9 = 2131624535;
    public static final int keybordview_quanjian = 2131624536;
    public static final int keybordview_shoudong = 2131624537;
    public static final int sbv_search_bar = 2131624538;
    public static final int keybord_focusview = 2131624539;
    /**
     * The lb_ and generic ids start again at lb_action_button, 2131624540 (0x7F0E025C). From here
     * the run keeps the same one-step spacing. The lb_ prefix does not put these entries in a
     * separate numeric range from the app-specific ids above.
     */
    public static final int lb_action_button = 2131624540;
    public static final int browse_dummy = 2131624541;
    public static final int browse_frame = 2131624542;
    public static final int browse_container_dock = 2131624543;
    public static final int browse_headers_dock = 2131624544;
    public static final int browse_title_group = 2131624545;
    public static final int control_bar = 2131624546;
    /**
     * button (base plus 611, 0x7F0E0263) and button_start (base plus 678, 0x7F0E02A6) are
     * unrelated numbers 67 apart. The same holds for icon and label, which follow button at
     * 2131624548 and 2131624549.
     */
    public static final int button = 2131624547;
    public static final int icon = 2131624548;
    public static final int label = 2131624549;
    public static final int lb_details_description_title = 2131624550;
    public static final int lb_details_description_subtitle = 2131624551;
    public static final int lb_details_description_body = 2131624552;
    public static final int dummy = 2131624553;
    public static final int details_fragment_root = 2131624554;
    public static final int details_rows_dock = 2131624555;
    public static final int details_frame = 2131624556;
    public static final int details_overview = 2131624557;
    public static final int details_overview_image = 2131624558;
    public static final int details_overview_right_panel = 2131624559;
    public static final int details_overview_description = 2131624560;
    public static final int details_overview_actions = 2131624561;
    public static final int error_frame = 2131624562;
    public static final int image = 2131624563;
    public static final int message = 2131624564;
    public static final int details_root = 2131624565;
    public static final int details_overview_actions_background = 2131624566;
    public static final int guidance_container = 2131624567;
    public static final int guidance_icon = 2131624568;
    public static final int guidance_title = 2131624569;
    public static final int guidance_breadcrumb = 2131624570;
    public static final int guidance_description = 2131624571;
    /**
     * guidedactions_root is 2131624572 (0x7F0E027C) and guidedactions_root2 is 2131624584
     * (0x7F0E0288), twelve entries apart. Every guidedactions_* name ending in 2 likewise sits
     * twelve positions after its unsuffixed partner, as with list_background at 2131624573 and
     * 2131624585. That holds only while the declaration order stays the same.
     */
    public static final int guidedactions_root = 2131624572;
    public static final int guidedactions_list_background = 2131624573;
    public static final int guidedactions_content = 2131624574;
    public static final int guidedactions_list = 2131624575;
    public static final int guidedactions_sub_list = 2131624576;
    public static final int guidedactions_item_icon = 2131624577;
    public static final int guidedactions_item_title = 2131624578;
    public static final int guidedactions_activator_item = 2131624579;
    public static final int guidedactions_item_checkmark = 2131624580;
    public static final int guidedactions_item_content = 2131624581;
    public static final int guidedactions_item_description = 2131624582;
    public static final int guidedactions_item_chevron = 2131624583;
    public static final int guidedactions_root2 = 2131624584;
    public static final int guidedactions_list_background2 = 2131624585;
    public static final int guidedactions_content2 = 2131624586;
    public static final int guidedactions_list2 = 2131624587;
    public static final int guidedstep_background = 2131624588;
    public static final int guidedstep_root = 2131624589;
    public static final int guidedstep_background_view_root = 2131624590;
    public static final int content_frame = 2131624591;
    public static final int content_fragment = 2131624592;
    public static final int action_fragment_root = 2131624593;
    public static final int action_fragment_background = 2131624594;
    public static final int action_fragment = 2131624595;
    public static final int row_header = 2131624596;
    public static final int browse_headers_root = 2131624597;
    public static final int browse_headers = 2131624598;
    public static final int fade_out_edge = 2131624599;
    public static final int main_image = 2131624600;
    public static final int info_field = 2131624601;
    public static final int extra_badge = 2131624602;
    public static final int content_text = 2131624603;
    public static final int title_text = 2131624604;
    public static final int row_content = 2131624605;
    public static final int hovercard_panel = 2131624606;
    public static final int description = 2131624607;
    public static final int onboarding_fragment_root = 2131624608;
    public static final int background_container = 2131624609;
    public static final int page_container = 2131624610;
    public static final int content_container = 2131624611;
    public static final int page_indicator = 2131624612;
    public static final int navigator_container = 2131624613;
    public static final int button_start = 2131624614;
    public static final int foreground_container = 2131624615;
    public static final int picker = 2131624616;
    public static final int list_item = 2131624617;
    public static final int separator = 2131624618;
    public static final int playback_progress = 2131624619;
    public static final int controls_container_focus_wrapper = 2131624620;
    public static final int controls_container = 2131624621;
    public static final int control_bar_focus_wrapper = 2131624622;
    public static final int more_actions_dock = 2131624623;
    public static final int current_time = 2131624624;
    public static final int total_time = 2131624625;
    public static final int controls_card = 2131624626;
    public static final int controls_card_right_panel = 2131624627;
    public static final int description_dock = 2131624628;
    public static final int spacer = 2131624629;
    public static final int controls_dock = 2131624630;
    public static final int secondary_controls_dock = 2131624631;
    public static final int bottom_spacer = 2131624632;
    public static final int lb_row_container_header_dock = 2131624633;
    public static final int scale_frame = 2131624634;
    public static final int container_list = 2131624635;
    /**
     * The search bar ids from lb_search_bar_speech_orb (base plus 700, 0x7F0E02BC) through
     * search_orb (base plus 707) are eight consecutive numbers. lb_search_bar in this group is
     * 2131624642.
     */
    public static final int lb_search_bar_speech_orb = 2131624636;
    public static final int lb_search_bar_items = 2131624637;
    public static final int lb_search_bar_badge = 2131624638;
    public static final int lb_search_text_editor = 2131624639;
    public static final int lb_search_frame = 2131624640;
    public static final int lb_results_frame = 2131624641;
    public static final int lb_search_bar = 2131624642;
    public static final int search_orb = 2131624643;
    public static final int lb_shadow_normal = 2131624644;
    public static final int lb_shadow_focused = 2131624645;
    public static final int title_badge = 2131624646;
    public static final int title_orb = 2131624647;
    public static final int browse_grid = 2131624648;
    public static final int grid_frame = 2131624649;
    public static final int browse_grid_dock = 2131624650;
    public static final int rl_column_root = 2131624651;
    public static final int v_column_icon = 2131624652;
    public static final int tv_column_title = 2131624653;
    public static final int watchtv_video_detial_ll = 2131624654;
    public static final int ll_card_root = 2131624655;
    public static final int column_jm_list_view = 2131624656;
    public static final int live_video_sub_type_list_itemL_zb = 2131624657;
    public static final int live_video_type_list_itemL = 2131624658;
    public static final int live_video_sub_type_list_itemL = 2131624659;
    public static final int jiemulist_ll = 2131624660;
    public static final int time_hint = 2131624661;
    public static final int name_hint = 2131624662;
    public static final int type_hint = 2131624663;
    public static final int live_list_view = 2131624664;
    public static final int layout = 2131624665;
    public static final int live_video_type_list_itemL_line = 2131624666;
    public static final int live_video_type_list_view = 2131624667;
    public static final int live_video_type_child = 2131624668;
    public static final int mysetting_tvffl = 2131624669;
    public static final int my_setting_ll_root = 2131624670;
    public static final int mysetting_focusview = 2131624671;
    public static final int my_setting_item_ll = 2131624672;
    public static final int my_setting_item_head = 2131624673;
    public static final int my_setting_item_iv_left = 2131624674;
    public static final int my_setting_item_body = 2131624675;
    public static final int my_setting_iv_right = 2131624676;
    public static final int my_setting_devider = 2131624677;
    public static final int my_setting_opinion_content_ll = 2131624678;
    public static final int my_setting_opinion_content_item = 2131624679;
    public static final int rl_search_bar_root = 2131624680;
    public static final int find = 2131624681;
    public static final int clear = 2131624682;
    public static final int edit = 2131624683;
    public static final int tv_search_textviewbtn = 2131624684;
    public static final int voteTitle = 2131624685;
    public static final int vote_option_list_scrollView = 2131624686;
    public static final int vote_option_list_layout = 2131624687;
    public static final int vote_dialog_ok_rl = 2131624688;
    public static final int pic_view_pager = 2131624689;
    public static final int ll_pic_check_menu = 2131624690;
    /**
     * ll_pic_check_up_down is base plus 755 (0x7F0E02F3). The picture viewer ids that follow, from
     * pageCurrent through pic_in, fill 2131624692 to 2131624703 with no gaps.
     */
    public static final int ll_pic_check_up_down = 2131624691;
    public static final int pageCurrent = 2131624692;
    public static final int totalPage = 2131624693;
    public static final int picTitle = 2131624694;
    public static final int v_arrow_right = 2131624695;
    public static final int v_arrow_left = 2131624696;
    public static final int videoPlayHint = 2131624697;
    public static final int pic_back = 2131624698;
    public static final int buttonL = 2131624699;
    public static final int pic_outL = 2131624700;
    public static final int pic_out = 2131624701;
    public static final int pic_inL = 2131624702;
    public static final int pic_in = 2131624703;
    public static final int pop_tvfocus_layout = 2131624704;
    public static final int pop_item_ll = 2131624705;
    /**
     * t9_center, t9_left, t9_up, t9_right and t9_bottom are 0x7F0E0302 to 0x7F0E0306 in that
     * order. The directions are not encoded in the numbers: t9_left is just t9_center plus one.
     */
    public static final int t9_center = 2131624706;
    public static final int t9_left = 2131624707;
    public static final int t9_up = 2131624708;
    public static final int t9_right = 2131624709;
    public static final int t9_bottom = 2131624710;
    public static final int pop_foucusview = 2131624711;
    public static final int pushMessageNotify = 2131624712;
    public static final int titleT = 2131624713;
    public static final int okBtn = 2131624714;
    public static final int cancelBtn = 2131624715;
    public static final int hintTitle = 2131624716;
    public static final int phoneNumberL = 2131624717;
    public static final int pushMessageTitle = 2131624718;
    public static final int pushMessageContent = 2131624719;
    public static final int search_code_tv = 2131624720;
    public static final int tv_hotword_title = 2131624721;
    public static final int rl_refresh_root = 2131624722;
    public static final int tv_refresh_title = 2131624723;
    public static final int specialnew_page_indecater = 2131624724;
    public static final int special_news_content_gv = 2131624725;
    public static final int special_news_tab_gv = 2131624726;
    public static final int iv_special_news_content_icon = 2131624727;
    public static final int tv_special_news_content_page = 2131624728;
    public static final int special_tab_content = 2131624729;
    public static final int special_news_tab_item_layout = 2131624730;
    public static final int item_text = 2131624731;
    public static final int title_image = 2131624732;
    public static final int tv_special_news_title = 2131624733;
    public static final int tv_special_news_timme = 2131624734;
    public static final int time_line_layout = 2131624735;
    public static final int ll_list_item_root = 2131624736;
    public static final int time_day = 2131624737;
    public static final int time_date = 2131624738;
    public static final int iv_toast_logo = 2131624739;
    public static final int tv_toast_title = 2131624740;
    public static final int tv_toast_time = 2131624741;
    /**
     * grid_list_item_long is 2131624742 (base plus 806, 0x7F0E0326). The _long ids after it,
     * news_image_long through news_type_image_long, run 2131624743 to 2131624746.
     */
    public static final int grid_list_item_long = 2131624742;
    public static final int news_image_long = 2131624743;
    public static final int news_title_long = 2131624744;
    public static final int news_time_long = 2131624745;
    public static final int news_type_image_long = 2131624746;
    public static final int news_item_layout = 2131624747;
    public static final int news_text_brief = 2131624748;
    public static final int hand = 2131624749;
    public static final int hand_tag = 2131624750;
    public static final int video_location = 2131624751;
    public static final int item_t9_rl = 2131624752;
    public static final int acivity_search_t9_tv = 2131624753;
    public static final int item_t9_tv1 = 2131624754;
    public static final int item_t9_tv2 = 2131624755;
    public static final int t9_layout = 2131624756;
    public static final int t9_top_tv = 2131624757;
    public static final int t9_delete = 2131624758;
    public static final int t9_clear = 2131624759;
    public static final int login_et_rl = 2131624760;
    public static final int login_et_left_icons = 2131624761;
    public static final int login_edit = 2131624762;
    public static final int video_contain = 2131624763;
    public static final int video_controller = 2131624764;
    public static final int rotateview_bg = 2131624765;
    public static final int rotateview_forground = 2131624766;
    public static final int video_title_seek_bar = 2131624767;
    public static final int video_load = 2131624768;
    public static final int video_load_text = 2131624769;
    public static final int video_pause_bt = 2131624770;
    public static final int video_next_hint = 2131624771;
    public static final int dv_video_danmu = 2131624772;
    public static final int send_danmu_qr = 2131624773;
    public static final int ll_video_setting_one = 2131624774;
    public static final int ll_video_setting_one_title = 2131624775;
    public static final int v_video_setting_one_line = 2131624776;
    public static final int rg_video_setting_one = 2131624777;
    /**
     * rb_video_setting_one1, one2 and one3 are 2131624778, 2131624779 and 2131624780 (0x7F0E034A
     * to 0x7F0E034C). Because the radio ids in a group are consecutive, the index within the group
     * is the id minus the first id. For example, one3 minus one1 is 2.
     */
    public static final int rb_video_setting_one1 = 2131624778;
    public static final int rb_video_setting_one2 = 2131624779;
    public static final int rb_video_setting_one3 = 2131624780;
    public static final int ll_video_setting_two = 2131624781;
    public static final int ll_video_setting_two_title = 2131624782;
    public static final int v_video_setting_two_line = 2131624783;
    public static final int scroll_video_mode = 2131624784;
    public static final int rg_video_setting_two = 2131624785;
    /**
     * rb_video_setting_two1 through two5 are five consecutive ids, 2131624786 to 2131624790.
     * Subtracting rb_video_setting_two1 gives indexes 0 to 4. That arithmetic is valid only while
     * these five stay declared together in this order.
     */
    public static final int rb_video_setting_two1 = 2131624786;
    public static final int rb_video_setting_two2 = 2131624787;
    public static final int rb_video_setting_two3 = 2131624788;
    public static final int rb_video_setting_two4 = 2131624789;
    public static final int rb_video_setting_two5 = 2131624790;
    public static final int ll_video_setting_three = 2131624791;
    public static final int ll_video_setting_three_title = 2131624792;
    public static final int v_video_setting_three_line = 2131624793;
    public static final int rg_video_setting_three = 2131624794;
    public static final int rb_video_setting_three1 = 2131624795;
    public static final int rb_video_setting_three2 = 2131624796;
    public static final int ll_video_setting_four = 2131624797;
    public static final int ll_video_setting_four_title = 2131624798;
    public static final int v_video_setting_four_line = 2131624799;
    public static final int rg_video_setting_four = 2131624800;
    public static final int rb_video_setting_four1 = 2131624801;
    public static final int rb_video_setting_four2 = 2131624802;
    public static final int ll_video_setting_five = 2131624803;
    public static final int ll_video_setting_five_title = 2131624804;
    public static final int v_video_setting_five_line = 2131624805;
    public static final int fl_video_setting_five_check_root = 2131624806;
    /**
     * rb_video_setting_five1 is base plus 871 (0x7F0E0367), the only rb_ id in the five group. It
     * follows fl_video_setting_five_check_root directly, at 2131624806.
     */
    public static final int rb_video_setting_five1 = 2131624807;
    public static final int setting_item_layout = 2131624808;
    public static final int setting_title = 2131624809;
    public static final int setting_item_divider = 2131624810;
    public static final int setting_left_arrows = 2131624811;
    public static final int setting_body = 2131624812;
    public static final int setting_collect = 2131624813;
    public static final int setting_right_arrows = 2131624814;
    public static final int video_title = 2131624815;
    public static final int video_seek_bar_layout = 2131624816;
    public static final int video_state = 2131624817;
    public static final int video_seek_bar = 2131624818;
    public static final int video_progress = 2131624819;
    public static final int video_total = 2131624820;
    public static final int video_list_itemL = 2131624821;
    public static final int videoTitle = 2131624822;
    public static final int rl_vite_dialog_item_root = 2131624823;
    public static final int optionDesc = 2131624824;
    public static final int selectLogo = 2131624825;
    public static final int inputAnswer = 2131624826;
    public static final int yuyue_notify_ll = 2131624827;
    public static final int yuyue_notify_title = 2131624828;
    public static final int yy_notify_ok = 2131624829;
    public static final int yy_notify_back = 2131624830;
    /**
     * The background_* ids fill the last five positions. background_theme is 2131624831 (base plus
     * 895, 0x7F0E037F) and the run ends at background_dim.
     */
    public static final int background_theme = 2131624831;
    public static final int background_color = 2131624832;
    public static final int background_imageout = 2131624833;
    public static final int background_imagein = 2131624834;
    /**
     * Last entry: background_dim is 2131624835, base plus 899 (0x7F0E0383), which makes 900 fields
     * in all. A field appended after it would take 2131624836 to keep the one-step run, still far
     * below Integer.MAX_VALUE.
     */
    public static final int background_dim = 2131624835;
}
