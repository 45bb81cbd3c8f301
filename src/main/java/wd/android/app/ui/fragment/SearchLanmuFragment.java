/*
 * Shows the results of a keyword search as a three-column leanback grid of WatchTVColumn items,
 * fed by a SearchLanmuFragmentPresenter. getPresenter stores the presenter that initData later
 * uses to request data for the keyword. The presenter then calls back through the
 * ISearchLanmuFragmentView methods to show or hide loading, replace the grid contents, show a
 * toast or report failure. Failures go to the owning screen through
 * OnNewSearchLanmuFragmentListener, and each grid item's key, click and focus handling goes to
 * listener classes that get this fragment through LanmuAdapterListener.
 */
package wd.android.app.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.FocusHighlight;
import androidx.leanback.widget.FocusHighlightHelper;
import androidx.leanback.widget.ItemBridgeAdapter;
import androidx.leanback.widget.OnChildViewHolderSelectedListener;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import wd.android.app.bean.WatchTVColumn;
import wd.android.app.presenter.SearchLanmuFragmentPresenter;
import wd.android.app.ui.adapter.GridSearchLanmuPresenter;
import wd.android.app.ui.interfaces.ISearchLanmuFragmentView;
import wd.android.custom.view.CustomVerticalGridView;
import wd.android.framework.BasePresenter;
import wd.android.util.util.UIUtils;

@SuppressLint("ValidFragment")
public class SearchLanmuFragment extends MyBaseFragment implements ISearchLanmuFragmentView {

    CustomVerticalGridView gridView;
    TextView countText;
    View bottomView;
    /**
     * When non-null, setFocusView returns focus here instead of to the grid's first child.
     */
    View focusView;
    private SearchLanmuFragmentPresenter presenter;
    /**
     * Search term fixed at construction; it is passed back in onFail, and a null or empty value
     * stops initData from loading anything.
     */
    String keyword;
    @SuppressLint("ValidFragment")
    public SearchLanmuFragment(Context context, String keyword, OnNewSearchLanmuFragmentListener listener) {
        this.keyword = keyword;
        this.listener = listener;
        this.context = context;
    }
    /**
     * Created in initView; its size drives the counter text and isObtainFocus, and
     * freshSearchLanmuFragment uses it with no null check, so initView must run first.
     */
    ArrayObjectAdapter searchAdapter;

    OnNewSearchLanmuFragmentListener listener;

    /**
     * Hands the failed keyword to the owner; with no listener a failure shows nothing at all.
     */
    @Override
    public void dispFilureView() {
        if (listener != null) {
            listener.onFail(keyword);
        }
    }

    @Override
    public void dispLoadingHint() {
        dispLoadingView();
    }
    @Override
    public void dispOnEmpty() {

    }

    @Override
    public void dispShowToast(String info) {
        Toast.makeText(mActivity, info, Toast.LENGTH_SHORT).show();
    }

    @Override
    public int getLoadingViewId() {
        return 2130903222;
    }

    /**
     * Clears, then inserts at index 0, so each call replaces the results rather than adding to
     * them; with 12 columns the counter reads "0/12" until an item is selected.
     */
    @Override
    public void freshSearchLanmuFragment(List<WatchTVColumn> list) {
        searchAdapter.clear();
        searchAdapter.addAll(0, list);
        if(countText != null) {
            countText.setText("0/" + searchAdapter.size());
        }
    }
    final  Context context;

    @Override
    public int getRootViewId() {
        return 2130903120;
    }

    /**
     * Reuses a supplied presenter by rebinding it to this activity and view through setParam,
     * otherwise builds a new one; the cast requires the supplied presenter to be a
     * SearchLanmuFragmentPresenter.
     */
    @Override
    public BasePresenter getPresenter(BasePresenter presenter) {
        if(presenter==null){
            this.presenter = new SearchLanmuFragmentPresenter(mActivity,this);
        }else{
            this.presenter = (SearchLanmuFragmentPresenter) presenter;
            this.presenter.setParam(mActivity, this);
        }
        return this.presenter;
    }

