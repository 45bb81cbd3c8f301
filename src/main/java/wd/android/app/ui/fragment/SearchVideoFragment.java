/*
 * Searches videos for a keyword and shows them in a four-column leanback grid that grows page by
 * page. initView builds the grid and its adapter, then initData asks the presenter for page 1. A
 * first page passed to freshSearchVideoFragment replaces what the adapter holds, and later pages
 * passed to freshSearchVideoLoadMoreAdapter go on the end. A counter text shows the selected
 * position over the loaded count, and a hint view hides when the selection reaches the bottom. The
 * listener given to the constructor is told of failures along with the keyword.
 */
package wd.android.app.ui.fragment;

import androidx.leanback.widget.OnChildViewHolderSelectedListener;
import androidx.recyclerview.widget.RecyclerView;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.BaseGridView;
import androidx.leanback.widget.FocusHighlight;
import androidx.leanback.widget.FocusHighlightHelper;
import androidx.leanback.widget.ItemBridgeAdapter;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import wd.android.app.R;
import wd.android.app.bean.NewsCardType;
import wd.android.app.bean.SearchVedioDetailInfo;
import wd.android.app.presenter.SearchVideoFragmentPresenter;
import wd.android.app.ui.adapter.GridNewsNoImagePresenter;
import wd.android.app.ui.adapter.GridNewsPresenter;
import wd.android.app.ui.adapter.GridNewsPresenterSelector;
import wd.android.app.ui.interfaces.ISearchVideoFragmentView;
import wd.android.custom.view.CustomVerticalGridView;
import wd.android.framework.BasePresenter;
import wd.android.util.util.ObjectUtil;
import wd.android.util.util.UIUtils;

