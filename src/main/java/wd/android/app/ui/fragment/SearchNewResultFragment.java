/*
 * Shows news search results in a four-column leanback grid and loads them a page at a time through
 * SearchNewResultFragmentPresenter. initData asks for the current page for the keyword.
 * freshResultFragment replaces the contents, and freshResultLoadMoreAdapter appends the later
 * pages that the grid's load-more listener asks for. adapter and newsList are changed together, so
 * both hold the same items in the same order. The empty, failure and append callbacks reset the
 * grid's loading-more and has-more flags. The owner's TvFocusView is hidden and parked in onStop,
 * then restored in onStart.
 */
package wd.android.app.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ItemBridgeAdapter;
import androidx.leanback.widget.OnChildViewHolderSelectedListener;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import wd.android.app.bean.NewsCardType;
import wd.android.app.bean.SearchNewsInfo;
import wd.android.app.presenter.SearchNewResultFragmentPresenter;
import wd.android.app.ui.adapter.GridNewsNoImagePresenter;
import wd.android.app.ui.adapter.GridNewsPresenter;
import wd.android.app.ui.adapter.GridNewsPresenterSelector;
import wd.android.app.ui.interfaces.ISearchNewResultFragmentView;
import wd.android.custom.view.CustomVerticalGridView;
import wd.android.custom.view.TvFocusView;
import wd.android.framework.BasePresenter;
import wd.android.util.util.ObjectUtil;
import wd.android.util.util.UIUtils;

public class SearchNewResultFragment extends MyBaseFragment implements ISearchNewResultFragmentView{

    CustomVerticalGridView gridView;
    TextView countText;
    View bottomView;
    View focusView;
    ArrayObjectAdapter adapter;
    SearchNewResultFragmentPresenter presenter;
    /**
     * Copy of the adapter's items, changed only alongside it, so list positions match grid
     * positions.
     */
    List<SearchNewsInfo> newsList = ObjectUtil.newArrayList();

    Handler handler = new Handler();

    public SearchNewResultFragment() {
    }

    String  keyword;
    /**
     * Focus frame shared with the owner; null while the fragment is stopped.
     */
    TvFocusView tvFocusView;
    OnSearchNewResultFragmentListener listener;
    @SuppressLint("ValidFragment")
    public SearchNewResultFragment(Context mActivity,
                                   String keyword,
                                   TvFocusView tvFocusView,
                                   OnSearchNewResultFragmentListener listener) {
        this.keyword = keyword;
        this.listener = listener;
        this.tvFocusView = tvFocusView;
        this.context = mActivity;
    }
    Context context;
    @Override
    public int getLoadingViewId() {
        return 2130903222;
    }

    @Override
    public void dispLoadingHint() {
        dispLoadingView();
    }

    /**
     * Clears the loading flag and marks that no pages remain, so the grid stops asking for more.
     */
    @Override
    public void dispOnEmpty() {
        gridView.setLoadingMore(false);
        gridView.setHasMoreData(false);
    }

    /**
     * Reports the keyword to the owner and clears the loading flag, but leaves hasMoreData as it
     * was.
     */
    @Override
    public void dispFilureView() {
        if (listener != null) {
            listener.onFail(keyword);
        }
        gridView.setLoadingMore(false);
    }

    @Override
    public void dispShowToast(String info) {
        Toast.makeText(mActivity, info, Toast.LENGTH_SHORT).show();
    }

    /**
     * Replaces both lists in full; with 16 results the counter reads "0/16". Nothing happens
     * before initView creates the adapter.
     */
    @Override
    public void freshResultFragment(List<SearchNewsInfo> list) {
        if(adapter != null){
            adapter.clear();
            adapter.addAll(0, list);
            newsList.clear();
            newsList.addAll(0, list);
            if(countText != null) {
                countText.setText("0/" + adapter.size());
            }
        }
    }

    //结果页面加载更多
    @Override
    public void freshResultLoadMoreAdapter(List<SearchNewsInfo> list) {
        if(adapter != null){
            gridView.setLoadingMore(false);
            adapter.addAll(adapter.size(), list);
            newsList.addAll(newsList.size(), list);
            if(countText != null) {
                int res = gridView.getSelectedPosition();
                countText.setText("" + (res + 1) + "/" + adapter.size());
            }
        }
    }

    @Override
    public int getRootViewId() {
        return 2130903122;
    }

    /**
     * Reuses a supplied presenter by rebinding it through setParam, otherwise builds a new one;
     * the cast requires a SearchNewResultFragmentPresenter.
     */
    @Override
    public BasePresenter getPresenter(BasePresenter presenter) {
        if(presenter==null){
            this.presenter = new SearchNewResultFragmentPresenter(mActivity,this);
        }else{
            this.presenter = (SearchNewResultFragmentPresenter) presenter;
            this.presenter.setParam(mActivity, this);
        }
        return this.presenter;
    }

    @Override
    public void hideLoadingHint() {
        hideLoadingView();
    }

