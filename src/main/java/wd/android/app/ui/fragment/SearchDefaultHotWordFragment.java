/*
 * Shows default hot search words in a one-column leanback grid, six words per page, followed by a
 * refresh row. getPresenter creates or rebinds the presenter, and initData asks it to load. The
 * presenter then calls back freshWishWordFragment with the full list, or dispOnEmpty or
 * dispFilureView. getArrayObjectAdapterLoadData cuts the current page out of `hotwordList` using
 * `pageIndex`. HotWordAdapterListener attaches focus, click and key listeners to each row, and
 * those listeners get the fragment through its `fragment` field. initView must run before any
 * presenter callback, because those callbacks use `gridView` and `emptyText` directly.
 */
package wd.android.app.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ItemBridgeAdapter;
import androidx.leanback.widget.OnChildViewHolderSelectedListener;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import wd.android.app.R;
import wd.android.app.bean.SearchHotwordInfo;
import wd.android.app.presenter.SearchDefaultHotWordFragmentPreseter;
import wd.android.app.ui.adapter.SearchDefaultGridViewPresenter;
import wd.android.app.ui.adapter.SearchDefaultRefreshGridViewPresenter;
import wd.android.app.ui.adapter.SearchHotWordType;
import wd.android.app.ui.adapter.SearchWordPresenterSelector;
import wd.android.app.ui.inteface.OnSearchHotWordListener;
import wd.android.app.ui.interfaces.ISearchDefaultHotWordFragmentView;
import wd.android.custom.view.CustomVerticalGridView;
import wd.android.custom.view.TvFocusView;
import wd.android.framework.BasePresenter;
import wd.android.util.util.UIUtils;

public class SearchDefaultHotWordFragment extends MyBaseFragment implements ISearchDefaultHotWordFragmentView {
    CustomVerticalGridView gridView;
    ArrayObjectAdapter itemAdapter;
    TvFocusView focusView;
    View preferredFocusView;
    private SearchDefaultHotWordFragmentPreseter presenter;
    private TextView emptyText;
    private List<SearchHotwordInfo> hotwordList;
    private ItemBridgeAdapter bridgeAdapter;
    private ItemBridgeAdapter.AdapterListener adapterListener;
    boolean hasData;
    boolean isRefreshing;
    /**
     * Number of hot words per page, not counting the refresh row.
     */
    private final int pageSize = 6;
    /**
     * Page that the next getArrayObjectAdapterLoadData call reads; that method resets it to 0 once
     * it points past the end of the list.
     */
    int pageIndex = 0;
    OnSearchHotWordListener searchListener;

    @SuppressLint("ValidFragment")
    public SearchDefaultHotWordFragment(Context context, TvFocusView focusView
            , OnSearchHotWordListener searchListener) {
        super();
        this.adapterListener = new HotWordAdapterListener();
        this.searchListener = searchListener;
        this.focusView = focusView;
    }

    /**
     * With this constructor, `searchListener` and `focusView` stay null, and only the adapter
     * listener is set up.
     */
    public SearchDefaultHotWordFragment() {

        this.adapterListener = new HotWordAdapterListener();
    }

    @Override
    public void dispFilureView() {

        // Hides the grid and shows the fixed empty message; dispOnEmpty does the same.
        gridView.setVisibility(View.GONE);
        emptyText.setVisibility(View.VISIBLE);
        emptyText.setText("未搜索到您想要的内容，试试搜索其他内容");
    }

    @Override
    public void dispLoadingHint() {

        dispLoadingView();
    }

    @Override
    public void dispOnEmpty() {

        gridView.setVisibility(View.GONE);
        emptyText.setVisibility(View.VISIBLE);
        emptyText.setText("未搜索到您想要的内容，试试搜索其他内容");
    }

    @Override
    public void freshWishWordFragment(List<SearchHotwordInfo> infolist) {

        // `gridView` is used before the adapter null check, so this needs initView to have run.
        gridView.setVisibility(View.VISIBLE);
        emptyText.setVisibility(View.GONE);
        // The whole list is kept so later pages can be cut from it without reloading.
        hotwordList = infolist;
        if (itemAdapter != null) {
            itemAdapter.clear();
            List<SearchHotwordInfo> hotList = getArrayObjectAdapterLoadData();
            SearchHotwordInfo refresh = new SearchHotwordInfo();
            refresh.setSearchHotWordType(SearchHotWordType.REFRESH);
            // A REFRESH-typed entry goes at the end so the presenter selector draws it with the
            // refresh presenter. For example, with 14 words on page 2 the grid gets words 12 and
            // 13 plus this row.
            hotList.add(hotList.size(), refresh);

            itemAdapter.addAll(0, hotList);
        }
    }

    @Override
    public void dispShowToast(String str) {

        Toast.makeText(mActivity, str, Toast.LENGTH_SHORT).show();
    }

