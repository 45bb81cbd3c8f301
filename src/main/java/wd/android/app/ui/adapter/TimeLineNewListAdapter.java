/*
 * List adapter for timeline news. addData appends beans to groupList and refreshes the list.
 * getView inflates layout_time_list_item rows, reuses the NewsItemHolder kept in each row's tag,
 * and fills the row's text and image from the bean at that position.
 */
package wd.android.app.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import wd.android.app.R;
import wd.android.app.bean.BaseNewsInfo;
import wd.android.app.bean.TimeLineNewsInfo;
import wd.android.custom.MyManager;
import wd.android.util.util.ObjectUtil;

public class TimeLineNewListAdapter extends BaseAdapter {

    private Context context;

    public int currentNewsIndex;

    public boolean homePageUseForInnerPlayer;
    /**
     * Backing list, emptied in the constructor and grown only by addData.
     */
    public List<BaseNewsInfo> groupList = ObjectUtil.newArrayList();

    public TimeLineNewListAdapter(Context context, int curIndex) {
        this.context = context;
        this.currentNewsIndex = curIndex;
        if (groupList != null) {
            groupList.clear();
        }
    }

    /**
     * Appends rather than replaces, so passing the same list twice shows each item twice.
     * notifyDataSetChanged then makes the attached list rebuild its rows.
     */
    public void addData(List<TimeLineNewsInfo> cardListData) {
        groupList.addAll(cardListData);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return groupList.size();
    }

    @Override
    public Object getItem(int position) {
        return groupList.get(position);
    }

    /**
     * Typed form of getItem; a position out of range throws IndexOutOfBoundsException from
     * List.get.
     */
    public BaseNewsInfo getItemData(int position) {
        return groupList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow list order rather than the item.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NewsItemHolder holder;
        // A null convertView means a new row: inflate it and attach its holder as the tag.
        // Otherwise the stored holder is reused, so view lookups happen once per row.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.layout_time_list_item, null);
            holder = new NewsItemHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (NewsItemHolder) convertView.getTag();
        }
        BaseNewsInfo itemData = groupList.get(position);
        // The date is shown in titleView and the title in sourceView. dateView is set empty, so a
        // reused row keeps no old text there.
        holder.titleView.setText(itemData.getNewsDate());
        holder.dateView.setText("");
        holder.sourceView.setText(itemData.getNewsTitle());
        String url = itemData.getNewsImageUrl();
        // Visibility is set in both branches because rows are reused; a recycled row could
        // otherwise keep the previous item's state.
        if (!TextUtils.isEmpty(url)) {

            MyManager.getAsyncImageManager().loadImage(url, holder.imageView, R.drawable.default_txt_background);
            holder.imageView.setVisibility(View.VISIBLE);
        } else {
            holder.imageView.setVisibility(View.GONE);
        }

        return convertView;
    }

}
