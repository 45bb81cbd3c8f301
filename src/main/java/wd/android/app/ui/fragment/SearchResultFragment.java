/*
 * Shows an already fetched list of news search results in a three-column leanback grid and adds
 * further pages to it as they arrive. The constructor copies the given results into newsList.
 * initView builds the grid and its ArrayObjectAdapter, and initData then loads newsList into that
 * adapter, so initView has to run first or rowAdapter is still null. Loading more is wired through
 * a load-more listener on the grid. Each later page passed to freshQualaLiaSearchResultBaseAdapter
 * is appended to both newsList and the adapter, so the two stay in the same order. onEmpty
 * switches paging off.
 */
package wd.android.app.ui.fragment;

import androidx.leanback.widget.OnChildViewHolderSelectedListener;
import androidx.recyclerview.widget.RecyclerView;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.BaseGridView;
import androidx.leanback.widget.FocusHighlight;
import androidx.leanback.widget.FocusHighlightHelper;
import androidx.leanback.widget.ItemBridgeAdapter;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import wd.android.app.R;
import wd.android.app.bean.NewsCardType;
import wd.android.app.bean.SearchNewsInfo;
import wd.android.app.presenter.SearchResultPresenter;
import wd.android.app.ui.adapter.GridNewsNoImagePresenter;
import wd.android.app.ui.adapter.GridNewsPresenter;
import wd.android.app.ui.adapter.GridNewsPresenterSelector;
import wd.android.app.ui.interfaces.ISearchResultView;
import wd.android.app.ui.utils.StartPageUtils;
import wd.android.custom.view.CustomVerticalGridView;
import wd.android.framework.BasePresenter;
import wd.android.util.util.ObjectUtil;
import wd.android.util.util.UIUtils;

@SuppressLint("ValidFragment") public class SearchResultFragment extends MyBaseFragment implements ISearchResultView {

    CustomVerticalGridView gridView;
    TextView pageIndicator;
    ImageView arrowView;
    Context context;
    ArrayObjectAdapter rowAdapter;
    String keyword;
    int pageNumber = 1;
    SearchResultPresenter presenter;
    OnSearchResultListener resultListener;
    /**
     * Holds every result shown so far, in grid order; the menu key hands this whole list to the
     * details page.
     */
    List<SearchNewsInfo> newsList = ObjectUtil.newArrayList();

    /**
     * The incoming list's elements are copied into this fragment's own list, so later appends here
     * do not touch the caller's list.
     */
    public SearchResultFragment(Context context, List<SearchNewsInfo> newsList, String keyword, OnSearchResultListener resultListener) {
        this.context = context;
        this.keyword = keyword;
        this.resultListener = resultListener;
        this.newsList.clear();
        this.newsList.addAll(newsList);
    }

