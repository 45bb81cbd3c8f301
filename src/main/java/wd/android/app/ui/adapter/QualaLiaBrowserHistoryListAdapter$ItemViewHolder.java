package wd.android.app.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import wd.android.app.R;

/**
 * Holder for a record with an image. sortImg receives the loaded picture, and grid_list_item takes
 * the click, focus and key listeners.
 */
public class QualaLiaBrowserHistoryListAdapter$ItemViewHolder extends RecyclerView.ViewHolder {
	final QualaLiaBrowserHistoryListAdapter adapter;

	public QualaLiaBrowserHistoryListAdapter$ItemViewHolder(QualaLiaBrowserHistoryListAdapter adapter, View v) {
		super(v);
		this.adapter = adapter;
		grid_list_item = (FrameLayout) v.findViewById(R.id.grid_list_item);
		sortImg = (ImageView) v.findViewById(R.id.imageView1);
		title = (TextView) v.findViewById(R.id.textView1);
		news_time = (TextView) v.findViewById(R.id.textTime);
		news_type_image = (ImageView) v.findViewById(R.id.news_type_image);

	}

	public FrameLayout grid_list_item;
	public ImageView sortImg;
	public TextView title;
	public TextView news_time;
	public ImageView news_type_image;
}
