/*
 * Holds int resource IDs for fraction resources as static final constants. The fraction values
 * themselves live in the app's resources and are looked up through these IDs at runtime.
 */
package cn.tallafen.tv;

public final class R$fraction {
	/**
	 * The IDs run consecutively from 2131558400 to 2131558409, one for each field.
	 */
	public static final int lb_browse_header_unselect_alpha = 2131558400;
	public static final int lb_browse_rows_scale = 2131558401;
	public static final int lb_focus_zoom_factor_large = 2131558402;
	public static final int lb_focus_zoom_factor_medium = 2131558403;
	public static final int lb_focus_zoom_factor_small = 2131558404;
	public static final int lb_focus_zoom_factor_xsmall = 2131558405;
	public static final int lb_search_bar_speech_orb_max_level_zoom = 2131558406;
	public static final int lb_search_orb_focused_zoom = 2131558407;
	public static final int lb_view_active_level = 2131558408;
	public static final int lb_view_dimmed_level = 2131558409;
}
