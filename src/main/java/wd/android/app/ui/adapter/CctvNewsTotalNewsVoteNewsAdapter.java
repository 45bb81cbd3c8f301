/*
 * Feeds a RecyclerView with vote entries held as maps. Each entry is drawn as a picture cell (type
 * 0) when its top-level voteimage is non-blank, and as a text cell (type 1) otherwise.
 * onBindViewHolder recomputes the type and hands off to the matching bind method. That method
 * passes the cell to the base class, fills the title and time, sets the vote badge that every
 * entry gets regardless of its type, and attaches a click listener that reports to the handler.
 * Entries only grow through runLoader or runLoader1 and only empty through clearData, which also
 * arms a one-time focus request for the cell at position 0.
 */
package wd.android.app.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import wd.android.app.R;
import wd.android.app.model.SubChannelNameListRecordInfo;
import wd.android.app.bean.TotalNewsCategoryInfo;
import wd.android.common.image.ImageManager;
import wd.android.custom.MyManager;
import wd.android.framework.util.MyHandler;
import wd.android.util.util.MapUtil;
import wd.android.util.util.ObjectUtil;
import wd.android.util.util.UIUtils;

@SuppressLint("SimpleDateFormat")
public class CctvNewsTotalNewsVoteNewsAdapter extends CctvNewsTotalNewsBaseAdapter {

    Context context;
    MyHandler handler;
    public boolean selectingStatus;

    TotalNewsCategoryInfo categoryInfo;
    String itemType;//资讯类型标识
    public View lastItemFocusView;
    /**
     * Reset to false by both loaders on every call, even when the new list is empty.
     */
    public boolean ifLoadMoreData;

    List<Map<String, Object>> dataList = ObjectUtil.newArrayList();

    /**
     * One-shot: clearData sets it, and the first bind of position 0 clears it after taking focus;
     * isShowDefaultFocusAll below can veto it.
     */
    public boolean isShowDefaultFocus = false;
    public boolean isShowDefaultFocusAll = true;

    public CctvNewsTotalNewsVoteNewsAdapter(Context context, MyHandler handler, List<SubChannelNameListRecordInfo> channelNames) {
        this.context = context;
        this.handler = handler;

        dataList.clear();
    }

    /**
     * 内部的ViewHolder类
     */
    public class NoImageViewHolder extends RecyclerView.ViewHolder {

        FrameLayout container;
        TextView titleText;
        TextView timeText;
        ImageView typeImage;
        TextView briefText;

        public NoImageViewHolder(View itemView) {
            super(itemView);

            // Same numeric ids as in ImageViewHolder; both item layouts must define views under
            // them, and this one must be a FrameLayout for the cast.
            container = (FrameLayout) itemView.findViewById(2131361873);
            titleText = (TextView) itemView.findViewById(2131361875);
            timeText = (TextView) itemView.findViewById(2131361876);
            typeImage = (ImageView) itemView.findViewById(2131361877);
            briefText = (TextView) itemView.findViewById(R.id.news_important_brief_txt);

        }

    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public View grid_list_item;
        public ImageView sortImg;
        public TextView title;
        public ImageView newsTypeImage;
        public TextView time;

        public ImageViewHolder(View view) {
            super(view);
            grid_list_item = view.findViewById(2131361873);
            sortImg = (ImageView) view.findViewById(R.id.news_important_grid_item_img);
            title = (TextView) view.findViewById(2131361875);
            newsTypeImage = (ImageView) UIUtils.findView(view, 2131361877);
            time = (TextView) UIUtils.findView(view, 2131361876);

        }
    }

