package wd.android.app.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import wd.android.app.R;

/**
 * 封图
 */
public class QualaLiaMyVideoHistoryAdapter$ItemViewHolder extends RecyclerView.ViewHolder {

	public FrameLayout grid_list_item;
	public android.widget.ImageView sortImg;
	public android.widget.TextView title;
	public android.widget.TextView news_time;

    final QualaLiaMyVideoHistoryAdapter adapter;
	
	public QualaLiaMyVideoHistoryAdapter$ItemViewHolder(QualaLiaMyVideoHistoryAdapter paramAdapter,
           View itemView) {
		super(itemView);
        adapter = paramAdapter;
		// sortImg is the target of the cover load and its fade-in. grid_list_item gets the click,
		// focus and key listeners.
		this.grid_list_item = (FrameLayout) itemView.findViewById(R.id.grid_list_item);
		this.sortImg = (ImageView) itemView.findViewById(R.id.sortImg);
		this.title = (TextView) itemView.findViewById(R.id.sort_text_title);
		this.news_time = (TextView) itemView.findViewById(R.id.sort_text_time);
	}
}
