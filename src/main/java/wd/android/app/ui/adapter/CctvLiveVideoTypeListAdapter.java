/*
 * An adapter-like helper that fills a LinearLayout directly instead of a ListView. loadData stores
 * the column list, and notifyDataSetChanged removes all children and inflates a fresh row for
 * every column. addData inserts a column at index 2 in both the list and the layout. Each row gets
 * a TypeItemFocusListener holding this adapter, its holder, its position and its column. setLayout
 * must be called before loadData, or nothing is drawn until the next notifyDataSetChanged.
 */
package wd.android.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import wd.android.app.bean.WatchTVColumn;
import wd.android.custom.MyManager;
import wd.android.custom.view.CctvLiveVideoTypeCardView;

public class CctvLiveVideoTypeListAdapter {

    private Context context;

    public CctvLiveVideoTypeListAdapter(Context context) {
        this.context = context;
    }

    private LinearLayout layout;
    private List<WatchTVColumn> columns;
    CctvLiveVideoTypeCardView.OnItemSelectedListener itemSelectedListener;

    public void setLayout(LinearLayout layout) {
        this.layout = layout;
    }

    public void addData(WatchTVColumn column) {
        // Both the list and the layout must already be set; otherwise the column is dropped
        // without notice.
        if (columns == null || layout == null) {
            return;
        }
        // Index 2 puts the column right after the first two entries, which getView draws from
        // local icons. At least two columns and two child views must already exist, or the insert
        // throws IndexOutOfBoundsException.
        columns.add(2, column);
        layout.addView(getView(2,null), 2);
    }

    /**
     * Null is ignored, and the previous list is kept.
     */
    public void loadData(List<WatchTVColumn> columns) {
        if (columns == null) {
            return;
        }
        // The caller's list is kept by reference, so addData inserts into that same list.
        this.columns = columns;
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        int count = getCount();
        // With no layout or an empty list, the rows already shown stay on screen.
        if (layout == null || count <= 0) {
            return;
        }
        // This is a full rebuild with no view reuse: every row is inflated again.
        layout.removeAllViews();
        for (int i = 0; i < count; i++) {
            View view = getView(i, null);
            layout.addView(view);
        }
    }

    public int getCount() {
        return columns == null ? 0 : columns.size();
    }


    public WatchTVColumn getItemData(int position) {
        if (columns != null && position < columns.size()) {
            return columns.get(position);
        }
        return null;
    }

    public View getView(int position, View convertView) {

        // convertView is always replaced by a fresh inflation; the value passed in is never read.
        CctvLiveVideoTypeListAdapter.ViewHolder holder = new CctvLiveVideoTypeListAdapter.ViewHolder(this);
        convertView = LayoutInflater.from(context).inflate(2130903210, null);
        holder.logo = (ImageView) convertView.findViewById(2131624152);
        holder.title = (TextView) convertView.findViewById(2131624102);
        holder.view = (LinearLayout) convertView.findViewById(2131624658);
        holder.lineView = convertView.findViewById(2131624666);
        WatchTVColumn item = columns.get(position);

        // The first two columns show a local drawable from getResId with a fixed background; later
        // columns load their image asynchronously.
        if (position< 2){
            holder.logo.setImageResource(item.getResId());
            holder.logo.setBackgroundResource(2130837705);
        } else {
            MyManager.getAsyncImageManager().loadImage(item.getColumnImage(), holder.logo, 2130837529);
        }

        // The listener captures the row's position at the time the row is created.
        holder.view.setOnFocusChangeListener(new TypeItemFocusListener(this, holder, position, item));

        holder.title.setText(item.getColumnName());
        return convertView;
    }

    public void setOnItemSelectedListener(CctvLiveVideoTypeCardView.OnItemSelectedListener mItemSelectedListener) {
        this.itemSelectedListener = mItemSelectedListener;
    }

    public static class ViewHolder {
        public View lineView;
        public ImageView logo;
        public TextView title;
        public LinearLayout view;
        final CctvLiveVideoTypeListAdapter adapter;

        public ViewHolder(CctvLiveVideoTypeListAdapter adapter) {
            this.adapter = adapter;
        }
    }
}
