package wd.android.app.ui.fragment.dialog;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of one setting row, kept so setBodyText can read and update them.
 */
public class WatchTvSettingDialog$ViewHolder
{
	LinearLayout row;
	TextView titleText;
	TextView valueText;
	ImageView collectIcon;
	ImageView leftArrow;
	ImageView rightArrow;
	final WatchTvSettingDialog dialog;
	
	public WatchTvSettingDialog$ViewHolder(WatchTvSettingDialog dialog)
	{
		this.dialog = dialog;
	}
}