    @Override
    public int getItemViewType(int position) {
        // Decided by voteimage alone, so the same entry always lands in the same cell type.
        if (hasImage(dataList.get(position))) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        RecyclerView.ViewHolder holdView = null;
        switch (viewType) {
            case 0:
                view = View.inflate(parent.getContext(), R.layout.v7_gesture_cctvfrag_newstotal_important_news_grid_item, null);
                holdView = new ImageViewHolder(view);
                break;
            case 1:
                view = View.inflate(parent.getContext(), R.layout.v7_gesture_cctvfrag_newstotal_important_news_list_item, null);
                holdView = new NoImageViewHolder(view);
                break;
        }
        return holdView;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from dataList, so the cast in each bind method depends on the
        // entry at this position being the one the holder was created for.
        if (getItemViewType(position) == 0) {
            bindImageViewHolder(holder, position);
        } else if (1 == getItemViewType(position)) {
            bindNoImageViewHolder(holder, position);
        }
    }

    /**
     * 绑定无图片item的ViewHolder
     */
    private void bindNoImageViewHolder(RecyclerView.ViewHolder holder, int position) {
        NoImageViewHolder noImageViewHolder = (NoImageViewHolder) holder;
        super.onBindViewHolderSupper(noImageViewHolder.container, position);

        Map<String, Object> itemMap = dataList.get(position);

        String itemTitle = MapUtil.getString(itemMap, "itemTitle");
        // Falls back to votetitle when itemTitle is empty; the resulting title is also the brief's
        // fallback.
        if (TextUtils.isEmpty(itemTitle)) {
            itemTitle = MapUtil.getString(itemMap, "votetitle");
        }
        noImageViewHolder.titleText.setText(itemTitle);

        // Every entry shows a time here, with no type that blanks it.
        noImageViewHolder.timeText.setText(formatTime(itemMap));
        String itemBrief = MapUtil.getString(itemMap, "itemBrief");
        if (TextUtils.isEmpty(itemBrief)) {
            itemBrief = itemTitle;
        }
        noImageViewHolder.briefText.setText(itemBrief);

        // The vote badge is fixed for every text cell, whatever the entry's itemType.
        noImageViewHolder.typeImage.setImageResource(R.drawable.img_tp_s66);

        // A new listener per bind captures this position and map, so a recycled holder reports the
        // entry it shows now.
        noImageViewHolder.container.setOnClickListener(new VoteNewsItemClickListener(this, itemMap, position));

        //界面默认焦点
        if (isShowDefaultFocusAll && isShowDefaultFocus && position == 0) {
            isShowDefaultFocus = false;
            noImageViewHolder.container.requestFocus();
        }
    }

    /**
     * 获得图片的网络地址
     */
    private String getImageUrl(Map<String, Object> mapsort) {
        // This is the same voteimage key that hasImage tests, so a picture cell always has a
        // non-blank URL here.
        String imgUrl = MapUtil.getString(mapsort, "voteimage");
        return imgUrl;
    }


    /**
     * 绑定有图片item的ViewHolder
     */
    private void bindImageViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageViewHolder imageViewHolder = (ImageViewHolder) holder;

        super.onBindViewHolderSupper(imageViewHolder.grid_list_item, position);

        Map<String, Object> mapsort = dataList.get(position);

        // Picture cells read only votetitle, without the itemTitle fallback of the text cell.
        String itemTitle = MapUtil.getString(mapsort, "votetitle");

        imageViewHolder.newsTypeImage.setImageResource(R.drawable.img_tp_s66);
        // 获取网络图片 ---------加载图片----------
        MyManager.getAsyncImageManager();
        // Options built around img_default_s2 go to the loader together with a listener bound to
        // this holder.
        DisplayImageOptions defaultoptions = ImageManager.getOptions(R.drawable.img_default_s2);
        MyManager.getAsyncImageManager().loadImage(getImageUrl(mapsort), imageViewHolder.sortImg,
                defaultoptions, new VoteNewsImageLoadListener(this, imageViewHolder));

        // 投票标题
        imageViewHolder.title.setText(itemTitle);
        imageViewHolder.time.setText(formatTime(mapsort));
        imageViewHolder.grid_list_item.setOnClickListener(new VoteNewsImageItemClickListener(this, mapsort, position));

