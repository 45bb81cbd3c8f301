/*
 * Shows search results as two kinds of rows, picked per item by whether its map holds a non-blank
 * itemImage.imgUrl1: view type 0 binds a thumbnail, view type 1 a brief text. runLoader replaces
 * the list and addData appends to it, and each row's fields are read from its Map by key at bind
 * time. Every bind attaches click and focus listeners that work on the adapter's shared fields. A
 * click passes the item to Utility.startActivity with Ebook2PageStyleDetailActivity. Gaining focus
 * records focusPosition, tells the OnItemPositionChangeListener and lets checkLoadMore send
 * message 4005 through the handler.
 */
package wd.android.app.ui.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;

import wd.android.app.helper.MobileAppTrackerHelper;
import wd.android.app.tool.Utility;
import wd.android.app.ui.activity.Ebook2PageStyleDetailActivity;
import wd.android.custom.MyManager;
import wd.android.framework.util.MyHandler;
import wd.android.util.util.MapUtil;
import wd.android.util.util.ObjectUtil;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import wd.android.app.ui.view.RoundImageView;

public class CctvNewsSearchResultAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    List<Map<String, Object>> items = ObjectUtil.newArrayList();
    /**
     * -1 means no row has gained focus since construction or clearData; the bind methods let row 0
     * take focus only while this is -1 or 0.
     */
    int focusPosition = -1;
    /**
     * Raised by checkLoadMore and cleared by runLoader; in this adapter it does not stop the
     * message from being sent again.
     */
    public boolean ifLoadMoreData;
    int itemCount;
    private MyHandler handler;
    CctvNewsSearchResultAdapter2.OnItemPositionChangeListener positionChangeListener;

    public void setOnItemPositionChangeListener(CctvNewsSearchResultAdapter2.OnItemPositionChangeListener listener) {
        this.positionChangeListener = listener;
    }

    public CctvNewsSearchResultAdapter2(Context context, MyHandler handler) {
        this.context = context;
        this.handler = handler;
        items.clear();
    }

    /**
     * Prefers itemImage.imgUrl1 and falls back to the item's top-level voteimage when that is
     * empty.
     */
    private String getImageUrl(Map<String, Object> data) {
        Map<String, Object> itemImage = MapUtil.getMap(data, "itemImage");
        String imgUrl1 = MapUtil.getString(itemImage, "imgUrl1");
        if (TextUtils.isEmpty(imgUrl1)) {
            imgUrl1 = MapUtil.getString(data, "voteimage");
        }
        return imgUrl1;
    }

    // Asks the handler for more data once the focused item is on the second-to-last row (rows of three).
    private void checkLoadMore(int position, int totalCount) {
        int pageSize = 3;
        // currentPage becomes the 1-based row, ceil((position + 1) / 3), and totalPage the row
        // count minus one, so they match only on the second-to-last row. With 9 items, position 4
        // gives 5 / 3 = 1 remainder 2, so row 2; totalPage is 3 - 1 = 2, so focus there sends.
        int currentPage = (position + 1) / pageSize;
        int mod = (position + 1) % pageSize;
        currentPage = currentPage > 0 ? mod > 0 ? currentPage + 1: currentPage : 1;
        int totalPage = totalCount / pageSize;
        if(totalCount % pageSize > 0){
            totalPage += 1;
        }
        // With three items or fewer totalPage ends at 0, below the smallest currentPage of 1, so
        // nothing is sent.
        totalPage = totalPage > 0 ? totalPage-1 : totalPage;
        if (currentPage == totalPage) {
            if (!ifLoadMoreData) {
                ifLoadMoreData = true;
            }
            // Sent on every focus that lands on the trigger row, whether or not the flag was
            // already set.
            handler.sendEmptyMessage(4005);
        }
    }

    private void bindNoImageItem(final RecyclerView.ViewHolder holder, final int position) {
        CctvNewsSearchResultAdapter2.NOImageViewHolder h = (CctvNewsSearchResultAdapter2.NOImageViewHolder) holder;
        final Map<String, Object> data = items.get(position);
        h.iconView.setImageResource(getItemIconRes(items.get(position)));
        String itemTitle = MapUtil.getString(data, "itemTitle");
        h.titleView.setText(itemTitle);
        String source = MapUtil.getString(data, "source");
        String pubTime = MapUtil.getString(data, "pubTime");
        // Source and pubTime are joined with four spaces here and with two in image rows.
        h.sourceView.setText(source+"    "+pubTime);
        String brief = MapUtil.getString(data,"brief");
        // A missing brief shows the title again.
        String description = TextUtils.isEmpty(brief) ? itemTitle : brief;
        h.briefView.setText(description);
        h.iconView.setImageResource(getItemIconRes(items.get(position)));
        // focusPosition <= 0 holds while nothing has been focused (-1) or row 0 was; once focus
        // has moved further down, rebinding row 0 does not pull focus back to the top.
        if (position ==0 && focusPosition <= position){
            h.container.requestFocus();
        }
        // New listeners on every bind carry the bound position, so a recycled holder reports the
        // item it now shows.
        h.container.setOnClickListener(new NoImageItemClickListener(this, position));
        h.container.setOnFocusChangeListener(new NoImageItemFocusListener(this, position));
    }

    private void bindImageItem(final RecyclerView.ViewHolder holder, final int position) {
        CctvNewsSearchResultAdapter2.ImageViewHolder h = (CctvNewsSearchResultAdapter2.ImageViewHolder) holder;
        h.iconView.setImageResource(getItemIconRes(items.get(position)));
        Map<String, Object> data = items.get(position);
        MyManager.getAsyncImageManager().loadImage(getImageUrl(data), h.thumbnail);
        String itemTitle = MapUtil.getString(data, "itemTitle");
        h.titleView.setText(itemTitle);
        String source = MapUtil.getString(data, "source");
        String pubTime = MapUtil.getString(data, "pubTime");
        h.sourceView.setText(source+"  "+pubTime);
        h.iconView.setImageResource(getItemIconRes(items.get(position)));
        if (position == 0 && focusPosition <= position){
            h.container.requestFocus();
        }
        h.container.setOnClickListener(new ImageItemClickListener2(this, position));
        h.container.setOnFocusChangeListener(new ImageItemFocusListener2(this, position));
    }

    /**
     * Only itemImage.imgUrl1 decides the row type; it is trimmed first, so a spaces-only URL gives
     * a no-image row, and voteimage alone does not count.
     */
    private boolean hasImage(Map<String, Object> data) {
        boolean hasImage = false;
        Map<String, Object> itemImage = MapUtil.getMap(data, "itemImage");
        String imgUrl1 = MapUtil.getString(itemImage, "imgUrl1").trim();
        if (!TextUtils.isEmpty(imgUrl1)) {
            hasImage = true;
        }
        return hasImage;
    }

    /**
     * Maps itemType to the resource id set on the row's RoundImageView; null data and empty or
     * unlisted types keep the first id. article_flag leaves it only when imageNum is non-empty,
     * it_flag always takes that same id, and the vod/video, listtopic/classtopic and vote/poll
     * pairs each share one id.
     */
    private int getItemIconRes(Map<String, Object> data) {
        int defaultIcon = 2130837638;
        if (data != null) {
            String itemType = MapUtil.getString(data, "itemType");
            String imageNum = MapUtil.getString(data, "imageNum");
            if (!TextUtils.isEmpty(itemType) && itemType.equals("article_flag")) {//文章
                defaultIcon = TextUtils.isEmpty(imageNum) ? defaultIcon : 2130837637;
            } else if (!TextUtils.isEmpty(itemType) && itemType.equals("it_flag")) {//文章
                defaultIcon = 2130837637;
            } else if (!TextUtils.isEmpty(itemType) && itemType.equals("album_flag")) {//专辑
                defaultIcon = 2130837641;
            } else if (!TextUtils.isEmpty(itemType) && itemType.equals("vod_flag")) {//视频
                defaultIcon = 2130837636;
            } else if (!TextUtils.isEmpty(itemType) && itemType.equals("video_flag")) {//视频
                defaultIcon = 2130837636;
            } else if (!TextUtils.isEmpty(itemType) && itemType.equals("listtopic_flag")) {//图文
                defaultIcon = 2130837640;
            } else if (!TextUtils.isEmpty(itemType) && itemType.equals("classtopic_flag")) {//图文
                defaultIcon = 2130837640;
            } else if (!TextUtils.isEmpty(itemType) && itemType.equals("vote_flag")) {//投票
                defaultIcon = 2130837639;
            } else if (!TextUtils.isEmpty(itemType) && itemType.equals("poll_flag")) {//投票
                defaultIcon = 2130837639;
            }
        }
        return defaultIcon;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        RecyclerView.ViewHolder h = null;
        switch (viewType) {
            case 0:
                view = View.inflate(parent.getContext(), 2130903179, null);
                h = new CctvNewsSearchResultAdapter2.ImageViewHolder(this, view);
                break;
            case 1:
                view = View.inflate(parent.getContext(), 2130903180, null);
                h = new CctvNewsSearchResultAdapter2.NOImageViewHolder(this, view);
                break;
        }
        return h;
    }

    @Override
    public int getItemViewType(int position) {
        return hasImage(items.get(position)) ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The casts in the bind methods rely on getItemViewType returning here the same type the
        // holder was created for.
        if(getItemViewType(position) == 0){
            bindImageItem(holder,position);
        }else if(1 == getItemViewType(position)){
            bindNoImageItem(holder,position);
        }
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * 加载数据
     */
    public void runLoader(List<Map<String, Object>> items) {
        // Null or empty input keeps the current rows rather than clearing them; otherwise the
        // caller's list object is adopted as is, so later addData calls append into it. The
        // load-more flag is reset in every case.
        if (null != items && items.size() > 0) {
            this.items = items;
        }
        notifyDataSetChanged();
        itemCount = items != null ?items.size() : 0;
        setIfLoadMoreData(false);
    }


    public void addData(List<Map<String, Object>> items){
        // Existing rows are not rebound: with 9 rows and 6 new items, notifyItemRangeInserted(9,
        // 6) marks positions 9 to 14 as new. Null or empty input changes nothing, and the
        // load-more flag is left alone.
        if (null != items && items.size() >= 1) {
            int oldSize = this.items.size();
            this.items.addAll(items);
            itemCount = this.items.size();
            notifyItemRangeInserted(oldSize, items.size());
        }
    }

    public void setIfLoadMoreData(boolean ifLoadMoreData) {
        this.ifLoadMoreData = ifLoadMoreData;
    }

    public int getHasFocusPosition() {
        return focusPosition;
    }

    /**
     * Resetting focusPosition lets row 0 take focus on its next bind; the list is emptied in
     * place, and after runLoader that is the caller's own list.
     */
    public void clearData() {
        focusPosition = -1;
        items.clear();
        notifyDataSetChanged();
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        final  CctvNewsSearchResultAdapter2 adapter;
        FrameLayout container;
        ImageView thumbnail;
        TextView titleView;
        TextView sourceView;
        RoundImageView iconView;
        public ImageViewHolder(CctvNewsSearchResultAdapter2 adapter,View view) {
            super(view);
            this.adapter = adapter;
            container = (FrameLayout) view.findViewById(2131361873);
            thumbnail = (ImageView) view.findViewById(2131361874);//image
            titleView = (TextView) view.findViewById(2131361875);//Title
            sourceView = (TextView) view.findViewById(2131361876);//Source
            iconView = (RoundImageView) view.findViewById(2131361877);//icon
        }
    }

    public static class NOImageViewHolder extends RecyclerView.ViewHolder {
       final  CctvNewsSearchResultAdapter2 adapter;
        FrameLayout container;
        TextView titleView;
        TextView sourceView;
        RoundImageView iconView;
        TextView briefView;

        public NOImageViewHolder(CctvNewsSearchResultAdapter2 adapter,View view) {
            super(view);
            this.adapter = adapter;
            container = (FrameLayout) view.findViewById(2131361873);
            titleView = (TextView) view.findViewById(2131361875);//Title
            sourceView = (TextView) view.findViewById(2131361876);//Source
            iconView = (RoundImageView) view.findViewById(2131361877);//icon
            briefView = (TextView) view.findViewById(2131361881);//brief
        }
    }

    public interface OnItemPositionChangeListener {
        /**
         * Called with the row position each time a row gains focus, before checkLoadMore runs.
         */
        void OnItemPositionChange(int position);
    }

    /**
     * Opens the result (its map, "browserNewsFromHistory" false) in the old detail reader; the
     * list adapter's rows use it too.
     */
    static class NoImageItemClickListener implements View.OnClickListener {
        final Context context;
        final List<Map<String, Object>> items;
        final int position;

        /**
         * Captures the list object the adapter holds now; if runLoader swaps in another list, this
         * listener reads the old one until its row is bound again.
         */
        NoImageItemClickListener(CctvNewsSearchResultAdapter2 adapter, int position) {
            this(adapter.context, adapter.items, position);
        }

        NoImageItemClickListener(Context context, List<Map<String, Object>> items, int position) {
            this.context = context;
            this.items = items;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // The item is read at click time by the bound position, and the flag is written into
            // that item's own map, so it stays on the list entry afterwards.
            Map<String, Object> map = items.get(position);
            map.put("browserNewsFromHistory", false);
            // Only the title is tracked, with an empty second argument, before the map goes to
            // Utility.startActivity with the detail activity class.
            MobileAppTrackerHelper.trackEventSearchPage(MapUtil.getString(map, "itemTitle"), "", context);
            Utility.startActivity(context, Ebook2PageStyleDetailActivity.class, map);
        }
    }

    /** The focused row is kept, reported to the listener and may ask for the next page. */
    static class NoImageItemFocusListener implements View.OnFocusChangeListener {
        final CctvNewsSearchResultAdapter2 adapter;
        final int position;

        NoImageItemFocusListener(CctvNewsSearchResultAdapter2 adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Losing focus changes nothing, so focusPosition keeps the last focused row.
            if (hasFocus) {
                adapter.focusPosition = position;
                if (adapter.positionChangeListener != null) {
                    adapter.positionChangeListener.OnItemPositionChange(position);
                }
                // The size is read at focus time, so rows appended by addData move the trigger row
                // further down.
                adapter.checkLoadMore(position, adapter.items.size());
            }
        }
    }

    /** Opens the result (its map, "browserNewsFromHistory" false) in the old detail reader. */
    static class ImageItemClickListener2 extends NoImageItemClickListener {
        ImageItemClickListener2(CctvNewsSearchResultAdapter2 adapter, int position) {
            super(adapter, position);
        }
    }

    /** The focused row is kept, reported to the listener and may ask for the next page. */
    static class ImageItemFocusListener2 extends NoImageItemFocusListener {
        ImageItemFocusListener2(CctvNewsSearchResultAdapter2 adapter, int position) {
            super(adapter, position);
        }
    }
}
