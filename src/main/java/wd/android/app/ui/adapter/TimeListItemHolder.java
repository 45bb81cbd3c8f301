/*
 * Holds the views of one timeline row and wires the row's root to the owning loader. Clicks go to
 * the loader's onClick, and focus changes go to a new TimeListFocusListener bound to this holder.
 */
package wd.android.app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import wd.android.app.R;
import wd.android.util.util.UIUtils;

/**
 * 推荐-时间轴 列表项
 */
class TimeListItemHolder {
	/**
	 * Owner loader; TimeListFocusListener reaches the focus frame and the fragment through this
	 * field.
	 */
	final TabTuijianTimeListLoader loader;
	View rootView;
	TextView dateText;
	ImageView imageView;
	TextView titleView;
	TextView labelView;
	View dividerView;
	View focusTargetView;
	ImageView flagView;


	public TimeListItemHolder(TabTuijianTimeListLoader loader, View root) {
		this.loader = loader;
		rootView = UIUtils.findView(root, R.id.rt_item);
		// The date, label and title views are found by raw numeric ids rather than R.id constants.
		dateText = (TextView) UIUtils.findView(root, 2131624495);
		labelView = (TextView) UIUtils.findView(root, 2131624328);
		imageView = (ImageView) UIUtils.findView(root, R.id.img);
		titleView = (TextView) UIUtils.findView(root, 2131624327);
		dividerView = UIUtils.findView(root, R.id.view_h_divder);
		flagView = (ImageView) UIUtils.findView(root, R.id.roll_is_new);
		focusTargetView = UIUtils.findView(root, R.id.focust_view);

		// The click listener is the loader itself, so all rows share one handler that tells them
		// apart only by their tags.
		rootView.setOnClickListener(loader);
		rootView.setOnFocusChangeListener(new TimeListFocusListener(this,loader));
	}

}
