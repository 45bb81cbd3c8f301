/*
 * Shows a list of channel maps, each row with the channel name, its image and a subscribe
 * checkbox. addData makes the given list the backing list, records every channel through
 * Utility.saveChannelRecord with the flag "1", and then refreshes the list. getView inflates one
 * row per position and keeps it in viewCache, so a position's row is reused on every later bind
 * and convertView is ignored. Each bind sets the checkbox from Utility.isChanneleques for the
 * channel at that position and attaches a new ChannelCheckedListener.
 */
package wd.android.app.ui.adapter;

import wd.android.app.R;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import wd.android.app.tool.Utility;
import wd.android.custom.MyManager;
import wd.android.util.util.MapUtil;
import wd.android.util.util.ObjectUtil;

/**
 * 更多栏目
 * 新闻主页
 */
public class CctvNewsAddMoreChannelAdapter extends BaseAdapter {

    /**
     * Starts empty, so getCount returns 0 until addData supplies data; addData replaces the whole
     * list rather than appending to it.
     */
    List<Map<String, Object>> items = ObjectUtil.newArrayList();

    /**
     * Maps a position to the row inflated for it. Entries are never removed, even when addData
     * brings new data, so a cached row is rebound with whatever channel now sits at its position.
     */
    HashMap<Integer, View> viewCache = ObjectUtil.newHashMap();
    private  Context context;

    public CctvNewsAddMoreChannelAdapter(Context context) {

        this.context=context;
    }

    /**
     * Copies the channel fields of every map into a saved record, always with "1" as the last
     * argument; a null or empty list saves nothing.
     */
    private void saveChannels(List<Map<String, Object>> items) {
        if (items != null && items.size() > 0) {

            for (int i = 0; i < items.size(); i++) {
                Utility.saveChannelRecord(MapUtil.getString(items.get(i), "channelLogo"),
                        MapUtil.getString(items.get(i), "channelTime"),
                        MapUtil.getString(items.get(i), "columnID"), MapUtil.getString(items.get(i), "columnImage"),
                        MapUtil.getString(items.get(i), "columnListImage"), MapUtil.getString(items.get(i), "columnName"),
                        MapUtil.getString(items.get(i), "columnVideoUrl"),"1");

            }

        }

    }

    /**
     * The caller's list object itself becomes the backing list, and its channels are saved before
     * the view refreshes.
     */
    public void addData(List<Map<String, Object>> cctvChannels) {
        this.items = cctvChannels;
        saveChannels(cctvChannels);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {

        return items.size();
    }

    @Override
    public Object getItem(int position) {

        return items.get(position);
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view = null;
        ViewHolder holder = null;
        // A position is inflated only once; later binds of the same position take the cached row
        // and its ViewHolder from the tag.
        if (null == viewCache.get(position)) {

            view = View.inflate(context, R.layout.cctv_more_list_item, null);
            holder = new ViewHolder(view);
            viewCache.put(position, view);
            view.setTag(holder);
        } else {

            view = viewCache.get(position);
            holder = (ViewHolder) view.getTag();
        }

        holder.label.setText(MapUtil.getString(items.get(position), "columnName"));
        MyManager.getAsyncImageManager().loadImage(MapUtil.getString(items.get(position), "columnImage"), holder.icon, R.drawable.pic_default);

        // The box follows the subscription state of the channel now at this position.
        holder.chk.setOnCheckedChangeListener(null);
        holder.chk.setChecked(Utility.isChanneleques(items.get(position)));

        // The listener is attached only after setChecked, so restoring the saved state does not
        // itself report a change.
        holder.chk
                .setOnCheckedChangeListener(new ChannelCheckedListener(this, position));

        return view;
    }

    /**
     * Label, icon and subscribe checkbox of one channel row, on the ids of the channel cards of
     * AddMoreChannelPresenter.
     */
    static class ViewHolder {
        TextView label;
        ImageView icon;
        CheckBox chk;

        ViewHolder(View view) {
            label = (TextView) view.findViewById(R.id.tv_book_channel_item_title);
            icon = (ImageView) view.findViewById(R.id.iv_book_channel_item_icon);
            chk = (CheckBox) view.findViewById(R.id.cb_book_channel_item_sure);
        }
    }
}