    @Override
    public BasePresenter getPresenter(BasePresenter back) {

        // With no earlier presenter, a new one is made. Otherwise the existing one is reused and
        // given this activity and view again.
        if (back == null) {
            presenter = new SearchDefaultHotWordFragmentPreseter(mActivity, this);
            return presenter;
        } else {
            presenter = (SearchDefaultHotWordFragmentPreseter) back;
            presenter.setParam(mActivity, this);
            return presenter;
        }
    }

    @Override
    public int getRootViewId() {

        return R.layout.fragment_searchword_grid_views;
    }

    @Override
    public void hideLoadingHint() {

        hideLoadingView();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Depends on getPresenter having already set `presenter`; otherwise this call fails.
        presenter.loadDefaultWordData();
    }

    @Override
    public void initView(View fragmentRootView, Bundle savedInstanceState) {

        gridView = (CustomVerticalGridView) UIUtils.findView(fragmentRootView, R.id.pic_info_src_gridview);
        gridView.setNumColumns(1);
        gridView.setVerticalMargin(getResources().getDimensionPixelSize(R.dimen.mw_s_42));
        gridView.setHasMoreData(false);
        gridView.setPressInterval(50L);
        // The later call wins, so the grid ends up reporting that it has more data.
        gridView.setHasMoreData(true);
        gridView.setFocusScrollStrategy(androidx.leanback.widget.HorizontalGridView.FOCUS_SCROLL_ITEM);
        gridView.setExtraLayoutSpace(getResources().getDimensionPixelSize(R.dimen.mh_268));
        // The selector picks a presenter by each item's SearchHotWordType, so word rows and the
        // refresh row use different layouts.
        SearchWordPresenterSelector presenter = new SearchWordPresenterSelector();
        presenter.addClassPresenter(SearchHotWordType.DEFAULT, new SearchDefaultGridViewPresenter());
        presenter.addClassPresenter(SearchHotWordType.REFRESH, new SearchDefaultRefreshGridViewPresenter());
        itemAdapter = new ArrayObjectAdapter(presenter);
        bridgeAdapter = new ItemBridgeAdapter(itemAdapter);
        bridgeAdapter.setAdapterListener(adapterListener);
        gridView.setAdapter(bridgeAdapter);
        gridView.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                super.onChildViewHolderSelected(parent, child, position, subposition);
            }
        });
        emptyText = (TextView) UIUtils.findView(fragmentRootView, R.id.empty_text);
        emptyText.setVisibility(View.GONE);
    }

    /**
     * Worked example with pageSize 6 and 14 words. Page 0 gives indices 0 to 5. Page 2 starts at
     * 12 and stops at 14, giving two words. Page 3 starts at 18, which is 14 or more, so it resets
     * to page 0. An empty list gives an empty page, and a null `hotwordList` fails on size().
     */
    public List<SearchHotwordInfo> getArrayObjectAdapterLoadData() {

        int total = hotwordList.size();

        if (pageIndex * pageSize >= total) {
            pageIndex = 0;
        }
        List<SearchHotwordInfo> hotList = new ArrayList<SearchHotwordInfo>();

        int begin = pageIndex * pageSize;
        int end = begin + pageSize;

        // The loop stops at the page end or the list end, whichever comes first.
        while (begin < end && begin < total) {
            hotList.add(hotwordList.get(begin));
            begin++;
        }

        return hotList;
    }

    /**
     * Returns true only when the grid and adapter exist and the adapter holds at least one item,
     * which can be just the refresh row.
     */
    public boolean isObtainFocus() {

        if (gridView != null) {
            if (itemAdapter != null) {
                if (itemAdapter.size() > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    public void setFocusView() {
        if (preferredFocusView != null) {
            preferredFocusView.requestFocus();
        } else {
            // getChildAt(0) is the first attached child view, which is not necessarily adapter
            // position 0 after scrolling.
            if (gridView != null && gridView.getChildAt(0) != null) {
                gridView.getChildAt(0).requestFocus();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the focus view that the host passed in.
        focusView = null;
    }

    class HotWordAdapterListener extends ItemBridgeAdapter.AdapterListener {
        final SearchDefaultHotWordFragment fragment = SearchDefaultHotWordFragment.this;

        @Override
        public void onCreate(final ItemBridgeAdapter.ViewHolder vh) {
            // Here this is the AdapterListener, not the fragment. The focus listener
            // is set once per created holder and is not replaced in onBind.
            vh.itemView.setOnFocusChangeListener(new SearchHotWordFocusListener(this, vh));
            super.onCreate(vh);
        }

        @Override
        public void onBind(final ItemBridgeAdapter.ViewHolder vh) {
            // The click and key listeners are replaced on every bind, so they capture the holder
            // that is currently bound.
            super.onBind(vh);
            vh.itemView.setOnClickListener(new SearchHotWordClickListener(this, vh));
            vh.itemView.setOnKeyListener(new SearchHotWordKeyListener(this));
        }
    }
}
