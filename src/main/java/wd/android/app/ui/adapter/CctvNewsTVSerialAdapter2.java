/*
 * Supplies a list view with one fixed live entry followed by the channels passed in. The count is
 * therefore always the channel count plus one, and positions from 1 up map to channelList index
 * position minus 1. getView reuses recycled rows through a holder kept in the view tag, fills the
 * name and icon, and marks a row selected when its position equals selectIndex; setSelect changes
 * that index and then asks for a redraw.
 */
package wd.android.app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.List;

import wd.android.app.R;
import wd.android.app.model.CctvLiveVideoListModule;
import wd.android.app.ui.fragment.CctvNewsTVSerialFragment2;
import wd.android.custom.MyManager;
import wd.android.util.util.ObjectUtil;
import wd.android.util.util.UIUtils;

public class CctvNewsTVSerialAdapter2 extends BaseAdapter{

	private Context context;
	private List<CctvLiveVideoListModule> channelList = ObjectUtil.newArrayList();
	protected RadioButton mRadioButton;
	/**
	 * -1 matches no position, since positions start at 0.
	 */
	private int selectIndex = -1;
	
	public CctvNewsTVSerialAdapter2(Context context, List<CctvLiveVideoListModule> serialList, CctvNewsTVSerialFragment2 fragment) {
		this.context = context;
		channelList.clear();
		channelList.addAll(serialList);
	}

	@Override
	public int getCount() {
		// 第一项固定为正在直播的新闻直播间
		return channelList.size() + 1;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself rather than a module; the module for a position p above 0 is
		// channelList entry p minus 1.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TVSerialItemViewHolder holder;
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.v7_gesture_cctvfrag_newstv_serial_item, null);
			holder = new TVSerialItemViewHolder(this, convertView);
			convertView.setTag(holder);
		} else {
			holder = (TVSerialItemViewHolder) convertView.getTag();
		}
		// Position 0 is the fixed live entry and reads nothing from channelList.
		if(position == 0){
			holder.nameText.setText("正在直播：新闻直播间");
			holder.iconImage.setImageResource(R.drawable.ic_launcher);
		}else{
			// Example: position 3 reads channelList index 2.
			CctvLiveVideoListModule module = channelList.get(position - 1);
			holder.nameText.setText(module.getChannelName());
			MyManager.getAsyncImageManager().loadImage(module.getcolumnImage(), holder.iconImage);
		}
		// Set on every bind, since a recycled row keeps the selected state of the position it last
		// showed.
		convertView.setSelected(position == selectIndex);
		return convertView;
	}

	/** The marked cell, -1 while none is marked. */
	public int getSelectIndex() {
		return selectIndex;
	}

	/** Marks the cell at index and redraws the grid. */
	public void setSelect(int index) {
		selectIndex = index;
		notifyDataSetChanged();
	}

	/** Name and icon of one cell. */
	static class TVSerialItemViewHolder {
		final CctvNewsTVSerialAdapter2 adapter;
		TextView nameText;
		ImageView iconImage;

		TVSerialItemViewHolder(CctvNewsTVSerialAdapter2 adapter, View view) {
			this.adapter = adapter;
			nameText = (TextView) UIUtils.findView(view, R.id.serial_title);
			iconImage = (ImageView) UIUtils.findView(view, R.id.program_img);
		}
	}

	
}
