/*
 * Feeds a RecyclerView with news entries held as maps. Each entry is drawn as a picture cell (type
 * 0) when its nested itemImage map has a non-blank imgUrl1, and as a text cell (type 1) otherwise.
 * onCreateViewHolder inflates the layout for the type, and onBindViewHolder recomputes the type
 * and hands off to the matching bind method. That method passes the cell to the base class, then
 * sets the title, time, type badge and a click listener that reports to the handler. Entries only
 * grow through runLoader or runLoader1 and only empty through clearData, which also arms a
 * one-time focus request for the cell at position 0.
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
import wd.android.util.util.MyLog;
import wd.android.util.util.ObjectUtil;
import wd.android.util.util.UIUtils;

@SuppressLint("SimpleDateFormat")
public class CctvNewsTotalNewsImportantNewsAdapter extends CctvNewsTotalNewsBaseAdapter {

    Context context;
    MyHandler handler;
    public boolean selectingStatus;

    TotalNewsCategoryInfo categoryInfo;
    String itemType;//资讯类型标识
    public View lastItemFocusView;
    /**
     * Reset to false by both loaders on every call, including calls with an empty list.
     */
    public boolean ifLoadMoreData;

    List<Map<String, Object>> dataList = ObjectUtil.newArrayList();

    /**
     * One-shot request: clearData sets it, and the first bind of position 0 clears it after taking
     * focus.
     */
    public boolean isShowDefaultFocus = false;
    /**
     * Master switch; while false, no cell takes default focus even when isShowDefaultFocus is set.
     */
    public boolean isShowDefaultFocusAll = true;

    public CctvNewsTotalNewsImportantNewsAdapter(Context context, MyHandler handler, List<SubChannelNameListRecordInfo> channelNames) {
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

            // These numeric ids are the same ones ImageViewHolder looks up, so both item layouts
            // must define views under them, and this one must be a FrameLayout for the cast to
            // hold.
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
        // Decided from the entry's data alone, so the same entry always gets the same cell type.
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
        // getItemViewType only yields 0 or 1, and each has a case here.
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
        // The type is recomputed from dataList, so the holder cast in each bind method holds only
        // while the entry at this position is the one the holder was created for.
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
        // Falls back to votetitle when itemTitle is empty; the resulting title also serves as the
        // brief's fallback below.
        if (TextUtils.isEmpty(itemTitle)) {
            itemTitle = MapUtil.getString(itemMap, "votetitle");
        }
        noImageViewHolder.titleText.setText(itemTitle);

        String dataType = MapUtil.getString(itemMap, "itemType");// 数据类型标识:type=classtopic_flag,直接设置为空
        // Entries of type classtopic_flag show an empty time; all others go through formatTime.
        if (!TextUtils.isEmpty(dataType) && dataType.equals("classtopic_flag")) {
            noImageViewHolder.timeText.setText("");
        } else {
            noImageViewHolder.timeText.setText(formatTime(itemMap));
        }
        String itemBrief = MapUtil.getString(itemMap, "itemBrief");
        // A blank brief repeats the title, so the brief line is empty only when both are.
        if (TextUtils.isEmpty(itemBrief)) {
            itemBrief = itemTitle;
        }
        noImageViewHolder.briefText.setText(itemBrief);

        noImageViewHolder.typeImage.setImageResource(getItemTypeId(dataList
                .get(position)));

        // A new listener per bind captures this position and map, so a recycled holder reports the
        // entry it shows now.
        noImageViewHolder.container.setOnClickListener(new ImportantNewsItemClickListener(this, itemMap, position));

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
        // Tries imgUrl1 in the nested itemImage map first and falls back to the top-level
        // voteimage when it is empty.
        Map<String, Object> itemImageMap = MapUtil.getMap(mapsort, "itemImage");
        String imgUrl = MapUtil.getString(itemImageMap, "imgUrl1");
        if (TextUtils.isEmpty(imgUrl)) {
            imgUrl = MapUtil.getString(mapsort, "voteimage");
        }
        return imgUrl;
    }


    /**
     * 绑定有图片item的ViewHolder
     */
    private void bindImageViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageViewHolder imageViewHolder = (ImageViewHolder) holder;

        super.onBindViewHolderSupper(imageViewHolder.grid_list_item, position);

        Map<String, Object> mapsort = dataList.get(position);

        String itemTitle = MapUtil.getString(mapsort, "itemTitle");
        if (TextUtils.isEmpty(itemTitle)) {
            itemTitle = MapUtil.getString(mapsort, "votetitle");
        }

        // The badge comes from getItemTypeId, the same mapping the text cell uses.
        imageViewHolder.newsTypeImage.setImageResource(getItemTypeId(dataList.get(position)));
        // 获取网络图片 ---------加载图片----------
        MyManager.getAsyncImageManager();
        // Options built around img_default_s2 go to the loader together with a listener bound to
        // this holder.
        DisplayImageOptions defaultoptions = ImageManager.getOptions(R.drawable.img_default_s2);
        MyManager.getAsyncImageManager().loadImage(getImageUrl(mapsort), imageViewHolder.sortImg,
                defaultoptions, new ImportantNewsImageLoadListener(this, imageViewHolder));

        // 标题
        imageViewHolder.title.setText(itemTitle);

        String dataType = MapUtil.getString(mapsort, "itemType");// 数据类型标识:type=classtopic_flag,直接设置为空
        if (!TextUtils.isEmpty(dataType) && dataType.equals("classtopic_flag")) {
            imageViewHolder.time.setText("");
        } else {
            imageViewHolder.time.setText(formatTime(mapsort));
        }

        imageViewHolder.grid_list_item.setOnClickListener(new ImportantNewsImageItemClickListener(this, mapsort, position));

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
        Map<String, Object> itemImageMap = MapUtil.getMap(map, "itemImage");
        // Trimmed so a whitespace-only URL counts as no picture and the entry gets the text cell.
        String imgUrl = MapUtil.getString(itemImageMap, "imgUrl1").trim();
        if (TextUtils.isEmpty(imgUrl)) {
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
        // hour:minute in the device's default time zone; a non-numeric pubDate makes
        // Long.parseLong throw NumberFormatException. Without pubDate the created text is shown
        // unchanged.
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
     * 根据显示样式获得图片或列表的item样式ID
     */
    private int getItemTypeId(Map<String, Object> map) {
        // Starts from the document badge, which stays for unknown types and for article_flag
        // entries without imageNum.
        int itemTypeId = R.drawable.img_doc;
        if (null != map) {
            String itemType = MapUtil.getString(map, "itemType");// 视频图片列表的新闻图片显示标识
            String imageNum = MapUtil.getString(map, "imageNum");// 视频图片列表的新闻图片数量
            MyLog.d("QualaLiaSubSortListLoader == devuser getItemTypeId=" + itemType + " imageNum=" + imageNum + " itemTitle=" + MapUtil.getString(map, "itemTitle"));
            // Each recognised type picks one badge: vod and video share the video badge, listtopic
            // and classtopic share the list badge, and vote and poll share the vote badge.
            if (!TextUtils.isEmpty(itemType) && itemType.equals("article_flag")) {// 如果是图文
                if (!TextUtils.isEmpty(imageNum)) {// 如果存在图集，加图集标识
                    itemTypeId = R.drawable.img_pics_s66;
                }
            } else if (!TextUtils.isEmpty(itemType) && itemType.equals("it_flag")) {//直接显示为图集标识
                itemTypeId = R.drawable.img_pics_s66;
            } else if (!TextUtils.isEmpty(itemType) && itemType.equals("album_flag")) {// 图集，显示图集标识
                itemTypeId = R.drawable.img_spec_s66;
            } else if (!TextUtils.isEmpty(itemType) && itemType.equals("vod_flag")) {// 视频，显示视频标识
                itemTypeId = R.drawable.img_video_s66;
            } else if (!TextUtils.isEmpty(itemType) && itemType.equals("video_flag")) { //视频
                itemTypeId = R.drawable.img_video_s66;
            } else if (!TextUtils.isEmpty(itemType) && itemType.equals("listtopic_flag")) {// 列表，显示列表标识
                itemTypeId = R.drawable.img_list_s66;
            } else if (!TextUtils.isEmpty(itemType) && itemType.equals("classtopic_flag")) {// 专题，显示专题标识
                itemTypeId = R.drawable.img_list_s66;
            } else if (!TextUtils.isEmpty(itemType) && itemType.equals("vote_flag")) {//投票,直接显示为投票图标
                itemTypeId = R.drawable.img_tp_s66;
            } else if (!TextUtils.isEmpty(itemType) && itemType.equals("poll_flag")) {//调查,直接显示为投票图标
                itemTypeId = R.drawable.img_tp_s66;
            }
        }
        // 调查类栏目统一显示投票图标
        if (itemType.equals("poll_flag")) {
            itemTypeId = R.drawable.img_tp_s66;
        }
        return itemTypeId;
    }

    /**
     * 加载数据---追加到数据列表中
     */
    public void runLoader(List<Map<String, Object>> newlist, TotalNewsCategoryInfo categoryInfo) {
        // Category and type are stored before the empty check, so even an empty load updates them
        // for later binds.
        this.itemType = categoryInfo.getItemType();
        this.categoryInfo = categoryInfo;
        ifLoadMoreData = false;

        if (newlist == null || newlist.size() < 1) {
            return;
        }

        // The old size is taken before addAll because it is the index where the new entries start.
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
        // Rows are five cells wide, so customer counts the cells already in the last unfilled row,
        // and those cells are rebound after the insert. Example: with 12 entries, customer is 2,
        // new entries start at index 12, and indexes 10 and 11 are notified as changed. With 10
        // entries, customer is 0 and the changed range is empty.
        int customer = dataList.size() % 5;
        dataList.addAll(newlist);
        // 通知刷新dataList
        notifyItemRangeInserted(itemCount, newlist.size());
        notifyItemRangeChanged(itemCount - customer, customer);
    }

    public void clearData() {
        // A full refresh follows, and the next bind of position 0 takes focus again.
        dataList.clear();
        isShowDefaultFocus = true;
        notifyDataSetChanged();
    }

    /** A clicked item goes to the handler as what 1, arg1 its position, obj its map. */
    static class ImportantNewsItemClickListener extends QualaLiaSubSortListLoader.SortItemClickListener {
        ImportantNewsItemClickListener(CctvNewsTotalNewsImportantNewsAdapter adapter, Map<String, Object> map, int position) {
            super(adapter.handler, map, position);
        }
    }

    /** A clicked picture item goes to the handler as what 1, arg1 its position, obj its map. */
    static class ImportantNewsImageItemClickListener extends ImportantNewsItemClickListener {
        ImportantNewsImageItemClickListener(CctvNewsTotalNewsImportantNewsAdapter adapter, Map<String, Object> map, int position) {
            super(adapter, map, position);
        }
    }

    /** The picture fades in when a bitmap arrives; start, failure and cancel leave it as it is. */
    static class ImportantNewsImageLoadListener extends ImageLoadCallback2 {
        ImportantNewsImageLoadListener(CctvNewsTotalNewsImportantNewsAdapter adapter, CctvNewsTotalNewsImportantNewsAdapter.ImageViewHolder holder) {
        }
    }
}
