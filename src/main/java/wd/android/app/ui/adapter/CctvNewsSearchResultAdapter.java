/*
 * Shows search results, each given as a map, in a RecyclerView. runLoad sets the backing list and
 * must come before any count or bind, because results starts out null. addData appends results and
 * notifies only the inserted range. Each row shows an image and the itemTitle. A click tracks the
 * search and opens Ebook2PageStyleDetailActivity with the result's map. Focus landing on the last
 * row asks OnLoadMoreDataListener for more, and new items can then be passed to addData.
 */
package wd.android.app.ui.adapter;

import wd.android.app.R;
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
import wd.android.util.util.MapUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import wd.android.util.util.UIUtils;

/**
 * 搜索结果
 * 手机搜索Adapter
 */
public class CctvNewsSearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null until runLoad is called; getItemCount, addData and the row listeners all read it.
     */
    List<Map<String, Object>> results;
    CctvNewsSearchResultAdapter.OnLoadMoreDataListener loadMoreListener;

    Context context;


    public CctvNewsSearchResultAdapter(Context context) {
        this.context = context;
    }


    /**
     * Appends to the end and notifies just the new range. For example, with 20 results and 10
     * added, it calls notifyItemRangeInserted(20, 10). A null or empty list changes nothing.
     */
    public void addData(List<Map<String, Object>> items) {
        if (items != null && items.size() >= 1) {


            int positionStart = results.size();
            results.addAll(items);
            notifyItemRangeInserted(positionStart, items.size());


        }

    }

    /**
     * Takes imgUrl1 from the itemImage map and falls back to "voteimage" when that is empty.
     */
    private String getImageUrl(Map<String, Object> result) {
        String src_image = MapUtil.getString(MapUtil.getMap(result, "itemImage"), "imgUrl1");
        return TextUtils.isEmpty(src_image) ? MapUtil.getString(result, "voteimage") : src_image;
    }

    /**
     * Keeps the caller's list as the backing list and does not notify, so it belongs before the
     * first layout or is followed by a refresh.
     */
    public void runLoad(List<Map<String, Object>> results) {
        this.results = results;
    }

    public void setOnLoadMoreDataLinstener(CctvNewsSearchResultAdapter.OnLoadMoreDataListener loadMoreDataLinstener) {
        this.loadMoreListener = loadMoreDataLinstener;
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindResult(holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        View view = null;
        view = View.inflate(parent.getContext(), R.layout.cctv_news_search_result_item, null);
        return new CctvNewsSearchResultAdapter.SearchResultViewHolder(this, view);
    }


    private void bindResult(RecyclerView.ViewHolder holder, final int position) {

        CctvNewsSearchResultAdapter.SearchResultViewHolder sholder = (CctvNewsSearchResultAdapter.SearchResultViewHolder) holder;
        final Map<String, Object> result = results.get(position);
        MyManager.getAsyncImageManager().loadImage(getImageUrl(result), sholder.imageView);

        final String title = MapUtil.getString(result, "itemTitle");
        sholder.titleView.setText(title);

        // Every time the first row is bound it requests focus, so focus lands on the top result
        // after loading.
        if (position == 0) {
            sholder.itemLayout.requestFocus();
        }


        // Both listeners keep the bind-time position and read the map from results when they fire.
        sholder.itemLayout.setOnClickListener(new SearchResultClickListener(this, position, title));
        sholder.itemLayout.setOnFocusChangeListener(new SearchResultFocusListener(this, position));

    }

    public interface OnLoadMoreDataListener {
         public void onLoadMoreData(int position);
    }

    public  static class SearchResultViewHolder extends RecyclerView.ViewHolder {

        final CctvNewsSearchResultAdapter adapter;
        ImageView imageView;
        TextView titleView;

        LinearLayout itemLayout;

        public SearchResultViewHolder(CctvNewsSearchResultAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            imageView = (ImageView) UIUtils.findView(itemView, R.id.search_result_item_image);
            titleView = (TextView) UIUtils.findView(itemView, R.id.search_result_item_title);
            itemLayout = (LinearLayout) UIUtils.findView(itemView,R.id.search_result_item_layout);
        }
    }

    /** Opens the result (its map, "browserNewsFromHistory" false) in the old detail reader. */
    static class SearchResultClickListener implements View.OnClickListener {
        final CctvNewsSearchResultAdapter adapter;
        final int position;
        final String title;

        SearchResultClickListener(CctvNewsSearchResultAdapter adapter, int position, String title) {
            this.adapter = adapter;
            this.position = position;
            this.title = title;
        }

        @Override
        public void onClick(View v) {
            // The flag is written into the shared map itself, so it stays in results after the
            // click.
            Map<String, Object> map = adapter.results.get(position);
            map.put("browserNewsFromHistory", false);
            // The search is tracked under the result's title, with an empty second argument.
            MobileAppTrackerHelper.trackEventSearchPage(MapUtil.getString(map, "itemTitle"), "", adapter.context);
            Utility.startActivity(adapter.context, Ebook2PageStyleDetailActivity.class, map);
        }
    }

    /** Focus on the last result asks the listener for more. */
    static class SearchResultFocusListener implements View.OnFocusChangeListener {
        final CctvNewsSearchResultAdapter adapter;
        final int position;

        SearchResultFocusListener(CctvNewsSearchResultAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                // Fires when focus reaches the last row; with 20 results, position 19 triggers it.
                // It fires again each time that row regains focus, so the listener can be asked
                // more than once for the same position.
                if (position >= adapter.results.size() - 1 && adapter.loadMoreListener != null) {
                    adapter.loadMoreListener.onLoadMoreData(position);
                }
            }
        }
    }
}
