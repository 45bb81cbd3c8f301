/*
 * Shows search results in a list where each item map becomes a thumbnail row (view type 0,
 * non-blank itemImage.imgUrl1) or a brief-text row (view type 1). runLoader installs the rows and
 * reopens loading. Gaining focus on any row runs checkLoadMore, which sends message 4005 through
 * the handler at most once until runLoader or setIfLoadMoreData(false) clears the flag. Clicks
 * reuse CctvNewsSearchResultAdapter2's click listener, handed this adapter's context and list.
 * Unlike that adapter, it keeps no focused position and tells no position listener.
 */
package wd.android.app.ui.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;

import wd.android.custom.MyManager;
import wd.android.framework.util.MyHandler;
import wd.android.util.util.MapUtil;
import wd.android.util.util.ObjectUtil;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import wd.android.app.ui.view.RoundImageView;

public class CctvNewsSearchResultListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    List<Map<String, Object>> items = ObjectUtil.newArrayList();
    public boolean ifLoadMoreData;
    int itemCount;
    private MyHandler handler;

    public CctvNewsSearchResultListAdapter(Context context, MyHandler mHandler) {
        this.context = context;
        this.handler = mHandler;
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

    // Asks the handler for more data once the focused item is on the second-to-last page of five.
    final void checkLoadMore(int position, int totalCount) {
        int pageSize = 5;
        // currentPage is the 1-based page, ceil((position + 1) / 5), and totalPage the page count
        // minus one. With 23 items totalPage is 5 - 1 = 4, and positions 15 to 19 land on page 4:
        // position 15 gives 16 / 5 = 3 remainder 1, so page 4.
        int currentPage = (position + 1) / pageSize;
        int mod = (position + 1) % pageSize;
        currentPage = currentPage > 0 ? mod > 0 ? currentPage + 1 : currentPage : 1;
        int totalPage = totalCount / pageSize;
        if (totalCount % pageSize > 0) {
            totalPage += 1;
        }
        // With five items or fewer totalPage ends at 0, below the smallest currentPage of 1, so a
        // single page never requests more.
        totalPage = totalPage > 0 ? totalPage - 1 : totalPage;
        if (currentPage == totalPage) {
            // Testing and raising the flag before sending limits repeated focus moves within the
            // trigger page to one request.
            if (!ifLoadMoreData) {
                ifLoadMoreData = true;
                handler.sendEmptyMessage(4005);
            }
        }
    }


    /**
     * Only itemImage.imgUrl1 decides the row type; it is trimmed, so blank or spaces-only means
     * the brief row, whatever voteimage holds.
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
     * Returns the resource id for the row icon by itemType; null data and empty or unlisted types
     * keep the first id, article_flag leaves it only when imageNum is non-empty, and paired flags
     * such as vod_flag and video_flag share one id.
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
        // Only 0 and 1 come from getItemViewType; any other type would return null.
        switch (viewType) {
            case 0:
                view = View.inflate(parent.getContext(), 2130903195, null);
                h = new CctvNewsSearchResultListAdapter.ImageViewHolder(this, view);
                break;
            case 1:
                view = View.inflate(parent.getContext(), 2130903196, null);
                h = new CctvNewsSearchResultListAdapter.NOImageViewHolder(this, view);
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
        // getItemViewType is evaluated again here, and the cast below relies on it matching the
        // type the holder was created for.
        if (getItemViewType(position) == 0) {
            CctvNewsSearchResultListAdapter.ImageViewHolder h = (CctvNewsSearchResultListAdapter.ImageViewHolder) holder;
            Map<String, Object> data = items.get(position);
            MyManager.getAsyncImageManager().loadImage(getImageUrl(data), h.thumbnail);
            String itemTitle = MapUtil.getString(data, "itemTitle");
            h.titleView.setText(itemTitle);
            String source = MapUtil.getString(data, "source");
            String pubTime = MapUtil.getString(data, "pubTime");
            h.sourceView.setText(source + "  " + pubTime);
            // The icon id goes into the view this holder names coverImage, the same view id the
            // brief row calls iconView.
            h.coverImage.setImageResource(getItemIconRes(items.get(position)));
            // Row 0 asks for focus on every bind, including when it is scrolled back into view and
            // bound again.
            if (position == 0) {
                h.container.requestFocus();
            }
            // Listeners are rebuilt on each bind with the current position, so a recycled holder
            // never reports an older row.
            h.container.setOnClickListener(new ListImageItemClickListener(this, position));
            h.container.setOnFocusChangeListener(new ListImageItemFocusListener(this, position));
        } else if (1 == getItemViewType(position)) {
            CctvNewsSearchResultListAdapter.NOImageViewHolder h = (CctvNewsSearchResultListAdapter.NOImageViewHolder) holder;
            Map<String, Object> data = items.get(position);
            String itemTitle = MapUtil.getString(data, "itemTitle");
            h.titleView.setText(itemTitle);
            String source = MapUtil.getString(data, "source");
            String pubTime = MapUtil.getString(data, "pubTime");
            h.sourceView.setText(source + "  " + pubTime);
            String brief = MapUtil.getString(data, "brief");
            // An empty brief is shown as is, without the title fallback that
            // CctvNewsSearchResultAdapter2 uses.
            h.briefView.setText(brief);
            h.iconView.setImageResource(getItemIconRes(items.get(position)));
            if (position == 0) {
                h.container.requestFocus();
            }
            h.container.setOnClickListener(new ListNoImageItemClickListener(this, position));
            h.container.setOnFocusChangeListener(new ListNoImageItemFocusListener(this, position));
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
        // Null or empty input keeps the current rows; otherwise the caller's list object is
        // adopted without copying, and listeners bound earlier keep the old list until rebound.
        if (null != items && items.size() > 0) {
            this.items = items;
        }
        notifyDataSetChanged();
        itemCount = items != null ?items.size() : 0;
        // Cleared on every call, even with no new rows, so the next focus on the trigger page can
        // ask again.
        setIfLoadMoreData(false);
    }

    public void setIfLoadMoreData(boolean ifLoadMoreData) {
        this.ifLoadMoreData = ifLoadMoreData;
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        final CctvNewsSearchResultListAdapter adapter;
        FrameLayout container;
        ImageView thumbnail;
        TextView titleView;
        TextView sourceView;
        RoundImageView coverImage;

        public ImageViewHolder(CctvNewsSearchResultListAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            container = (FrameLayout) view.findViewById(2131361873);
            thumbnail = (ImageView) view.findViewById(2131361874);//image
            titleView = (TextView) view.findViewById(2131361875);//Title
            sourceView = (TextView) view.findViewById(2131361876);//Source
            coverImage = (RoundImageView) view.findViewById(2131361877);//icon
        }
    }

    public static class NOImageViewHolder extends RecyclerView.ViewHolder {
        final CctvNewsSearchResultListAdapter adapter;
        FrameLayout container;
        TextView titleView;
        TextView sourceView;
        RoundImageView iconView;
        TextView briefView;

        public NOImageViewHolder(CctvNewsSearchResultListAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            container = (FrameLayout) view.findViewById(2131361873);
            titleView = (TextView) view.findViewById(2131361875);//Title
            sourceView = (TextView) view.findViewById(2131361876);//Source
            iconView = (RoundImageView) view.findViewById(2131361877);//icon
            briefView = (TextView) view.findViewById(2131361881);//brief
        }
    }

    /** Opens the result (its map, "browserNewsFromHistory" false) in the old detail reader. */
    static class ListImageItemClickListener extends CctvNewsSearchResultAdapter2.NoImageItemClickListener {
        /**
         * Hands this adapter's context and the list it holds now to the shared listener, which
         * looks the item up at click time.
         */
        ListImageItemClickListener(CctvNewsSearchResultListAdapter adapter, int position) {
            super(adapter.context, adapter.items, position);
        }
    }

    /** Focus near the last rows asks for the next page. */
    static class ListImageItemFocusListener implements View.OnFocusChangeListener {
        final CctvNewsSearchResultListAdapter adapter;
        final int position;

        ListImageItemFocusListener(CctvNewsSearchResultListAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                // Only the page check runs; losing focus is ignored.
                adapter.checkLoadMore(position, adapter.items.size());
            }
        }
    }

    /** Opens the result (its map, "browserNewsFromHistory" false) in the old detail reader. */
    static class ListNoImageItemClickListener extends ListImageItemClickListener {
        ListNoImageItemClickListener(CctvNewsSearchResultListAdapter adapter, int position) {
            super(adapter, position);
        }
    }

    /** Focus near the last rows asks for the next page. */
    static class ListNoImageItemFocusListener extends ListImageItemFocusListener {
        ListNoImageItemFocusListener(CctvNewsSearchResultListAdapter adapter, int position) {
            super(adapter, position);
        }
    }
}
