/*
 * Holds int resource IDs for integer resources as static final constants, so code can refer to
 * each resource by name. The integer itself lives in the app's resources and is looked up through
 * its ID at runtime.
 */
package cn.tallafen.tv;

public final class R$integer {
	/**
	 * The values below are IDs, not the integers they name. A field whose name ends in ms holds an
	 * ID such as 2131361810, never a millisecond count, so it must be resolved before it is used
	 * as a time.
	 */
	public static final int lb_browse_headers_transition_delay = 2131361794;
	public static final int lb_browse_headers_transition_duration = 2131361795;
	public static final int lb_browse_rows_anim_duration = 2131361796;
	public static final int lb_card_activated_animation_duration = 2131361797;
	public static final int lb_card_selected_animation_delay = 2131361798;
	public static final int lb_card_selected_animation_duration = 2131361799;
	/**
	 * The line-count entries follow the same rule. A min and max pair like these is two separate
	 * IDs, and each is resolved on its own.
	 */
	public static final int lb_details_description_body_max_lines = 2131361800;
	public static final int lb_details_description_body_min_lines = 2131361801;
	public static final int lb_details_description_subtitle_max_lines = 2131361802;
	public static final int lb_details_description_title_max_lines = 2131361803;
	public static final int lb_error_message_max_lines = 2131361804;
	public static final int lb_guidedactions_item_animation_duration = 2131361805;
	public static final int lb_guidedactions_item_description_min_lines = 2131361806;
	public static final int lb_guidedactions_item_title_max_lines = 2131361807;
	public static final int lb_guidedactions_item_title_min_lines = 2131361808;
	public static final int lb_guidedstep_activity_background_fade_duration_ms = 2131361809;
	public static final int lb_playback_bg_fade_in_ms = 2131361810;
	public static final int lb_playback_bg_fade_out_ms = 2131361811;
	public static final int lb_playback_controls_fade_in_ms = 2131361812;
	public static final int lb_playback_controls_fade_out_ms = 2131361813;
	public static final int lb_playback_controls_show_time_ms = 2131361814;
	public static final int lb_playback_description_fade_in_ms = 2131361815;
	public static final int lb_playback_description_fade_out_ms = 2131361816;
	public static final int lb_playback_rows_fade_delay_ms = 2131361817;
	public static final int lb_playback_rows_fade_in_ms = 2131361818;
	public static final int lb_playback_rows_fade_out_ms = 2131361819;
	public static final int lb_search_bar_speech_mode_background_alpha = 2131361820;
	public static final int lb_search_bar_text_mode_background_alpha = 2131361821;
	public static final int lb_search_orb_pulse_duration_ms = 2131361822;
	public static final int lb_search_orb_scale_duration_ms = 2131361823;
	/**
	 * These two take the lowest IDs, 2131361792 and 2131361793, although they are listed last. The
	 * lb_ entries start at 2131361794, so ID order does not follow field order.
	 */
	public static final int slideEdgeEnd = 2131361792;
	public static final int slideEdgeStart = 2131361793;
}
