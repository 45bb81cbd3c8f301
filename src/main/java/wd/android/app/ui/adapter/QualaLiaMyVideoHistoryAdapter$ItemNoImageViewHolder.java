package wd.android.app.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import wd.android.app.R;

/**
 * 没有封图
 */
public class QualaLiaMyVideoHistoryAdapter$ItemNoImageViewHolder extends RecyclerView.ViewHolder{


    final QualaLiaMyVideoHistoryAdapter adapter;

    android.widget.FrameLayout itemLayout;
	android.widget.TextView timeText;
	android.widget.TextView titleText;
	android.widget.TextView briefText;
	public QualaLiaMyVideoHistoryAdapter$ItemNoImageViewHolder(QualaLiaMyVideoHistoryAdapter paramAdapter,
            View itemView) {
		super(itemView);
        adapter = paramAdapter;
		// itemLayout is the grid_list_item root, which gets the click, focus and key listeners.
		// briefText shows itemBrief, or the title when that is empty.
		itemLayout  = (FrameLayout) itemView.findViewById(R.id.grid_list_item);
		titleText  = (TextView) itemView.findViewById(R.id.sort_text_title);
		timeText  = (TextView) itemView.findViewById(R.id.sort_text_time);
		briefText = (TextView) itemView.findViewById(R.id.summary);
	}
}
