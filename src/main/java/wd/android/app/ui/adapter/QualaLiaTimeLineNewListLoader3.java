/*
 * Rows come from maps that addData appends, followed by a refresh of the whole list rather than a
 * range. On each call getView fills its row from the map at that position: the time text comes
 * from NewsUtils, the name line is blanked and the title comes from itemTitle. The thumbnail is
 * loaded and made visible only when NewsUtils returns a non-empty URL for the map, and is hidden
 * otherwise. The constructor keeps only the context and the starting news index.
 */
package wd.android.app.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import wd.android.app.helper.NewsUtils;
import wd.android.app.ui.inteface.CommonInterface;
import wd.android.app.ui.view.FlipPageScroller;
import wd.android.custom.MyManager;
import wd.android.framework.util.MyHandler;
import wd.android.util.util.MapUtil;

/**
 * ListView adapter over raw news maps, recycling rows through a holder kept in the view tag. It
 * differs from QualaLiaTimeLineNewListLoader2 only by passing a resource id to loadImage.
 */
public class QualaLiaTimeLineNewListLoader3 extends BaseAdapter {
    /**
     * Read by position in getView; addData is the path that also tells the list its contents
     * changed.
     */
    public List<Map<String, Object>> groupList = new ArrayList<Map<String, Object>>();

    private Context context;
    public int currentNewsIndex;
    public boolean homePageUseForInnerPlayer;

    public QualaLiaTimeLineNewListLoader3(Context context, MyHandler handler, final FlipPageScroller flipPageScroller,
            CommonInterface commonInterface, int newsIdx) {
        this.context = context;
        // Only the context and this index are kept from the constructor's arguments.
        this.currentNewsIndex=newsIdx;
    }
    
    public void addData(List<Map<String, Object>> recordData) {
        groupList.addAll(recordData);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return groupList.size();
    }

    public Map<String, Object> getItemData(int position) {
        return groupList.get(position);
    }

    @Override
    public Object getItem(int position) {
        return groupList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are simply positions.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TimeLineItemHolder3 holder = null;
        // Only a newly inflated row builds a holder; a recycled row hands its holder back through
        // the tag.
        if (convertView == null) {
            convertView = View.inflate(context, 2130903190, null);
            holder = new TimeLineItemHolder3(convertView);
            convertView.setTag(holder);
        } else {
            holder = (TimeLineItemHolder3) convertView.getTag();
        }

        Map<String, Object> obj = groupList.get(position);
        String timeString = NewsUtils.getNewsTime(obj);
        holder.timeTitle.setText(timeString);
        // Cleared on every bind so a recycled row never shows a name from its previous item.
        holder.nameTitle.setText("");
        holder.newsTitle.setText(MapUtil.getString(obj, "itemTitle"));

        // Visibility is set in both branches because a recycled row can arrive with its thumbnail
        // either shown or hidden.
        if (!TextUtils.isEmpty(NewsUtils.getUrl(obj))) {
            MyManager.getAsyncImageManager().loadImage(NewsUtils.getUrl(obj), holder.newsImage, 2130837518);
            holder.newsImage.setVisibility(View.VISIBLE);
        } else {
            holder.newsImage.setVisibility(View.GONE);
        }

        return convertView;
    }
}
