/*
 * An adapter that shows columns as cards with an icon and a title, backed by its own list that
 * addData refills by copying. removeColumnData takes a column out by position, sets its checkSave
 * flag to true, refreshes the list and returns the column to the caller. getView reuses the list's
 * convertView, with an ImageTextHolder stored as its tag.
 */
package wd.android.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import wd.android.app.bean.WatchTVColumn;
import wd.android.custom.MyManager;
import wd.android.util.util.ObjectUtil;

public class CctvLiveVideoTypeColumnCardAdapter2 extends BaseAdapter {
    private Context context;

    public CctvLiveVideoTypeColumnCardAdapter2(Context context) {
        this.context = context;
    }

    /**
     * Owned by the adapter: addData copies into it rather than keeping the caller's list.
     */
    private List<WatchTVColumn> columns = ObjectUtil.newArrayList();

    public void addData(List<WatchTVColumn> columns) {
        // The list is cleared first, so passing null throws NullPointerException from addAll after
        // the old contents are already gone.
        this.columns.clear();
        this.columns.addAll(columns);
        notifyDataSetChanged();
    }

    /**
     * 删除数据后重新加载Adapter
     */
    public WatchTVColumn removeColumnData(int position) {
        WatchTVColumn tvColumn = null;
        if (columns == null && columns.size() < 0) {
            return tvColumn;
        }
        // Removal is by index, and an index outside 0..size-1 throws IndexOutOfBoundsException.
        // The removed column is flagged as saved before the list refreshes.
        tvColumn = columns.remove(position);
        tvColumn.setCheckSave(true);
        notifyDataSetChanged();
        return tvColumn;
    }

    @Override
    public int getCount() {
        if (columns != null && columns.size() > 0) {
            return columns.size();
        }
        return 0;
    }

    @Override
    public WatchTVColumn getItem(int position) {
        return columns.get(position);
    }

    public WatchTVColumn getItemData(int position) {
        // Returns null instead of throwing for positions at or past the size; a negative position
        // still throws.
        if (columns != null && position < columns.size()) {
            return columns.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageTextHolder holder;
        // Standard convertView reuse: a recycled view already carries its holder as its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(2130903203, null);
            holder = new ImageTextHolder(convertView);
            convertView.setTag(holder);
        } else {
            //从缓存中获取一个view
            holder = (ImageTextHolder) convertView.getTag();
        }
        WatchTVColumn tvItem = columns.get(position);
        holder.titleView.setText(tvItem.getColumnName());//设置标题

        MyManager.getAsyncImageManager().loadImage(columns.get(position).getColumnImage(), holder.iconView,
                2130837529);

        return convertView;
    }
}
