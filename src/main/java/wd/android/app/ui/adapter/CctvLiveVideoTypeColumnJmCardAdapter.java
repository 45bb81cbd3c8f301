/*
 * An adapter for a list of programme entries (TvVideoInfo) shown as title cards. Each card's
 * background and text colour come from checkedStates, keyed by the position written as a string.
 * getView also attaches a JmBackgroundChangeListener for that position to the card's
 * ListenerBackGroundRelativeLayout.
 */
package wd.android.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

import wd.android.app.bean.TvVideoInfo;
import wd.android.custom.view.ListenerBackGroundRelativeLayout;

/**
 * 点播荐目CardView Adapter
 *
 */
public class CctvLiveVideoTypeColumnJmCardAdapter extends BaseAdapter {

    /**
     * Held by reference from loadData. It is null until then, which getCount treats as empty.
     */
    public List<TvVideoInfo> groupList;
    // 当前选中项的状态
    HashMap<String, Boolean> checkedStates = new HashMap<String, Boolean>();

    private Context context;

    public CctvLiveVideoTypeColumnJmCardAdapter(Context context) {
        this.context = context;
    }

    public void loadData(List<TvVideoInfo> groupList) {
        this.groupList = groupList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return groupList == null ? 0 : groupList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the entry; getItemData returns the TvVideoInfo.
        return position;
    }

    public TvVideoInfo getItemData(int position) {
        // Returns null for positions at or past the size or when there is no list; a negative
        // position still throws.
        if (groupList != null && position < groupList.size()) {
            return groupList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        CctvLiveVideoTypeColumnJmCardAdapter.ViewHolder holder;

        if (convertView == null) {
            holder = new CctvLiveVideoTypeColumnJmCardAdapter.ViewHolder(this);
            convertView = LayoutInflater.from(context)
                    .inflate(2130903204, null);

            holder.title = (TextView) convertView.findViewById(2131624102);
            holder.listenerBackGroundRelativeLayout = (ListenerBackGroundRelativeLayout) convertView
                    .findViewById(2131624655);

            convertView.setTag(holder);
        } else {
            holder = (CctvLiveVideoTypeColumnJmCardAdapter.ViewHolder) convertView.getTag();
        }

        // The listener is replaced on every bind, so a recycled card reports the position it now
        // shows.
        holder.listenerBackGroundRelativeLayout
                .setListenerBackGroundRelativeLayoutListener(new JmBackgroundChangeListener(this, position));
        // A missing key counts as unchecked, and only an explicit true gives the checked
        // background and text colour. For example, once "3" maps to true, a view bound to position
        // 3 gets the checked look and one bound to position 4 gets the default.
        if (checkedStates.get(String.valueOf(position)) != null && checkedStates.get(String.valueOf(position))) {
            holder.listenerBackGroundRelativeLayout.setBackgroundResource(2131492930);
            holder.title.setTextColor(context.getResources().getColor(2131492893));
        } else {
            holder.listenerBackGroundRelativeLayout.setBackgroundResource(2131493105);
            holder.title.setTextColor(context.getResources().getColor(2131492911));
        }

        // No null check is needed here, because getView is reached only when getCount is positive,
        // and that needs a non-null groupList.
        TvVideoInfo gbi = groupList.get(position);
        holder.title.setText(gbi.getVideoTitle());
        return convertView;
    }

    /**
     * Holds the adapter passed in at creation; binding uses only the two view fields.
     */
    public static class ViewHolder {
        public ListenerBackGroundRelativeLayout listenerBackGroundRelativeLayout;
        public TextView title;
        final CctvLiveVideoTypeColumnJmCardAdapter adapter;

        public ViewHolder(CctvLiveVideoTypeColumnJmCardAdapter adapter) {
            this.adapter = adapter;
        }
    }
}
