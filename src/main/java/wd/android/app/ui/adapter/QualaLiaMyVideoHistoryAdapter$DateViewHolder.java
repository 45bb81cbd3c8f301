package wd.android.app.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import wd.android.app.R;
import wd.android.util.util.UIUtils;

/**
 * 日期条目
 */
public class QualaLiaMyVideoHistoryAdapter$DateViewHolder extends RecyclerView.ViewHolder {

	public android.widget.FrameLayout grid_list_item;
	public android.widget.TextView date;
	public android.widget.TextView day;
	public android.widget.TextView week;

    final QualaLiaMyVideoHistoryAdapter adapter;
	
	// 构造方法中获取控件的id
	public QualaLiaMyVideoHistoryAdapter$DateViewHolder(QualaLiaMyVideoHistoryAdapter paramAdapter,
            View itemView) {
		super(itemView);
        adapter = paramAdapter;
		// Views are looked up once here, so binding only sets text. grid_list_item gets the focus
		// and key listeners set by the adapter.
		grid_list_item = (FrameLayout) UIUtils.findView(itemView, R.id.grid_list_item);
		date = (TextView) UIUtils.findView(itemView, R.id.item_my_video_hostory_date);
		day = (TextView) UIUtils.findView(itemView, R.id.item_my_video_hostory_day);
		week = (TextView) UIUtils.findView(itemView, R.id.item_my_video_hostory_week);
	}
}
