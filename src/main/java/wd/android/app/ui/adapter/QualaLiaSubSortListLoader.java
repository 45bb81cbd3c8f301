/*
 * Feeds a RecyclerView of news rows kept as maps, picking for each row either a picture layout or
 * a text-only layout by whether the map carries an image URL. Callers append pages with runLoader,
 * which also records the data type that decides the row icon. clearData empties the list and arms
 * a one-time focus request for the first row bound afterwards. Every bound row gets click and
 * focus listeners: a click posts the row's map to the handler, and gaining focus records the
 * focused view and recomputes whether that row sits in the last full block of five, which
 * isLoadMoreData reports.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import wd.android.app.model.SubChannelNameListRecordInfo;
import wd.android.app.ui.view.RoundImageView;
import wd.android.custom.MyManager;
import wd.android.framework.util.MyHandler;
import wd.android.util.util.MapUtil;
import wd.android.util.util.MyLog;
import wd.android.util.util.ObjectUtil;
import wd.android.util.util.UIUtils;

@SuppressLint("SimpleDateFormat")
public class QualaLiaSubSortListLoader extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {

    /**
     * Rows in display order; the position RecyclerView passes in indexes this list directly, and
     * it grows only through runLoader appends and empties only through clearData.
     */
    List<Map<String, Object>> dataList = ObjectUtil.newArrayList();
    
    /**
     * When true, the next bind of position 0 requests focus and resets this to false, so one
     * clearData yields a single focus request rather than one per rebind.
     */
    public boolean isShowDefaultFocus = false;
    Context context;
    MyHandler handler;
    /**
     * Read only by setItemsFocusable, through each entry's view.
     */
    private List<SubChannelNameListRecordInfo> channelList;
    
    /**
     * Last row view that gained focus; the focus listeners write it and nothing here clears it.
     */
    public View lastItemFocusView;
    public boolean selectingStatus;
    
    /**
     * Set on every runLoader call and read by getItemTypeId on each bind, so runLoader has to run
     * before the first row is bound.
     */
    String dataType;
    
    public QualaLiaSubSortListLoader(Context context , MyHandler handler , List<SubChannelNameListRecordInfo> channelInfo) {
        this.context = context;
        channelList=channelInfo;
        this.handler=handler;
        dataList.clear();
    }

    /**
     * Picks the icon handed to setImageResource: itemType selects among fixed ids, and an
     * article_flag row takes a different id when imageNum is non-empty. A null map or an unlisted
     * type keeps the starting default. When dataType is poll_flag the per-row choice is dropped
     * and pollId is returned for every row.
     */
    private int getItemTypeId(Map<String, Object> map) {
        int defaultResouceId = 2130837638;
        int pollId = 2130837639;
        
        if(map!=null) {
            String itemType = MapUtil.getString(map, "itemType");
            String imageNum = MapUtil.getString(map, "imageNum");
            
            MyLog.d("QualaLiaSubSortListLoader== lkoval getItemTypeId="+itemType+" imageNum="+imageNum+" itemTitle="+MapUtil.getString(map, "itemTitle"));
            
            if (!TextUtils.isEmpty(itemType) && itemType.equals("article_flag")) {
                if (TextUtils.isEmpty(imageNum)) {
                    defaultResouceId = 2130837638;
                } else {
                    defaultResouceId = 2130837637;
                }
            } else if (!TextUtils.isEmpty(itemType) && itemType.equals("it_flag")) {
                defaultResouceId = 2130837637;
            } else if (!TextUtils.isEmpty(itemType) && itemType.equals("album_flag")) {
                defaultResouceId = 2130837641;
            } else if (!TextUtils.isEmpty(itemType) && itemType.equals("vod_flag")) {
                defaultResouceId = 2130837636;
            } else if (!TextUtils.isEmpty(itemType) && itemType.equals("video_flag")) {
                defaultResouceId = 2130837636;
            } else if (!TextUtils.isEmpty(itemType) && itemType.equals("listtopic_flag")) {
                defaultResouceId = 2130837640;
            } else if (!TextUtils.isEmpty(itemType) && itemType.equals("classtopic_flag")) {
                defaultResouceId = 2130837640;
            } else if (!TextUtils.isEmpty(itemType) && itemType.equals("vote_flag")) {
                defaultResouceId = 2130837639;
            } else if (!TextUtils.isEmpty(itemType) && itemType.equals("poll_flag")) {
                defaultResouceId = 2130837639;
            }
        }
        
        if(!dataType.equals("poll_flag")) {
            return defaultResouceId;
        }else {
            return pollId;
        }
    }
    
    /**
     * True while the most recently focused row lies in the last complete block of five rows;
     * runLoader resets it to false.
     */
    public boolean ifLoadMoreData ;

    /**
     * Rounds totalCount down to a multiple of five and tests whether itemPosition is among the
     * five positions just below that bound. With 23 rows, restSize is 3 and maxEndSize is 20, so
     * positions 15 to 19 set the flag and 20 to 22 clear it. With fewer than five rows maxEndSize
     * is 0 and the flag stays false.
     */
    private void updateLoadMoreState(int itemPosition, int totalCount) {
        int rangeSize = 5;
        int restSize = totalCount % rangeSize;
        int maxEndSize = totalCount - restSize;
        if (maxEndSize - rangeSize <= itemPosition && itemPosition < maxEndSize) {
            ifLoadMoreData = true;
        } else {
            ifLoadMoreData = false;
        }
    }

    // 无图
    private void bindNoImageViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final NoImageViewHolder noImageHolder = (NoImageViewHolder) holder;

        // The title falls back from itemTitle to votetitle, and the brief below falls back from
        // itemBrief to brief and then to that title, so every bind overwrites the brief line.
        final Map<String, Object> subTopicNewsMap = dataList.get(position);
        String title = MapUtil.getString(subTopicNewsMap, "itemTitle");
        if (TextUtils.isEmpty(title)) {
            title = MapUtil.getString(subTopicNewsMap, "votetitle");
        }
        noImageHolder.titleText.setText(title);
        noImageHolder.dateText.setText(formatPubDate(subTopicNewsMap));
        
        String brief = MapUtil.getString(subTopicNewsMap, "itemBrief");
        if (TextUtils.isEmpty(brief)) {
            brief = MapUtil.getString(subTopicNewsMap, "brief");
            if (!TextUtils.isEmpty(brief))
                noImageHolder.briefText.setText(brief);
            else
                noImageHolder.briefText.setText(title);
        } else {
            noImageHolder.briefText.setText(brief);
        }

        // 获取不同类型对应的节目图标
        noImageHolder.newsImage.setImageResource(getItemTypeId(dataList.get(position)));

        // Listeners are built on each bind because they capture this position and map; a recycled
        // view replaces the ones left from its earlier row.
        noImageHolder.itemLayout.setOnClickListener(new SortItemClickListener(this,subTopicNewsMap , position));
        noImageHolder.itemLayout.setOnFocusChangeListener(new SortItemFocusListener(this,position));
        if (isShowDefaultFocus && position == 0) {
            isShowDefaultFocus = false;
            noImageHolder.itemLayout.requestFocus();
        }
    }

    /**
     * Sets focusability on the view of each channel entry, skipping null entries and entries
     * without a view; a null or empty list does nothing.
     */
    private void setItemsFocusable(boolean focusable) {
        if(channelList!=null&&channelList.size()>0) {
            for(int i=0;i<channelList.size();i++) {
                SubChannelNameListRecordInfo subChannelInfo=channelList.get(i);
                if(subChannelInfo!=null) {
                    RelativeLayout subChannelView = subChannelInfo.getnView();
                    if(subChannelView!=null) {
                        subChannelView.setFocusable(focusable);
                    }
                }
            }
        }
    }

    /**
     * Prefers imgUrl1 inside the itemImage map and falls back to voteimage, the same two keys
     * hasImage checks, so a row typed as a picture row loads one of them.
     */
    private String getImageUrl(Map<String, Object> subTopicNewsMap) {
        Map<String, Object> itemImageMap = MapUtil.getMap(subTopicNewsMap, "itemImage");
        String url = MapUtil.getString(itemImageMap, "imgUrl1");
        if (TextUtils.isEmpty(url)) {
            url = MapUtil.getString(subTopicNewsMap, "voteimage");
        }
        return url;
    }

    // 有图
    private void bindImageViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ImageViewHolder imgHolder = (ImageViewHolder) holder;

        final Map<String, Object> subTopicNewsMap = dataList.get(position);
        String title = MapUtil.getString(subTopicNewsMap, "itemTitle");
        if (TextUtils.isEmpty(title)) {
            title = MapUtil.getString(subTopicNewsMap, "votetitle");
        }
        
        // 获取不同类型对应的节目图标
        imgHolder.newsTypeImage.setImageResource(getItemTypeId(dataList.get(position)));
        MyManager.getAsyncImageManager().loadImage(getImageUrl(subTopicNewsMap), imgHolder.sortImg);
        imgHolder.title.setText(title);
        imgHolder.time.setText(formatPubDate(subTopicNewsMap));

        // Same click and focus behavior as text rows; only the kind of container they are attached
        // to differs.
        imgHolder.grid_list_item.setOnClickListener(new ImageItemClickListener(this ,subTopicNewsMap , position));
        imgHolder.grid_list_item.setOnFocusChangeListener(new ImageItemFocusListener(this ,position ));
        if (isShowDefaultFocus && position == 0) {
            isShowDefaultFocus = false;
            imgHolder.grid_list_item.requestFocus();
        }
    }

    /**
     * A row counts as having a picture unless both imgUrl1 and voteimage are empty after trimming,
     * so a whitespace-only URL counts as absent.
     */
    private boolean hasImage(Map<String, Object> subTopicNewsMap) {
        Map<String, Object> itemImageMap = MapUtil.getMap(subTopicNewsMap, "itemImage");
        String url = MapUtil.getString(itemImageMap, "imgUrl1");
        String url2 = MapUtil.getString(subTopicNewsMap, "voteimage");
        boolean re = true;
        if (TextUtils.isEmpty(url.trim()) && TextUtils.isEmpty(url2.trim())) {
            re = false;
        }
        return re;
    }

    /**
     * pubDate is parsed as epoch milliseconds and formatted as yyyy/MM/dd HH:mm in the default
     * time zone; without it, the created string is shown as given. For pubDate 0 in a UTC zone
     * this yields 1970/01/01 00:00.
     */
    private String formatPubDate(Map<String, Object> subTopicNewsMap) {
        StringBuffer timeTV = new StringBuffer("");
        String timeStr = MapUtil.getString(subTopicNewsMap, "pubDate");
        if (!TextUtils.isEmpty(timeStr)) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm");
            timeTV.append(sdf.format(new Date(Long.parseLong(timeStr))));
        } else {
            timeTV.append(MapUtil.getString(subTopicNewsMap, "created"));
        }
        return timeTV.toString();
    }

    /**
     * Along with emptying the rows, this arms isShowDefaultFocus so the first row bound after the
     * next runLoader takes focus; the full-change notification drops every current row view.
     */
    public void clearData() {
        dataList.clear();
        isShowDefaultFocus = true;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // View type 0 is the picture layout and 1 the text-only layout; onCreateViewHolder and
        // onBindViewHolder both switch on these two values.
        if (hasImage(dataList.get(position))) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view = null;
        // getItemViewType returns only 0 or 1, and each has its own case here.
        switch (viewType) {
            case 0:
                view = View.inflate(parent.getContext(), 2130903195, null);
                holder = new ImageViewHolder(this, view);
                break;
            case 1:
                view = View.inflate(parent.getContext(), 2130903196, null);
                holder = new NoImageViewHolder(this, view);
                break;
            default:
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is computed again from the row's map, which matches the type the holder was
        // created for as long as the map is unchanged.
        if (getItemViewType(position) == 0) {// 有图
            bindImageViewHolder(holder, position);
        } else if (1 == getItemViewType(position)) {
            bindNoImageViewHolder(holder, position);
        }
    }

    /**
     * Reports the flag from the last focus change, or false if no row has gained focus since the
     * last runLoader.
     */
    public boolean isLoadMoreData() {
        return ifLoadMoreData;
    }

    // 无图
    public static class NoImageViewHolder extends RecyclerView.ViewHolder {
        final QualaLiaSubSortListLoader adapter;
        FrameLayout itemLayout;
        TextView titleText;
        TextView dateText;
        RoundImageView newsImage;
        TextView briefText;// 简介

        public NoImageViewHolder(QualaLiaSubSortListLoader adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            itemLayout = (FrameLayout) itemView.findViewById(2131361873);
            titleText = (TextView) itemView.findViewById(2131361875);
            dateText = (TextView) itemView.findViewById(2131361876);
            newsImage = (RoundImageView) itemView.findViewById(2131361877);
            briefText = (TextView) itemView.findViewById(2131361881);
        }

    }

    // 有图
    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        final QualaLiaSubSortListLoader adapter;
        public View grid_list_item;
        public ImageView sortImg;
        public TextView title;
        public ImageView newsTypeImage;// 新闻类别标记
        public TextView time;

        /**
         * Resolves the picture row's views once; the container is held as a plain View because
         * only click and focus listeners are attached to it.
         */
        public ImageViewHolder(QualaLiaSubSortListLoader adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            grid_list_item = itemView.findViewById(2131361873);
            sortImg = (ImageView) itemView.findViewById(2131361874);
            title = (TextView) itemView.findViewById(2131361875);
            newsTypeImage = (ImageView) UIUtils.findView(itemView, 2131361877);
            time = (TextView) UIUtils.findView(itemView, 2131361876);
        }
    }

    /**
     * Appends a page and notifies only the inserted range: 10 existing rows plus 5 new ones notify
     * positions 10 to 14. A null or empty page adds no rows but still replaces dataType, which
     * changes icons on later rebinds, and clears the load-more flag.
     */
    public void runLoader(List<Map<String, Object>> recordData,String dataType) {
        this.dataType=dataType;
        ifLoadMoreData = false;
        if (recordData != null && recordData.size() >= 1) {
            final int positionStart = dataList.size();
            final int itemCount = recordData.size();
            dataList.addAll(recordData);
            notifyItemRangeInserted(positionStart, itemCount);
        }
    }


    /**
     * A clicked row goes to the handler as what 1, arg1 its position, obj its map; the total-news
     * adapters' items use it too.
     */
    static class SortItemClickListener implements View.OnClickListener {
        final MyHandler handler;
        final Map<String, Object> map;
        final int position;

        SortItemClickListener(QualaLiaSubSortListLoader adapter, Map<String, Object> map, int position) {
            // Reads the adapter's handler once, when the row is bound.
            this(adapter.handler, map, position);
        }

        SortItemClickListener(MyHandler handler, Map<String, Object> map, int position) {
            this.handler = handler;
            this.map = map;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // With no handler the click is dropped; arg2 is always 0.
            if (handler != null) {
                handler.obtainMessage(1, position, 0, map).sendToTarget();
            }
        }
    }

    /** The focused row is kept and tells whether DOWN should load the next page. */
    static class SortItemFocusListener implements View.OnFocusChangeListener {
        final QualaLiaSubSortListLoader adapter;
        final int position;

        SortItemFocusListener(QualaLiaSubSortListLoader adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Losing focus changes nothing. The item count is read at focus time, so rows appended
            // after this bind move the load-more window.
            if (hasFocus) {
                adapter.lastItemFocusView = v;
                adapter.updateLoadMoreState(position, adapter.getItemCount());
            }
        }
    }

    /** A clicked picture row goes to the handler as what 1, arg1 its position, obj its map. */
    static class ImageItemClickListener extends SortItemClickListener {
        ImageItemClickListener(QualaLiaSubSortListLoader adapter, Map<String, Object> map, int position) {
            // Adds no behavior of its own to SortItemClickListener.
            super(adapter, map, position);
        }
    }

    /** The focused picture row is kept and tells whether DOWN should load the next page. */
    static class ImageItemFocusListener extends SortItemFocusListener {
        ImageItemFocusListener(QualaLiaSubSortListLoader adapter, int position) {
            // Adds no behavior of its own to SortItemFocusListener.
            super(adapter, position);
        }
    }
}
