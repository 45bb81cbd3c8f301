/*
 * An adapter for a list of columns that the user can subscribe to with a checkbox. addData
 * replaces the list, writes every column into the channel record table through
 * ChannelRecordSQLModel, then refreshes. getView keeps one view per position in viewCache and
 * ignores the convertView passed in, so each position always gets back its own view and holder.
 */
package wd.android.app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.HashMap;
import java.util.List;

import wd.android.app.bean.WatchTVColumn;
import wd.android.app.model.ChannelRecordSQLModel;
import wd.android.app.tool.Utility;
import wd.android.custom.MyManager;
import wd.android.util.util.ObjectUtil;

public class CctvLiveVideoTypeColumnCardAdapter extends BaseAdapter {

    /**
     * Replaced by reference in addData, so the caller's list becomes the adapter's list.
     */
    List<WatchTVColumn> columns = ObjectUtil.newArrayList();
    private Context context;

    /**
     * Keyed by position. Entries are never removed here, so after addData a position reuses the
     * view built for the previous list, and its text, image and checkbox are bound again.
     */
    HashMap<Integer,View> viewCache = ObjectUtil.newHashMap();

    public CctvLiveVideoTypeColumnCardAdapter(Context context) {
        this.context = context;
    }

    public void addData(List<WatchTVColumn> columns) {
        this.columns = columns;
        //将data里的数据加载到表里
        saveColumnRecords(columns);
        notifyDataSetChanged();
    }

    private void saveColumnRecords(List<WatchTVColumn> columns) {
        // A null or empty list writes nothing.
        if (columns != null && columns.size() > 0) {
            for (int i = 0; i < columns.size(); i++) {
                WatchTVColumn column = columns.get(i);
                String channelLogo = column.getChannelLogo();
                String channelTime = column.getChannelTime();
                String columnID = column.getColumnID();
                String columnImage = column.getColumnImage();
                String columnListImage = column.getColumnListImage();
                String columnName = column.getColumnName();
                String columnVideoUrl = column.getColumnVideoUrl();
                // A new model is created for each column, and each call saves the seven column
                // fields plus the fixed flag "1".
                ChannelRecordSQLModel model = new ChannelRecordSQLModel();
                model.saveChannelRecord(channelLogo, channelTime, columnID, columnImage, columnListImage, columnName, columnVideoUrl, "1");
            }
        }

    }

    @Override
    public int getCount() {
        // A null or empty list reports zero items.
        if (columns != null && columns.size() > 0) {
            return columns.size();
        }
        return 0;
    }

    @Override
    public WatchTVColumn getItem(int position) {
        // There is no bounds check, so a position outside the list throws
        // IndexOutOfBoundsException.
        return columns.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ChannelItemHolder holder;

        // Views are reused by position only; the recycled convertView from the list is never used.
        if (viewCache.get(position) == null) {
            convertView = View.inflate(context, 2130903202, null);
            holder = new ChannelItemHolder(convertView);
            viewCache.put(position, convertView);
            convertView.setTag(holder);
        } else {
            convertView = viewCache.get(position);
            holder = (ChannelItemHolder) convertView.getTag();
        }

        holder.titleView.setText(columns.get(position).getColumnName());//设置标题
        MyManager.getAsyncImageManager().loadImage(columns.get(position).getColumnImage(), holder.iconView,
                2130837529);

        // Sets the checkbox to match whether the column is subscribed; the old listener is
        // detached first so this does not count as a user change.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(Utility.isChanneleques(columns.get(position)));
        // The new listener gets the position, so a toggle can be mapped back to the column at that
        // index.
        holder.checkBox.setOnCheckedChangeListener(new ColumnCheckedListener(this, position));

        return convertView;
    }

}
