package wd.android.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import wd.android.app.R;
import wd.android.app.bean.EpgBack;

/**
 * 回看节目单CardView Adapter: one row per programme with start time and name; the programme
 * being played back is marked.
 */
public class CctvLiveVideoTypeLiveCardAdapter extends BaseAdapter {

    private List<EpgBack> programList;
    private Context context;

    public CctvLiveVideoTypeLiveCardAdapter(Context context) {
        this.context = context;
    }

    public void loadData(List<EpgBack> programList) {
        this.programList = programList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return programList == null ? 0 : programList.size();
    }

    @Override
    public Object getItem(int position) {
        return getItemData(position);
    }

    public EpgBack getItemData(int position) {
        if (programList != null && position >= 0 && position < programList.size()) {
            return programList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Marks the programme at position as now playing and clears the mark on all others.
     */
    public void setNowPlayData(int position) {
        if (programList == null) {
            return;
        }
        for (int i = 0; i < programList.size(); i++) {
            programList.get(i).setNowPlay(i == position);
        }
        notifyDataSetChanged();
    }

    /**
     * Position of the programme marked as now playing, 0 when none is marked.
     */
    public int getZhiBoPosition() {
        for (int i = 0; i < getCount(); i++) {
            if (programList.get(i).isNowPlay()) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.live_activity_left_option_dialog_live_item, null);
            holder = new ViewHolder();
            holder.rootView = convertView.findViewById(R.id.jiemulist_ll);
            holder.time = (TextView) convertView.findViewById(R.id.time_hint);
            holder.name = (TextView) convertView.findViewById(R.id.name_hint);
            holder.type = convertView.findViewById(R.id.type_hint);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        EpgBack epgBack = programList.get(position);
        holder.time.setText(epgBack.getShowTime());
        holder.name.setText(epgBack.getT());
        // Same colours as the programme card: 2131492893 marks the selected row.
        if (epgBack.isNowPlay()) {
            holder.type.setVisibility(View.VISIBLE);
            holder.name.setTextColor(context.getResources().getColor(2131492893));
            holder.time.setTextColor(context.getResources().getColor(2131492893));
        } else {
            holder.type.setVisibility(View.INVISIBLE);
            holder.name.setTextColor(context.getResources().getColor(2131492911));
            holder.time.setTextColor(context.getResources().getColor(2131492911));
        }
        return convertView;
    }

    public static class ViewHolder {
        public View rootView;
        public TextView time;
        public TextView name;
        public View type;
    }
}