    /**
     * Requests the current page, which starts at 1, and only when the keyword is non-empty.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        if (!TextUtils.isEmpty(keyword)) {
            presenter.loadResultData(keyword, page);
        }
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        countText = UIUtils.findView(rootView, 2131624430);
        bottomView = UIUtils.findView(rootView, 2131624429);
        gridView = UIUtils.findView(rootView, 2131624434);
        gridView.setNumColumns(4);
        gridView.setFocusScrollStrategy(VerticalGridView.FOCUS_SCROLL_ITEM);
        gridView.setHasFixedSize(true);
        // Starts with more data assumed, so reaching the end can trigger the first load-more
        // request.
        gridView.setHasMoreData(true);
        gridView.setExtraLayoutSpace(getResources().getDimensionPixelSize(2131232420));
        gridView.setPressInterval(50);
        //加入item之间的水平间距
        gridView.setHorizontalMargin(getResources().getDimensionPixelSize(2131231276));
        
        // Maps each NewsCardType key to a card presenter, with SEARCH drawn by GridNewsPresenter
        // and SEARCH_NOIMAGE by GridNewsNoImagePresenter.
        GridNewsPresenterSelector gridNewsPresenterSelector = new GridNewsPresenterSelector();
        gridNewsPresenterSelector.addClassPresenter(NewsCardType.SEARCH, new GridNewsPresenter());
        gridNewsPresenterSelector.addClassPresenter(NewsCardType.SEARCH_NOIMAGE, new GridNewsNoImagePresenter());
        adapter = new ArrayObjectAdapter(gridNewsPresenterSelector);
        ItemBridgeAdapter mediaItemBridgeAdapter = new ItemBridgeAdapter(adapter);
        mediaItemBridgeAdapter.setAdapterListener(adapterListener);
        gridView.setAdapter(mediaItemBridgeAdapter);
        // Hides bottomView when the selected position counts as the bottom, and shows it
        // otherwise, before the default handling runs.
        gridView.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                //滚动到底部时隐藏底部提示
                if (gridView.getScrollToSlideBottom(position)) {
                    bottomView.setVisibility(View.GONE);
                } else {
                    bottomView.setVisibility(View.VISIBLE);
                }
                super.onChildViewHolderSelected(parent, child, position, subposition);

            }
        });

        // Keeps scrollIdle true only while the grid is in SCROLL_STATE_IDLE.
        gridView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if(newState==RecyclerView.SCROLL_STATE_IDLE){
                    scrollIdle = true;

                }else{
                    scrollIdle = false;
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        gridView.setOnLoadMoreListener(new SearchNewResultLoadMoreListener(this));
    }

    /**
     * Starts true because a new grid is not scrolling.
     */
    boolean scrollIdle = true;

    private ItemBridgeAdapter.AdapterListener adapterListener = new NewResultAdapterListener();

    /**
     * Row listeners reach the fragment through its fragment field. Key and click listeners are set
     * on every bind because holders are reused, and the focus listener is set once, when the
     * holder is created.
     */
    class NewResultAdapterListener extends ItemBridgeAdapter.AdapterListener {
        final SearchNewResultFragment fragment = SearchNewResultFragment.this;
        @Override
        public void onBind(final ItemBridgeAdapter.ViewHolder viewHolder) {
            super.onBind(viewHolder);
            viewHolder.itemView.setOnKeyListener(new SearchNewResultKeyListener(this, viewHolder));

            viewHolder.itemView.setOnClickListener(new SearchNewResultClickListener(this, viewHolder));
        }

        @Override
        public void onCreate(ItemBridgeAdapter.ViewHolder viewHolder) {
            super.onCreate(viewHolder);
            viewHolder.itemView.setOnFocusChangeListener(new SearchNewResultFocusListener(this, viewHolder));

        }
    }

    /**
     * Page number passed to loadResultData; it starts at the first page.
     */
    int page = 1;

    /**
     * True only once the grid exists and holds at least one result.
     */
    public boolean isObtainFocus() {
        return gridView != null && adapter != null && adapter.size() > 0;
    }

    /**
     * Prefers the stored focusView, then the grid's first child; with neither, focus does not
     * move.
     */
    public void setFocusView() {
        if (focusView != null) {
            focusView.requestFocus();
        } else {
            if (gridView != null && gridView.getChildAt(0) != null) {
                gridView.getChildAt(0).requestFocus();
            }
        }
    }

    /**
     * Hides the focus frame and keeps it in stoppedFocusView, leaving tvFocusView null, so
     * anything that reads it while the fragment is stopped sees null.
     */
    @Override
    public void onStop() {
        super.onStop();
        if(tvFocusView != null){
            tvFocusView.setViewGone();
            stoppedFocusView = tvFocusView;
        }
        tvFocusView = null;
    }

    TvFocusView stoppedFocusView;

    /**
     * Restores the parked frame only if no new one was set in the meantime.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (tvFocusView == null) {
            tvFocusView = stoppedFocusView;
        }
    }

    /**
     * Callbacks the owner implements for edge key presses, focus changes and failed loads.
     */
    public static interface OnSearchNewResultFragmentListener {

        //右键到达边界
        public void onKeyRightChange(View view, boolean hasFocus);

        public void onKeyLeftChange(View view, boolean hasFocus);

        public void onFocusChange(View view, boolean isFocus);

        public void onFail(String keyword);
    }

}
