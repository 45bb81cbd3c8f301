/*
 * Fills a grid of channel entries from a list of maps, showing each entry's columnName. Every
 * position except the last loads its columnImage, while the last shows a fixed more icon instead.
 * runLoader swaps in the list and redraws.
 */
package wd.android.app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;
import java.util.Map;

import wd.android.app.R;
import wd.android.custom.MyManager;
import wd.android.util.util.ObjectUtil;

/**
 * 频道订阅列表的适配器，最后一项显示为"更多"
 * 
 */
public class QualaLiaChannelBookListAdapter extends BaseAdapter {
	private List<Map<String, Object>> data = ObjectUtil.newArrayList();
	private Context context;

	public QualaLiaChannelBookListAdapter(Context context) {
		this.context = context;
		data.clear();
	}

	@Override
	public int getCount() {

		return data.size();
	}

	@Override
	public Object getItem(int position) {

		// This returns the position itself, not the map at that position.
		return position;
	}

	@Override
	public long getItemId(int position) {

		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ChannelViewHolder2 item = null;
		// Recycled views carry their holder as the tag, so only new views are inflated and looked
		// up.
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.item_grid_channel2, null);
			item = new ChannelViewHolder2(this, convertView);
			convertView.setTag(item);
		} else {
			item = (ChannelViewHolder2) convertView.getTag();
		}
		// With a single entry, that entry is also the last, so it shows only the more icon and no
		// loaded image.
		if (position != data.size() - 1) {
			MyManager.getAsyncImageManager().loadImage(
					(String) data.get(position).get("columnImage"), item.image,
					R.drawable.focusable_grid_item_bg);  
			item.name.setText((String) data.get(position).get("columnName"));
		} else if (position == data.size() - 1) {
			
			item.image.setImageResource(R.drawable.open_more_small);
			item.name.setText((String) data.get(position).get("columnName"));
		}

		return convertView;
	}

	/**
	 * 加载数据
	 * @param data
	 */
	public void runLoader(List<Map<String, Object>> data) {
		this.data = data;
		this.notifyDataSetChanged();
	}

}