    /**
     * A failure only shows a short toast; the grid keeps what it already shows and its load-more
     * flags are left unchanged.
     */
    @Override
    public void dispFilureView() {
        Toast.makeText(context, "加载失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void dispLoadingHint() {

    }

    @Override
    public void dispNoDataToast() {
        Toast.makeText(context, "已全部加载完成", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void dispShowToast(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Appends a later page to newsList and then to the end of the adapter. The selected position
     * is read before the insert and passed to a runnable posted on a Handler for the current
     * thread, so its work runs after this call returns rather than during the adapter update. For
     * example, with 30 items and position 28 selected, 30 more go in at index 30 and the runnable
     * still gets 28.
     */
    @Override
    public void freshQualaLiaSearchResultBaseAdapter(List<SearchNewsInfo> resultList) {
        newsList.addAll(resultList);
        int selectedPosition = gridView.getSelectedPosition();

        rowAdapter.addAll(rowAdapter.size(), resultList);

        new Handler().post(new SearchResultFocusRunnable(this, selectedPosition));
    }

    /**
     * Puts focus back on the grid, which hands it to its selected item.
     */
    public void setItemViewFocus() {
        if (gridView != null) {
            gridView.requestFocus();
        }
    }

    /**
     * A presenter passed in is reused and rebound to this fragment and its context; otherwise a
     * new one is made. The field and the return value are always the same object, and a passed-in
     * presenter must be a SearchResultPresenter or the cast throws.
     */
    @Override
    public BasePresenter getPresenter(BasePresenter presenter) {
        BasePresenter resultPresenter;

        if (presenter == null) {
            this.presenter = new SearchResultPresenter(context, this);
            resultPresenter = this.presenter;
        } else {
            this.presenter = (SearchResultPresenter) presenter;
            this.presenter.setParam(context, this);
            resultPresenter = this.presenter;
        }

        return resultPresenter;
    }

    @Override
    public int getRootViewId() {
        return R.layout.fragment_search_result_new;
    }

    @Override
    public void hideLoadingHint() {

    }

    /**
     * Fills the adapter created in initView with the constructor's list. The indicator starts at
     * "0/" plus the count, e.g. "0/12" for twelve results, because nothing is selected yet.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

        rowAdapter.addAll(0, newsList);

        pageIndicator.setText("0/" + newsList.size());
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        pageIndicator = UIUtils.findView(view, R.id.txt_page_indicator);
        arrowView = UIUtils.findView(view, R.id.ic_grid_arrow);

        gridView = UIUtils.findView(view, R.id.gridview_news);
        // Three columns; FOCUS_SCROLL_ITEM scrolls just enough to keep the focused item in view,
        // and paging starts enabled.
        gridView.setNumColumns(3);
        gridView.setFocusScrollStrategy(BaseGridView.FOCUS_SCROLL_ITEM);
        gridView.setHasMoreData(true);

        // Each item is drawn by the presenter registered for its card type, one for search cards
        // with images and one for cards without.
        GridNewsPresenterSelector gridPresenter = new GridNewsPresenterSelector();
        gridPresenter.addClassPresenter(NewsCardType.SEARCH, new GridNewsPresenter());
        gridPresenter.addClassPresenter(NewsCardType.SEARCH_NOIMAGE, new GridNewsNoImagePresenter());
        rowAdapter = new ArrayObjectAdapter(gridPresenter);

        ItemBridgeAdapter itemBridgeAdapter = new ItemBridgeAdapter(rowAdapter);
        // The bridge adapter's listener attaches click, key and focus listeners to item views as
        // they are created and bound.
        itemBridgeAdapter.setAdapterListener(adapterListener);

        FocusHighlightHelper
                .setupBrowseItemFocusHighlight(itemBridgeAdapter, FocusHighlight.ZOOM_FACTOR_MEDIUM, true);
        gridView.setAdapter(itemBridgeAdapter);
        FocusHighlightHelper.setupBrowseItemFocusHighlight(itemBridgeAdapter,
                FocusHighlight.ZOOM_FACTOR_MEDIUM, false);
        gridView.setOnChildViewHolderSelectedListener(new ResultSelectedListener(this));
        gridView.setOnLoadMoreListener(new SearchResultLoadMoreListener(this));
    }

    /**
     * Marks that there is no more data and clears the loading flag, so the grid stops asking for
     * further pages.
     */
    @Override
    public void onEmpty() {
        gridView.setHasMoreData(false);
        gridView.setLoadingMore(false);
    }

    /**
     * Only the menu key is handled here: it opens the news details page at index 0 with all
     * results loaded so far and consumes the event. Every other key goes to the base class.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;
        switch (keyCode) {
            case KeyEvent.KEYCODE_MENU:
                StartPageUtils.startNewsDetailsPage(context, 0, newsList);
                result = true;
                break;
        }

        return result?result:super.onKeyDown(keyCode,event);
    }

    /**
     * Field initializers run before the constructor body, so this listener already exists when
     * initView passes it to the bridge adapter.
     */
    private ItemBridgeAdapter.AdapterListener adapterListener = new ResultAdapterListener(this);

    public interface OnSearchResultListener {
        void OnSearchResult();
      }

    /**
     * onCreate sets the focus listener once for each new item view; onBind sets new click and key
     * listeners each time a holder is bound, so they refer to the holder's current item.
     */
    static class ResultAdapterListener extends ItemBridgeAdapter.AdapterListener {
        final SearchResultFragment fragment;

        ResultAdapterListener(SearchResultFragment fragment) {
          this.fragment = fragment;
        }
    
        public void onBind(ItemBridgeAdapter.ViewHolder viewHolder) {
          super.onBind(viewHolder);
          viewHolder.getViewHolder().view.setOnClickListener(new SearchResultClickListener(this, viewHolder));
          viewHolder.getViewHolder().view.setOnKeyListener(new SearchResultKeyListener(this));
        }
    
        public void onCreate(ItemBridgeAdapter.ViewHolder viewHolder) {
          viewHolder.getViewHolder().view.setOnFocusChangeListener(new SearchResultFocusListener(this, viewHolder));
        }
      }

    static class ResultSelectedListener extends OnChildViewHolderSelectedListener {
        final SearchResultFragment fragment;

        ResultSelectedListener(SearchResultFragment fragment) {
          this.fragment = fragment;
        }
    
        /**
         * The arrow hides once the selected position counts as the bottom, and shows again
         * otherwise.
         */
        public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
          if (this.fragment.gridView.getScrollToSlideBottom(position)) {
            this.fragment.arrowView.setVisibility(View.GONE);
            return;
          } 
          this.fragment.arrowView.setVisibility(View.VISIBLE);
        }
      }
}
