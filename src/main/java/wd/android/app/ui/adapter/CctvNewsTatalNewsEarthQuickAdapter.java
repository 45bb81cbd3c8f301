package wd.android.app.ui.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import wd.android.app.R;
import wd.android.app.bean.NewsInfo;
import wd.android.app.bean.TotalNewsCategoryInfo;
import wd.android.util.util.ObjectUtil;

/**
 * 快讯: earthquake reports of the news tab, one row each with magnitude, place and time.
 */
public class CctvNewsTatalNewsEarthQuickAdapter extends CctvNewsTotalNewsBaseAdapter {
	Context context;
	TotalNewsCategoryInfo category;
	List<NewsInfo> newsList = ObjectUtil.newArrayList();

	public CctvNewsTatalNewsEarthQuickAdapter(Context context) {
		this.context = context;
	}

	/**
	 * Replaces the rows and the category.
	 */
	public void runLoader(List<NewsInfo> list, TotalNewsCategoryInfo category) {
		this.category = category;
		newsList.clear();
		if (list != null) {
			newsList.addAll(list);
		}
		notifyDataSetChanged();
	}

	public void loadMore(List<NewsInfo> list) {
		if (list == null || list.isEmpty()) {
			return;
		}
		int start = newsList.size();
		newsList.addAll(list);
		notifyItemRangeInserted(start, list.size());
	}

	@Override
	public int getItemCount() {
		return newsList.size();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new EarthQuickViewHolder(View.inflate(parent.getContext(), R.layout.earthquic_totalnews_list_item, null));
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		EarthQuickViewHolder viewHolder = (EarthQuickViewHolder) holder;
		NewsInfo info = newsList.get(position);
		onBindViewHolderSupper(holder, viewHolder.itemLayout, position);
		viewHolder.level.setText(info.getLevel());
		viewHolder.title.setText(info.getPlace());
		viewHolder.time.setText(info.getEarthquake_time());
		viewHolder.itemLayout.setOnClickListener(new EarthQuickClickListener(this, info));
	}

	static class EarthQuickViewHolder extends RecyclerView.ViewHolder {
		View itemLayout;
		TextView level;
		TextView title;
		TextView time;

		EarthQuickViewHolder(View itemView) {
			super(itemView);
			itemLayout = itemView.findViewById(R.id.grid_list_item);
			level = (TextView) itemView.findViewById(R.id.tv_earthquick_level);
			title = (TextView) itemView.findViewById(R.id.tv_earthquick_title);
			time = (TextView) itemView.findViewById(R.id.tv_earthquick_time);
		}
	}
}
