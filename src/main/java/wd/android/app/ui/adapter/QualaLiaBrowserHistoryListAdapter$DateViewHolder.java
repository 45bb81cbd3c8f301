package wd.android.app.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import wd.android.app.R;
import wd.android.util.util.UIUtils;

/**
 * Holder for a date header row: the month line, the day of month and the weekday. grid_list_item
 * takes the focus and key listeners.
 */
public class QualaLiaBrowserHistoryListAdapter$DateViewHolder extends RecyclerView.ViewHolder {
	final QualaLiaBrowserHistoryListAdapter adapter;

	public QualaLiaBrowserHistoryListAdapter$DateViewHolder(QualaLiaBrowserHistoryListAdapter adapter,
			View v) {
		super(v);
		this.adapter = adapter;
		grid_list_item = (FrameLayout) UIUtils.findView(v, R.id.grid_list_item);
		date = (TextView) UIUtils.findView(v, R.id.date);
		day = (TextView) UIUtils.findView(v, R.id.day);
		week = (TextView) UIUtils.findView(v, R.id.week);

	}

	public FrameLayout grid_list_item;
	public TextView date;
	public TextView day;
	public TextView week;
}