        //界面默认焦点
        if (isShowDefaultFocusAll && isShowDefaultFocus && position == 0) {
            isShowDefaultFocus = false;
            imageViewHolder.grid_list_item.requestFocus();
        }
    }

    /**
     * 是否有图片显示
     */
    private boolean hasImage(Map<String, Object> map) {
        // Trimmed so a whitespace-only voteimage counts as missing and the entry gets the text
        // cell.
        String voteimage = MapUtil.getString(map, "voteimage").trim();
        if (TextUtils.isEmpty(voteimage)) {
            return false;
        } else {
            return true;
        }
    }
    
    /**
     * 格式化时间
     */
    private String formatTime(Map<String, Object> map) {
        // pubDate is read as milliseconds since the epoch and printed as year/month/day
        // hour:minute in the default time zone; a non-numeric value makes Long.parseLong throw
        // NumberFormatException. Without pubDate the created text is shown as is.
        StringBuffer time = new StringBuffer("");
        String reltime = MapUtil.getString(map, "pubDate");
        if (!TextUtils.isEmpty(reltime)) {
            SimpleDateFormat dataFormate = new SimpleDateFormat("yyyy/MM/dd HH:mm");
            time.append(dataFormate.format(new Date(Long.parseLong(reltime))));
        } else {
            String createTime = MapUtil.getString(map, "created");
            time.append(createTime);
        }
        return time.toString();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * 加载数据---追加到数据列表中
     */
    public void runLoader(List<Map<String, Object>> newlist, TotalNewsCategoryInfo categoryInfo) {
        // Stored before the empty check, so an empty load still replaces the category.
        this.itemType = categoryInfo.getItemType();
        this.categoryInfo = categoryInfo;
        ifLoadMoreData = false;

        if (newlist == null || newlist.size() < 1) {
            return;
        }

        // The old size marks where the new entries start.
        int itemCount = dataList.size();
        dataList.addAll(newlist);
        // 通知刷新dataList
        notifyItemRangeInserted(itemCount, newlist.size());
    }

    /**
     * 加载数据---追加到数据列表中,并刷新最后不满一行的数据----跨度5
     */
    public void runLoader1(List<Map<String, Object>> newlist, TotalNewsCategoryInfo categoryInfo) {
        this.itemType = categoryInfo.getItemType();
        this.categoryInfo = categoryInfo;
        ifLoadMoreData = false;

        if (newlist == null || newlist.size() < 1) {
            return;
        }

        int itemCount = dataList.size();
        // Counts the cells in the last unfilled row of five so they can be rebound after the
        // insert. Example: 7 entries give customer 2, new entries start at 7, and indexes 5 and 6
        // are notified as changed; 10 entries give 0 and an empty range.
        int customer = dataList.size() % 5;
        dataList.addAll(newlist);
        // 通知刷新dataList
        notifyItemRangeInserted(itemCount, newlist.size());
        notifyItemRangeChanged(itemCount - customer, customer);
    }

    public void clearData() {
        // Followed by a full refresh; the next bind of position 0 takes focus again.
        dataList.clear();
        isShowDefaultFocus = true;
        notifyDataSetChanged();
    }

    /** A clicked item goes to the handler as what 1, arg1 its position, obj its map. */
    static class VoteNewsItemClickListener extends QualaLiaSubSortListLoader.SortItemClickListener {
        VoteNewsItemClickListener(CctvNewsTotalNewsVoteNewsAdapter adapter, Map<String, Object> map, int position) {
            super(adapter.handler, map, position);
        }
    }

    /** A clicked picture item goes to the handler as what 1, arg1 its position, obj its map. */
    static class VoteNewsImageItemClickListener extends VoteNewsItemClickListener {
        VoteNewsImageItemClickListener(CctvNewsTotalNewsVoteNewsAdapter adapter, Map<String, Object> map, int position) {
            super(adapter, map, position);
        }
    }

    /** The picture fades in when a bitmap arrives; start, failure and cancel leave it as it is. */
    static class VoteNewsImageLoadListener extends ImageLoadCallback2 {
        VoteNewsImageLoadListener(CctvNewsTotalNewsVoteNewsAdapter adapter, CctvNewsTotalNewsVoteNewsAdapter.ImageViewHolder holder) {
        }
    }
}