@SuppressLint("ValidFragment") public class SearchVideoFragment extends MyBaseFragment
        implements ISearchVideoFragmentView {

    TextView countText;
    CustomVerticalGridView gridView;
    View hintView;
    View focusView;
    ArrayObjectAdapter adapter;
    SearchVideoFragmentPresenter presenter;
    String keyword;
    /**
     * initData resets this to 1, so the first request always asks for page 1.
     */
    int pageNumber = 1;
    final Context context;
    OnSearchVideoFragmentListener listener;
    /**
     * Kept beside the adapter: a first page is inserted at its front and later pages at its end.
     */
    List<SearchVedioDetailInfo> videoList = ObjectUtil.newArrayList();

    public SearchVideoFragment(Context context, String keyword, OnSearchVideoFragmentListener listener) {
        this.keyword = keyword;
        this.listener = listener;
        this.context = context;
    }

    /**
     * Reports the failed keyword to the listener when one was given, and clears the grid's loading
     * flag so it no longer shows itself as loading more.
     */
    @Override
    public void dispFilureView() {
        if (null != listener) listener.onFail(keyword);
        gridView.setLoadingMore(false);
    }

    @Override
    public void dispLoadingHint() {
        dispLoadingView();
    }

    /**
     * Once no more results exist, a toast says so and paging is switched off for this grid.
     */
    @Override
    public void dispOnEmpty() {
        dispShowToast("数据已经全部加载！");
        gridView.setHasMoreData(false);
        gridView.setLoadingMore(false);
    }

    /**
     * Toasts here use mActivity from the base class rather than the context field.
     */
    @Override
    public void dispShowToast(String msg) {
        Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Clears the adapter and fills it with a fresh first page; the same items are also inserted at
     * the front of videoList. The counter then reads "0/" plus the count, e.g. "0/20".
     */
    @Override
    public void freshSearchVideoFragment(List<SearchVedioDetailInfo> lists) {
        adapter.clear();
        adapter.addAll(0, lists);
        videoList.addAll(0, lists);

        if (countText != null) {
            countText.setText("0/" + adapter.size());
        }
    }

    /**
     * Clears the loading flag and appends a later page; before initView the adapter is null and
     * nothing happens. The counter shows the one-based selected position over the new total: with
     * position 7 selected and 20 items joining 20 already loaded, it reads "8/40".
     */
    @Override
    public void freshSearchVideoLoadMoreAdapter(List<SearchVedioDetailInfo> lists) {
        if (adapter != null) {
            gridView.setLoadingMore(false);
            adapter.addAll(adapter.size(), lists);
            videoList.addAll(videoList.size(), lists);
            if (countText != null) {
                int position = gridView.getSelectedPosition() + 1;
                countText.setText(position + "/" + adapter.size());
            }
        }
    }

    @Override
    public int getLoadingViewId() {
        return R.layout.loading_data;
    }

    /**
     * A presenter passed in is reused and rebound to mActivity and this fragment; otherwise a new
     * one is made. It must be a SearchVideoFragmentPresenter or the cast throws.
     */
    @Override
    public BasePresenter getPresenter(BasePresenter presenter) {
        BasePresenter ret = null;

        if (null == presenter) {
            this.presenter = new SearchVideoFragmentPresenter(mActivity, this);
            ret = this.presenter;
        } else {
            this.presenter = (SearchVideoFragmentPresenter) presenter;
            this.presenter.setParam(mActivity, this);
            ret = this.presenter;
        }

        return ret;
    }

    @Override
    public int getRootViewId() {
        return R.layout.fragment_search_video;
    }

    @Override
    public void hideLoadingHint() {
        hideLoadingView();
    }

    /**
     * Starts again from page 1 each time data is initialised; a null or empty keyword skips the
     * request and leaves the grid empty.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        pageNumber = 1;
        if (!TextUtils.isEmpty(keyword)) {
            presenter.loadSearchVideoData(keyword, pageNumber);
        }
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

        countText = UIUtils.findView(view, R.id.txt_count);
        hintView = UIUtils.findView(view, R.id.v_hint);
        gridView = UIUtils.findView(view, R.id.gridview_search);
        // Four columns, with horizontal margin and extra layout space taken from dimension
        // resources. setHasFixedSize tells the grid that adapter changes do not alter its own
        // size.
        gridView.setNumColumns(4);
        gridView.setPressInterval(50L);
        gridView.setHasMoreData(true);
        gridView.setHorizontalMargin(getResources().getDimensionPixelSize(R.dimen.ids_search_grid_item_margin_horizontal));
        gridView.setFocusScrollStrategy(BaseGridView.FOCUS_SCROLL_ITEM);
        gridView.setExtraLayoutSpace(getResources().getDimensionPixelSize(
                R.dimen.ids_gridview_extra_layout_space));
        gridView.setHasFixedSize(true);

        // Items are drawn by the presenter registered for their card type, one for video cards
        // with images and one for cards without.
        GridNewsPresenterSelector pres = new GridNewsPresenterSelector();
        pres.addClassPresenter(NewsCardType.SEARCH_VEDIO, new GridNewsPresenter());
        pres.addClassPresenter(NewsCardType.SEARCH_VEDIO_NOIMAGE, new GridNewsNoImagePresenter());
        adapter = new ArrayObjectAdapter(pres);

        ItemBridgeAdapter itemBridgeAdapter = new ItemBridgeAdapter(adapter);
        itemBridgeAdapter.setAdapterListener(adapterListener);
        FocusHighlightHelper
                .setupBrowseItemFocusHighlight(itemBridgeAdapter, FocusHighlight.ZOOM_FACTOR_SMALL, false);
        gridView.setAdapter(itemBridgeAdapter);
        gridView.setOnLoadMoreListener(new SearchVideoLoadMoreListener(this));
        gridView.setOnChildViewHolderSelectedListener(new VideoSelectedListener(this));
    }

    /**
     * True only after initView has built the grid and at least one item has been loaded.
     */
    public boolean isObtainFocus() {
        return gridView != null && adapter != null && adapter.size() > 0;
    }

    /**
     * Focus goes to focusView when it is set, otherwise to the grid's first attached child. After
     * scrolling, that child need not be adapter position 0. If neither view exists, nothing gets
     * focus.
     */
    public void setFocusView() {

        if (null != focusView) {
            focusView.requestFocus();
        } else {
            if (null != gridView && null != gridView.getChildAt(0)) {
                View view = gridView.getChildAt(0);
                view.requestFocus();
            }
        }
    }

    /**
     * Created by a field initializer before the constructor body runs, so it is ready when
     * initView hands it to the bridge adapter.
     */
    private ItemBridgeAdapter.AdapterListener adapterListener = new VideoAdapterListener(this);

    public interface OnSearchVideoFragmentListener {
        void onFocusChange(View v, boolean hasFocus);

        void onFail(String text);

        void onKeyRightChange(View v, boolean hasFocus);

        void onKeyLeftChange(View v, boolean hasFocus);
      }

    /**
     * onCreate sets the focus listener once for each new item view. onBind sets new key and click
     * listeners on every bind, so they refer to the holder's current item.
     */
    static class VideoAdapterListener extends ItemBridgeAdapter.AdapterListener {
        final SearchVideoFragment fragment;

        VideoAdapterListener(SearchVideoFragment fragment) {
          this.fragment = fragment;
        }
    
        public void onBind(ItemBridgeAdapter.ViewHolder viewHolder) {
          super.onBind(viewHolder);
          viewHolder.itemView.setOnKeyListener(new SearchVideoKeyListener(this, viewHolder));
          viewHolder.itemView.setOnClickListener(new SearchVideoClickListener(this, viewHolder));
        }
    
        public void onCreate(ItemBridgeAdapter.ViewHolder viewHolder) {
          super.onCreate(viewHolder);
          viewHolder.itemView.setOnFocusChangeListener(new SearchVideoFocusListener(this, viewHolder));
        }
      }

    static class VideoSelectedListener extends OnChildViewHolderSelectedListener {
        final SearchVideoFragment fragment;

        VideoSelectedListener(SearchVideoFragment fragment) {
          this.fragment = fragment;
        }
    
        /**
         * The hint hides at the bottom position and reappears elsewhere; the default handling still
         * runs afterwards.
         */
        public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
          if (this.fragment.gridView.getScrollToSlideBottom(position)) {
            this.fragment.hintView.setVisibility(View.GONE);
          } else {
            this.fragment.hintView.setVisibility(View.VISIBLE);
          } 
          super.onChildViewHolderSelected(parent, child, position, subposition);
        }
      }
}
