package wd.android.app.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import wd.android.app.R;
import wd.android.app.ui.view.RoundImageView;

/**
 * Holder for a record without an image. newsTypeImage shows the type icon chosen by NewsUtils, and
 * brief shows the item brief or, failing that, the title.
 */
public class QualaLiaBrowserHistoryListAdapter$ItemNoImageViewHolder extends RecyclerView.ViewHolder {
	final QualaLiaBrowserHistoryListAdapter adapter;

	public QualaLiaBrowserHistoryListAdapter$ItemNoImageViewHolder(QualaLiaBrowserHistoryListAdapter adapter,
			View v) {
		super(v);
		this.adapter = adapter;
		gridListItem = (FrameLayout) v
				.findViewById(R.id.grid_list_item);
		title = (TextView) v.findViewById(R.id.textView1);
		newsTime = (TextView) v.findViewById(R.id.textTime);
		newsTypeImage = (RoundImageView) v
				.findViewById(R.id.news_type_image);
		brief = (TextView) v.findViewById(R.id.noImage_newsBrief);
	}

	FrameLayout gridListItem;
	TextView title;
	TextView newsTime;
	RoundImageView newsTypeImage;
	TextView brief;
}