    @Override
    public void hideLoadingHint() {
        hideLoadingView();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (!TextUtils.isEmpty(keyword)) {
            presenter.loadSearchLanmuData(keyword);
        }
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        countText = UIUtils.findView(rootView, 2131624430);
        bottomView = UIUtils.findView(rootView, 2131624429);
        gridView = UIUtils.findView(rootView, 2131624431);
        gridView.setNumColumns(3);
        gridView.setHorizontalMargin(getResources().getDimensionPixelSize(2131231919));
        gridView.setExtraLayoutSpace(getResources().getDimensionPixelSize(2131232420));
        gridView.setFocusScrollStrategy(VerticalGridView.FOCUS_SCROLL_ITEM);
        gridView.setVerticalMargin(getResources().getDimensionPixelSize(2131232085));
        gridView.setPressInterval(50);
        // Items are drawn by GridSearchLanmuPresenter, and ItemBridgeAdapter turns them into
        // RecyclerView rows; adapterListener adds per-item listeners, and the highlight helper
        // zooms the focused item at the medium factor with dimming turned off.
        searchAdapter = new ArrayObjectAdapter(new GridSearchLanmuPresenter());
        ItemBridgeAdapter mediaItemBridgeAdapter = new ItemBridgeAdapter(searchAdapter);
        mediaItemBridgeAdapter.setAdapterListener(adapterListener);
        FocusHighlightHelper.setupBrowseItemFocusHighlight(mediaItemBridgeAdapter, FocusHighlight.ZOOM_FACTOR_MEDIUM, false);
        gridView.setAdapter(mediaItemBridgeAdapter);

        // bottomView stays visible until the selected position is one that getScrollToSlideBottom
        // reports as the bottom, where it is hidden.
        gridView.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                super.onChildViewHolderSelected(parent, child, position, subposition);
                //滚动到底部时隐藏底部提示
                if (gridView.getScrollToSlideBottom(position)) {
                    bottomView.setVisibility(View.GONE);
                } else {
                    bottomView.setVisibility(View.VISIBLE);
                }
            }
        });

        // The load-more listener gets this fragment so it can reach the presenter and keyword.
        gridView.setOnLoadMoreListener(new SearchLanmuLoadMoreListener(this));
    }

    /**
     * Set up when the fragment is constructed, so it is ready by the time initView attaches it.
     */
    private ItemBridgeAdapter.AdapterListener adapterListener = new LanmuAdapterListener();

    /**
     * Row listeners get this object and reach the fragment through its fragment field. Key and
     * click listeners are set again on each bind because view holders are reused for other items.
     * The focus listener is set once, when the holder is created.
     */
    class LanmuAdapterListener extends ItemBridgeAdapter.AdapterListener {
        final SearchLanmuFragment fragment = SearchLanmuFragment.this;
        @Override
        public void onBind(final ItemBridgeAdapter.ViewHolder viewHolder) {
            super.onBind(viewHolder);
            viewHolder.itemView.setOnKeyListener(new SearchLanmuKeyListener(this, viewHolder));
            viewHolder.itemView.setOnClickListener(new SearchLanmuClickListener(this, viewHolder));
        }

        @Override
        public void onCreate(ItemBridgeAdapter.ViewHolder viewHolder) {
            super.onCreate(viewHolder);
            viewHolder.itemView.setOnFocusChangeListener(new SearchLanmuFocusListener(this, viewHolder));
        }
    }

    /**
     * True only after initView has run and at least one result is loaded.
     */
    public boolean isObtainFocus() {
        return gridView != null && searchAdapter != null && searchAdapter.size() > 0;
    }

    /**
     * Falls back to the grid's first child; if the grid has no children, nothing gets focus.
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
     * Callbacks the hosting screen implements for edge key presses, focus changes and failed
     * loads.
     */
    public interface OnNewSearchLanmuFragmentListener {

        //右键到达边界
        public void onKeyRightChange(View view, boolean hasFocus);

        public void onKeyLeftChange(View view, boolean hasFocus);

        public void onFocusChange(View view, boolean isFocus);

        public void onFail(String keyword);
    }

}
