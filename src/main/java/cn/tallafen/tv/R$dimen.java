/*
 * Constant integer IDs for the app's dimension resources, one public static final int per named
 * entry. Calling code uses each one as a key into the Android resource table, not as a size. A
 * caller passes a field such as px100 to a Resources method like getDimensionPixelSize, and the
 * platform looks up the entry for the current device configuration and returns the measured size.
 * The field's own value (0x7f080002 for px100) is never a pixel count. The class has no state and
 * no methods, so there is no call order to keep. Each field is a compile-time constant, so javac
 * copies its number into every class that reads it.
 */
package cn.tallafen.tv;

/**
 * The "all" token asks tools that honor it, such as Android lint and many IDEs, to report no
 * warnings anywhere in this class. A stray or unused entry here therefore draws no warning. A bad
 * ID shows up only when it is resolved, for example as a Resources.NotFoundException when the
 * number has no entry in the resource table.
 */
@SuppressWarnings("all")
public final class R$dimen {
    /**
     * The DimenRes annotation marks each int as a reference to a dimension resource. Lint can then
     * flag a call that passes, say, a string ID or a literal pixel count where a dimension ID is
     * expected. Every field in this class shares the high bytes 0x7f08: the platform reads the top
     * byte 0x7f as the app's own package and the next byte as the resource type. Only the low 16
     * bits differ from field to field, so default_gap is entry 0x0784 of this group.
     */
    @android.support.annotation.DimenRes
    public static final int default_gap=0x7f080784;
    /**
     * The three item_touch_helper entries take consecutive IDs, 0x7f080785 to 0x7f080787. Adjacent
     * numbers do not tie the sizes together: each ID resolves on its own, so changing the size
     * behind one leaves the other two as they were.
     */
    @android.support.annotation.DimenRes
    public static final int item_touch_helper_max_drag_scroll_per_frame=0x7f080785;
    /**
     * The name speaks of a velocity, but the entry sits in the dimension group, so it is read
     * through the dimension getters of Resources. Those getters apply the unit stored with the
     * entry; a dp value, for instance, is multiplied by the display density. The number returned
     * therefore depends on the screen the app runs on, and a caller that uses it as a rate gets
     * that scaled number.
     */
    @android.support.annotation.DimenRes
    public static final int item_touch_helper_swipe_escape_max_velocity=0x7f080786;
    @android.support.annotation.DimenRes
    public static final int item_touch_helper_swipe_escape_velocity=0x7f080787;
    @android.support.annotation.DimenRes
    public static final int lb_action_1_line_height=0x7f080788;
    @android.support.annotation.DimenRes
    public static final int lb_action_2_lines_height=0x7f080789;
    @android.support.annotation.DimenRes
    public static final int lb_action_button_corner_radius=0x7f08078a;
    @android.support.annotation.DimenRes
    public static final int lb_action_icon_margin=0x7f08078b;
    @android.support.annotation.DimenRes
    public static final int lb_action_padding_horizontal=0x7f08078c;
    /**
     * For a text size ID, getDimension returns a float already in pixels. Passing it to
     * TextView.setTextSize therefore needs the TypedValue.COMPLEX_UNIT_PX unit. The one-argument
     * setTextSize treats its number as scaled pixels and would scale the text a second time, so a
     * resolved 24 px would be drawn larger than 24 px on any screen with density above 1.
     */
    @android.support.annotation.DimenRes
    public static final int lb_action_text_size=0x7f08078d;
    /**
     * Start and end names match View.setPaddingRelative, which swaps the two sides under
     * right-to-left layout. If these values are passed to setPadding as left and right, they stay
     * on fixed sides whatever the layout direction, so the icon-side padding lands on the wrong
     * edge in right-to-left locales.
     */
    @android.support.annotation.DimenRes
    public static final int lb_action_with_icon_padding_end=0x7f08078e;
    @android.support.annotation.DimenRes
    public static final int lb_action_with_icon_padding_start=0x7f08078f;
    @android.support.annotation.DimenRes
    public static final int lb_basic_card_content_text_size=0x7f080790;
    @android.support.annotation.DimenRes
    public static final int lb_basic_card_info_badge_margin=0x7f080791;
    @android.support.annotation.DimenRes
    public static final int lb_basic_card_info_badge_size=0x7f080792;
    /**
     * Two heights for the same card info area sit at 0x7f080793 and, for the no_content case,
     * 0x7f080794. The caller chooses which one applies by which ID it passes. A change to the size
     * behind one ID does not carry over to the other.
     */
    @android.support.annotation.DimenRes
    public static final int lb_basic_card_info_height=0x7f080793;
    @android.support.annotation.DimenRes
    public static final int lb_basic_card_info_height_no_content=0x7f080794;
    @android.support.annotation.DimenRes
    public static final int lb_basic_card_info_padding_bottom=0x7f080795;
    @android.support.annotation.DimenRes
    public static final int lb_basic_card_info_padding_horizontal=0x7f080796;
    @android.support.annotation.DimenRes
    public static final int lb_basic_card_info_padding_top=0x7f080797;
    @android.support.annotation.DimenRes
    public static final int lb_basic_card_info_text_margin=0x7f080798;
    /**
     * The card's main height (0x7f080799) and width (0x7f08079a) are separate lookups.
     * getDimensionPixelSize rounds to a whole pixel and turns any nonzero size into at least 1,
     * while getDimensionPixelOffset truncates. For a resolved 100.5 px, the first gives 101 and
     * the second 100. Reading width and height with the same getter keeps their rounding
     * consistent.
     */
    @android.support.annotation.DimenRes
    public static final int lb_basic_card_main_height=0x7f080799;
    @android.support.annotation.DimenRes
    public static final int lb_basic_card_main_width=0x7f08079a;
    @android.support.annotation.DimenRes
    public static final int lb_basic_card_title_text_size=0x7f08079b;
    @android.support.annotation.DimenRes
    public static final int lb_browse_expanded_row_no_hovercard_bottom_padding=0x7f08079c;
    @android.support.annotation.DimenRes
    public static final int lb_browse_expanded_selected_row_top_padding=0x7f08079d;
    @android.support.annotation.DimenRes
    public static final int lb_browse_header_fading_length=0x7f08079e;
    @android.support.annotation.DimenRes
    public static final int lb_browse_header_height=0x7f08079f;
    @android.support.annotation.DimenRes
    public static final int lb_browse_header_padding_end=0x7f0807a0;
    /**
     * Despite the word duration, this ID is in the dimension group, like every field here. A
     * dimension getter returns the stored number converted by its unit. A caller that treats the
     * result as milliseconds receives that converted number, which varies with display density
     * when the unit is density-based.
     */
    @android.support.annotation.DimenRes
    public static final int lb_browse_header_select_duration=0x7f0807a1;
    /**
     * This scale is kept as a dimension, so getDimension returns it as a float with its fraction
     * intact. getDimensionPixelSize would round it to a whole number: a resolved 1.2 px would come
     * back as 1, losing the fraction that a scale depends on.
     */
    @android.support.annotation.DimenRes
    public static final int lb_browse_header_select_scale=0x7f0807a2;
    @android.support.annotation.DimenRes
    public static final int lb_browse_header_text_size=0x7f0807a3;
    @android.support.annotation.DimenRes
    public static final int lb_browse_headers_vertical_margin=0x7f0807a4;
    @android.support.annotation.DimenRes
    public static final int lb_browse_headers_width=0x7f0807a5;
    /**
     * Z entries such as this one are lengths as well. View.setZ, setTranslationZ and setElevation
     * take pixels, so the float from getDimension can be passed straight through without further
     * density conversion.
     */
    @android.support.annotation.DimenRes
    public static final int lb_browse_headers_z=0x7f0807a6;
    @android.support.annotation.DimenRes
    public static final int lb_browse_item_horizontal_margin=0x7f0807a7;
    @android.support.annotation.DimenRes
    public static final int lb_browse_item_vertical_margin=0x7f0807a8;
    @android.support.annotation.DimenRes
    public static final int lb_browse_padding_bottom=0x7f0807a9;
    @android.support.annotation.DimenRes
    public static final int lb_browse_padding_end=0x7f0807aa;
    @android.support.annotation.DimenRes
    public static final int lb_browse_padding_start=0x7f0807ab;
    @android.support.annotation.DimenRes
    public static final int lb_browse_padding_top=0x7f0807ac;
    @android.support.annotation.DimenRes
    public static final int lb_browse_row_hovercard_description_font_size=0x7f0807ad;
    @android.support.annotation.DimenRes
    public static final int lb_browse_row_hovercard_max_width=0x7f0807ae;
    @android.support.annotation.DimenRes
    public static final int lb_browse_row_hovercard_title_font_size=0x7f0807af;
    @android.support.annotation.DimenRes
    public static final int lb_browse_rows_fading_edge=0x7f0807b0;
    @android.support.annotation.DimenRes
    public static final int lb_browse_rows_margin_start=0x7f0807b1;
    @android.support.annotation.DimenRes
    public static final int lb_browse_rows_margin_top=0x7f0807b2;
    @android.support.annotation.DimenRes
    public static final int lb_browse_selected_row_top_padding=0x7f0807b3;
    @android.support.annotation.DimenRes
    public static final int lb_browse_title_height=0x7f0807b4;
    @android.support.annotation.DimenRes
    public static final int lb_browse_title_icon_height=0x7f0807b5;
    @android.support.annotation.DimenRes
    public static final int lb_browse_title_icon_max_width=0x7f0807b6;
    @android.support.annotation.DimenRes
    public static final int lb_browse_title_text_size=0x7f0807b7;
    @android.support.annotation.DimenRes
    public static final int lb_browse_title_text_width=0x7f0807b8;
    /**
     * Diameter (0x7f0807b9) and height (0x7f0807ba) are separate IDs, and nothing in this class
     * derives one from the other. A round control sized from both stays round only if the two
     * resolved sizes agree.
     */
    @android.support.annotation.DimenRes
    public static final int lb_control_button_diameter=0x7f0807b9;
    @android.support.annotation.DimenRes
    public static final int lb_control_button_height=0x7f0807ba;
    @android.support.annotation.DimenRes
    public static final int lb_control_button_secondary_diameter=0x7f0807bb;
    @android.support.annotation.DimenRes
    public static final int lb_control_button_secondary_height=0x7f0807bc;
    @android.support.annotation.DimenRes
    public static final int lb_control_button_text_size=0x7f0807bd;
    @android.support.annotation.DimenRes
    public static final int lb_control_icon_height=0x7f0807be;
    @android.support.annotation.DimenRes
    public static final int lb_control_icon_width=0x7f0807bf;
    /**
     * A line spacing stored as a dimension is in pixels once resolved, which fits the extra-amount
     * argument of TextView.setLineSpacing. The multiplier argument of that call has no unit, and
     * this ID cannot supply it.
     */
    @android.support.annotation.DimenRes
    public static final int lb_details_description_body_line_spacing=0x7f0807c0;
    @android.support.annotation.DimenRes
    public static final int lb_details_description_body_text_size=0x7f0807c1;
    @android.support.annotation.DimenRes
    public static final int lb_details_description_subtitle_text_size=0x7f0807c2;
    @android.support.annotation.DimenRes
    public static final int lb_details_description_title_baseline=0x7f0807c3;
    @android.support.annotation.DimenRes
    public static final int lb_details_description_title_line_spacing=0x7f0807c4;
    @android.support.annotation.DimenRes
    public static final int lb_details_description_title_padding_adjust_bottom=0x7f0807c5;
    @android.support.annotation.DimenRes
    public static final int lb_details_description_title_padding_adjust_top=0x7f0807c6;
    @android.support.annotation.DimenRes
    public static final int lb_details_description_title_resized_text_size=0x7f0807c7;
    @android.support.annotation.DimenRes
    public static final int lb_details_description_title_text_size=0x7f0807c8;
    @android.support.annotation.DimenRes
    public static final int lb_details_description_under_subtitle_baseline_margin=0x7f0807c9;
    @android.support.annotation.DimenRes
    public static final int lb_details_description_under_title_baseline_margin=0x7f0807ca;
    @android.support.annotation.DimenRes
    public static final int lb_details_overview_action_items_margin=0x7f0807cb;
    @android.support.annotation.DimenRes
    public static final int lb_details_overview_action_select_duration=0x7f0807cc;
    @android.support.annotation.DimenRes
    public static final int lb_details_overview_actions_fade_size=0x7f0807cd;
    @android.support.annotation.DimenRes
    public static final int lb_details_overview_actions_height=0x7f0807ce;
    @android.support.annotation.DimenRes
    public static final int lb_details_overview_actions_padding_end=0x7f0807cf;
    @android.support.annotation.DimenRes
    public static final int lb_details_overview_actions_padding_start=0x7f0807d0;
    @android.support.annotation.DimenRes
    public static final int lb_details_overview_description_margin_bottom=0x7f0807d1;
    @android.support.annotation.DimenRes
    public static final int lb_details_overview_description_margin_end=0x7f0807d2;
    @android.support.annotation.DimenRes
    public static final int lb_details_overview_description_margin_start=0x7f0807d3;
    @android.support.annotation.DimenRes
    public static final int lb_details_overview_description_margin_top=0x7f0807d4;
    @android.support.annotation.DimenRes
    public static final int lb_details_overview_height_large=0x7f0807d5;
    @android.support.annotation.DimenRes
    public static final int lb_details_overview_height_small=0x7f0807d6;
    @android.support.annotation.DimenRes
    public static final int lb_details_overview_image_margin_horizontal=0x7f0807d7;
    @android.support.annotation.DimenRes
    public static final int lb_details_overview_image_margin_vertical=0x7f0807d8;
    @android.support.annotation.DimenRes
    public static final int lb_details_overview_margin_bottom=0x7f0807d9;
    @android.support.annotation.DimenRes
    public static final int lb_details_overview_margin_end=0x7f0807da;
    @android.support.annotation.DimenRes
    public static final int lb_details_overview_margin_start=0x7f0807db;
    @android.support.annotation.DimenRes
    public static final int lb_details_overview_z=0x7f0807dc;
    @android.support.annotation.DimenRes
    public static final int lb_details_rows_align_top=0x7f0807dd;
    /**
     * The lb_details_v2_ entries form their own run of twelve IDs, 0x7f0807de through 0x7f0807e9,
     * right after lb_details_rows_align_top at 0x7f0807dd. They are entries distinct from the
     * lb_details_overview_ ones above, so resizing something under one prefix has no effect under
     * the other.
     */
    @android.support.annotation.DimenRes
    public static final int lb_details_v2_actions_height=0x7f0807de;
    @android.support.annotation.DimenRes
    public static final int lb_details_v2_align_pos_for_actions=0x7f0807df;
    @android.support.annotation.DimenRes
    public static final int lb_details_v2_align_pos_for_description=0x7f0807e0;
    @android.support.annotation.DimenRes
    public static final int lb_details_v2_blank_height=0x7f0807e1;
    @android.support.annotation.DimenRes
    public static final int lb_details_v2_card_height=0x7f0807e2;
    @android.support.annotation.DimenRes
    public static final int lb_details_v2_description_margin_end=0x7f0807e3;
    @android.support.annotation.DimenRes
    public static final int lb_details_v2_description_margin_start=0x7f0807e4;
    @android.support.annotation.DimenRes
    public static final int lb_details_v2_description_margin_top=0x7f0807e5;
    @android.support.annotation.DimenRes
    public static final int lb_details_v2_left=0x7f0807e6;
    @android.support.annotation.DimenRes
    public static final int lb_details_v2_logo_margin_start=0x7f0807e7;
    @android.support.annotation.DimenRes
    public static final int lb_details_v2_logo_max_height=0x7f0807e8;
    @android.support.annotation.DimenRes
    public static final int lb_details_v2_logo_max_width=0x7f0807e9;
    @android.support.annotation.DimenRes
    public static final int lb_error_image_max_height=0x7f0807ea;
    @android.support.annotation.DimenRes
    public static final int lb_error_message_max_width=0x7f0807eb;
    @android.support.annotation.DimenRes
    public static final int lb_error_message_text_size=0x7f0807ec;
    @android.support.annotation.DimenRes
    public static final int lb_error_under_image_baseline_margin=0x7f0807ed;
    @android.support.annotation.DimenRes
    public static final int lb_error_under_message_baseline_margin=0x7f0807ee;
    @android.support.annotation.DimenRes
    public static final int lb_guidedactions_elevation=0x7f0807ef;
    @android.support.annotation.DimenRes
    public static final int lb_guidedactions_item_checkmark_diameter=0x7f0807f0;
    @android.support.annotation.DimenRes
    public static final int lb_guidedactions_item_delimiter_padding=0x7f0807f1;
    @android.support.annotation.DimenRes
    public static final int lb_guidedactions_item_description_font_size=0x7f0807f2;
    @android.support.annotation.DimenRes
    public static final int lb_guidedactions_item_end_padding=0x7f0807f3;
    @android.support.annotation.DimenRes
    public static final int lb_guidedactions_item_icon_height=0x7f0807f4;
    @android.support.annotation.DimenRes
    public static final int lb_guidedactions_item_icon_width=0x7f0807f5;
    @android.support.annotation.DimenRes
    public static final int lb_guidedactions_item_min_height=0x7f0807f6;
    @android.support.annotation.DimenRes
    public static final int lb_guidedactions_item_start_padding=0x7f0807f7;
    @android.support.annotation.DimenRes
    public static final int lb_guidedactions_item_text_width=0x7f0807f8;
    @android.support.annotation.DimenRes
    public static final int lb_guidedactions_item_text_width_no_icon=0x7f0807f9;
    @android.support.annotation.DimenRes
    public static final int lb_guidedactions_item_title_font_size=0x7f0807fa;
    @android.support.annotation.DimenRes
    public static final int lb_guidedactions_section_shadow_width=0x7f0807fb;
    @android.support.annotation.DimenRes
    public static final int lb_guidedactions_sublist_bottom_margin=0x7f0807fc;
    @android.support.annotation.DimenRes
    public static final int lb_guidedactions_vertical_padding=0x7f0807fd;
    @android.support.annotation.DimenRes
    public static final int lb_guidedstep_slide_ime_distance=0x7f0807fe;
    @android.support.annotation.DimenRes
    public static final int lb_list_row_height=0x7f0807ff;
    /**
     * The step from lb_list_row_height at 0x7f0807ff to this entry at 0x7f080800 is an ordinary
     * carry in the low 16 bits. The 0x7f08 prefix is unchanged, so this entry is still in the same
     * resource group.
     */
    @android.support.annotation.DimenRes
    public static final int lb_material_shadow_details_z=0x7f080800;
    @android.support.annotation.DimenRes
    public static final int lb_material_shadow_focused_z=0x7f080801;
    @android.support.annotation.DimenRes
    public static final int lb_material_shadow_normal_z=0x7f080802;
    @android.support.annotation.DimenRes
    public static final int lb_onboarding_content_margin_bottom=0x7f080803;
    @android.support.annotation.DimenRes
    public static final int lb_onboarding_content_margin_top=0x7f080804;
    @android.support.annotation.DimenRes
    public static final int lb_onboarding_content_width=0x7f080805;
    @android.support.annotation.DimenRes
    public static final int lb_onboarding_header_height=0x7f080806;
    @android.support.annotation.DimenRes
    public static final int lb_onboarding_header_margin_top=0x7f080807;
    @android.support.annotation.DimenRes
    public static final int lb_onboarding_navigation_height=0x7f080808;
    @android.support.annotation.DimenRes
    public static final int lb_onboarding_start_button_height=0x7f080809;
    @android.support.annotation.DimenRes
    public static final int lb_onboarding_start_button_margin_bottom=0x7f08080a;
    /**
     * This entry breaks the pattern. Its ID, 0x7f080783, sits just below default_gap (0x7f080784),
     * far from its lb_onboarding neighbours at 0x7f08080a and 0x7f08080b. An ID in this class
     * cannot be worked out by adding an offset to a neighbour's number; code has to name the
     * field.
     */
    @android.support.annotation.DimenRes
    public static final int lb_onboarding_start_button_translation_offset=0x7f080783;
    /**
     * Numbering resumes at 0x7f08080b, exactly one past lb_onboarding_start_button_margin_bottom
     * at 0x7f08080a. The out-of-place entry above took no slot in this run.
     */
    @android.support.annotation.DimenRes
    public static final int lb_page_indicator_arrow_diameter=0x7f08080b;
    @android.support.annotation.DimenRes
    public static final int lb_page_indicator_arrow_gap=0x7f08080c;
    @android.support.annotation.DimenRes
    public static final int lb_page_indicator_arrow_shadow_offset=0x7f08080d;
    @android.support.annotation.DimenRes
    public static final int lb_page_indicator_arrow_shadow_radius=0x7f08080e;
    /**
     * A dot diameter (0x7f08080f) and a dot radius (0x7f080811) are separate entries. Nothing here
     * enforces that the radius is half the diameter, so drawing code that uses both is consistent
     * only if the resolved sizes are, for example 12 px and 6 px.
     */
    @android.support.annotation.DimenRes
    public static final int lb_page_indicator_dot_diameter=0x7f08080f;
    @android.support.annotation.DimenRes
    public static final int lb_page_indicator_dot_gap=0x7f080810;
    @android.support.annotation.DimenRes
    public static final int lb_page_indicator_dot_radius=0x7f080811;
    @android.support.annotation.DimenRes
    public static final int lb_playback_controls_align_bottom=0x7f080812;
    @android.support.annotation.DimenRes
    public static final int lb_playback_controls_card_height=0x7f080813;
    /**
     * The three child margins, bigger, biggest and default, take 0x7f080814 to 0x7f080816 in name
     * order. Default therefore has the highest number, so the order of these IDs says nothing
     * about which margin is larger.
     */
    @android.support.annotation.DimenRes
    public static final int lb_playback_controls_child_margin_bigger=0x7f080814;
    @android.support.annotation.DimenRes
    public static final int lb_playback_controls_child_margin_biggest=0x7f080815;
    @android.support.annotation.DimenRes
    public static final int lb_playback_controls_child_margin_default=0x7f080816;
    @android.support.annotation.DimenRes
    public static final int lb_playback_controls_margin_bottom=0x7f080817;
    @android.support.annotation.DimenRes
    public static final int lb_playback_controls_margin_end=0x7f080818;
    @android.support.annotation.DimenRes
    public static final int lb_playback_controls_margin_start=0x7f080819;
    @android.support.annotation.DimenRes
    public static final int lb_playback_controls_padding_bottom=0x7f08081a;
    @android.support.annotation.DimenRes
    public static final int lb_playback_controls_time_text_size=0x7f08081b;
    @android.support.annotation.DimenRes
    public static final int lb_playback_controls_z=0x7f08081c;
    @android.support.annotation.DimenRes
    public static final int lb_playback_current_time_margin_start=0x7f08081d;
    @android.support.annotation.DimenRes
    public static final int lb_playback_description_margin_end=0x7f08081e;
    @android.support.annotation.DimenRes
    public static final int lb_playback_description_margin_start=0x7f08081f;
    @android.support.annotation.DimenRes
    public static final int lb_playback_description_margin_top=0x7f080820;
    /**
     * This translation distance is in pixels once resolved. View.setTranslationY takes pixels, so
     * the float from getDimension needs no conversion before it is used as the start or end of a
     * vertical animation.
     */
    @android.support.annotation.DimenRes
    public static final int lb_playback_major_fade_translate_y=0x7f080821;
    @android.support.annotation.DimenRes
    public static final int lb_playback_minor_fade_translate_y=0x7f080822;
    @android.support.annotation.DimenRes
    public static final int lb_playback_time_padding_top=0x7f080823;
    @android.support.annotation.DimenRes
    public static final int lb_playback_total_time_margin_end=0x7f080824;
    /**
     * A corner radius read with getDimension is a float in pixels, the unit
     * GradientDrawable.setCornerRadius expects. getDimensionPixelSize would round away a
     * fractional radius, for example 2.5 px to 3.
     */
    @android.support.annotation.DimenRes
    public static final int lb_rounded_rect_corner_radius=0x7f080825;
    @android.support.annotation.DimenRes
    public static final int lb_search_bar_edit_text_margin_start=0x7f080826;
    @android.support.annotation.DimenRes
    public static final int lb_search_bar_height=0x7f080827;
    @android.support.annotation.DimenRes
    public static final int lb_search_bar_hint_margin_start=0x7f080828;
    @android.support.annotation.DimenRes
    public static final int lb_search_bar_icon_height=0x7f080829;
    @android.support.annotation.DimenRes
    public static final int lb_search_bar_icon_margin_start=0x7f08082a;
    @android.support.annotation.DimenRes
    public static final int lb_search_bar_icon_width=0x7f08082b;
    @android.support.annotation.DimenRes
    public static final int lb_search_bar_inner_margin_bottom=0x7f08082c;
    @android.support.annotation.DimenRes
    public static final int lb_search_bar_inner_margin_top=0x7f08082d;
    @android.support.annotation.DimenRes
    public static final int lb_search_bar_items_height=0x7f08082e;
    @android.support.annotation.DimenRes
    public static final int lb_search_bar_items_layout_margin_top=0x7f08082f;
    @android.support.annotation.DimenRes
    public static final int lb_search_bar_items_margin_start=0x7f080830;
    @android.support.annotation.DimenRes
    public static final int lb_search_bar_items_width=0x7f080831;
    @android.support.annotation.DimenRes
    public static final int lb_search_bar_padding_start=0x7f080832;
    @android.support.annotation.DimenRes
    public static final int lb_search_bar_padding_top=0x7f080833;
    @android.support.annotation.DimenRes
    public static final int lb_search_bar_speech_orb_margin_start=0x7f080834;
    /**
     * Two orb sizes exist under different prefixes: this one at 0x7f080835 and lb_search_orb_size
     * at 0x7f08083f. They are unrelated entries, so code must pass the one that belongs to the
     * view it sizes.
     */
    @android.support.annotation.DimenRes
    public static final int lb_search_bar_speech_orb_size=0x7f080835;
    @android.support.annotation.DimenRes
    public static final int lb_search_bar_text_size=0x7f080836;
    @android.support.annotation.DimenRes
    public static final int lb_search_bar_unfocused_text_size=0x7f080837;
    @android.support.annotation.DimenRes
    public static final int lb_search_browse_row_padding_start=0x7f080838;
    @android.support.annotation.DimenRes
    public static final int lb_search_browse_rows_align_top=0x7f080839;
    @android.support.annotation.DimenRes
    public static final int lb_search_orb_focused_z=0x7f08083a;
    @android.support.annotation.DimenRes
    public static final int lb_search_orb_margin_bottom=0x7f08083b;
    @android.support.annotation.DimenRes
    public static final int lb_search_orb_margin_end=0x7f08083c;
    @android.support.annotation.DimenRes
    public static final int lb_search_orb_margin_start=0x7f08083d;
    @android.support.annotation.DimenRes
    public static final int lb_search_orb_margin_top=0x7f08083e;
    @android.support.annotation.DimenRes
    public static final int lb_search_orb_size=0x7f08083f;
    @android.support.annotation.DimenRes
    public static final int lb_search_orb_unfocused_z=0x7f080840;
    /**
     * This is the last of the lb_ entries, at 0x7f080841. The three picker_ entries follow at
     * 0x7f080842 to 0x7f080844, ending the named run that starts with default_gap at 0x7f080784.
     */
    @android.support.annotation.DimenRes
    public static final int lb_vertical_grid_padding_bottom=0x7f080841;
    @android.support.annotation.DimenRes
    public static final int picker_column_horizontal_padding=0x7f080842;
    @android.support.annotation.DimenRes
    public static final int picker_item_height=0x7f080843;
    @android.support.annotation.DimenRes
    public static final int picker_separator_horizontal_padding=0x7f080844;
    /**
     * The px entries start at the bottom of the group, with px1 at 0x7f080000. They are ordered by
     * their names as text, not by the number in the name, so px1 is followed by px10, px100 and
     * px1000 rather than by px2. Each value is a table key: px1 is 0x7f080000, not 1.
     */
    @android.support.annotation.DimenRes
    public static final int px1=0x7f080000;
    @android.support.annotation.DimenRes
    public static final int px10=0x7f080001;
    /**
     * px100 holds 0x7f080002, third in text order after px1 and px10. Reading its size needs a
     * call such as getResources().getDimensionPixelSize(R$dimen.px100). Using the field itself as
     * a length would give a number over two billion.
     */
    @android.support.annotation.DimenRes
    public static final int px100=0x7f080002;
    /**
     * The four-digit names px1000 to px1009 come straight after px100, at 0x7f080003 to
     * 0x7f08000c, because a name that extends px100 sorts directly after it. px101 comes only
     * after those ten, at 0x7f08000d.
     */
    @android.support.annotation.DimenRes
    public static final int px1000=0x7f080003;
    @android.support.annotation.DimenRes
    public static final int px1001=0x7f080004;
    @android.support.annotation.DimenRes
    public static final int px1002=0x7f080005;
    @android.support.annotation.DimenRes
    public static final int px1003=0x7f080006;
    @android.support.annotation.DimenRes
    public static final int px1004=0x7f080007;
    @android.support.annotation.DimenRes
    public static final int px1005=0x7f080008;
    @android.support.annotation.DimenRes
    public static final int px1006=0x7f080009;
    @android.support.annotation.DimenRes
    public static final int px1007=0x7f08000a;
    @android.support.annotation.DimenRes
    public static final int px1008=0x7f08000b;
    @android.support.annotation.DimenRes
    public static final int px1009=0x7f08000c;
    /**
     * Each px10k prefix covers px10k itself plus px10k0 to px10k9, eleven names in all, so the
     * three-digit entries step by 11 in the low bits. px101 is at 0x00d (13), px102 at 0x018 (24)
     * and px103 at 0x023 (35).
     */
    @android.support.annotation.DimenRes
    public static final int px101=0x7f08000d;
    @android.support.annotation.DimenRes
    public static final int px1010=0x7f08000e;
    @android.support.annotation.DimenRes
    public static final int px1011=0x7f08000f;
    @android.support.annotation.DimenRes
    public static final int px1012=0x7f080010;
    @android.support.annotation.DimenRes
    public static final int px1013=0x7f080011;
    @android.support.annotation.DimenRes
    public static final int px1014=0x7f080012;
    @android.support.annotation.DimenRes
    public static final int px1015=0x7f080013;
    @android.support.annotation.DimenRes
    public static final int px1016=0x7f080014;
    @android.support.annotation.DimenRes
    public static final int px1017=0x7f080015;
    @android.support.annotation.DimenRes
    public static final int px1018=0x7f080016;
    @android.support.annotation.DimenRes
    public static final int px1019=0x7f080017;
    @android.support.annotation.DimenRes
    public static final int px102=0x7f080018;
    @android.support.annotation.DimenRes
    public static final int px1020=0x7f080019;
    @android.support.annotation.DimenRes
    public static final int px1021=0x7f08001a;
    @android.support.annotation.DimenRes
    public static final int px1022=0x7f08001b;
    @android.support.annotation.DimenRes
    public static final int px1023=0x7f08001c;
    @android.support.annotation.DimenRes
    public static final int px1024=0x7f08001d;
    @android.support.annotation.DimenRes
    public static final int px1025=0x7f08001e;
    @android.support.annotation.DimenRes
    public static final int px1026=0x7f08001f;
    @android.support.annotation.DimenRes
    public static final int px1027=0x7f080020;
    @android.support.annotation.DimenRes
    public static final int px1028=0x7f080021;
    @android.support.annotation.DimenRes
    public static final int px1029=0x7f080022;
    @android.support.annotation.DimenRes
    public static final int px103=0x7f080023;
    @android.support.annotation.DimenRes
    public static final int px1030=0x7f080024;
    @android.support.annotation.DimenRes
    public static final int px1031=0x7f080025;
    @android.support.annotation.DimenRes
    public static final int px1032=0x7f080026;
    @android.support.annotation.DimenRes
    public static final int px1033=0x7f080027;
    @android.support.annotation.DimenRes
    public static final int px1034=0x7f080028;
    @android.support.annotation.DimenRes
    public static final int px1035=0x7f080029;
    @android.support.annotation.DimenRes
    public static final int px1036=0x7f08002a;
    @android.support.annotation.DimenRes
    public static final int px1037=0x7f08002b;
    @android.support.annotation.DimenRes
    public static final int px1038=0x7f08002c;
    @android.support.annotation.DimenRes
    public static final int px1039=0x7f08002d;
    @android.support.annotation.DimenRes
    public static final int px104=0x7f08002e;
    @android.support.annotation.DimenRes
    public static final int px1040=0x7f08002f;
    @android.support.annotation.DimenRes
    public static final int px1041=0x7f080030;
    @android.support.annotation.DimenRes
    public static final int px1042=0x7f080031;
    @android.support.annotation.DimenRes
    public static final int px1043=0x7f080032;
    @android.support.annotation.DimenRes
    public static final int px1044=0x7f080033;
    @android.support.annotation.DimenRes
    public static final int px1045=0x7f080034;
    @android.support.annotation.DimenRes
    public static final int px1046=0x7f080035;
    @android.support.annotation.DimenRes
    public static final int px1047=0x7f080036;
    @android.support.annotation.DimenRes
    public static final int px1048=0x7f080037;
    @android.support.annotation.DimenRes
    public static final int px1049=0x7f080038;
    @android.support.annotation.DimenRes
    public static final int px105=0x7f080039;
    @android.support.annotation.DimenRes
    public static final int px1050=0x7f08003a;
    @android.support.annotation.DimenRes
    public static final int px1051=0x7f08003b;
    @android.support.annotation.DimenRes
    public static final int px1052=0x7f08003c;
    @android.support.annotation.DimenRes
    public static final int px1053=0x7f08003d;
    @android.support.annotation.DimenRes
    public static final int px1054=0x7f08003e;
    @android.support.annotation.DimenRes
    public static final int px1055=0x7f08003f;
    @android.support.annotation.DimenRes
    public static final int px1056=0x7f080040;
    @android.support.annotation.DimenRes
    public static final int px1057=0x7f080041;
    @android.support.annotation.DimenRes
    public static final int px1058=0x7f080042;
    @android.support.annotation.DimenRes
    public static final int px1059=0x7f080043;
    @android.support.annotation.DimenRes
    public static final int px106=0x7f080044;
    @android.support.annotation.DimenRes
    public static final int px1060=0x7f080045;
    @android.support.annotation.DimenRes
    public static final int px1061=0x7f080046;
    @android.support.annotation.DimenRes
    public static final int px1062=0x7f080047;
    @android.support.annotation.DimenRes
    public static final int px1063=0x7f080048;
    @android.support.annotation.DimenRes
    public static final int px1064=0x7f080049;
    @android.support.annotation.DimenRes
    public static final int px1065=0x7f08004a;
    @android.support.annotation.DimenRes
    public static final int px1066=0x7f08004b;
    @android.support.annotation.DimenRes
    public static final int px1067=0x7f08004c;
    @android.support.annotation.DimenRes
    public static final int px1068=0x7f08004d;
    @android.support.annotation.DimenRes
    public static final int px1069=0x7f08004e;
    @android.support.annotation.DimenRes
    public static final int px107=0x7f08004f;
    @android.support.annotation.DimenRes
    public static final int px1070=0x7f080050;
    @android.support.annotation.DimenRes
    public static final int px1071=0x7f080051;
    @android.support.annotation.DimenRes
    public static final int px1072=0x7f080052;
    @android.support.annotation.DimenRes
    public static final int px1073=0x7f080053;
    @android.support.annotation.DimenRes
    public static final int px1074=0x7f080054;
    @android.support.annotation.DimenRes
    public static final int px1075=0x7f080055;
    @android.support.annotation.DimenRes
    public static final int px1076=0x7f080056;
    @android.support.annotation.DimenRes
    public static final int px1077=0x7f080057;
    @android.support.annotation.DimenRes
    public static final int px1078=0x7f080058;
    @android.support.annotation.DimenRes
    public static final int px1079=0x7f080059;
    @android.support.annotation.DimenRes
    public static final int px108=0x7f08005a;
    @android.support.annotation.DimenRes
    public static final int px1080=0x7f08005b;
    @android.support.annotation.DimenRes
    public static final int px1081=0x7f08005c;
    @android.support.annotation.DimenRes
    public static final int px1082=0x7f08005d;
    @android.support.annotation.DimenRes
    public static final int px1083=0x7f08005e;
    @android.support.annotation.DimenRes
    public static final int px1084=0x7f08005f;
    @android.support.annotation.DimenRes
    public static final int px1085=0x7f080060;
    @android.support.annotation.DimenRes
    public static final int px1086=0x7f080061;
    @android.support.annotation.DimenRes
    public static final int px1087=0x7f080062;
    @android.support.annotation.DimenRes
    public static final int px1088=0x7f080063;
    @android.support.annotation.DimenRes
    public static final int px1089=0x7f080064;
    @android.support.annotation.DimenRes
    public static final int px109=0x7f080065;
    @android.support.annotation.DimenRes
    public static final int px1090=0x7f080066;
    @android.support.annotation.DimenRes
    public static final int px1091=0x7f080067;
    @android.support.annotation.DimenRes
    public static final int px1092=0x7f080068;
    @android.support.annotation.DimenRes
    public static final int px1093=0x7f080069;
    @android.support.annotation.DimenRes
    public static final int px1094=0x7f08006a;
    @android.support.annotation.DimenRes
    public static final int px1095=0x7f08006b;
    @android.support.annotation.DimenRes
    public static final int px1096=0x7f08006c;
    @android.support.annotation.DimenRes
    public static final int px1097=0x7f08006d;
    @android.support.annotation.DimenRes
    public static final int px1098=0x7f08006e;
    /**
     * px1099, at 0x7f08006f, closes the block of names that begin with px10. That block is px10,
     * px100 to px109 and px1000 to px1099: 1 + 10 + 100 = 111 names, filling low bits 0x001
     * through 0x06f.
     */
    @android.support.annotation.DimenRes
    public static final int px1099=0x7f08006f;
    /**
     * px11 therefore lands at 0x7f080070, which is 0x6f (111) past px10. The same 111-name width
     * holds for each block from px12 through px18, so each of those starts 0x6f after the one
     * before.
     */
    @android.support.annotation.DimenRes
    public static final int px11=0x7f080070;
    @android.support.annotation.DimenRes
    public static final int px110=0x7f080071;
    @android.support.annotation.DimenRes
    public static final int px1100=0x7f080072;
    @android.support.annotation.DimenRes
    public static final int px1101=0x7f080073;
    @android.support.annotation.DimenRes
    public static final int px1102=0x7f080074;
    @android.support.annotation.DimenRes
    public static final int px1103=0x7f080075;
    @android.support.annotation.DimenRes
    public static final int px1104=0x7f080076;
    @android.support.annotation.DimenRes
    public static final int px1105=0x7f080077;
    @android.support.annotation.DimenRes
    public static final int px1106=0x7f080078;
    @android.support.annotation.DimenRes
    public static final int px1107=0x7f080079;
    @android.support.annotation.DimenRes
    public static final int px1108=0x7f08007a;
    @android.support.annotation.DimenRes
    public static final int px1109=0x7f08007b;
    @android.support.annotation.DimenRes
    public static final int px111=0x7f08007c;
    @android.support.annotation.DimenRes
    public static final int px1110=0x7f08007d;
    @android.support.annotation.DimenRes
    public static final int px1111=0x7f08007e;
    @android.support.annotation.DimenRes
    public static final int px1112=0x7f08007f;
    @android.support.annotation.DimenRes
    public static final int px1113=0x7f080080;
    @android.support.annotation.DimenRes
    public static final int px1114=0x7f080081;
    @android.support.annotation.DimenRes
    public static final int px1115=0x7f080082;
    @android.support.annotation.DimenRes
    public static final int px1116=0x7f080083;
    @android.support.annotation.DimenRes
    public static final int px1117=0x7f080084;
    @android.support.annotation.DimenRes
    public static final int px1118=0x7f080085;
    @android.support.annotation.DimenRes
    public static final int px1119=0x7f080086;
    @android.support.annotation.DimenRes
    public static final int px112=0x7f080087;
    @android.support.annotation.DimenRes
    public static final int px1120=0x7f080088;
    @android.support.annotation.DimenRes
    public static final int px1121=0x7f080089;
    @android.support.annotation.DimenRes
    public static final int px1122=0x7f08008a;
    @android.support.annotation.DimenRes
    public static final int px1123=0x7f08008b;
    @android.support.annotation.DimenRes
    public static final int px1124=0x7f08008c;
    @android.support.annotation.DimenRes
    public static final int px1125=0x7f08008d;
    @android.support.annotation.DimenRes
    public static final int px1126=0x7f08008e;
    @android.support.annotation.DimenRes
    public static final int px1127=0x7f08008f;
    @android.support.annotation.DimenRes
    public static final int px1128=0x7f080090;
    @android.support.annotation.DimenRes
    public static final int px1129=0x7f080091;
    @android.support.annotation.DimenRes
    public static final int px113=0x7f080092;
    @android.support.annotation.DimenRes
    public static final int px1130=0x7f080093;
    @android.support.annotation.DimenRes
    public static final int px1131=0x7f080094;
    @android.support.annotation.DimenRes
    public static final int px1132=0x7f080095;
    @android.support.annotation.DimenRes
    public static final int px1133=0x7f080096;
    @android.support.annotation.DimenRes
    public static final int px1134=0x7f080097;
    @android.support.annotation.DimenRes
    public static final int px1135=0x7f080098;
    @android.support.annotation.DimenRes
    public static final int px1136=0x7f080099;
    @android.support.annotation.DimenRes
    public static final int px1137=0x7f08009a;
    @android.support.annotation.DimenRes
    public static final int px1138=0x7f08009b;
    @android.support.annotation.DimenRes
    public static final int px1139=0x7f08009c;
    @android.support.annotation.DimenRes
    public static final int px114=0x7f08009d;
    @android.support.annotation.DimenRes
    public static final int px1140=0x7f08009e;
    @android.support.annotation.DimenRes
    public static final int px1141=0x7f08009f;
    @android.support.annotation.DimenRes
    public static final int px1142=0x7f0800a0;
    @android.support.annotation.DimenRes
    public static final int px1143=0x7f0800a1;
    @android.support.annotation.DimenRes
    public static final int px1144=0x7f0800a2;
    @android.support.annotation.DimenRes
    public static final int px1145=0x7f0800a3;
    @android.support.annotation.DimenRes
    public static final int px1146=0x7f0800a4;
    @android.support.annotation.DimenRes
    public static final int px1147=0x7f0800a5;
    @android.support.annotation.DimenRes
    public static final int px1148=0x7f0800a6;
    @android.support.annotation.DimenRes
    public static final int px1149=0x7f0800a7;
    @android.support.annotation.DimenRes
    public static final int px115=0x7f0800a8;
    @android.support.annotation.DimenRes
    public static final int px1150=0x7f0800a9;
    @android.support.annotation.DimenRes
    public static final int px1151=0x7f0800aa;
    @android.support.annotation.DimenRes
    public static final int px1152=0x7f0800ab;
    @android.support.annotation.DimenRes
    public static final int px1153=0x7f0800ac;
    @android.support.annotation.DimenRes
    public static final int px1154=0x7f0800ad;
    @android.support.annotation.DimenRes
    public static final int px1155=0x7f0800ae;
    @android.support.annotation.DimenRes
    public static final int px1156=0x7f0800af;
    @android.support.annotation.DimenRes
    public static final int px1157=0x7f0800b0;
    @android.support.annotation.DimenRes
    public static final int px1158=0x7f0800b1;
    @android.support.annotation.DimenRes
    public static final int px1159=0x7f0800b2;
    @android.support.annotation.DimenRes
    public static final int px116=0x7f0800b3;
    @android.support.annotation.DimenRes
    public static final int px1160=0x7f0800b4;
    @android.support.annotation.DimenRes
    public static final int px1161=0x7f0800b5;
    @android.support.annotation.DimenRes
    public static final int px1162=0x7f0800b6;
    @android.support.annotation.DimenRes
    public static final int px1163=0x7f0800b7;
    @android.support.annotation.DimenRes
    public static final int px1164=0x7f0800b8;
    @android.support.annotation.DimenRes
    public static final int px1165=0x7f0800b9;
    @android.support.annotation.DimenRes
    public static final int px1166=0x7f0800ba;
    @android.support.annotation.DimenRes
    public static final int px1167=0x7f0800bb;
    @android.support.annotation.DimenRes
    public static final int px1168=0x7f0800bc;
    @android.support.annotation.DimenRes
    public static final int px1169=0x7f0800bd;
    @android.support.annotation.DimenRes
    public static final int px117=0x7f0800be;
    @android.support.annotation.DimenRes
    public static final int px1170=0x7f0800bf;
    @android.support.annotation.DimenRes
    public static final int px1171=0x7f0800c0;
    @android.support.annotation.DimenRes
    public static final int px1172=0x7f0800c1;
    @android.support.annotation.DimenRes
    public static final int px1173=0x7f0800c2;
    @android.support.annotation.DimenRes
    public static final int px1174=0x7f0800c3;
    @android.support.annotation.DimenRes
    public static final int px1175=0x7f0800c4;
    @android.support.annotation.DimenRes
    public static final int px1176=0x7f0800c5;
    @android.support.annotation.DimenRes
    public static final int px1177=0x7f0800c6;
    @android.support.annotation.DimenRes
    public static final int px1178=0x7f0800c7;
    @android.support.annotation.DimenRes
    public static final int px1179=0x7f0800c8;
    @android.support.annotation.DimenRes
    public static final int px118=0x7f0800c9;
    @android.support.annotation.DimenRes
    public static final int px1180=0x7f0800ca;
    @android.support.annotation.DimenRes
    public static final int px1181=0x7f0800cb;
    @android.support.annotation.DimenRes
    public static final int px1182=0x7f0800cc;
    @android.support.annotation.DimenRes
    public static final int px1183=0x7f0800cd;
    @android.support.annotation.DimenRes
    public static final int px1184=0x7f0800ce;
    @android.support.annotation.DimenRes
    public static final int px1185=0x7f0800cf;
    @android.support.annotation.DimenRes
    public static final int px1186=0x7f0800d0;
    @android.support.annotation.DimenRes
    public static final int px1187=0x7f0800d1;
    @android.support.annotation.DimenRes
    public static final int px1188=0x7f0800d2;
    @android.support.annotation.DimenRes
    public static final int px1189=0x7f0800d3;
    @android.support.annotation.DimenRes
    public static final int px119=0x7f0800d4;
    @android.support.annotation.DimenRes
    public static final int px1190=0x7f0800d5;
    @android.support.annotation.DimenRes
    public static final int px1191=0x7f0800d6;
    @android.support.annotation.DimenRes
    public static final int px1192=0x7f0800d7;
    @android.support.annotation.DimenRes
    public static final int px1193=0x7f0800d8;
    @android.support.annotation.DimenRes
    public static final int px1194=0x7f0800d9;
    @android.support.annotation.DimenRes
    public static final int px1195=0x7f0800da;
    @android.support.annotation.DimenRes
    public static final int px1196=0x7f0800db;
    @android.support.annotation.DimenRes
    public static final int px1197=0x7f0800dc;
    @android.support.annotation.DimenRes
    public static final int px1198=0x7f0800dd;
    @android.support.annotation.DimenRes
    public static final int px1199=0x7f0800de;
    /**
     * 0x070 + 0x6f = 0x0df, which matches px12 here. Walking the blocks this way locates an entry
     * when reading a raw ID in a log, but code should always use the field name.
     */
    @android.support.annotation.DimenRes
    public static final int px12=0x7f0800df;
    @android.support.annotation.DimenRes
    public static final int px120=0x7f0800e0;
    @android.support.annotation.DimenRes
    public static final int px1200=0x7f0800e1;
    @android.support.annotation.DimenRes
    public static final int px1201=0x7f0800e2;
    @android.support.annotation.DimenRes
    public static final int px1202=0x7f0800e3;
    @android.support.annotation.DimenRes
    public static final int px1203=0x7f0800e4;
    @android.support.annotation.DimenRes
    public static final int px1204=0x7f0800e5;
    @android.support.annotation.DimenRes
    public static final int px1205=0x7f0800e6;
    @android.support.annotation.DimenRes
    public static final int px1206=0x7f0800e7;
    @android.support.annotation.DimenRes
    public static final int px1207=0x7f0800e8;
    @android.support.annotation.DimenRes
    public static final int px1208=0x7f0800e9;
    @android.support.annotation.DimenRes
    public static final int px1209=0x7f0800ea;
    @android.support.annotation.DimenRes
    public static final int px121=0x7f0800eb;
    @android.support.annotation.DimenRes
    public static final int px1210=0x7f0800ec;
    @android.support.annotation.DimenRes
    public static final int px1211=0x7f0800ed;
    @android.support.annotation.DimenRes
    public static final int px1212=0x7f0800ee;
    @android.support.annotation.DimenRes
    public static final int px1213=0x7f0800ef;
    @android.support.annotation.DimenRes
    public static final int px1214=0x7f0800f0;
    @android.support.annotation.DimenRes
    public static final int px1215=0x7f0800f1;
    @android.support.annotation.DimenRes
    public static final int px1216=0x7f0800f2;
    @android.support.annotation.DimenRes
    public static final int px1217=0x7f0800f3;
    @android.support.annotation.DimenRes
    public static final int px1218=0x7f0800f4;
    @android.support.annotation.DimenRes
    public static final int px1219=0x7f0800f5;
    @android.support.annotation.DimenRes
    public static final int px122=0x7f0800f6;
    @android.support.annotation.DimenRes
    public static final int px1220=0x7f0800f7;
    @android.support.annotation.DimenRes
    public static final int px1221=0x7f0800f8;
    @android.support.annotation.DimenRes
    public static final int px1222=0x7f0800f9;
    @android.support.annotation.DimenRes
    public static final int px1223=0x7f0800fa;
    @android.support.annotation.DimenRes
    public static final int px1224=0x7f0800fb;
    @android.support.annotation.DimenRes
    public static final int px1225=0x7f0800fc;
    @android.support.annotation.DimenRes
    public static final int px1226=0x7f0800fd;
    @android.support.annotation.DimenRes
    public static final int px1227=0x7f0800fe;
    @android.support.annotation.DimenRes
    public static final int px1228=0x7f0800ff;
    @android.support.annotation.DimenRes
    public static final int px1229=0x7f080100;
    @android.support.annotation.DimenRes
    public static final int px123=0x7f080101;
    @android.support.annotation.DimenRes
    public static final int px1230=0x7f080102;
    @android.support.annotation.DimenRes
    public static final int px1231=0x7f080103;
    @android.support.annotation.DimenRes
    public static final int px1232=0x7f080104;
    @android.support.annotation.DimenRes
    public static final int px1233=0x7f080105;
    @android.support.annotation.DimenRes
    public static final int px1234=0x7f080106;
    @android.support.annotation.DimenRes
    public static final int px1235=0x7f080107;
    @android.support.annotation.DimenRes
    public static final int px1236=0x7f080108;
    @android.support.annotation.DimenRes
    public static final int px1237=0x7f080109;
    @android.support.annotation.DimenRes
    public static final int px1238=0x7f08010a;
    @android.support.annotation.DimenRes
    public static final int px1239=0x7f08010b;
    @android.support.annotation.DimenRes
    public static final int px124=0x7f08010c;
    @android.support.annotation.DimenRes
    public static final int px1240=0x7f08010d;
    @android.support.annotation.DimenRes
    public static final int px1241=0x7f08010e;
    @android.support.annotation.DimenRes
    public static final int px1242=0x7f08010f;
    @android.support.annotation.DimenRes
    public static final int px1243=0x7f080110;
    @android.support.annotation.DimenRes
    public static final int px1244=0x7f080111;
    @android.support.annotation.DimenRes
    public static final int px1245=0x7f080112;
    @android.support.annotation.DimenRes
    public static final int px1246=0x7f080113;
    @android.support.annotation.DimenRes
    public static final int px1247=0x7f080114;
    @android.support.annotation.DimenRes
    public static final int px1248=0x7f080115;
    @android.support.annotation.DimenRes
    public static final int px1249=0x7f080116;
    @android.support.annotation.DimenRes
    public static final int px125=0x7f080117;
    @android.support.annotation.DimenRes
    public static final int px1250=0x7f080118;
    @android.support.annotation.DimenRes
    public static final int px1251=0x7f080119;
    @android.support.annotation.DimenRes
    public static final int px1252=0x7f08011a;
    @android.support.annotation.DimenRes
    public static final int px1253=0x7f08011b;
    @android.support.annotation.DimenRes
    public static final int px1254=0x7f08011c;
    @android.support.annotation.DimenRes
    public static final int px1255=0x7f08011d;
    @android.support.annotation.DimenRes
    public static final int px1256=0x7f08011e;
    @android.support.annotation.DimenRes
    public static final int px1257=0x7f08011f;
    @android.support.annotation.DimenRes
    public static final int px1258=0x7f080120;
    @android.support.annotation.DimenRes
    public static final int px1259=0x7f080121;
    @android.support.annotation.DimenRes
    public static final int px126=0x7f080122;
    @android.support.annotation.DimenRes
    public static final int px1260=0x7f080123;
    @android.support.annotation.DimenRes
    public static final int px1261=0x7f080124;
    @android.support.annotation.DimenRes
    public static final int px1262=0x7f080125;
    @android.support.annotation.DimenRes
    public static final int px1263=0x7f080126;
    @android.support.annotation.DimenRes
    public static final int px1264=0x7f080127;
    @android.support.annotation.DimenRes
    public static final int px1265=0x7f080128;
    @android.support.annotation.DimenRes
    public static final int px1266=0x7f080129;
    @android.support.annotation.DimenRes
    public static final int px1267=0x7f08012a;
    @android.support.annotation.DimenRes
    public static final int px1268=0x7f08012b;
    @android.support.annotation.DimenRes
    public static final int px1269=0x7f08012c;
    @android.support.annotation.DimenRes
    public static final int px127=0x7f08012d;
    @android.support.annotation.DimenRes
    public static final int px1270=0x7f08012e;
    @android.support.annotation.DimenRes
    public static final int px1271=0x7f08012f;
    @android.support.annotation.DimenRes
    public static final int px1272=0x7f080130;
    @android.support.annotation.DimenRes
    public static final int px1273=0x7f080131;
    @android.support.annotation.DimenRes
    public static final int px1274=0x7f080132;
    @android.support.annotation.DimenRes
    public static final int px1275=0x7f080133;
    @android.support.annotation.DimenRes
    public static final int px1276=0x7f080134;
    @android.support.annotation.DimenRes
    public static final int px1277=0x7f080135;
    @android.support.annotation.DimenRes
    public static final int px1278=0x7f080136;
    @android.support.annotation.DimenRes
    public static final int px1279=0x7f080137;
    @android.support.annotation.DimenRes
    public static final int px128=0x7f080138;
    @android.support.annotation.DimenRes
    public static final int px1280=0x7f080139;
    @android.support.annotation.DimenRes
    public static final int px1281=0x7f08013a;
    @android.support.annotation.DimenRes
    public static final int px1282=0x7f08013b;
    @android.support.annotation.DimenRes
    public static final int px1283=0x7f08013c;
    @android.support.annotation.DimenRes
    public static final int px1284=0x7f08013d;
    @android.support.annotation.DimenRes
    public static final int px1285=0x7f08013e;
    @android.support.annotation.DimenRes
    public static final int px1286=0x7f08013f;
    @android.support.annotation.DimenRes
    public static final int px1287=0x7f080140;
    @android.support.annotation.DimenRes
    public static final int px1288=0x7f080141;
    @android.support.annotation.DimenRes
    public static final int px1289=0x7f080142;
    @android.support.annotation.DimenRes
    public static final int px129=0x7f080143;
    @android.support.annotation.DimenRes
    public static final int px1290=0x7f080144;
    @android.support.annotation.DimenRes
    public static final int px1291=0x7f080145;
    @android.support.annotation.DimenRes
    public static final int px1292=0x7f080146;
    @android.support.annotation.DimenRes
    public static final int px1293=0x7f080147;
    @android.support.annotation.DimenRes
    public static final int px1294=0x7f080148;
    @android.support.annotation.DimenRes
    public static final int px1295=0x7f080149;
    @android.support.annotation.DimenRes
    public static final int px1296=0x7f08014a;
    @android.support.annotation.DimenRes
    public static final int px1297=0x7f08014b;
    @android.support.annotation.DimenRes
    public static final int px1298=0x7f08014c;
    @android.support.annotation.DimenRes
    public static final int px1299=0x7f08014d;
    /**
     * px13 at 0x14e is 0x0df + 0x6f, continuing the stride. Inside the block, px130 follows at
     * 0x14f and px1300 at 0x150, the same layout as under px10.
     */
    @android.support.annotation.DimenRes
    public static final int px13=0x7f08014e;
    @android.support.annotation.DimenRes
    public static final int px130=0x7f08014f;
    @android.support.annotation.DimenRes
    public static final int px1300=0x7f080150;
    @android.support.annotation.DimenRes
    public static final int px1301=0x7f080151;
    @android.support.annotation.DimenRes
    public static final int px1302=0x7f080152;
    @android.support.annotation.DimenRes
    public static final int px1303=0x7f080153;
    @android.support.annotation.DimenRes
    public static final int px1304=0x7f080154;
    @android.support.annotation.DimenRes
    public static final int px1305=0x7f080155;
    @android.support.annotation.DimenRes
    public static final int px1306=0x7f080156;
    @android.support.annotation.DimenRes
    public static final int px1307=0x7f080157;
    @android.support.annotation.DimenRes
    public static final int px1308=0x7f080158;
    @android.support.annotation.DimenRes
    public static final int px1309=0x7f080159;
    @android.support.annotation.DimenRes
    public static final int px131=0x7f08015a;
    @android.support.annotation.DimenRes
    public static final int px1310=0x7f08015b;
    @android.support.annotation.DimenRes
    public static final int px1311=0x7f08015c;
    @android.support.annotation.DimenRes
    public static final int px1312=0x7f08015d;
    @android.support.annotation.DimenRes
    public static final int px1313=0x7f08015e;
    @android.support.annotation.DimenRes
    public static final int px1314=0x7f08015f;
    @android.support.annotation.DimenRes
    public static final int px1315=0x7f080160;
    @android.support.annotation.DimenRes
    public static final int px1316=0x7f080161;
    @android.support.annotation.DimenRes
    public static final int px1317=0x7f080162;
    @android.support.annotation.DimenRes
    public static final int px1318=0x7f080163;
    @android.support.annotation.DimenRes
    public static final int px1319=0x7f080164;
    @android.support.annotation.DimenRes
    public static final int px132=0x7f080165;
    @android.support.annotation.DimenRes
    public static final int px1320=0x7f080166;
    @android.support.annotation.DimenRes
    public static final int px1321=0x7f080167;
    @android.support.annotation.DimenRes
    public static final int px1322=0x7f080168;
    @android.support.annotation.DimenRes
    public static final int px1323=0x7f080169;
    @android.support.annotation.DimenRes
    public static final int px1324=0x7f08016a;
    @android.support.annotation.DimenRes
    public static final int px1325=0x7f08016b;
    @android.support.annotation.DimenRes
    public static final int px1326=0x7f08016c;
    @android.support.annotation.DimenRes
    public static final int px1327=0x7f08016d;
    @android.support.annotation.DimenRes
    public static final int px1328=0x7f08016e;
    @android.support.annotation.DimenRes
    public static final int px1329=0x7f08016f;
    @android.support.annotation.DimenRes
    public static final int px133=0x7f080170;
    @android.support.annotation.DimenRes
    public static final int px1330=0x7f080171;
    @android.support.annotation.DimenRes
    public static final int px1331=0x7f080172;
    @android.support.annotation.DimenRes
    public static final int px1332=0x7f080173;
    @android.support.annotation.DimenRes
    public static final int px1333=0x7f080174;
    @android.support.annotation.DimenRes
    public static final int px1334=0x7f080175;
    @android.support.annotation.DimenRes
    public static final int px1335=0x7f080176;
    @android.support.annotation.DimenRes
    public static final int px1336=0x7f080177;
    @android.support.annotation.DimenRes
    public static final int px1337=0x7f080178;
    @android.support.annotation.DimenRes
    public static final int px1338=0x7f080179;
    @android.support.annotation.DimenRes
    public static final int px1339=0x7f08017a;
    @android.support.annotation.DimenRes
    public static final int px134=0x7f08017b;
    @android.support.annotation.DimenRes
    public static final int px1340=0x7f08017c;
    @android.support.annotation.DimenRes
    public static final int px1341=0x7f08017d;
    @android.support.annotation.DimenRes
    public static final int px1342=0x7f08017e;
    @android.support.annotation.DimenRes
    public static final int px1343=0x7f08017f;
    @android.support.annotation.DimenRes
    public static final int px1344=0x7f080180;
    @android.support.annotation.DimenRes
    public static final int px1345=0x7f080181;
    @android.support.annotation.DimenRes
    public static final int px1346=0x7f080182;
    @android.support.annotation.DimenRes
    public static final int px1347=0x7f080183;
    @android.support.annotation.DimenRes
    public static final int px1348=0x7f080184;
    @android.support.annotation.DimenRes
    public static final int px1349=0x7f080185;
    @android.support.annotation.DimenRes
    public static final int px135=0x7f080186;
    @android.support.annotation.DimenRes
    public static final int px1350=0x7f080187;
    @android.support.annotation.DimenRes
    public static final int px1351=0x7f080188;
    @android.support.annotation.DimenRes
    public static final int px1352=0x7f080189;
    @android.support.annotation.DimenRes
    public static final int px1353=0x7f08018a;
    @android.support.annotation.DimenRes
    public static final int px1354=0x7f08018b;
    @android.support.annotation.DimenRes
    public static final int px1355=0x7f08018c;
    @android.support.annotation.DimenRes
    public static final int px1356=0x7f08018d;
    @android.support.annotation.DimenRes
    public static final int px1357=0x7f08018e;
    @android.support.annotation.DimenRes
    public static final int px1358=0x7f08018f;
    @android.support.annotation.DimenRes
    public static final int px1359=0x7f080190;
    @android.support.annotation.DimenRes
    public static final int px136=0x7f080191;
    @android.support.annotation.DimenRes
    public static final int px1360=0x7f080192;
    @android.support.annotation.DimenRes
    public static final int px1361=0x7f080193;
    @android.support.annotation.DimenRes
    public static final int px1362=0x7f080194;
    @android.support.annotation.DimenRes
    public static final int px1363=0x7f080195;
    @android.support.annotation.DimenRes
    public static final int px1364=0x7f080196;
    @android.support.annotation.DimenRes
    public static final int px1365=0x7f080197;
    @android.support.annotation.DimenRes
    public static final int px1366=0x7f080198;
    @android.support.annotation.DimenRes
    public static final int px1367=0x7f080199;
    @android.support.annotation.DimenRes
    public static final int px1368=0x7f08019a;
    @android.support.annotation.DimenRes
    public static final int px1369=0x7f08019b;
    @android.support.annotation.DimenRes
    public static final int px137=0x7f08019c;
    @android.support.annotation.DimenRes
    public static final int px1370=0x7f08019d;
    @android.support.annotation.DimenRes
    public static final int px1371=0x7f08019e;
    @android.support.annotation.DimenRes
    public static final int px1372=0x7f08019f;
    @android.support.annotation.DimenRes
    public static final int px1373=0x7f0801a0;
    @android.support.annotation.DimenRes
    public static final int px1374=0x7f0801a1;
    @android.support.annotation.DimenRes
    public static final int px1375=0x7f0801a2;
    @android.support.annotation.DimenRes
    public static final int px1376=0x7f0801a3;
    @android.support.annotation.DimenRes
    public static final int px1377=0x7f0801a4;
    @android.support.annotation.DimenRes
    public static final int px1378=0x7f0801a5;
    @android.support.annotation.DimenRes
    public static final int px1379=0x7f0801a6;
    @android.support.annotation.DimenRes
    public static final int px138=0x7f0801a7;
    @android.support.annotation.DimenRes
    public static final int px1380=0x7f0801a8;
    @android.support.annotation.DimenRes
    public static final int px1381=0x7f0801a9;
    @android.support.annotation.DimenRes
    public static final int px1382=0x7f0801aa;
    @android.support.annotation.DimenRes
    public static final int px1383=0x7f0801ab;
    @android.support.annotation.DimenRes
    public static final int px1384=0x7f0801ac;
    @android.support.annotation.DimenRes
    public static final int px1385=0x7f0801ad;
    @android.support.annotation.DimenRes
    public static final int px1386=0x7f0801ae;
    @android.support.annotation.DimenRes
    public static final int px1387=0x7f0801af;
    @android.support.annotation.DimenRes
    public static final int px1388=0x7f0801b0;
    @android.support.annotation.DimenRes
    public static final int px1389=0x7f0801b1;
    @android.support.annotation.DimenRes
    public static final int px139=0x7f0801b2;
    @android.support.annotation.DimenRes
    public static final int px1390=0x7f0801b3;
    @android.support.annotation.DimenRes
    public static final int px1391=0x7f0801b4;
    @android.support.annotation.DimenRes
    public static final int px1392=0x7f0801b5;
    @android.support.annotation.DimenRes
    public static final int px1393=0x7f0801b6;
    @android.support.annotation.DimenRes
    public static final int px1394=0x7f0801b7;
    @android.support.annotation.DimenRes
    public static final int px1395=0x7f0801b8;
    @android.support.annotation.DimenRes
    public static final int px1396=0x7f0801b9;
    @android.support.annotation.DimenRes
    public static final int px1397=0x7f0801ba;
    @android.support.annotation.DimenRes
    public static final int px1398=0x7f0801bb;
    @android.support.annotation.DimenRes
    public static final int px1399=0x7f0801bc;
    /**
     * px14 sits at low bits 0x1bd, which is 445 in decimal. The number in a px name and the
     * entry's position in the table are unrelated, so neither can stand in for the other.
     */
    @android.support.annotation.DimenRes
    public static final int px14=0x7f0801bd;
    @android.support.annotation.DimenRes
    public static final int px140=0x7f0801be;
    @android.support.annotation.DimenRes
    public static final int px1400=0x7f0801bf;
    @android.support.annotation.DimenRes
    public static final int px1401=0x7f0801c0;
    @android.support.annotation.DimenRes
    public static final int px1402=0x7f0801c1;
    @android.support.annotation.DimenRes
    public static final int px1403=0x7f0801c2;
    @android.support.annotation.DimenRes
    public static final int px1404=0x7f0801c3;
    @android.support.annotation.DimenRes
    public static final int px1405=0x7f0801c4;
    @android.support.annotation.DimenRes
    public static final int px1406=0x7f0801c5;
    @android.support.annotation.DimenRes
    public static final int px1407=0x7f0801c6;
    @android.support.annotation.DimenRes
    public static final int px1408=0x7f0801c7;
    @android.support.annotation.DimenRes
    public static final int px1409=0x7f0801c8;
    @android.support.annotation.DimenRes
    public static final int px141=0x7f0801c9;
    @android.support.annotation.DimenRes
    public static final int px1410=0x7f0801ca;
    @android.support.annotation.DimenRes
    public static final int px1411=0x7f0801cb;
    @android.support.annotation.DimenRes
    public static final int px1412=0x7f0801cc;
    @android.support.annotation.DimenRes
    public static final int px1413=0x7f0801cd;
    @android.support.annotation.DimenRes
    public static final int px1414=0x7f0801ce;
    @android.support.annotation.DimenRes
    public static final int px1415=0x7f0801cf;
    @android.support.annotation.DimenRes
    public static final int px1416=0x7f0801d0;
    @android.support.annotation.DimenRes
    public static final int px1417=0x7f0801d1;
    @android.support.annotation.DimenRes
    public static final int px1418=0x7f0801d2;
    @android.support.annotation.DimenRes
    public static final int px1419=0x7f0801d3;
    @android.support.annotation.DimenRes
    public static final int px142=0x7f0801d4;
    @android.support.annotation.DimenRes
    public static final int px1420=0x7f0801d5;
    @android.support.annotation.DimenRes
    public static final int px1421=0x7f0801d6;
    @android.support.annotation.DimenRes
    public static final int px1422=0x7f0801d7;
    @android.support.annotation.DimenRes
    public static final int px1423=0x7f0801d8;
    @android.support.annotation.DimenRes
    public static final int px1424=0x7f0801d9;
    @android.support.annotation.DimenRes
    public static final int px1425=0x7f0801da;
    @android.support.annotation.DimenRes
    public static final int px1426=0x7f0801db;
    @android.support.annotation.DimenRes
    public static final int px1427=0x7f0801dc;
    @android.support.annotation.DimenRes
    public static final int px1428=0x7f0801dd;
    @android.support.annotation.DimenRes
    public static final int px1429=0x7f0801de;
    @android.support.annotation.DimenRes
    public static final int px143=0x7f0801df;
    @android.support.annotation.DimenRes
    public static final int px1430=0x7f0801e0;
    @android.support.annotation.DimenRes
    public static final int px1431=0x7f0801e1;
    @android.support.annotation.DimenRes
    public static final int px1432=0x7f0801e2;
    @android.support.annotation.DimenRes
    public static final int px1433=0x7f0801e3;
    @android.support.annotation.DimenRes
    public static final int px1434=0x7f0801e4;
    @android.support.annotation.DimenRes
    public static final int px1435=0x7f0801e5;
    @android.support.annotation.DimenRes
    public static final int px1436=0x7f0801e6;
    @android.support.annotation.DimenRes
    public static final int px1437=0x7f0801e7;
    @android.support.annotation.DimenRes
    public static final int px1438=0x7f0801e8;
    @android.support.annotation.DimenRes
    public static final int px1439=0x7f0801e9;
    @android.support.annotation.DimenRes
    public static final int px144=0x7f0801ea;
    @android.support.annotation.DimenRes
    public static final int px1440=0x7f0801eb;
    @android.support.annotation.DimenRes
    public static final int px1441=0x7f0801ec;
    @android.support.annotation.DimenRes
    public static final int px1442=0x7f0801ed;
    @android.support.annotation.DimenRes
    public static final int px1443=0x7f0801ee;
    @android.support.annotation.DimenRes
    public static final int px1444=0x7f0801ef;
    @android.support.annotation.DimenRes
    public static final int px1445=0x7f0801f0;
    @android.support.annotation.DimenRes
    public static final int px1446=0x7f0801f1;
    @android.support.annotation.DimenRes
    public static final int px1447=0x7f0801f2;
    @android.support.annotation.DimenRes
    public static final int px1448=0x7f0801f3;
    @android.support.annotation.DimenRes
    public static final int px1449=0x7f0801f4;
    @android.support.annotation.DimenRes
    public static final int px145=0x7f0801f5;
    @android.support.annotation.DimenRes
    public static final int px1450=0x7f0801f6;
    @android.support.annotation.DimenRes
    public static final int px1451=0x7f0801f7;
    @android.support.annotation.DimenRes
    public static final int px1452=0x7f0801f8;
    @android.support.annotation.DimenRes
    public static final int px1453=0x7f0801f9;
    @android.support.annotation.DimenRes
    public static final int px1454=0x7f0801fa;
    @android.support.annotation.DimenRes
    public static final int px1455=0x7f0801fb;
    @android.support.annotation.DimenRes
    public static final int px1456=0x7f0801fc;
    @android.support.annotation.DimenRes
    public static final int px1457=0x7f0801fd;
    @android.support.annotation.DimenRes
    public static final int px1458=0x7f0801fe;
    @android.support.annotation.DimenRes
    public static final int px1459=0x7f0801ff;
    @android.support.annotation.DimenRes
    public static final int px146=0x7f080200;
    @android.support.annotation.DimenRes
    public static final int px1460=0x7f080201;
    @android.support.annotation.DimenRes
    public static final int px1461=0x7f080202;
    @android.support.annotation.DimenRes
    public static final int px1462=0x7f080203;
    @android.support.annotation.DimenRes
    public static final int px1463=0x7f080204;
    @android.support.annotation.DimenRes
    public static final int px1464=0x7f080205;
    @android.support.annotation.DimenRes
    public static final int px1465=0x7f080206;
    @android.support.annotation.DimenRes
    public static final int px1466=0x7f080207;
    @android.support.annotation.DimenRes
    public static final int px1467=0x7f080208;
    @android.support.annotation.DimenRes
    public static final int px1468=0x7f080209;
    @android.support.annotation.DimenRes
    public static final int px1469=0x7f08020a;
    @android.support.annotation.DimenRes
    public static final int px147=0x7f08020b;
    @android.support.annotation.DimenRes
    public static final int px1470=0x7f08020c;
    @android.support.annotation.DimenRes
    public static final int px1471=0x7f08020d;
    @android.support.annotation.DimenRes
    public static final int px1472=0x7f08020e;
    @android.support.annotation.DimenRes
    public static final int px1473=0x7f08020f;
    @android.support.annotation.DimenRes
    public static final int px1474=0x7f080210;
    @android.support.annotation.DimenRes
    public static final int px1475=0x7f080211;
    @android.support.annotation.DimenRes
    public static final int px1476=0x7f080212;
    @android.support.annotation.DimenRes
    public static final int px1477=0x7f080213;
    @android.support.annotation.DimenRes
    public static final int px1478=0x7f080214;
    @android.support.annotation.DimenRes
    public static final int px1479=0x7f080215;
    @android.support.annotation.DimenRes
    public static final int px148=0x7f080216;
    @android.support.annotation.DimenRes
    public static final int px1480=0x7f080217;
    @android.support.annotation.DimenRes
    public static final int px1481=0x7f080218;
    @android.support.annotation.DimenRes
    public static final int px1482=0x7f080219;
    @android.support.annotation.DimenRes
    public static final int px1483=0x7f08021a;
    @android.support.annotation.DimenRes
    public static final int px1484=0x7f08021b;
    @android.support.annotation.DimenRes
    public static final int px1485=0x7f08021c;
    @android.support.annotation.DimenRes
    public static final int px1486=0x7f08021d;
    @android.support.annotation.DimenRes
    public static final int px1487=0x7f08021e;
    @android.support.annotation.DimenRes
    public static final int px1488=0x7f08021f;
    @android.support.annotation.DimenRes
    public static final int px1489=0x7f080220;
    @android.support.annotation.DimenRes
    public static final int px149=0x7f080221;
    @android.support.annotation.DimenRes
    public static final int px1490=0x7f080222;
    @android.support.annotation.DimenRes
    public static final int px1491=0x7f080223;
    @android.support.annotation.DimenRes
    public static final int px1492=0x7f080224;
    @android.support.annotation.DimenRes
    public static final int px1493=0x7f080225;
    @android.support.annotation.DimenRes
    public static final int px1494=0x7f080226;
    @android.support.annotation.DimenRes
    public static final int px1495=0x7f080227;
    @android.support.annotation.DimenRes
    public static final int px1496=0x7f080228;
    @android.support.annotation.DimenRes
    public static final int px1497=0x7f080229;
    @android.support.annotation.DimenRes
    public static final int px1498=0x7f08022a;
    @android.support.annotation.DimenRes
    public static final int px1499=0x7f08022b;
    /**
     * px15 is at 0x22c, px150 at 0x22d and px1500 at 0x22e. px1501 to px1509 run up to 0x237, and
     * px151 follows at 0x238, eleven past px150.
     */
    @android.support.annotation.DimenRes
    public static final int px15=0x7f08022c;
    @android.support.annotation.DimenRes
    public static final int px150=0x7f08022d;
    @android.support.annotation.DimenRes
    public static final int px1500=0x7f08022e;
    @android.support.annotation.DimenRes
    public static final int px1501=0x7f08022f;
    @android.support.annotation.DimenRes
    public static final int px1502=0x7f080230;
    @android.support.annotation.DimenRes
    public static final int px1503=0x7f080231;
    @android.support.annotation.DimenRes
    public static final int px1504=0x7f080232;
    @android.support.annotation.DimenRes
    public static final int px1505=0x7f080233;
    @android.support.annotation.DimenRes
    public static final int px1506=0x7f080234;
    @android.support.annotation.DimenRes
    public static final int px1507=0x7f080235;
    @android.support.annotation.DimenRes
    public static final int px1508=0x7f080236;
    @android.support.annotation.DimenRes
    public static final int px1509=0x7f080237;
    @android.support.annotation.DimenRes
    public static final int px151=0x7f080238;
    @android.support.annotation.DimenRes
    public static final int px1510=0x7f080239;
    @android.support.annotation.DimenRes
    public static final int px1511=0x7f08023a;
    @android.support.annotation.DimenRes
    public static final int px1512=0x7f08023b;
    @android.support.annotation.DimenRes
    public static final int px1513=0x7f08023c;
    @android.support.annotation.DimenRes
    public static final int px1514=0x7f08023d;
    @android.support.annotation.DimenRes
    public static final int px1515=0x7f08023e;
    @android.support.annotation.DimenRes
    public static final int px1516=0x7f08023f;
    @android.support.annotation.DimenRes
    public static final int px1517=0x7f080240;
    @android.support.annotation.DimenRes
    public static final int px1518=0x7f080241;
    @android.support.annotation.DimenRes
    public static final int px1519=0x7f080242;
    @android.support.annotation.DimenRes
    public static final int px152=0x7f080243;
    @android.support.annotation.DimenRes
    public static final int px1520=0x7f080244;
    @android.support.annotation.DimenRes
    public static final int px1521=0x7f080245;
    @android.support.annotation.DimenRes
    public static final int px1522=0x7f080246;
    @android.support.annotation.DimenRes
    public static final int px1523=0x7f080247;
    @android.support.annotation.DimenRes
    public static final int px1524=0x7f080248;
    @android.support.annotation.DimenRes
    public static final int px1525=0x7f080249;
    @android.support.annotation.DimenRes
    public static final int px1526=0x7f08024a;
    @android.support.annotation.DimenRes
    public static final int px1527=0x7f08024b;
    @android.support.annotation.DimenRes
    public static final int px1528=0x7f08024c;
    @android.support.annotation.DimenRes
    public static final int px1529=0x7f08024d;
    @android.support.annotation.DimenRes
    public static final int px153=0x7f08024e;
    @android.support.annotation.DimenRes
    public static final int px1530=0x7f08024f;
    @android.support.annotation.DimenRes
    public static final int px1531=0x7f080250;
    @android.support.annotation.DimenRes
    public static final int px1532=0x7f080251;
    @android.support.annotation.DimenRes
    public static final int px1533=0x7f080252;
    @android.support.annotation.DimenRes
    public static final int px1534=0x7f080253;
    @android.support.annotation.DimenRes
    public static final int px1535=0x7f080254;
    @android.support.annotation.DimenRes
    public static final int px1536=0x7f080255;
    @android.support.annotation.DimenRes
    public static final int px1537=0x7f080256;
    @android.support.annotation.DimenRes
    public static final int px1538=0x7f080257;
    @android.support.annotation.DimenRes
    public static final int px1539=0x7f080258;
    @android.support.annotation.DimenRes
    public static final int px154=0x7f080259;
    @android.support.annotation.DimenRes
    public static final int px1540=0x7f08025a;
    @android.support.annotation.DimenRes
    public static final int px1541=0x7f08025b;
    @android.support.annotation.DimenRes
    public static final int px1542=0x7f08025c;
    @android.support.annotation.DimenRes
    public static final int px1543=0x7f08025d;
    @android.support.annotation.DimenRes
    public static final int px1544=0x7f08025e;
    @android.support.annotation.DimenRes
    public static final int px1545=0x7f08025f;
    @android.support.annotation.DimenRes
    public static final int px1546=0x7f080260;
    @android.support.annotation.DimenRes
    public static final int px1547=0x7f080261;
    @android.support.annotation.DimenRes
    public static final int px1548=0x7f080262;
    @android.support.annotation.DimenRes
    public static final int px1549=0x7f080263;
    @android.support.annotation.DimenRes
    public static final int px155=0x7f080264;
    @android.support.annotation.DimenRes
    public static final int px1550=0x7f080265;
    @android.support.annotation.DimenRes
    public static final int px1551=0x7f080266;
    @android.support.annotation.DimenRes
    public static final int px1552=0x7f080267;
    @android.support.annotation.DimenRes
    public static final int px1553=0x7f080268;
    @android.support.annotation.DimenRes
    public static final int px1554=0x7f080269;
    @android.support.annotation.DimenRes
    public static final int px1555=0x7f08026a;
    @android.support.annotation.DimenRes
    public static final int px1556=0x7f08026b;
    @android.support.annotation.DimenRes
    public static final int px1557=0x7f08026c;
    @android.support.annotation.DimenRes
    public static final int px1558=0x7f08026d;
    @android.support.annotation.DimenRes
    public static final int px1559=0x7f08026e;
    @android.support.annotation.DimenRes
    public static final int px156=0x7f08026f;
    @android.support.annotation.DimenRes
    public static final int px1560=0x7f080270;
    @android.support.annotation.DimenRes
    public static final int px1561=0x7f080271;
    @android.support.annotation.DimenRes
    public static final int px1562=0x7f080272;
    @android.support.annotation.DimenRes
    public static final int px1563=0x7f080273;
    @android.support.annotation.DimenRes
    public static final int px1564=0x7f080274;
    @android.support.annotation.DimenRes
    public static final int px1565=0x7f080275;
    @android.support.annotation.DimenRes
    public static final int px1566=0x7f080276;
    @android.support.annotation.DimenRes
    public static final int px1567=0x7f080277;
    @android.support.annotation.DimenRes
    public static final int px1568=0x7f080278;
    @android.support.annotation.DimenRes
    public static final int px1569=0x7f080279;
    @android.support.annotation.DimenRes
    public static final int px157=0x7f08027a;
    @android.support.annotation.DimenRes
    public static final int px1570=0x7f08027b;
    @android.support.annotation.DimenRes
    public static final int px1571=0x7f08027c;
    @android.support.annotation.DimenRes
    public static final int px1572=0x7f08027d;
    @android.support.annotation.DimenRes
    public static final int px1573=0x7f08027e;
    @android.support.annotation.DimenRes
    public static final int px1574=0x7f08027f;
    @android.support.annotation.DimenRes
    public static final int px1575=0x7f080280;
    @android.support.annotation.DimenRes
    public static final int px1576=0x7f080281;
    @android.support.annotation.DimenRes
    public static final int px1577=0x7f080282;
    @android.support.annotation.DimenRes
    public static final int px1578=0x7f080283;
    @android.support.annotation.DimenRes
    public static final int px1579=0x7f080284;
    @android.support.annotation.DimenRes
    public static final int px158=0x7f080285;
    @android.support.annotation.DimenRes
    public static final int px1580=0x7f080286;
    @android.support.annotation.DimenRes
    public static final int px1581=0x7f080287;
    @android.support.annotation.DimenRes
    public static final int px1582=0x7f080288;
    @android.support.annotation.DimenRes
    public static final int px1583=0x7f080289;
    @android.support.annotation.DimenRes
    public static final int px1584=0x7f08028a;
    @android.support.annotation.DimenRes
    public static final int px1585=0x7f08028b;
    @android.support.annotation.DimenRes
    public static final int px1586=0x7f08028c;
    @android.support.annotation.DimenRes
    public static final int px1587=0x7f08028d;
    @android.support.annotation.DimenRes
    public static final int px1588=0x7f08028e;
    @android.support.annotation.DimenRes
    public static final int px1589=0x7f08028f;
    @android.support.annotation.DimenRes
    public static final int px159=0x7f080290;
    @android.support.annotation.DimenRes
    public static final int px1590=0x7f080291;
    @android.support.annotation.DimenRes
    public static final int px1591=0x7f080292;
    @android.support.annotation.DimenRes
    public static final int px1592=0x7f080293;
    @android.support.annotation.DimenRes
    public static final int px1593=0x7f080294;
    @android.support.annotation.DimenRes
    public static final int px1594=0x7f080295;
    @android.support.annotation.DimenRes
    public static final int px1595=0x7f080296;
    @android.support.annotation.DimenRes
    public static final int px1596=0x7f080297;
    @android.support.annotation.DimenRes
    public static final int px1597=0x7f080298;
    @android.support.annotation.DimenRes
    public static final int px1598=0x7f080299;
    @android.support.annotation.DimenRes
    public static final int px1599=0x7f08029a;
    /**
     * px16 is at 0x29b, 0x6f past px15's 0x22c. Every block from px10 through px18 has the full
     * set of three- and four-digit names, so the stride never changes in this stretch.
     */
    @android.support.annotation.DimenRes
    public static final int px16=0x7f08029b;
    @android.support.annotation.DimenRes
    public static final int px160=0x7f08029c;
    @android.support.annotation.DimenRes
    public static final int px1600=0x7f08029d;
    @android.support.annotation.DimenRes
    public static final int px1601=0x7f08029e;
    @android.support.annotation.DimenRes
    public static final int px1602=0x7f08029f;
    @android.support.annotation.DimenRes
    public static final int px1603=0x7f0802a0;
    @android.support.annotation.DimenRes
    public static final int px1604=0x7f0802a1;
    @android.support.annotation.DimenRes
    public static final int px1605=0x7f0802a2;
    @android.support.annotation.DimenRes
    public static final int px1606=0x7f0802a3;
    @android.support.annotation.DimenRes
    public static final int px1607=0x7f0802a4;
    @android.support.annotation.DimenRes
    public static final int px1608=0x7f0802a5;
    @android.support.annotation.DimenRes
    public static final int px1609=0x7f0802a6;
    @android.support.annotation.DimenRes
    public static final int px161=0x7f0802a7;
    @android.support.annotation.DimenRes
    public static final int px1610=0x7f0802a8;
    @android.support.annotation.DimenRes
    public static final int px1611=0x7f0802a9;
    @android.support.annotation.DimenRes
    public static final int px1612=0x7f0802aa;
    @android.support.annotation.DimenRes
    public static final int px1613=0x7f0802ab;
    @android.support.annotation.DimenRes
    public static final int px1614=0x7f0802ac;
    @android.support.annotation.DimenRes
    public static final int px1615=0x7f0802ad;
    @android.support.annotation.DimenRes
    public static final int px1616=0x7f0802ae;
    @android.support.annotation.DimenRes
    public static final int px1617=0x7f0802af;
    @android.support.annotation.DimenRes
    public static final int px1618=0x7f0802b0;
    @android.support.annotation.DimenRes
    public static final int px1619=0x7f0802b1;
    @android.support.annotation.DimenRes
    public static final int px162=0x7f0802b2;
    @android.support.annotation.DimenRes
    public static final int px1620=0x7f0802b3;
    @android.support.annotation.DimenRes
    public static final int px1621=0x7f0802b4;
    @android.support.annotation.DimenRes
    public static final int px1622=0x7f0802b5;
    @android.support.annotation.DimenRes
    public static final int px1623=0x7f0802b6;
    @android.support.annotation.DimenRes
    public static final int px1624=0x7f0802b7;
    @android.support.annotation.DimenRes
    public static final int px1625=0x7f0802b8;
    @android.support.annotation.DimenRes
    public static final int px1626=0x7f0802b9;
    @android.support.annotation.DimenRes
    public static final int px1627=0x7f0802ba;
    @android.support.annotation.DimenRes
    public static final int px1628=0x7f0802bb;
    @android.support.annotation.DimenRes
    public static final int px1629=0x7f0802bc;
    @android.support.annotation.DimenRes
    public static final int px163=0x7f0802bd;
    @android.support.annotation.DimenRes
    public static final int px1630=0x7f0802be;
    @android.support.annotation.DimenRes
    public static final int px1631=0x7f0802bf;
    @android.support.annotation.DimenRes
    public static final int px1632=0x7f0802c0;
    @android.support.annotation.DimenRes
    public static final int px1633=0x7f0802c1;
    @android.support.annotation.DimenRes
    public static final int px1634=0x7f0802c2;
    @android.support.annotation.DimenRes
    public static final int px1635=0x7f0802c3;
    @android.support.annotation.DimenRes
    public static final int px1636=0x7f0802c4;
    @android.support.annotation.DimenRes
    public static final int px1637=0x7f0802c5;
    @android.support.annotation.DimenRes
    public static final int px1638=0x7f0802c6;
    @android.support.annotation.DimenRes
    public static final int px1639=0x7f0802c7;
    @android.support.annotation.DimenRes
    public static final int px164=0x7f0802c8;
    @android.support.annotation.DimenRes
    public static final int px1640=0x7f0802c9;
    @android.support.annotation.DimenRes
    public static final int px1641=0x7f0802ca;
    @android.support.annotation.DimenRes
    public static final int px1642=0x7f0802cb;
    @android.support.annotation.DimenRes
    public static final int px1643=0x7f0802cc;
    @android.support.annotation.DimenRes
    public static final int px1644=0x7f0802cd;
    @android.support.annotation.DimenRes
    public static final int px1645=0x7f0802ce;
    @android.support.annotation.DimenRes
    public static final int px1646=0x7f0802cf;
    @android.support.annotation.DimenRes
    public static final int px1647=0x7f0802d0;
    @android.support.annotation.DimenRes
    public static final int px1648=0x7f0802d1;
    @android.support.annotation.DimenRes
    public static final int px1649=0x7f0802d2;
    @android.support.annotation.DimenRes
    public static final int px165=0x7f0802d3;
    @android.support.annotation.DimenRes
    public static final int px1650=0x7f0802d4;
    @android.support.annotation.DimenRes
    public static final int px1651=0x7f0802d5;
    @android.support.annotation.DimenRes
    public static final int px1652=0x7f0802d6;
    @android.support.annotation.DimenRes
    public static final int px1653=0x7f0802d7;
    @android.support.annotation.DimenRes
    public static final int px1654=0x7f0802d8;
    @android.support.annotation.DimenRes
    public static final int px1655=0x7f0802d9;
    @android.support.annotation.DimenRes
    public static final int px1656=0x7f0802da;
    @android.support.annotation.DimenRes
    public static final int px1657=0x7f0802db;
    @android.support.annotation.DimenRes
    public static final int px1658=0x7f0802dc;
    @android.support.annotation.DimenRes
    public static final int px1659=0x7f0802dd;
    @android.support.annotation.DimenRes
    public static final int px166=0x7f0802de;
    @android.support.annotation.DimenRes
    public static final int px1660=0x7f0802df;
    @android.support.annotation.DimenRes
    public static final int px1661=0x7f0802e0;
    @android.support.annotation.DimenRes
    public static final int px1662=0x7f0802e1;
    @android.support.annotation.DimenRes
    public static final int px1663=0x7f0802e2;
    @android.support.annotation.DimenRes
    public static final int px1664=0x7f0802e3;
    @android.support.annotation.DimenRes
    public static final int px1665=0x7f0802e4;
    @android.support.annotation.DimenRes
    public static final int px1666=0x7f0802e5;
    @android.support.annotation.DimenRes
    public static final int px1667=0x7f0802e6;
    @android.support.annotation.DimenRes
    public static final int px1668=0x7f0802e7;
    @android.support.annotation.DimenRes
    public static final int px1669=0x7f0802e8;
    @android.support.annotation.DimenRes
    public static final int px167=0x7f0802e9;
    @android.support.annotation.DimenRes
    public static final int px1670=0x7f0802ea;
    @android.support.annotation.DimenRes
    public static final int px1671=0x7f0802eb;
    @android.support.annotation.DimenRes
    public static final int px1672=0x7f0802ec;
    @android.support.annotation.DimenRes
    public static final int px1673=0x7f0802ed;
    @android.support.annotation.DimenRes
    public static final int px1674=0x7f0802ee;
    @android.support.annotation.DimenRes
    public static final int px1675=0x7f0802ef;
    @android.support.annotation.DimenRes
    public static final int px1676=0x7f0802f0;
    @android.support.annotation.DimenRes
    public static final int px1677=0x7f0802f1;
    @android.support.annotation.DimenRes
    public static final int px1678=0x7f0802f2;
    @android.support.annotation.DimenRes
    public static final int px1679=0x7f0802f3;
    @android.support.annotation.DimenRes
    public static final int px168=0x7f0802f4;
    @android.support.annotation.DimenRes
    public static final int px1680=0x7f0802f5;
    @android.support.annotation.DimenRes
    public static final int px1681=0x7f0802f6;
    @android.support.annotation.DimenRes
    public static final int px1682=0x7f0802f7;
    @android.support.annotation.DimenRes
    public static final int px1683=0x7f0802f8;
    @android.support.annotation.DimenRes
    public static final int px1684=0x7f0802f9;
    @android.support.annotation.DimenRes
    public static final int px1685=0x7f0802fa;
    @android.support.annotation.DimenRes
    public static final int px1686=0x7f0802fb;
    @android.support.annotation.DimenRes
    public static final int px1687=0x7f0802fc;
    @android.support.annotation.DimenRes
    public static final int px1688=0x7f0802fd;
    @android.support.annotation.DimenRes
    public static final int px1689=0x7f0802fe;
    @android.support.annotation.DimenRes
    public static final int px169=0x7f0802ff;
    @android.support.annotation.DimenRes
    public static final int px1690=0x7f080300;
    @android.support.annotation.DimenRes
    public static final int px1691=0x7f080301;
    @android.support.annotation.DimenRes
    public static final int px1692=0x7f080302;
    @android.support.annotation.DimenRes
    public static final int px1693=0x7f080303;
    @android.support.annotation.DimenRes
    public static final int px1694=0x7f080304;
    @android.support.annotation.DimenRes
    public static final int px1695=0x7f080305;
    @android.support.annotation.DimenRes
    public static final int px1696=0x7f080306;
    @android.support.annotation.DimenRes
    public static final int px1697=0x7f080307;
    @android.support.annotation.DimenRes
    public static final int px1698=0x7f080308;
    @android.support.annotation.DimenRes
    public static final int px1699=0x7f080309;
    /**
     * Since each field is a compile-time constant, it may appear as a case label in a switch on a
     * resource ID. For example, case R$dimen.px17 matches exactly 0x7f08030a. A switch that also
     * listed another field with the same value would not compile.
     */
    @android.support.annotation.DimenRes
    public static final int px17=0x7f08030a;
    @android.support.annotation.DimenRes
    public static final int px170=0x7f08030b;
    @android.support.annotation.DimenRes
    public static final int px1700=0x7f08030c;
    @android.support.annotation.DimenRes
    public static final int px1701=0x7f08030d;
    @android.support.annotation.DimenRes
    public static final int px1702=0x7f08030e;
    @android.support.annotation.DimenRes
    public static final int px1703=0x7f08030f;
    @android.support.annotation.DimenRes
    public static final int px1704=0x7f080310;
    @android.support.annotation.DimenRes
    public static final int px1705=0x7f080311;
    @android.support.annotation.DimenRes
    public static final int px1706=0x7f080312;
    @android.support.annotation.DimenRes
    public static final int px1707=0x7f080313;
    @android.support.annotation.DimenRes
    public static final int px1708=0x7f080314;
    @android.support.annotation.DimenRes
    public static final int px1709=0x7f080315;
    @android.support.annotation.DimenRes
    public static final int px171=0x7f080316;
    @android.support.annotation.DimenRes
    public static final int px1710=0x7f080317;
    @android.support.annotation.DimenRes
    public static final int px1711=0x7f080318;
    @android.support.annotation.DimenRes
    public static final int px1712=0x7f080319;
    @android.support.annotation.DimenRes
    public static final int px1713=0x7f08031a;
    @android.support.annotation.DimenRes
    public static final int px1714=0x7f08031b;
    @android.support.annotation.DimenRes
    public static final int px1715=0x7f08031c;
    @android.support.annotation.DimenRes
    public static final int px1716=0x7f08031d;
    @android.support.annotation.DimenRes
    public static final int px1717=0x7f08031e;
    @android.support.annotation.DimenRes
    public static final int px1718=0x7f08031f;
    @android.support.annotation.DimenRes
    public static final int px1719=0x7f080320;
    @android.support.annotation.DimenRes
    public static final int px172=0x7f080321;
    @android.support.annotation.DimenRes
    public static final int px1720=0x7f080322;
    @android.support.annotation.DimenRes
    public static final int px1721=0x7f080323;
    @android.support.annotation.DimenRes
    public static final int px1722=0x7f080324;
    @android.support.annotation.DimenRes
    public static final int px1723=0x7f080325;
    @android.support.annotation.DimenRes
    public static final int px1724=0x7f080326;
    @android.support.annotation.DimenRes
    public static final int px1725=0x7f080327;
    @android.support.annotation.DimenRes
    public static final int px1726=0x7f080328;
    @android.support.annotation.DimenRes
    public static final int px1727=0x7f080329;
    @android.support.annotation.DimenRes
    public static final int px1728=0x7f08032a;
    @android.support.annotation.DimenRes
    public static final int px1729=0x7f08032b;
    @android.support.annotation.DimenRes
    public static final int px173=0x7f08032c;
    @android.support.annotation.DimenRes
    public static final int px1730=0x7f08032d;
    @android.support.annotation.DimenRes
    public static final int px1731=0x7f08032e;
    @android.support.annotation.DimenRes
    public static final int px1732=0x7f08032f;
    @android.support.annotation.DimenRes
    public static final int px1733=0x7f080330;
    @android.support.annotation.DimenRes
    public static final int px1734=0x7f080331;
    @android.support.annotation.DimenRes
    public static final int px1735=0x7f080332;
    @android.support.annotation.DimenRes
    public static final int px1736=0x7f080333;
    @android.support.annotation.DimenRes
    public static final int px1737=0x7f080334;
    @android.support.annotation.DimenRes
    public static final int px1738=0x7f080335;
    @android.support.annotation.DimenRes
    public static final int px1739=0x7f080336;
    @android.support.annotation.DimenRes
    public static final int px174=0x7f080337;
    @android.support.annotation.DimenRes
    public static final int px1740=0x7f080338;
    @android.support.annotation.DimenRes
    public static final int px1741=0x7f080339;
    @android.support.annotation.DimenRes
    public static final int px1742=0x7f08033a;
    @android.support.annotation.DimenRes
    public static final int px1743=0x7f08033b;
    @android.support.annotation.DimenRes
    public static final int px1744=0x7f08033c;
    @android.support.annotation.DimenRes
    public static final int px1745=0x7f08033d;
    @android.support.annotation.DimenRes
    public static final int px1746=0x7f08033e;
    @android.support.annotation.DimenRes
    public static final int px1747=0x7f08033f;
    @android.support.annotation.DimenRes
    public static final int px1748=0x7f080340;
    @android.support.annotation.DimenRes
    public static final int px1749=0x7f080341;
    @android.support.annotation.DimenRes
    public static final int px175=0x7f080342;
    @android.support.annotation.DimenRes
    public static final int px1750=0x7f080343;
    @android.support.annotation.DimenRes
    public static final int px1751=0x7f080344;
    @android.support.annotation.DimenRes
    public static final int px1752=0x7f080345;
    @android.support.annotation.DimenRes
    public static final int px1753=0x7f080346;
    @android.support.annotation.DimenRes
    public static final int px1754=0x7f080347;
    @android.support.annotation.DimenRes
    public static final int px1755=0x7f080348;
    @android.support.annotation.DimenRes
    public static final int px1756=0x7f080349;
    @android.support.annotation.DimenRes
    public static final int px1757=0x7f08034a;
    @android.support.annotation.DimenRes
    public static final int px1758=0x7f08034b;
    @android.support.annotation.DimenRes
    public static final int px1759=0x7f08034c;
    @android.support.annotation.DimenRes
    public static final int px176=0x7f08034d;
    @android.support.annotation.DimenRes
    public static final int px1760=0x7f08034e;
    @android.support.annotation.DimenRes
    public static final int px1761=0x7f08034f;
    @android.support.annotation.DimenRes
    public static final int px1762=0x7f080350;
    @android.support.annotation.DimenRes
    public static final int px1763=0x7f080351;
    @android.support.annotation.DimenRes
    public static final int px1764=0x7f080352;
    @android.support.annotation.DimenRes
    public static final int px1765=0x7f080353;
    @android.support.annotation.DimenRes
    public static final int px1766=0x7f080354;
    @android.support.annotation.DimenRes
    public static final int px1767=0x7f080355;
    @android.support.annotation.DimenRes
    public static final int px1768=0x7f080356;
    @android.support.annotation.DimenRes
    public static final int px1769=0x7f080357;
    @android.support.annotation.DimenRes
    public static final int px177=0x7f080358;
    @android.support.annotation.DimenRes
    public static final int px1770=0x7f080359;
    @android.support.annotation.DimenRes
    public static final int px1771=0x7f08035a;
    @android.support.annotation.DimenRes
    public static final int px1772=0x7f08035b;
    @android.support.annotation.DimenRes
    public static final int px1773=0x7f08035c;
    @android.support.annotation.DimenRes
    public static final int px1774=0x7f08035d;
    @android.support.annotation.DimenRes
    public static final int px1775=0x7f08035e;
    @android.support.annotation.DimenRes
    public static final int px1776=0x7f08035f;
    @android.support.annotation.DimenRes
    public static final int px1777=0x7f080360;
    @android.support.annotation.DimenRes
    public static final int px1778=0x7f080361;
    @android.support.annotation.DimenRes
    public static final int px1779=0x7f080362;
    @android.support.annotation.DimenRes
    public static final int px178=0x7f080363;
    @android.support.annotation.DimenRes
    public static final int px1780=0x7f080364;
    @android.support.annotation.DimenRes
    public static final int px1781=0x7f080365;
    @android.support.annotation.DimenRes
    public static final int px1782=0x7f080366;
    @android.support.annotation.DimenRes
    public static final int px1783=0x7f080367;
    @android.support.annotation.DimenRes
    public static final int px1784=0x7f080368;
    @android.support.annotation.DimenRes
    public static final int px1785=0x7f080369;
    @android.support.annotation.DimenRes
    public static final int px1786=0x7f08036a;
    @android.support.annotation.DimenRes
    public static final int px1787=0x7f08036b;
    @android.support.annotation.DimenRes
    public static final int px1788=0x7f08036c;
    @android.support.annotation.DimenRes
    public static final int px1789=0x7f08036d;
    @android.support.annotation.DimenRes
    public static final int px179=0x7f08036e;
    @android.support.annotation.DimenRes
    public static final int px1790=0x7f08036f;
    @android.support.annotation.DimenRes
    public static final int px1791=0x7f080370;
    @android.support.annotation.DimenRes
    public static final int px1792=0x7f080371;
    @android.support.annotation.DimenRes
    public static final int px1793=0x7f080372;
    @android.support.annotation.DimenRes
    public static final int px1794=0x7f080373;
    @android.support.annotation.DimenRes
    public static final int px1795=0x7f080374;
    @android.support.annotation.DimenRes
    public static final int px1796=0x7f080375;
    @android.support.annotation.DimenRes
    public static final int px1797=0x7f080376;
    @android.support.annotation.DimenRes
    public static final int px1798=0x7f080377;
    @android.support.annotation.DimenRes
    public static final int px1799=0x7f080378;
    /**
     * px18 is at 0x379, and px180 and px1800 follow at 0x37a and 0x37b. This is the last block
     * with the full 111 names, because the four-digit names stop partway through the px19 block.
     */
    @android.support.annotation.DimenRes
    public static final int px18=0x7f080379;
    @android.support.annotation.DimenRes
    public static final int px180=0x7f08037a;
    @android.support.annotation.DimenRes
    public static final int px1800=0x7f08037b;
    @android.support.annotation.DimenRes
    public static final int px1801=0x7f08037c;
    @android.support.annotation.DimenRes
    public static final int px1802=0x7f08037d;
    @android.support.annotation.DimenRes
    public static final int px1803=0x7f08037e;
    @android.support.annotation.DimenRes
    public static final int px1804=0x7f08037f;
    @android.support.annotation.DimenRes
    public static final int px1805=0x7f080380;
    @android.support.annotation.DimenRes
    public static final int px1806=0x7f080381;
    @android.support.annotation.DimenRes
    public static final int px1807=0x7f080382;
    @android.support.annotation.DimenRes
    public static final int px1808=0x7f080383;
    @android.support.annotation.DimenRes
    public static final int px1809=0x7f080384;
    @android.support.annotation.DimenRes
    public static final int px181=0x7f080385;
    @android.support.annotation.DimenRes
    public static final int px1810=0x7f080386;
    @android.support.annotation.DimenRes
    public static final int px1811=0x7f080387;
    @android.support.annotation.DimenRes
    public static final int px1812=0x7f080388;
    @android.support.annotation.DimenRes
    public static final int px1813=0x7f080389;
    @android.support.annotation.DimenRes
    public static final int px1814=0x7f08038a;
    @android.support.annotation.DimenRes
    public static final int px1815=0x7f08038b;
    @android.support.annotation.DimenRes
    public static final int px1816=0x7f08038c;
    @android.support.annotation.DimenRes
    public static final int px1817=0x7f08038d;
    @android.support.annotation.DimenRes
    public static final int px1818=0x7f08038e;
    @android.support.annotation.DimenRes
    public static final int px1819=0x7f08038f;
    @android.support.annotation.DimenRes
    public static final int px182=0x7f080390;
    @android.support.annotation.DimenRes
    public static final int px1820=0x7f080391;
    @android.support.annotation.DimenRes
    public static final int px1821=0x7f080392;
    @android.support.annotation.DimenRes
    public static final int px1822=0x7f080393;
    @android.support.annotation.DimenRes
    public static final int px1823=0x7f080394;
    @android.support.annotation.DimenRes
    public static final int px1824=0x7f080395;
    @android.support.annotation.DimenRes
    public static final int px1825=0x7f080396;
    @android.support.annotation.DimenRes
    public static final int px1826=0x7f080397;
    @android.support.annotation.DimenRes
    public static final int px1827=0x7f080398;
    @android.support.annotation.DimenRes
    public static final int px1828=0x7f080399;
    @android.support.annotation.DimenRes
    public static final int px1829=0x7f08039a;
    @android.support.annotation.DimenRes
    public static final int px183=0x7f08039b;
    @android.support.annotation.DimenRes
    public static final int px1830=0x7f08039c;
    @android.support.annotation.DimenRes
    public static final int px1831=0x7f08039d;
    @android.support.annotation.DimenRes
    public static final int px1832=0x7f08039e;
    @android.support.annotation.DimenRes
    public static final int px1833=0x7f08039f;
    @android.support.annotation.DimenRes
    public static final int px1834=0x7f0803a0;
    @android.support.annotation.DimenRes
    public static final int px1835=0x7f0803a1;
    @android.support.annotation.DimenRes
    public static final int px1836=0x7f0803a2;
    @android.support.annotation.DimenRes
    public static final int px1837=0x7f0803a3;
    @android.support.annotation.DimenRes
    public static final int px1838=0x7f0803a4;
    @android.support.annotation.DimenRes
    public static final int px1839=0x7f0803a5;
    @android.support.annotation.DimenRes
    public static final int px184=0x7f0803a6;
    @android.support.annotation.DimenRes
    public static final int px1840=0x7f0803a7;
    @android.support.annotation.DimenRes
    public static final int px1841=0x7f0803a8;
    @android.support.annotation.DimenRes
    public static final int px1842=0x7f0803a9;
    @android.support.annotation.DimenRes
    public static final int px1843=0x7f0803aa;
    @android.support.annotation.DimenRes
    public static final int px1844=0x7f0803ab;
    @android.support.annotation.DimenRes
    public static final int px1845=0x7f0803ac;
    @android.support.annotation.DimenRes
    public static final int px1846=0x7f0803ad;
    @android.support.annotation.DimenRes
    public static final int px1847=0x7f0803ae;
    @android.support.annotation.DimenRes
    public static final int px1848=0x7f0803af;
    @android.support.annotation.DimenRes
    public static final int px1849=0x7f0803b0;
    @android.support.annotation.DimenRes
    public static final int px185=0x7f0803b1;
    @android.support.annotation.DimenRes
    public static final int px1850=0x7f0803b2;
    @android.support.annotation.DimenRes
    public static final int px1851=0x7f0803b3;
    @android.support.annotation.DimenRes
    public static final int px1852=0x7f0803b4;
    @android.support.annotation.DimenRes
    public static final int px1853=0x7f0803b5;
    @android.support.annotation.DimenRes
    public static final int px1854=0x7f0803b6;
    @android.support.annotation.DimenRes
    public static final int px1855=0x7f0803b7;
    @android.support.annotation.DimenRes
    public static final int px1856=0x7f0803b8;
    @android.support.annotation.DimenRes
    public static final int px1857=0x7f0803b9;
    @android.support.annotation.DimenRes
    public static final int px1858=0x7f0803ba;
    @android.support.annotation.DimenRes
    public static final int px1859=0x7f0803bb;
    @android.support.annotation.DimenRes
    public static final int px186=0x7f0803bc;
    @android.support.annotation.DimenRes
    public static final int px1860=0x7f0803bd;
    @android.support.annotation.DimenRes
    public static final int px1861=0x7f0803be;
    @android.support.annotation.DimenRes
    public static final int px1862=0x7f0803bf;
    @android.support.annotation.DimenRes
    public static final int px1863=0x7f0803c0;
    @android.support.annotation.DimenRes
    public static final int px1864=0x7f0803c1;
    @android.support.annotation.DimenRes
    public static final int px1865=0x7f0803c2;
    @android.support.annotation.DimenRes
    public static final int px1866=0x7f0803c3;
    @android.support.annotation.DimenRes
    public static final int px1867=0x7f0803c4;
    @android.support.annotation.DimenRes
    public static final int px1868=0x7f0803c5;
    @android.support.annotation.DimenRes
    public static final int px1869=0x7f0803c6;
    @android.support.annotation.DimenRes
    public static final int px187=0x7f0803c7;
    @android.support.annotation.DimenRes
    public static final int px1870=0x7f0803c8;
    @android.support.annotation.DimenRes
    public static final int px1871=0x7f0803c9;
    @android.support.annotation.DimenRes
    public static final int px1872=0x7f0803ca;
    @android.support.annotation.DimenRes
    public static final int px1873=0x7f0803cb;
    @android.support.annotation.DimenRes
    public static final int px1874=0x7f0803cc;
    @android.support.annotation.DimenRes
    public static final int px1875=0x7f0803cd;
    @android.support.annotation.DimenRes
    public static final int px1876=0x7f0803ce;
    @android.support.annotation.DimenRes
    public static final int px1877=0x7f0803cf;
    @android.support.annotation.DimenRes
    public static final int px1878=0x7f0803d0;
    @android.support.annotation.DimenRes
    public static final int px1879=0x7f0803d1;
    @android.support.annotation.DimenRes
    public static final int px188=0x7f0803d2;
    @android.support.annotation.DimenRes
    public static final int px1880=0x7f0803d3;
    @android.support.annotation.DimenRes
    public static final int px1881=0x7f0803d4;
    @android.support.annotation.DimenRes
    public static final int px1882=0x7f0803d5;
    @android.support.annotation.DimenRes
    public static final int px1883=0x7f0803d6;
    @android.support.annotation.DimenRes
    public static final int px1884=0x7f0803d7;
    @android.support.annotation.DimenRes
    public static final int px1885=0x7f0803d8;
    @android.support.annotation.DimenRes
    public static final int px1886=0x7f0803d9;
    @android.support.annotation.DimenRes
    public static final int px1887=0x7f0803da;
    @android.support.annotation.DimenRes
    public static final int px1888=0x7f0803db;
    @android.support.annotation.DimenRes
    public static final int px1889=0x7f0803dc;
    @android.support.annotation.DimenRes
    public static final int px189=0x7f0803dd;
    @android.support.annotation.DimenRes
    public static final int px1890=0x7f0803de;
    @android.support.annotation.DimenRes
    public static final int px1891=0x7f0803df;
    @android.support.annotation.DimenRes
    public static final int px1892=0x7f0803e0;
    @android.support.annotation.DimenRes
    public static final int px1893=0x7f0803e1;
    @android.support.annotation.DimenRes
    public static final int px1894=0x7f0803e2;
    @android.support.annotation.DimenRes
    public static final int px1895=0x7f0803e3;
    @android.support.annotation.DimenRes
    public static final int px1896=0x7f0803e4;
    @android.support.annotation.DimenRes
    public static final int px1897=0x7f0803e5;
    @android.support.annotation.DimenRes
    public static final int px1898=0x7f0803e6;
    @android.support.annotation.DimenRes
    public static final int px1899=0x7f0803e7;
    /**
     * px19 is at 0x3e8, which is 1000 in decimal. Its block is shorter than the ones before: px19,
     * px190 to px199, and only px1900 to px1920, so 1 + 10 + 21 = 32 names, ending at 0x407.
     */
    @android.support.annotation.DimenRes
    public static final int px19=0x7f0803e8;
    @android.support.annotation.DimenRes
    public static final int px190=0x7f0803e9;
    @android.support.annotation.DimenRes
    public static final int px1900=0x7f0803ea;
    @android.support.annotation.DimenRes
    public static final int px1901=0x7f0803eb;
    @android.support.annotation.DimenRes
    public static final int px1902=0x7f0803ec;
    @android.support.annotation.DimenRes
    public static final int px1903=0x7f0803ed;
    @android.support.annotation.DimenRes
    public static final int px1904=0x7f0803ee;
    @android.support.annotation.DimenRes
    public static final int px1905=0x7f0803ef;
    @android.support.annotation.DimenRes
    public static final int px1906=0x7f0803f0;
    @android.support.annotation.DimenRes
    public static final int px1907=0x7f0803f1;
    @android.support.annotation.DimenRes
    public static final int px1908=0x7f0803f2;
    @android.support.annotation.DimenRes
    public static final int px1909=0x7f0803f3;
    @android.support.annotation.DimenRes
    public static final int px191=0x7f0803f4;
    @android.support.annotation.DimenRes
    public static final int px1910=0x7f0803f5;
    @android.support.annotation.DimenRes
    public static final int px1911=0x7f0803f6;
    @android.support.annotation.DimenRes
    public static final int px1912=0x7f0803f7;
    @android.support.annotation.DimenRes
    public static final int px1913=0x7f0803f8;
    @android.support.annotation.DimenRes
    public static final int px1914=0x7f0803f9;
    @android.support.annotation.DimenRes
    public static final int px1915=0x7f0803fa;
    @android.support.annotation.DimenRes
    public static final int px1916=0x7f0803fb;
    @android.support.annotation.DimenRes
    public static final int px1917=0x7f0803fc;
    @android.support.annotation.DimenRes
    public static final int px1918=0x7f0803fd;
    @android.support.annotation.DimenRes
    public static final int px1919=0x7f0803fe;
    @android.support.annotation.DimenRes
    public static final int px192=0x7f0803ff;
    /**
     * px1920, at 0x7f080400 (1024 in the low bits), is the highest number used in a px name here.
     * Nothing named px1921 follows it.
     */
    @android.support.annotation.DimenRes
    public static final int px1920=0x7f080400;
    /**
     * With no px1930-style names, px193 to px199 take one slot each, 0x401 through 0x407. That is
     * why px2 begins at 0x408, 32 past px19's 0x3e8.
     */
    @android.support.annotation.DimenRes
    public static final int px193=0x7f080401;
    @android.support.annotation.DimenRes
    public static final int px194=0x7f080402;
    @android.support.annotation.DimenRes
    public static final int px195=0x7f080403;
    @android.support.annotation.DimenRes
    public static final int px196=0x7f080404;
    @android.support.annotation.DimenRes
    public static final int px197=0x7f080405;
    @android.support.annotation.DimenRes
    public static final int px198=0x7f080406;
    @android.support.annotation.DimenRes
    public static final int px199=0x7f080407;
    /**
     * px2 is at 0x7f080408. No name of four digits starts with 2, so the px2 block holds px2, px20
     * to px29 and px200 to px299, again 111 names.
     */
    @android.support.annotation.DimenRes
    public static final int px2=0x7f080408;
    /**
     * px20 is at 0x409 and px200 directly after it at 0x40a. px201 to px209 then run to 0x413, one
     * slot each, since no longer name extends them.
     */
    @android.support.annotation.DimenRes
    public static final int px20=0x7f080409;
    @android.support.annotation.DimenRes
    public static final int px200=0x7f08040a;
    @android.support.annotation.DimenRes
    public static final int px201=0x7f08040b;
    @android.support.annotation.DimenRes
    public static final int px202=0x7f08040c;
    @android.support.annotation.DimenRes
    public static final int px203=0x7f08040d;
    @android.support.annotation.DimenRes
    public static final int px204=0x7f08040e;
    @android.support.annotation.DimenRes
    public static final int px205=0x7f08040f;
    @android.support.annotation.DimenRes
    public static final int px206=0x7f080410;
    @android.support.annotation.DimenRes
    public static final int px207=0x7f080411;
    @android.support.annotation.DimenRes
    public static final int px208=0x7f080412;
    @android.support.annotation.DimenRes
    public static final int px209=0x7f080413;
    /**
     * Without four-digit names, each px2k sub-block is eleven entries: px2k followed by px2k0 to
     * px2k9. px21 is therefore at 0x414 = 0x409 + 11.
     */
    @android.support.annotation.DimenRes
    public static final int px21=0x7f080414;
    @android.support.annotation.DimenRes
    public static final int px210=0x7f080415;
    @android.support.annotation.DimenRes
    public static final int px211=0x7f080416;
    @android.support.annotation.DimenRes
    public static final int px212=0x7f080417;
    @android.support.annotation.DimenRes
    public static final int px213=0x7f080418;
    @android.support.annotation.DimenRes
    public static final int px214=0x7f080419;
    @android.support.annotation.DimenRes
    public static final int px215=0x7f08041a;
    @android.support.annotation.DimenRes
    public static final int px216=0x7f08041b;
    @android.support.annotation.DimenRes
    public static final int px217=0x7f08041c;
    @android.support.annotation.DimenRes
    public static final int px218=0x7f08041d;
    @android.support.annotation.DimenRes
    public static final int px219=0x7f08041e;
    @android.support.annotation.DimenRes
    public static final int px22=0x7f08041f;
    @android.support.annotation.DimenRes
    public static final int px220=0x7f080420;
    @android.support.annotation.DimenRes
    public static final int px221=0x7f080421;
    @android.support.annotation.DimenRes
    public static final int px222=0x7f080422;
    @android.support.annotation.DimenRes
    public static final int px223=0x7f080423;
    @android.support.annotation.DimenRes
    public static final int px224=0x7f080424;
    @android.support.annotation.DimenRes
    public static final int px225=0x7f080425;
    @android.support.annotation.DimenRes
    public static final int px226=0x7f080426;
    @android.support.annotation.DimenRes
    public static final int px227=0x7f080427;
    @android.support.annotation.DimenRes
    public static final int px228=0x7f080428;
    @android.support.annotation.DimenRes
    public static final int px229=0x7f080429;
    @android.support.annotation.DimenRes
    public static final int px23=0x7f08042a;
    @android.support.annotation.DimenRes
    public static final int px230=0x7f08042b;
    @android.support.annotation.DimenRes
    public static final int px231=0x7f08042c;
    @android.support.annotation.DimenRes
    public static final int px232=0x7f08042d;
    @android.support.annotation.DimenRes
    public static final int px233=0x7f08042e;
    @android.support.annotation.DimenRes
    public static final int px234=0x7f08042f;
    @android.support.annotation.DimenRes
    public static final int px235=0x7f080430;
    @android.support.annotation.DimenRes
    public static final int px236=0x7f080431;
    @android.support.annotation.DimenRes
    public static final int px237=0x7f080432;
    @android.support.annotation.DimenRes
    public static final int px238=0x7f080433;
    @android.support.annotation.DimenRes
    public static final int px239=0x7f080434;
    @android.support.annotation.DimenRes
    public static final int px24=0x7f080435;
    @android.support.annotation.DimenRes
    public static final int px240=0x7f080436;
    @android.support.annotation.DimenRes
    public static final int px241=0x7f080437;
    @android.support.annotation.DimenRes
    public static final int px242=0x7f080438;
    @android.support.annotation.DimenRes
    public static final int px243=0x7f080439;
    @android.support.annotation.DimenRes
    public static final int px244=0x7f08043a;
    @android.support.annotation.DimenRes
    public static final int px245=0x7f08043b;
    @android.support.annotation.DimenRes
    public static final int px246=0x7f08043c;
    @android.support.annotation.DimenRes
    public static final int px247=0x7f08043d;
    @android.support.annotation.DimenRes
    public static final int px248=0x7f08043e;
    @android.support.annotation.DimenRes
    public static final int px249=0x7f08043f;
    @android.support.annotation.DimenRes
    public static final int px25=0x7f080440;
    @android.support.annotation.DimenRes
    public static final int px250=0x7f080441;
    @android.support.annotation.DimenRes
    public static final int px251=0x7f080442;
    @android.support.annotation.DimenRes
    public static final int px252=0x7f080443;
    @android.support.annotation.DimenRes
    public static final int px253=0x7f080444;
    @android.support.annotation.DimenRes
    public static final int px254=0x7f080445;
    @android.support.annotation.DimenRes
    public static final int px255=0x7f080446;
    @android.support.annotation.DimenRes
    public static final int px256=0x7f080447;
    @android.support.annotation.DimenRes
    public static final int px257=0x7f080448;
    @android.support.annotation.DimenRes
    public static final int px258=0x7f080449;
    @android.support.annotation.DimenRes
    public static final int px259=0x7f08044a;
    @android.support.annotation.DimenRes
    public static final int px26=0x7f08044b;
    @android.support.annotation.DimenRes
    public static final int px260=0x7f08044c;
    @android.support.annotation.DimenRes
    public static final int px261=0x7f08044d;
    @android.support.annotation.DimenRes
    public static final int px262=0x7f08044e;
    @android.support.annotation.DimenRes
    public static final int px263=0x7f08044f;
    @android.support.annotation.DimenRes
    public static final int px264=0x7f080450;
    @android.support.annotation.DimenRes
    public static final int px265=0x7f080451;
    @android.support.annotation.DimenRes
    public static final int px266=0x7f080452;
    @android.support.annotation.DimenRes
    public static final int px267=0x7f080453;
    @android.support.annotation.DimenRes
    public static final int px268=0x7f080454;
    @android.support.annotation.DimenRes
    public static final int px269=0x7f080455;
    @android.support.annotation.DimenRes
    public static final int px27=0x7f080456;
    @android.support.annotation.DimenRes
    public static final int px270=0x7f080457;
    @android.support.annotation.DimenRes
    public static final int px271=0x7f080458;
    @android.support.annotation.DimenRes
    public static final int px272=0x7f080459;
    @android.support.annotation.DimenRes
    public static final int px273=0x7f08045a;
    @android.support.annotation.DimenRes
    public static final int px274=0x7f08045b;
    @android.support.annotation.DimenRes
    public static final int px275=0x7f08045c;
    @android.support.annotation.DimenRes
    public static final int px276=0x7f08045d;
    @android.support.annotation.DimenRes
    public static final int px277=0x7f08045e;
    @android.support.annotation.DimenRes
    public static final int px278=0x7f08045f;
    @android.support.annotation.DimenRes
    public static final int px279=0x7f080460;
    @android.support.annotation.DimenRes
    public static final int px28=0x7f080461;
    @android.support.annotation.DimenRes
    public static final int px280=0x7f080462;
    @android.support.annotation.DimenRes
    public static final int px281=0x7f080463;
    @android.support.annotation.DimenRes
    public static final int px282=0x7f080464;
    @android.support.annotation.DimenRes
    public static final int px283=0x7f080465;
    @android.support.annotation.DimenRes
    public static final int px284=0x7f080466;
    @android.support.annotation.DimenRes
    public static final int px285=0x7f080467;
    @android.support.annotation.DimenRes
    public static final int px286=0x7f080468;
    @android.support.annotation.DimenRes
    public static final int px287=0x7f080469;
    @android.support.annotation.DimenRes
    public static final int px288=0x7f08046a;
    @android.support.annotation.DimenRes
    public static final int px289=0x7f08046b;
    @android.support.annotation.DimenRes
    public static final int px29=0x7f08046c;
    @android.support.annotation.DimenRes
    public static final int px290=0x7f08046d;
    @android.support.annotation.DimenRes
    public static final int px291=0x7f08046e;
    @android.support.annotation.DimenRes
    public static final int px292=0x7f08046f;
    @android.support.annotation.DimenRes
    public static final int px293=0x7f080470;
    @android.support.annotation.DimenRes
    public static final int px294=0x7f080471;
    @android.support.annotation.DimenRes
    public static final int px295=0x7f080472;
    @android.support.annotation.DimenRes
    public static final int px296=0x7f080473;
    @android.support.annotation.DimenRes
    public static final int px297=0x7f080474;
    @android.support.annotation.DimenRes
    public static final int px298=0x7f080475;
    @android.support.annotation.DimenRes
    public static final int px299=0x7f080476;
    /**
     * px3 is at 0x477 = 0x408 + 0x6f. px30 follows at 0x478 and px300 at 0x479. Every single-digit
     * block from px2 to px9 has the same 111-name shape.
     */
    @android.support.annotation.DimenRes
    public static final int px3=0x7f080477;
    @android.support.annotation.DimenRes
    public static final int px30=0x7f080478;
    @android.support.annotation.DimenRes
    public static final int px300=0x7f080479;
    @android.support.annotation.DimenRes
    public static final int px301=0x7f08047a;
    @android.support.annotation.DimenRes
    public static final int px302=0x7f08047b;
    @android.support.annotation.DimenRes
    public static final int px303=0x7f08047c;
    @android.support.annotation.DimenRes
    public static final int px304=0x7f08047d;
    @android.support.annotation.DimenRes
    public static final int px305=0x7f08047e;
    @android.support.annotation.DimenRes
    public static final int px306=0x7f08047f;
    @android.support.annotation.DimenRes
    public static final int px307=0x7f080480;
    @android.support.annotation.DimenRes
    public static final int px308=0x7f080481;
    @android.support.annotation.DimenRes
    public static final int px309=0x7f080482;
    @android.support.annotation.DimenRes
    public static final int px31=0x7f080483;
    @android.support.annotation.DimenRes
    public static final int px310=0x7f080484;
    @android.support.annotation.DimenRes
    public static final int px311=0x7f080485;
    @android.support.annotation.DimenRes
    public static final int px312=0x7f080486;
    @android.support.annotation.DimenRes
    public static final int px313=0x7f080487;
    @android.support.annotation.DimenRes
    public static final int px314=0x7f080488;
    @android.support.annotation.DimenRes
    public static final int px315=0x7f080489;
    @android.support.annotation.DimenRes
    public static final int px316=0x7f08048a;
    @android.support.annotation.DimenRes
    public static final int px317=0x7f08048b;
    @android.support.annotation.DimenRes
    public static final int px318=0x7f08048c;
    @android.support.annotation.DimenRes
    public static final int px319=0x7f08048d;
    @android.support.annotation.DimenRes
    public static final int px32=0x7f08048e;
    @android.support.annotation.DimenRes
    public static final int px320=0x7f08048f;
    @android.support.annotation.DimenRes
    public static final int px321=0x7f080490;
    @android.support.annotation.DimenRes
    public static final int px322=0x7f080491;
    @android.support.annotation.DimenRes
    public static final int px323=0x7f080492;
    @android.support.annotation.DimenRes
    public static final int px324=0x7f080493;
    @android.support.annotation.DimenRes
    public static final int px325=0x7f080494;
    @android.support.annotation.DimenRes
    public static final int px326=0x7f080495;
    @android.support.annotation.DimenRes
    public static final int px327=0x7f080496;
    @android.support.annotation.DimenRes
    public static final int px328=0x7f080497;
    @android.support.annotation.DimenRes
    public static final int px329=0x7f080498;
    @android.support.annotation.DimenRes
    public static final int px33=0x7f080499;
    @android.support.annotation.DimenRes
    public static final int px330=0x7f08049a;
    @android.support.annotation.DimenRes
    public static final int px331=0x7f08049b;
    @android.support.annotation.DimenRes
    public static final int px332=0x7f08049c;
    @android.support.annotation.DimenRes
    public static final int px333=0x7f08049d;
    @android.support.annotation.DimenRes
    public static final int px334=0x7f08049e;
    @android.support.annotation.DimenRes
    public static final int px335=0x7f08049f;
    @android.support.annotation.DimenRes
    public static final int px336=0x7f0804a0;
    @android.support.annotation.DimenRes
    public static final int px337=0x7f0804a1;
    @android.support.annotation.DimenRes
    public static final int px338=0x7f0804a2;
    @android.support.annotation.DimenRes
    public static final int px339=0x7f0804a3;
    @android.support.annotation.DimenRes
    public static final int px34=0x7f0804a4;
    @android.support.annotation.DimenRes
    public static final int px340=0x7f0804a5;
    @android.support.annotation.DimenRes
    public static final int px341=0x7f0804a6;
    @android.support.annotation.DimenRes
    public static final int px342=0x7f0804a7;
    @android.support.annotation.DimenRes
    public static final int px343=0x7f0804a8;
    @android.support.annotation.DimenRes
    public static final int px344=0x7f0804a9;
    @android.support.annotation.DimenRes
    public static final int px345=0x7f0804aa;
    @android.support.annotation.DimenRes
    public static final int px346=0x7f0804ab;
    @android.support.annotation.DimenRes
    public static final int px347=0x7f0804ac;
    @android.support.annotation.DimenRes
    public static final int px348=0x7f0804ad;
    @android.support.annotation.DimenRes
    public static final int px349=0x7f0804ae;
    @android.support.annotation.DimenRes
    public static final int px35=0x7f0804af;
    @android.support.annotation.DimenRes
    public static final int px350=0x7f0804b0;
    @android.support.annotation.DimenRes
    public static final int px351=0x7f0804b1;
    @android.support.annotation.DimenRes
    public static final int px352=0x7f0804b2;
    @android.support.annotation.DimenRes
    public static final int px353=0x7f0804b3;
    @android.support.annotation.DimenRes
    public static final int px354=0x7f0804b4;
    @android.support.annotation.DimenRes
    public static final int px355=0x7f0804b5;
    @android.support.annotation.DimenRes
    public static final int px356=0x7f0804b6;
    @android.support.annotation.DimenRes
    public static final int px357=0x7f0804b7;
    @android.support.annotation.DimenRes
    public static final int px358=0x7f0804b8;
    @android.support.annotation.DimenRes
    public static final int px359=0x7f0804b9;
    @android.support.annotation.DimenRes
    public static final int px36=0x7f0804ba;
    @android.support.annotation.DimenRes
    public static final int px360=0x7f0804bb;
    @android.support.annotation.DimenRes
    public static final int px361=0x7f0804bc;
    @android.support.annotation.DimenRes
    public static final int px362=0x7f0804bd;
    @android.support.annotation.DimenRes
    public static final int px363=0x7f0804be;
    @android.support.annotation.DimenRes
    public static final int px364=0x7f0804bf;
    @android.support.annotation.DimenRes
    public static final int px365=0x7f0804c0;
    @android.support.annotation.DimenRes
    public static final int px366=0x7f0804c1;
    @android.support.annotation.DimenRes
    public static final int px367=0x7f0804c2;
    @android.support.annotation.DimenRes
    public static final int px368=0x7f0804c3;
    @android.support.annotation.DimenRes
    public static final int px369=0x7f0804c4;
    @android.support.annotation.DimenRes
    public static final int px37=0x7f0804c5;
    @android.support.annotation.DimenRes
    public static final int px370=0x7f0804c6;
    @android.support.annotation.DimenRes
    public static final int px371=0x7f0804c7;
    @android.support.annotation.DimenRes
    public static final int px372=0x7f0804c8;
    @android.support.annotation.DimenRes
    public static final int px373=0x7f0804c9;
    @android.support.annotation.DimenRes
    public static final int px374=0x7f0804ca;
    @android.support.annotation.DimenRes
    public static final int px375=0x7f0804cb;
    @android.support.annotation.DimenRes
    public static final int px376=0x7f0804cc;
    @android.support.annotation.DimenRes
    public static final int px377=0x7f0804cd;
    @android.support.annotation.DimenRes
    public static final int px378=0x7f0804ce;
    @android.support.annotation.DimenRes
    public static final int px379=0x7f0804cf;
    @android.support.annotation.DimenRes
    public static final int px38=0x7f0804d0;
    @android.support.annotation.DimenRes
    public static final int px380=0x7f0804d1;
    @android.support.annotation.DimenRes
    public static final int px381=0x7f0804d2;
    @android.support.annotation.DimenRes
    public static final int px382=0x7f0804d3;
    @android.support.annotation.DimenRes
    public static final int px383=0x7f0804d4;
    @android.support.annotation.DimenRes
    public static final int px384=0x7f0804d5;
    @android.support.annotation.DimenRes
    public static final int px385=0x7f0804d6;
    @android.support.annotation.DimenRes
    public static final int px386=0x7f0804d7;
    @android.support.annotation.DimenRes
    public static final int px387=0x7f0804d8;
    @android.support.annotation.DimenRes
    public static final int px388=0x7f0804d9;
    @android.support.annotation.DimenRes
    public static final int px389=0x7f0804da;
    @android.support.annotation.DimenRes
    public static final int px39=0x7f0804db;
    @android.support.annotation.DimenRes
    public static final int px390=0x7f0804dc;
    @android.support.annotation.DimenRes
    public static final int px391=0x7f0804dd;
    @android.support.annotation.DimenRes
    public static final int px392=0x7f0804de;
    @android.support.annotation.DimenRes
    public static final int px393=0x7f0804df;
    @android.support.annotation.DimenRes
    public static final int px394=0x7f0804e0;
    @android.support.annotation.DimenRes
    public static final int px395=0x7f0804e1;
    @android.support.annotation.DimenRes
    public static final int px396=0x7f0804e2;
    @android.support.annotation.DimenRes
    public static final int px397=0x7f0804e3;
    @android.support.annotation.DimenRes
    public static final int px398=0x7f0804e4;
    @android.support.annotation.DimenRes
    public static final int px399=0x7f0804e5;
    /**
     * px4 is at 0x4e6 = 0x477 + 0x6f. The constant is resolved when it is used: a call made before
     * the app's Resources are available, for example from a static initializer with no Context,
     * cannot turn this ID into a size.
     */
    @android.support.annotation.DimenRes
    public static final int px4=0x7f0804e6;
    @android.support.annotation.DimenRes
    public static final int px40=0x7f0804e7;
    @android.support.annotation.DimenRes
    public static final int px400=0x7f0804e8;
    @android.support.annotation.DimenRes
    public static final int px401=0x7f0804e9;
    @android.support.annotation.DimenRes
    public static final int px402=0x7f0804ea;
    @android.support.annotation.DimenRes
    public static final int px403=0x7f0804eb;
    @android.support.annotation.DimenRes
    public static final int px404=0x7f0804ec;
    @android.support.annotation.DimenRes
    public static final int px405=0x7f0804ed;
    @android.support.annotation.DimenRes
    public static final int px406=0x7f0804ee;
    @android.support.annotation.DimenRes
    public static final int px407=0x7f0804ef;
    @android.support.annotation.DimenRes
    public static final int px408=0x7f0804f0;
    @android.support.annotation.DimenRes
    public static final int px409=0x7f0804f1;
    @android.support.annotation.DimenRes
    public static final int px41=0x7f0804f2;
    @android.support.annotation.DimenRes
    public static final int px410=0x7f0804f3;
    @android.support.annotation.DimenRes
    public static final int px411=0x7f0804f4;
    @android.support.annotation.DimenRes
    public static final int px412=0x7f0804f5;
    @android.support.annotation.DimenRes
    public static final int px413=0x7f0804f6;
    @android.support.annotation.DimenRes
    public static final int px414=0x7f0804f7;
    @android.support.annotation.DimenRes
    public static final int px415=0x7f0804f8;
    @android.support.annotation.DimenRes
    public static final int px416=0x7f0804f9;
    @android.support.annotation.DimenRes
    public static final int px417=0x7f0804fa;
    @android.support.annotation.DimenRes
    public static final int px418=0x7f0804fb;
    @android.support.annotation.DimenRes
    public static final int px419=0x7f0804fc;
    @android.support.annotation.DimenRes
    public static final int px42=0x7f0804fd;
    @android.support.annotation.DimenRes
    public static final int px420=0x7f0804fe;
    @android.support.annotation.DimenRes
    public static final int px421=0x7f0804ff;
    @android.support.annotation.DimenRes
    public static final int px422=0x7f080500;
    @android.support.annotation.DimenRes
    public static final int px423=0x7f080501;
    @android.support.annotation.DimenRes
    public static final int px424=0x7f080502;
    @android.support.annotation.DimenRes
    public static final int px425=0x7f080503;
    @android.support.annotation.DimenRes
    public static final int px426=0x7f080504;
    @android.support.annotation.DimenRes
    public static final int px427=0x7f080505;
    @android.support.annotation.DimenRes
    public static final int px428=0x7f080506;
    @android.support.annotation.DimenRes
    public static final int px429=0x7f080507;
    @android.support.annotation.DimenRes
    public static final int px43=0x7f080508;
    @android.support.annotation.DimenRes
    public static final int px430=0x7f080509;
    @android.support.annotation.DimenRes
    public static final int px431=0x7f08050a;
    @android.support.annotation.DimenRes
    public static final int px432=0x7f08050b;
    @android.support.annotation.DimenRes
    public static final int px433=0x7f08050c;
    @android.support.annotation.DimenRes
    public static final int px434=0x7f08050d;
    @android.support.annotation.DimenRes
    public static final int px435=0x7f08050e;
    @android.support.annotation.DimenRes
    public static final int px436=0x7f08050f;
    @android.support.annotation.DimenRes
    public static final int px437=0x7f080510;
    @android.support.annotation.DimenRes
    public static final int px438=0x7f080511;
    @android.support.annotation.DimenRes
    public static final int px439=0x7f080512;
    @android.support.annotation.DimenRes
    public static final int px44=0x7f080513;
    @android.support.annotation.DimenRes
    public static final int px440=0x7f080514;
    @android.support.annotation.DimenRes
    public static final int px441=0x7f080515;
    @android.support.annotation.DimenRes
    public static final int px442=0x7f080516;
    @android.support.annotation.DimenRes
    public static final int px443=0x7f080517;
    @android.support.annotation.DimenRes
    public static final int px444=0x7f080518;
    @android.support.annotation.DimenRes
    public static final int px445=0x7f080519;
    @android.support.annotation.DimenRes
    public static final int px446=0x7f08051a;
    @android.support.annotation.DimenRes
    public static final int px447=0x7f08051b;
    @android.support.annotation.DimenRes
    public static final int px448=0x7f08051c;
    @android.support.annotation.DimenRes
    public static final int px449=0x7f08051d;
    @android.support.annotation.DimenRes
    public static final int px45=0x7f08051e;
    @android.support.annotation.DimenRes
    public static final int px450=0x7f08051f;
    @android.support.annotation.DimenRes
    public static final int px451=0x7f080520;
    @android.support.annotation.DimenRes
    public static final int px452=0x7f080521;
    @android.support.annotation.DimenRes
    public static final int px453=0x7f080522;
    @android.support.annotation.DimenRes
    public static final int px454=0x7f080523;
    @android.support.annotation.DimenRes
    public static final int px455=0x7f080524;
    @android.support.annotation.DimenRes
    public static final int px456=0x7f080525;
    @android.support.annotation.DimenRes
    public static final int px457=0x7f080526;
    @android.support.annotation.DimenRes
    public static final int px458=0x7f080527;
    @android.support.annotation.DimenRes
    public static final int px459=0x7f080528;
    @android.support.annotation.DimenRes
    public static final int px46=0x7f080529;
    @android.support.annotation.DimenRes
    public static final int px460=0x7f08052a;
    @android.support.annotation.DimenRes
    public static final int px461=0x7f08052b;
    @android.support.annotation.DimenRes
    public static final int px462=0x7f08052c;
    @android.support.annotation.DimenRes
    public static final int px463=0x7f08052d;
    @android.support.annotation.DimenRes
    public static final int px464=0x7f08052e;
    @android.support.annotation.DimenRes
    public static final int px465=0x7f08052f;
    @android.support.annotation.DimenRes
    public static final int px466=0x7f080530;
    @android.support.annotation.DimenRes
    public static final int px467=0x7f080531;
    @android.support.annotation.DimenRes
    public static final int px468=0x7f080532;
    @android.support.annotation.DimenRes
    public static final int px469=0x7f080533;
    @android.support.annotation.DimenRes
    public static final int px47=0x7f080534;
    @android.support.annotation.DimenRes
    public static final int px470=0x7f080535;
    @android.support.annotation.DimenRes
    public static final int px471=0x7f080536;
    @android.support.annotation.DimenRes
    public static final int px472=0x7f080537;
    @android.support.annotation.DimenRes
    public static final int px473=0x7f080538;
    @android.support.annotation.DimenRes
    public static final int px474=0x7f080539;
    @android.support.annotation.DimenRes
    public static final int px475=0x7f08053a;
    @android.support.annotation.DimenRes
    public static final int px476=0x7f08053b;
    @android.support.annotation.DimenRes
    public static final int px477=0x7f08053c;
    @android.support.annotation.DimenRes
    public static final int px478=0x7f08053d;
    @android.support.annotation.DimenRes
    public static final int px479=0x7f08053e;
    @android.support.annotation.DimenRes
    public static final int px48=0x7f08053f;
    @android.support.annotation.DimenRes
    public static final int px480=0x7f080540;
    @android.support.annotation.DimenRes
    public static final int px481=0x7f080541;
    @android.support.annotation.DimenRes
    public static final int px482=0x7f080542;
    @android.support.annotation.DimenRes
    public static final int px483=0x7f080543;
    @android.support.annotation.DimenRes
    public static final int px484=0x7f080544;
    @android.support.annotation.DimenRes
    public static final int px485=0x7f080545;
    @android.support.annotation.DimenRes
    public static final int px486=0x7f080546;
    @android.support.annotation.DimenRes
    public static final int px487=0x7f080547;
    @android.support.annotation.DimenRes
    public static final int px488=0x7f080548;
    @android.support.annotation.DimenRes
    public static final int px489=0x7f080549;
    @android.support.annotation.DimenRes
    public static final int px49=0x7f08054a;
    @android.support.annotation.DimenRes
    public static final int px490=0x7f08054b;
    @android.support.annotation.DimenRes
    public static final int px491=0x7f08054c;
    @android.support.annotation.DimenRes
    public static final int px492=0x7f08054d;
    @android.support.annotation.DimenRes
    public static final int px493=0x7f08054e;
    @android.support.annotation.DimenRes
    public static final int px494=0x7f08054f;
    @android.support.annotation.DimenRes
    public static final int px495=0x7f080550;
    @android.support.annotation.DimenRes
    public static final int px496=0x7f080551;
    @android.support.annotation.DimenRes
    public static final int px497=0x7f080552;
    @android.support.annotation.DimenRes
    public static final int px498=0x7f080553;
    @android.support.annotation.DimenRes
    public static final int px499=0x7f080554;
    /**
     * A class compiled while px5 was 0x7f080555 keeps that literal in its bytecode. If the table
     * is rebuilt with a different number for px5, that class keeps asking for the old entry until
     * it is recompiled against the new numbers.
     */
    @android.support.annotation.DimenRes
    public static final int px5=0x7f080555;
    @android.support.annotation.DimenRes
    public static final int px50=0x7f080556;
    @android.support.annotation.DimenRes
    public static final int px500=0x7f080557;
    @android.support.annotation.DimenRes
    public static final int px501=0x7f080558;
    @android.support.annotation.DimenRes
    public static final int px502=0x7f080559;
    @android.support.annotation.DimenRes
    public static final int px503=0x7f08055a;
    @android.support.annotation.DimenRes
    public static final int px504=0x7f08055b;
    @android.support.annotation.DimenRes
    public static final int px505=0x7f08055c;
    @android.support.annotation.DimenRes
    public static final int px506=0x7f08055d;
    @android.support.annotation.DimenRes
    public static final int px507=0x7f08055e;
    @android.support.annotation.DimenRes
    public static final int px508=0x7f08055f;
    @android.support.annotation.DimenRes
    public static final int px509=0x7f080560;
    @android.support.annotation.DimenRes
    public static final int px51=0x7f080561;
    @android.support.annotation.DimenRes
    public static final int px510=0x7f080562;
    @android.support.annotation.DimenRes
    public static final int px511=0x7f080563;
    @android.support.annotation.DimenRes
    public static final int px512=0x7f080564;
    @android.support.annotation.DimenRes
    public static final int px513=0x7f080565;
    @android.support.annotation.DimenRes
    public static final int px514=0x7f080566;
    @android.support.annotation.DimenRes
    public static final int px515=0x7f080567;
    @android.support.annotation.DimenRes
    public static final int px516=0x7f080568;
    @android.support.annotation.DimenRes
    public static final int px517=0x7f080569;
    @android.support.annotation.DimenRes
    public static final int px518=0x7f08056a;
    @android.support.annotation.DimenRes
    public static final int px519=0x7f08056b;
    @android.support.annotation.DimenRes
    public static final int px52=0x7f08056c;
    @android.support.annotation.DimenRes
    public static final int px520=0x7f08056d;
    @android.support.annotation.DimenRes
    public static final int px521=0x7f08056e;
    @android.support.annotation.DimenRes
    public static final int px522=0x7f08056f;
    @android.support.annotation.DimenRes
    public static final int px523=0x7f080570;
    @android.support.annotation.DimenRes
    public static final int px524=0x7f080571;
    @android.support.annotation.DimenRes
    public static final int px525=0x7f080572;
    @android.support.annotation.DimenRes
    public static final int px526=0x7f080573;
    @android.support.annotation.DimenRes
    public static final int px527=0x7f080574;
    @android.support.annotation.DimenRes
    public static final int px528=0x7f080575;
    @android.support.annotation.DimenRes
    public static final int px529=0x7f080576;
    @android.support.annotation.DimenRes
    public static final int px53=0x7f080577;
    @android.support.annotation.DimenRes
    public static final int px530=0x7f080578;
    @android.support.annotation.DimenRes
    public static final int px531=0x7f080579;
    @android.support.annotation.DimenRes
    public static final int px532=0x7f08057a;
    @android.support.annotation.DimenRes
    public static final int px533=0x7f08057b;
    @android.support.annotation.DimenRes
    public static final int px534=0x7f08057c;
    @android.support.annotation.DimenRes
    public static final int px535=0x7f08057d;
    @android.support.annotation.DimenRes
    public static final int px536=0x7f08057e;
    @android.support.annotation.DimenRes
    public static final int px537=0x7f08057f;
    @android.support.annotation.DimenRes
    public static final int px538=0x7f080580;
    @android.support.annotation.DimenRes
    public static final int px539=0x7f080581;
    @android.support.annotation.DimenRes
    public static final int px54=0x7f080582;
    @android.support.annotation.DimenRes
    public static final int px540=0x7f080583;
    @android.support.annotation.DimenRes
    public static final int px541=0x7f080584;
    @android.support.annotation.DimenRes
    public static final int px542=0x7f080585;
    @android.support.annotation.DimenRes
    public static final int px543=0x7f080586;
    @android.support.annotation.DimenRes
    public static final int px544=0x7f080587;
    @android.support.annotation.DimenRes
    public static final int px545=0x7f080588;
    @android.support.annotation.DimenRes
    public static final int px546=0x7f080589;
    @android.support.annotation.DimenRes
    public static final int px547=0x7f08058a;
    @android.support.annotation.DimenRes
    public static final int px548=0x7f08058b;
    @android.support.annotation.DimenRes
    public static final int px549=0x7f08058c;
    @android.support.annotation.DimenRes
    public static final int px55=0x7f08058d;
    @android.support.annotation.DimenRes
    public static final int px550=0x7f08058e;
    @android.support.annotation.DimenRes
    public static final int px551=0x7f08058f;
    @android.support.annotation.DimenRes
    public static final int px552=0x7f080590;
    @android.support.annotation.DimenRes
    public static final int px553=0x7f080591;
    @android.support.annotation.DimenRes
    public static final int px554=0x7f080592;
    @android.support.annotation.DimenRes
    public static final int px555=0x7f080593;
    @android.support.annotation.DimenRes
    public static final int px556=0x7f080594;
    @android.support.annotation.DimenRes
    public static final int px557=0x7f080595;
    @android.support.annotation.DimenRes
    public static final int px558=0x7f080596;
    @android.support.annotation.DimenRes
    public static final int px559=0x7f080597;
    @android.support.annotation.DimenRes
    public static final int px56=0x7f080598;
    @android.support.annotation.DimenRes
    public static final int px560=0x7f080599;
    @android.support.annotation.DimenRes
    public static final int px561=0x7f08059a;
    @android.support.annotation.DimenRes
    public static final int px562=0x7f08059b;
    @android.support.annotation.DimenRes
    public static final int px563=0x7f08059c;
    @android.support.annotation.DimenRes
    public static final int px564=0x7f08059d;
    @android.support.annotation.DimenRes
    public static final int px565=0x7f08059e;
    @android.support.annotation.DimenRes
    public static final int px566=0x7f08059f;
    @android.support.annotation.DimenRes
    public static final int px567=0x7f0805a0;
    @android.support.annotation.DimenRes
    public static final int px568=0x7f0805a1;
    @android.support.annotation.DimenRes
    public static final int px569=0x7f0805a2;
    @android.support.annotation.DimenRes
    public static final int px57=0x7f0805a3;
    @android.support.annotation.DimenRes
    public static final int px570=0x7f0805a4;
    @android.support.annotation.DimenRes
    public static final int px571=0x7f0805a5;
    @android.support.annotation.DimenRes
    public static final int px572=0x7f0805a6;
    @android.support.annotation.DimenRes
    public static final int px573=0x7f0805a7;
    @android.support.annotation.DimenRes
    public static final int px574=0x7f0805a8;
    @android.support.annotation.DimenRes
    public static final int px575=0x7f0805a9;
    @android.support.annotation.DimenRes
    public static final int px576=0x7f0805aa;
    @android.support.annotation.DimenRes
    public static final int px577=0x7f0805ab;
    @android.support.annotation.DimenRes
    public static final int px578=0x7f0805ac;
    @android.support.annotation.DimenRes
    public static final int px579=0x7f0805ad;
    @android.support.annotation.DimenRes
    public static final int px58=0x7f0805ae;
    @android.support.annotation.DimenRes
    public static final int px580=0x7f0805af;
    @android.support.annotation.DimenRes
    public static final int px581=0x7f0805b0;
    @android.support.annotation.DimenRes
    public static final int px582=0x7f0805b1;
    @android.support.annotation.DimenRes
    public static final int px583=0x7f0805b2;
    @android.support.annotation.DimenRes
    public static final int px584=0x7f0805b3;
    @android.support.annotation.DimenRes
    public static final int px585=0x7f0805b4;
    @android.support.annotation.DimenRes
    public static final int px586=0x7f0805b5;
    @android.support.annotation.DimenRes
    public static final int px587=0x7f0805b6;
    @android.support.annotation.DimenRes
    public static final int px588=0x7f0805b7;
    @android.support.annotation.DimenRes
    public static final int px589=0x7f0805b8;
    @android.support.annotation.DimenRes
    public static final int px59=0x7f0805b9;
    @android.support.annotation.DimenRes
    public static final int px590=0x7f0805ba;
    @android.support.annotation.DimenRes
    public static final int px591=0x7f0805bb;
    @android.support.annotation.DimenRes
    public static final int px592=0x7f0805bc;
    @android.support.annotation.DimenRes
    public static final int px593=0x7f0805bd;
    @android.support.annotation.DimenRes
    public static final int px594=0x7f0805be;
    @android.support.annotation.DimenRes
    public static final int px595=0x7f0805bf;
    @android.support.annotation.DimenRes
    public static final int px596=0x7f0805c0;
    @android.support.annotation.DimenRes
    public static final int px597=0x7f0805c1;
    @android.support.annotation.DimenRes
    public static final int px598=0x7f0805c2;
    @android.support.annotation.DimenRes
    public static final int px599=0x7f0805c3;
    /**
     * px6 is at 0x5c4. Asking Resources for an ID that has no entry in the app's resource table
     * throws Resources.NotFoundException rather than returning zero. A stale or hand-typed number
     * fails at the lookup, not here.
     */
    @android.support.annotation.DimenRes
    public static final int px6=0x7f0805c4;
    @android.support.annotation.DimenRes
    public static final int px60=0x7f0805c5;
    @android.support.annotation.DimenRes
    public static final int px600=0x7f0805c6;
    @android.support.annotation.DimenRes
    public static final int px601=0x7f0805c7;
    @android.support.annotation.DimenRes
    public static final int px602=0x7f0805c8;
    @android.support.annotation.DimenRes
    public static final int px603=0x7f0805c9;
    @android.support.annotation.DimenRes
    public static final int px604=0x7f0805ca;
    @android.support.annotation.DimenRes
    public static final int px605=0x7f0805cb;
    @android.support.annotation.DimenRes
    public static final int px606=0x7f0805cc;
    @android.support.annotation.DimenRes
    public static final int px607=0x7f0805cd;
    @android.support.annotation.DimenRes
    public static final int px608=0x7f0805ce;
    @android.support.annotation.DimenRes
    public static final int px609=0x7f0805cf;
    @android.support.annotation.DimenRes
    public static final int px61=0x7f0805d0;
    @android.support.annotation.DimenRes
    public static final int px610=0x7f0805d1;
    @android.support.annotation.DimenRes
    public static final int px611=0x7f0805d2;
    @android.support.annotation.DimenRes
    public static final int px612=0x7f0805d3;
    @android.support.annotation.DimenRes
    public static final int px613=0x7f0805d4;
    @android.support.annotation.DimenRes
    public static final int px614=0x7f0805d5;
    @android.support.annotation.DimenRes
    public static final int px615=0x7f0805d6;
    @android.support.annotation.DimenRes
    public static final int px616=0x7f0805d7;
    @android.support.annotation.DimenRes
    public static final int px617=0x7f0805d8;
    @android.support.annotation.DimenRes
    public static final int px618=0x7f0805d9;
    @android.support.annotation.DimenRes
    public static final int px619=0x7f0805da;
    @android.support.annotation.DimenRes
    public static final int px62=0x7f0805db;
    @android.support.annotation.DimenRes
    public static final int px620=0x7f0805dc;
    @android.support.annotation.DimenRes
    public static final int px621=0x7f0805dd;
    @android.support.annotation.DimenRes
    public static final int px622=0x7f0805de;
    @android.support.annotation.DimenRes
    public static final int px623=0x7f0805df;
    @android.support.annotation.DimenRes
    public static final int px624=0x7f0805e0;
    @android.support.annotation.DimenRes
    public static final int px625=0x7f0805e1;
    @android.support.annotation.DimenRes
    public static final int px626=0x7f0805e2;
    @android.support.annotation.DimenRes
    public static final int px627=0x7f0805e3;
    @android.support.annotation.DimenRes
    public static final int px628=0x7f0805e4;
    @android.support.annotation.DimenRes
    public static final int px629=0x7f0805e5;
    @android.support.annotation.DimenRes
    public static final int px63=0x7f0805e6;
    @android.support.annotation.DimenRes
    public static final int px630=0x7f0805e7;
    @android.support.annotation.DimenRes
    public static final int px631=0x7f0805e8;
    @android.support.annotation.DimenRes
    public static final int px632=0x7f0805e9;
    @android.support.annotation.DimenRes
    public static final int px633=0x7f0805ea;
    @android.support.annotation.DimenRes
    public static final int px634=0x7f0805eb;
    @android.support.annotation.DimenRes
    public static final int px635=0x7f0805ec;
    @android.support.annotation.DimenRes
    public static final int px636=0x7f0805ed;
    @android.support.annotation.DimenRes
    public static final int px637=0x7f0805ee;
    @android.support.annotation.DimenRes
    public static final int px638=0x7f0805ef;
    @android.support.annotation.DimenRes
    public static final int px639=0x7f0805f0;
    @android.support.annotation.DimenRes
    public static final int px64=0x7f0805f1;
    @android.support.annotation.DimenRes
    public static final int px640=0x7f0805f2;
    @android.support.annotation.DimenRes
    public static final int px641=0x7f0805f3;
    @android.support.annotation.DimenRes
    public static final int px642=0x7f0805f4;
    @android.support.annotation.DimenRes
    public static final int px643=0x7f0805f5;
    @android.support.annotation.DimenRes
    public static final int px644=0x7f0805f6;
    @android.support.annotation.DimenRes
    public static final int px645=0x7f0805f7;
    @android.support.annotation.DimenRes
    public static final int px646=0x7f0805f8;
    @android.support.annotation.DimenRes
    public static final int px647=0x7f0805f9;
    @android.support.annotation.DimenRes
    public static final int px648=0x7f0805fa;
    @android.support.annotation.DimenRes
    public static final int px649=0x7f0805fb;
    @android.support.annotation.DimenRes
    public static final int px65=0x7f0805fc;
    @android.support.annotation.DimenRes
    public static final int px650=0x7f0805fd;
    @android.support.annotation.DimenRes
    public static final int px651=0x7f0805fe;
    @android.support.annotation.DimenRes
    public static final int px652=0x7f0805ff;
    @android.support.annotation.DimenRes
    public static final int px653=0x7f080600;
    @android.support.annotation.DimenRes
    public static final int px654=0x7f080601;
    @android.support.annotation.DimenRes
    public static final int px655=0x7f080602;
    @android.support.annotation.DimenRes
    public static final int px656=0x7f080603;
    @android.support.annotation.DimenRes
    public static final int px657=0x7f080604;
    @android.support.annotation.DimenRes
    public static final int px658=0x7f080605;
    @android.support.annotation.DimenRes
    public static final int px659=0x7f080606;
    @android.support.annotation.DimenRes
    public static final int px66=0x7f080607;
    @android.support.annotation.DimenRes
    public static final int px660=0x7f080608;
    @android.support.annotation.DimenRes
    public static final int px661=0x7f080609;
    @android.support.annotation.DimenRes
    public static final int px662=0x7f08060a;
    @android.support.annotation.DimenRes
    public static final int px663=0x7f08060b;
    @android.support.annotation.DimenRes
    public static final int px664=0x7f08060c;
    @android.support.annotation.DimenRes
    public static final int px665=0x7f08060d;
    @android.support.annotation.DimenRes
    public static final int px666=0x7f08060e;
    @android.support.annotation.DimenRes
    public static final int px667=0x7f08060f;
    @android.support.annotation.DimenRes
    public static final int px668=0x7f080610;
    @android.support.annotation.DimenRes
    public static final int px669=0x7f080611;
    @android.support.annotation.DimenRes
    public static final int px67=0x7f080612;
    @android.support.annotation.DimenRes
    public static final int px670=0x7f080613;
    @android.support.annotation.DimenRes
    public static final int px671=0x7f080614;
    @android.support.annotation.DimenRes
    public static final int px672=0x7f080615;
    @android.support.annotation.DimenRes
    public static final int px673=0x7f080616;
    @android.support.annotation.DimenRes
    public static final int px674=0x7f080617;
    @android.support.annotation.DimenRes
    public static final int px675=0x7f080618;
    @android.support.annotation.DimenRes
    public static final int px676=0x7f080619;
    @android.support.annotation.DimenRes
    public static final int px677=0x7f08061a;
    @android.support.annotation.DimenRes
    public static final int px678=0x7f08061b;
    @android.support.annotation.DimenRes
    public static final int px679=0x7f08061c;
    @android.support.annotation.DimenRes
    public static final int px68=0x7f08061d;
    @android.support.annotation.DimenRes
    public static final int px680=0x7f08061e;
    @android.support.annotation.DimenRes
    public static final int px681=0x7f08061f;
    @android.support.annotation.DimenRes
    public static final int px682=0x7f080620;
    @android.support.annotation.DimenRes
    public static final int px683=0x7f080621;
    @android.support.annotation.DimenRes
    public static final int px684=0x7f080622;
    @android.support.annotation.DimenRes
    public static final int px685=0x7f080623;
    @android.support.annotation.DimenRes
    public static final int px686=0x7f080624;
    @android.support.annotation.DimenRes
    public static final int px687=0x7f080625;
    @android.support.annotation.DimenRes
    public static final int px688=0x7f080626;
    @android.support.annotation.DimenRes
    public static final int px689=0x7f080627;
    @android.support.annotation.DimenRes
    public static final int px69=0x7f080628;
    @android.support.annotation.DimenRes
    public static final int px690=0x7f080629;
    @android.support.annotation.DimenRes
    public static final int px691=0x7f08062a;
    @android.support.annotation.DimenRes
    public static final int px692=0x7f08062b;
    @android.support.annotation.DimenRes
    public static final int px693=0x7f08062c;
    @android.support.annotation.DimenRes
    public static final int px694=0x7f08062d;
    @android.support.annotation.DimenRes
    public static final int px695=0x7f08062e;
    @android.support.annotation.DimenRes
    public static final int px696=0x7f08062f;
    @android.support.annotation.DimenRes
    public static final int px697=0x7f080630;
    @android.support.annotation.DimenRes
    public static final int px698=0x7f080631;
    @android.support.annotation.DimenRes
    public static final int px699=0x7f080632;
    /**
     * One ID can map to different sizes under different configuration qualifiers, such as screen
     * width or density buckets. px7 (0x7f080633) stays the same number on every device while the
     * size it yields can change with the configuration.
     */
    @android.support.annotation.DimenRes
    public static final int px7=0x7f080633;
    @android.support.annotation.DimenRes
    public static final int px70=0x7f080634;
    @android.support.annotation.DimenRes
    public static final int px700=0x7f080635;
    @android.support.annotation.DimenRes
    public static final int px701=0x7f080636;
    @android.support.annotation.DimenRes
    public static final int px702=0x7f080637;
    @android.support.annotation.DimenRes
    public static final int px703=0x7f080638;
    @android.support.annotation.DimenRes
    public static final int px704=0x7f080639;
    @android.support.annotation.DimenRes
    public static final int px705=0x7f08063a;
    @android.support.annotation.DimenRes
    public static final int px706=0x7f08063b;
    @android.support.annotation.DimenRes
    public static final int px707=0x7f08063c;
    @android.support.annotation.DimenRes
    public static final int px708=0x7f08063d;
    @android.support.annotation.DimenRes
    public static final int px709=0x7f08063e;
    @android.support.annotation.DimenRes
    public static final int px71=0x7f08063f;
    @android.support.annotation.DimenRes
    public static final int px710=0x7f080640;
    @android.support.annotation.DimenRes
    public static final int px711=0x7f080641;
    @android.support.annotation.DimenRes
    public static final int px712=0x7f080642;
    @android.support.annotation.DimenRes
    public static final int px713=0x7f080643;
    @android.support.annotation.DimenRes
    public static final int px714=0x7f080644;
    @android.support.annotation.DimenRes
    public static final int px715=0x7f080645;
    @android.support.annotation.DimenRes
    public static final int px716=0x7f080646;
    @android.support.annotation.DimenRes
    public static final int px717=0x7f080647;
    @android.support.annotation.DimenRes
    public static final int px718=0x7f080648;
    @android.support.annotation.DimenRes
    public static final int px719=0x7f080649;
    @android.support.annotation.DimenRes
    public static final int px72=0x7f08064a;
    @android.support.annotation.DimenRes
    public static final int px720=0x7f08064b;
    @android.support.annotation.DimenRes
    public static final int px721=0x7f08064c;
    @android.support.annotation.DimenRes
    public static final int px722=0x7f08064d;
    @android.support.annotation.DimenRes
    public static final int px723=0x7f08064e;
    @android.support.annotation.DimenRes
    public static final int px724=0x7f08064f;
    @android.support.annotation.DimenRes
    public static final int px725=0x7f080650;
    @android.support.annotation.DimenRes
    public static final int px726=0x7f080651;
    @android.support.annotation.DimenRes
    public static final int px727=0x7f080652;
    @android.support.annotation.DimenRes
    public static final int px728=0x7f080653;
    @android.support.annotation.DimenRes
    public static final int px729=0x7f080654;
    @android.support.annotation.DimenRes
    public static final int px73=0x7f080655;
    @android.support.annotation.DimenRes
    public static final int px730=0x7f080656;
    @android.support.annotation.DimenRes
    public static final int px731=0x7f080657;
    @android.support.annotation.DimenRes
    public static final int px732=0x7f080658;
    @android.support.annotation.DimenRes
    public static final int px733=0x7f080659;
    @android.support.annotation.DimenRes
    public static final int px734=0x7f08065a;
    @android.support.annotation.DimenRes
    public static final int px735=0x7f08065b;
    @android.support.annotation.DimenRes
    public static final int px736=0x7f08065c;
    @android.support.annotation.DimenRes
    public static final int px737=0x7f08065d;
    @android.support.annotation.DimenRes
    public static final int px738=0x7f08065e;
    @android.support.annotation.DimenRes
    public static final int px739=0x7f08065f;
    @android.support.annotation.DimenRes
    public static final int px74=0x7f080660;
    @android.support.annotation.DimenRes
    public static final int px740=0x7f080661;
    @android.support.annotation.DimenRes
    public static final int px741=0x7f080662;
    @android.support.annotation.DimenRes
    public static final int px742=0x7f080663;
    @android.support.annotation.DimenRes
    public static final int px743=0x7f080664;
    @android.support.annotation.DimenRes
    public static final int px744=0x7f080665;
    @android.support.annotation.DimenRes
    public static final int px745=0x7f080666;
    @android.support.annotation.DimenRes
    public static final int px746=0x7f080667;
    @android.support.annotation.DimenRes
    public static final int px747=0x7f080668;
    @android.support.annotation.DimenRes
    public static final int px748=0x7f080669;
    @android.support.annotation.DimenRes
    public static final int px749=0x7f08066a;
    @android.support.annotation.DimenRes
    public static final int px75=0x7f08066b;
    @android.support.annotation.DimenRes
    public static final int px750=0x7f08066c;
    @android.support.annotation.DimenRes
    public static final int px751=0x7f08066d;
    @android.support.annotation.DimenRes
    public static final int px752=0x7f08066e;
    @android.support.annotation.DimenRes
    public static final int px753=0x7f08066f;
    @android.support.annotation.DimenRes
    public static final int px754=0x7f080670;
    @android.support.annotation.DimenRes
    public static final int px755=0x7f080671;
    @android.support.annotation.DimenRes
    public static final int px756=0x7f080672;
    @android.support.annotation.DimenRes
    public static final int px757=0x7f080673;
    @android.support.annotation.DimenRes
    public static final int px758=0x7f080674;
    @android.support.annotation.DimenRes
    public static final int px759=0x7f080675;
    @android.support.annotation.DimenRes
    public static final int px76=0x7f080676;
    @android.support.annotation.DimenRes
    public static final int px760=0x7f080677;
    @android.support.annotation.DimenRes
    public static final int px761=0x7f080678;
    @android.support.annotation.DimenRes
    public static final int px762=0x7f080679;
    @android.support.annotation.DimenRes
    public static final int px763=0x7f08067a;
    @android.support.annotation.DimenRes
    public static final int px764=0x7f08067b;
    @android.support.annotation.DimenRes
    public static final int px765=0x7f08067c;
    @android.support.annotation.DimenRes
    public static final int px766=0x7f08067d;
    @android.support.annotation.DimenRes
    public static final int px767=0x7f08067e;
    @android.support.annotation.DimenRes
    public static final int px768=0x7f08067f;
    @android.support.annotation.DimenRes
    public static final int px769=0x7f080680;
    @android.support.annotation.DimenRes
    public static final int px77=0x7f080681;
    @android.support.annotation.DimenRes
    public static final int px770=0x7f080682;
    @android.support.annotation.DimenRes
    public static final int px771=0x7f080683;
    @android.support.annotation.DimenRes
    public static final int px772=0x7f080684;
    @android.support.annotation.DimenRes
    public static final int px773=0x7f080685;
    @android.support.annotation.DimenRes
    public static final int px774=0x7f080686;
    @android.support.annotation.DimenRes
    public static final int px775=0x7f080687;
    @android.support.annotation.DimenRes
    public static final int px776=0x7f080688;
    @android.support.annotation.DimenRes
    public static final int px777=0x7f080689;
    @android.support.annotation.DimenRes
    public static final int px778=0x7f08068a;
    @android.support.annotation.DimenRes
    public static final int px779=0x7f08068b;
    @android.support.annotation.DimenRes
    public static final int px78=0x7f08068c;
    @android.support.annotation.DimenRes
    public static final int px780=0x7f08068d;
    @android.support.annotation.DimenRes
    public static final int px781=0x7f08068e;
    @android.support.annotation.DimenRes
    public static final int px782=0x7f08068f;
    @android.support.annotation.DimenRes
    public static final int px783=0x7f080690;
    @android.support.annotation.DimenRes
    public static final int px784=0x7f080691;
    @android.support.annotation.DimenRes
    public static final int px785=0x7f080692;
    @android.support.annotation.DimenRes
    public static final int px786=0x7f080693;
    @android.support.annotation.DimenRes
    public static final int px787=0x7f080694;
    @android.support.annotation.DimenRes
    public static final int px788=0x7f080695;
    @android.support.annotation.DimenRes
    public static final int px789=0x7f080696;
    @android.support.annotation.DimenRes
    public static final int px79=0x7f080697;
    @android.support.annotation.DimenRes
    public static final int px790=0x7f080698;
    @android.support.annotation.DimenRes
    public static final int px791=0x7f080699;
    @android.support.annotation.DimenRes
    public static final int px792=0x7f08069a;
    @android.support.annotation.DimenRes
    public static final int px793=0x7f08069b;
    @android.support.annotation.DimenRes
    public static final int px794=0x7f08069c;
    @android.support.annotation.DimenRes
    public static final int px795=0x7f08069d;
    @android.support.annotation.DimenRes
    public static final int px796=0x7f08069e;
    @android.support.annotation.DimenRes
    public static final int px797=0x7f08069f;
    @android.support.annotation.DimenRes
    public static final int px798=0x7f0806a0;
    @android.support.annotation.DimenRes
    public static final int px799=0x7f0806a1;
    /**
     * The getters differ for a fractional result. If px8 resolves to 10.6 px, getDimension returns
     * 10.6f, getDimensionPixelSize returns 11 (rounded) and getDimensionPixelOffset returns 10
     * (truncated). Mixing getters for sizes meant to add up can leave a one-pixel gap.
     */
    @android.support.annotation.DimenRes
    public static final int px8=0x7f0806a2;
    @android.support.annotation.DimenRes
    public static final int px80=0x7f0806a3;
    @android.support.annotation.DimenRes
    public static final int px800=0x7f0806a4;
    @android.support.annotation.DimenRes
    public static final int px801=0x7f0806a5;
    @android.support.annotation.DimenRes
    public static final int px802=0x7f0806a6;
    @android.support.annotation.DimenRes
    public static final int px803=0x7f0806a7;
    @android.support.annotation.DimenRes
    public static final int px804=0x7f0806a8;
    @android.support.annotation.DimenRes
    public static final int px805=0x7f0806a9;
    @android.support.annotation.DimenRes
    public static final int px806=0x7f0806aa;
    @android.support.annotation.DimenRes
    public static final int px807=0x7f0806ab;
    @android.support.annotation.DimenRes
    public static final int px808=0x7f0806ac;
    @android.support.annotation.DimenRes
    public static final int px809=0x7f0806ad;
    @android.support.annotation.DimenRes
    public static final int px81=0x7f0806ae;
    @android.support.annotation.DimenRes
    public static final int px810=0x7f0806af;
    @android.support.annotation.DimenRes
    public static final int px811=0x7f0806b0;
    @android.support.annotation.DimenRes
    public static final int px812=0x7f0806b1;
    @android.support.annotation.DimenRes
    public static final int px813=0x7f0806b2;
    @android.support.annotation.DimenRes
    public static final int px814=0x7f0806b3;
    @android.support.annotation.DimenRes
    public static final int px815=0x7f0806b4;
    @android.support.annotation.DimenRes
    public static final int px816=0x7f0806b5;
    @android.support.annotation.DimenRes
    public static final int px817=0x7f0806b6;
    @android.support.annotation.DimenRes
    public static final int px818=0x7f0806b7;
    @android.support.annotation.DimenRes
    public static final int px819=0x7f0806b8;
    @android.support.annotation.DimenRes
    public static final int px82=0x7f0806b9;
    @android.support.annotation.DimenRes
    public static final int px820=0x7f0806ba;
    @android.support.annotation.DimenRes
    public static final int px821=0x7f0806bb;
    @android.support.annotation.DimenRes
    public static final int px822=0x7f0806bc;
    @android.support.annotation.DimenRes
    public static final int px823=0x7f0806bd;
    @android.support.annotation.DimenRes
    public static final int px824=0x7f0806be;
    @android.support.annotation.DimenRes
    public static final int px825=0x7f0806bf;
    @android.support.annotation.DimenRes
    public static final int px826=0x7f0806c0;
    @android.support.annotation.DimenRes
    public static final int px827=0x7f0806c1;
    @android.support.annotation.DimenRes
    public static final int px828=0x7f0806c2;
    @android.support.annotation.DimenRes
    public static final int px829=0x7f0806c3;
    @android.support.annotation.DimenRes
    public static final int px83=0x7f0806c4;
    @android.support.annotation.DimenRes
    public static final int px830=0x7f0806c5;
    @android.support.annotation.DimenRes
    public static final int px831=0x7f0806c6;
    @android.support.annotation.DimenRes
    public static final int px832=0x7f0806c7;
    @android.support.annotation.DimenRes
    public static final int px833=0x7f0806c8;
    @android.support.annotation.DimenRes
    public static final int px834=0x7f0806c9;
    @android.support.annotation.DimenRes
    public static final int px835=0x7f0806ca;
    @android.support.annotation.DimenRes
    public static final int px836=0x7f0806cb;
    @android.support.annotation.DimenRes
    public static final int px837=0x7f0806cc;
    @android.support.annotation.DimenRes
    public static final int px838=0x7f0806cd;
    @android.support.annotation.DimenRes
    public static final int px839=0x7f0806ce;
    @android.support.annotation.DimenRes
    public static final int px84=0x7f0806cf;
    @android.support.annotation.DimenRes
    public static final int px840=0x7f0806d0;
    @android.support.annotation.DimenRes
    public static final int px841=0x7f0806d1;
    @android.support.annotation.DimenRes
    public static final int px842=0x7f0806d2;
    @android.support.annotation.DimenRes
    public static final int px843=0x7f0806d3;
    @android.support.annotation.DimenRes
    public static final int px844=0x7f0806d4;
    @android.support.annotation.DimenRes
    public static final int px845=0x7f0806d5;
    @android.support.annotation.DimenRes
    public static final int px846=0x7f0806d6;
    @android.support.annotation.DimenRes
    public static final int px847=0x7f0806d7;
    @android.support.annotation.DimenRes
    public static final int px848=0x7f0806d8;
    @android.support.annotation.DimenRes
    public static final int px849=0x7f0806d9;
    @android.support.annotation.DimenRes
    public static final int px85=0x7f0806da;
    @android.support.annotation.DimenRes
    public static final int px850=0x7f0806db;
    @android.support.annotation.DimenRes
    public static final int px851=0x7f0806dc;
    @android.support.annotation.DimenRes
    public static final int px852=0x7f0806dd;
    @android.support.annotation.DimenRes
    public static final int px853=0x7f0806de;
    @android.support.annotation.DimenRes
    public static final int px854=0x7f0806df;
    @android.support.annotation.DimenRes
    public static final int px855=0x7f0806e0;
    @android.support.annotation.DimenRes
    public static final int px856=0x7f0806e1;
    @android.support.annotation.DimenRes
    public static final int px857=0x7f0806e2;
    @android.support.annotation.DimenRes
    public static final int px858=0x7f0806e3;
    @android.support.annotation.DimenRes
    public static final int px859=0x7f0806e4;
    @android.support.annotation.DimenRes
    public static final int px86=0x7f0806e5;
    @android.support.annotation.DimenRes
    public static final int px860=0x7f0806e6;
    @android.support.annotation.DimenRes
    public static final int px861=0x7f0806e7;
    @android.support.annotation.DimenRes
    public static final int px862=0x7f0806e8;
    @android.support.annotation.DimenRes
    public static final int px863=0x7f0806e9;
    @android.support.annotation.DimenRes
    public static final int px864=0x7f0806ea;
    @android.support.annotation.DimenRes
    public static final int px865=0x7f0806eb;
    @android.support.annotation.DimenRes
    public static final int px866=0x7f0806ec;
    @android.support.annotation.DimenRes
    public static final int px867=0x7f0806ed;
    @android.support.annotation.DimenRes
    public static final int px868=0x7f0806ee;
    @android.support.annotation.DimenRes
    public static final int px869=0x7f0806ef;
    @android.support.annotation.DimenRes
    public static final int px87=0x7f0806f0;
    @android.support.annotation.DimenRes
    public static final int px870=0x7f0806f1;
    @android.support.annotation.DimenRes
    public static final int px871=0x7f0806f2;
    @android.support.annotation.DimenRes
    public static final int px872=0x7f0806f3;
    @android.support.annotation.DimenRes
    public static final int px873=0x7f0806f4;
    @android.support.annotation.DimenRes
    public static final int px874=0x7f0806f5;
    @android.support.annotation.DimenRes
    public static final int px875=0x7f0806f6;
    @android.support.annotation.DimenRes
    public static final int px876=0x7f0806f7;
    @android.support.annotation.DimenRes
    public static final int px877=0x7f0806f8;
    @android.support.annotation.DimenRes
    public static final int px878=0x7f0806f9;
    @android.support.annotation.DimenRes
    public static final int px879=0x7f0806fa;
    @android.support.annotation.DimenRes
    public static final int px88=0x7f0806fb;
    @android.support.annotation.DimenRes
    public static final int px880=0x7f0806fc;
    @android.support.annotation.DimenRes
    public static final int px881=0x7f0806fd;
    @android.support.annotation.DimenRes
    public static final int px882=0x7f0806fe;
    @android.support.annotation.DimenRes
    public static final int px883=0x7f0806ff;
    @android.support.annotation.DimenRes
    public static final int px884=0x7f080700;
    @android.support.annotation.DimenRes
    public static final int px885=0x7f080701;
    @android.support.annotation.DimenRes
    public static final int px886=0x7f080702;
    @android.support.annotation.DimenRes
    public static final int px887=0x7f080703;
    @android.support.annotation.DimenRes
    public static final int px888=0x7f080704;
    @android.support.annotation.DimenRes
    public static final int px889=0x7f080705;
    @android.support.annotation.DimenRes
    public static final int px89=0x7f080706;
    @android.support.annotation.DimenRes
    public static final int px890=0x7f080707;
    @android.support.annotation.DimenRes
    public static final int px891=0x7f080708;
    @android.support.annotation.DimenRes
    public static final int px892=0x7f080709;
    @android.support.annotation.DimenRes
    public static final int px893=0x7f08070a;
    @android.support.annotation.DimenRes
    public static final int px894=0x7f08070b;
    @android.support.annotation.DimenRes
    public static final int px895=0x7f08070c;
    @android.support.annotation.DimenRes
    public static final int px896=0x7f08070d;
    @android.support.annotation.DimenRes
    public static final int px897=0x7f08070e;
    @android.support.annotation.DimenRes
    public static final int px898=0x7f08070f;
    @android.support.annotation.DimenRes
    public static final int px899=0x7f080710;
    /**
     * px9, at 0x711, opens the last digit block. Adding its 110 further names gives 0x711 + 0x6e =
     * 0x77f, the slot of px999.
     */
    @android.support.annotation.DimenRes
    public static final int px9=0x7f080711;
    @android.support.annotation.DimenRes
    public static final int px90=0x7f080712;
    @android.support.annotation.DimenRes
    public static final int px900=0x7f080713;
    @android.support.annotation.DimenRes
    public static final int px901=0x7f080714;
    @android.support.annotation.DimenRes
    public static final int px902=0x7f080715;
    @android.support.annotation.DimenRes
    public static final int px903=0x7f080716;
    @android.support.annotation.DimenRes
    public static final int px904=0x7f080717;
    @android.support.annotation.DimenRes
    public static final int px905=0x7f080718;
    @android.support.annotation.DimenRes
    public static final int px906=0x7f080719;
    @android.support.annotation.DimenRes
    public static final int px907=0x7f08071a;
    @android.support.annotation.DimenRes
    public static final int px908=0x7f08071b;
    @android.support.annotation.DimenRes
    public static final int px909=0x7f08071c;
    @android.support.annotation.DimenRes
    public static final int px91=0x7f08071d;
    @android.support.annotation.DimenRes
    public static final int px910=0x7f08071e;
    @android.support.annotation.DimenRes
    public static final int px911=0x7f08071f;
    @android.support.annotation.DimenRes
    public static final int px912=0x7f080720;
    @android.support.annotation.DimenRes
    public static final int px913=0x7f080721;
    @android.support.annotation.DimenRes
    public static final int px914=0x7f080722;
    @android.support.annotation.DimenRes
    public static final int px915=0x7f080723;
    @android.support.annotation.DimenRes
    public static final int px916=0x7f080724;
    @android.support.annotation.DimenRes
    public static final int px917=0x7f080725;
    @android.support.annotation.DimenRes
    public static final int px918=0x7f080726;
    @android.support.annotation.DimenRes
    public static final int px919=0x7f080727;
    @android.support.annotation.DimenRes
    public static final int px92=0x7f080728;
    @android.support.annotation.DimenRes
    public static final int px920=0x7f080729;
    @android.support.annotation.DimenRes
    public static final int px921=0x7f08072a;
    @android.support.annotation.DimenRes
    public static final int px922=0x7f08072b;
    @android.support.annotation.DimenRes
    public static final int px923=0x7f08072c;
    @android.support.annotation.DimenRes
    public static final int px924=0x7f08072d;
    @android.support.annotation.DimenRes
    public static final int px925=0x7f08072e;
    @android.support.annotation.DimenRes
    public static final int px926=0x7f08072f;
    @android.support.annotation.DimenRes
    public static final int px927=0x7f080730;
    @android.support.annotation.DimenRes
    public static final int px928=0x7f080731;
    @android.support.annotation.DimenRes
    public static final int px929=0x7f080732;
    @android.support.annotation.DimenRes
    public static final int px93=0x7f080733;
    @android.support.annotation.DimenRes
    public static final int px930=0x7f080734;
    @android.support.annotation.DimenRes
    public static final int px931=0x7f080735;
    @android.support.annotation.DimenRes
    public static final int px932=0x7f080736;
    @android.support.annotation.DimenRes
    public static final int px933=0x7f080737;
    @android.support.annotation.DimenRes
    public static final int px934=0x7f080738;
    @android.support.annotation.DimenRes
    public static final int px935=0x7f080739;
    @android.support.annotation.DimenRes
    public static final int px936=0x7f08073a;
    @android.support.annotation.DimenRes
    public static final int px937=0x7f08073b;
    @android.support.annotation.DimenRes
    public static final int px938=0x7f08073c;
    @android.support.annotation.DimenRes
    public static final int px939=0x7f08073d;
    @android.support.annotation.DimenRes
    public static final int px94=0x7f08073e;
    @android.support.annotation.DimenRes
    public static final int px940=0x7f08073f;
    @android.support.annotation.DimenRes
    public static final int px941=0x7f080740;
    @android.support.annotation.DimenRes
    public static final int px942=0x7f080741;
    @android.support.annotation.DimenRes
    public static final int px943=0x7f080742;
    @android.support.annotation.DimenRes
    public static final int px944=0x7f080743;
    @android.support.annotation.DimenRes
    public static final int px945=0x7f080744;
    @android.support.annotation.DimenRes
    public static final int px946=0x7f080745;
    @android.support.annotation.DimenRes
    public static final int px947=0x7f080746;
    @android.support.annotation.DimenRes
    public static final int px948=0x7f080747;
    @android.support.annotation.DimenRes
    public static final int px949=0x7f080748;
    @android.support.annotation.DimenRes
    public static final int px95=0x7f080749;
    @android.support.annotation.DimenRes
    public static final int px950=0x7f08074a;
    @android.support.annotation.DimenRes
    public static final int px951=0x7f08074b;
    @android.support.annotation.DimenRes
    public static final int px952=0x7f08074c;
    @android.support.annotation.DimenRes
    public static final int px953=0x7f08074d;
    @android.support.annotation.DimenRes
    public static final int px954=0x7f08074e;
    @android.support.annotation.DimenRes
    public static final int px955=0x7f08074f;
    @android.support.annotation.DimenRes
    public static final int px956=0x7f080750;
    @android.support.annotation.DimenRes
    public static final int px957=0x7f080751;
    @android.support.annotation.DimenRes
    public static final int px958=0x7f080752;
    @android.support.annotation.DimenRes
    public static final int px959=0x7f080753;
    @android.support.annotation.DimenRes
    public static final int px96=0x7f080754;
    @android.support.annotation.DimenRes
    public static final int px960=0x7f080755;
    @android.support.annotation.DimenRes
    public static final int px961=0x7f080756;
    @android.support.annotation.DimenRes
    public static final int px962=0x7f080757;
    @android.support.annotation.DimenRes
    public static final int px963=0x7f080758;
    @android.support.annotation.DimenRes
    public static final int px964=0x7f080759;
    @android.support.annotation.DimenRes
    public static final int px965=0x7f08075a;
    @android.support.annotation.DimenRes
    public static final int px966=0x7f08075b;
    @android.support.annotation.DimenRes
    public static final int px967=0x7f08075c;
    @android.support.annotation.DimenRes
    public static final int px968=0x7f08075d;
    @android.support.annotation.DimenRes
    public static final int px969=0x7f08075e;
    @android.support.annotation.DimenRes
    public static final int px97=0x7f08075f;
    @android.support.annotation.DimenRes
    public static final int px970=0x7f080760;
    @android.support.annotation.DimenRes
    public static final int px971=0x7f080761;
    @android.support.annotation.DimenRes
    public static final int px972=0x7f080762;
    @android.support.annotation.DimenRes
    public static final int px973=0x7f080763;
    @android.support.annotation.DimenRes
    public static final int px974=0x7f080764;
    @android.support.annotation.DimenRes
    public static final int px975=0x7f080765;
    @android.support.annotation.DimenRes
    public static final int px976=0x7f080766;
    @android.support.annotation.DimenRes
    public static final int px977=0x7f080767;
    @android.support.annotation.DimenRes
    public static final int px978=0x7f080768;
    @android.support.annotation.DimenRes
    public static final int px979=0x7f080769;
    @android.support.annotation.DimenRes
    public static final int px98=0x7f08076a;
    @android.support.annotation.DimenRes
    public static final int px980=0x7f08076b;
    @android.support.annotation.DimenRes
    public static final int px981=0x7f08076c;
    @android.support.annotation.DimenRes
    public static final int px982=0x7f08076d;
    @android.support.annotation.DimenRes
    public static final int px983=0x7f08076e;
    @android.support.annotation.DimenRes
    public static final int px984=0x7f08076f;
    @android.support.annotation.DimenRes
    public static final int px985=0x7f080770;
    @android.support.annotation.DimenRes
    public static final int px986=0x7f080771;
    @android.support.annotation.DimenRes
    public static final int px987=0x7f080772;
    @android.support.annotation.DimenRes
    public static final int px988=0x7f080773;
    @android.support.annotation.DimenRes
    public static final int px989=0x7f080774;
    @android.support.annotation.DimenRes
    public static final int px99=0x7f080775;
    @android.support.annotation.DimenRes
    public static final int px990=0x7f080776;
    @android.support.annotation.DimenRes
    public static final int px991=0x7f080777;
    @android.support.annotation.DimenRes
    public static final int px992=0x7f080778;
    @android.support.annotation.DimenRes
    public static final int px993=0x7f080779;
    @android.support.annotation.DimenRes
    public static final int px994=0x7f08077a;
    @android.support.annotation.DimenRes
    public static final int px995=0x7f08077b;
    @android.support.annotation.DimenRes
    public static final int px996=0x7f08077c;
    @android.support.annotation.DimenRes
    public static final int px997=0x7f08077d;
    @android.support.annotation.DimenRes
    public static final int px998=0x7f08077e;
    /**
     * px999 is at 0x77f, which is 1919 in decimal, one less than the 1920 names px1 to px1920.
     * That is what a gapless run starting at 0 for px1 gives, and it agrees with every block
     * boundary checked above.
     */
    @android.support.annotation.DimenRes
    public static final int px999=0x7f08077f;
    /**
     * The underscore (0x5f) sorts after every digit (0x30 to 0x39), so px_30 comes after px999 at
     * 0x7f080780 and closes the px names.
     */
    @android.support.annotation.DimenRes
    public static final int px_30=0x7f080780;
    /**
     * screen_height and screen_width follow at 0x781 and 0x782. As resources they resolve for each
     * configuration, so they return whatever size is stored for the matching configuration. They
     * are not a live measurement of the display; code that needs the real screen size must ask the
     * display itself.
     */
    @android.support.annotation.DimenRes
    public static final int screen_height=0x7f080781;
    /**
     * screen_width, at 0x7f080782, is the highest low-bit number among the px_30 and screen_
     * entries. default_gap and the other named entries continue from 0x7f080783 upward, as listed
     * at the top of the class.
     */
    @android.support.annotation.DimenRes
    public static final int screen_width=0x7f080782;
}
