/*
 * Fetches suggested words for a keyword and lists them in a single-column leanback grid, or shows
 * a message in their place. initView builds the grid, its adapter and the empty text. initData
 * then asks the presenter for words. The answer comes back through freshWishWordFragment, which
 * shows the grid, or through dispOnEmpty or dispFilureView, which hide it behind the same message.
 * A scroll listener records in scrollIdle whether the grid is at rest, and item views get click,
 * key and focus listeners through the bridge adapter's listener.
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
import androidx.leanback.widget.ItemBridgeAdapter;
import androidx.leanback.widget.VerticalGridView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import wd.android.app.R;
import wd.android.app.bean.SearchRelateWord;
import wd.android.app.presenter.SearchWishHotWordFragmentPresenter;
import wd.android.app.ui.adapter.SearchWishHotWordPresenter;
import wd.android.app.ui.inteface.OnSearchHotWordListener;
import wd.android.app.ui.interfaces.ISearchWishHotWordFragmentView;
import wd.android.custom.view.TvFocusView;
import wd.android.framework.BasePresenter;
import wd.android.util.util.UIUtils;

public class SearchWishHotWordFragment extends MyBaseFragment
        implements ISearchWishHotWordFragmentView {
    private VerticalGridView gridView;
    private TextView emptyText;
    private ArrayObjectAdapter adapter;
    private SearchWishHotWordFragmentPresenter presenter;
    private ItemBridgeAdapter bridgeAdapter;
    OnSearchHotWordListener listener;
    private String keyword;
    TvFocusView tvFocusView;
    View focusView;

    Handler handler = new Handler();

    /**
     * Leaves keyword, listener and tvFocusView null, so initData then requests words for a null
     * keyword.
     */
    public SearchWishHotWordFragment() {
    }

    /**
     * Stores the keyword to look up, the hot-word listener and the focus view.
     */
    @SuppressLint("ValidFragment") public SearchWishHotWordFragment(Context context, String keyword,
            TvFocusView focusView, OnSearchHotWordListener listener) {
        this.keyword = keyword;
        this.listener = listener;
        this.tvFocusView = focusView;
    }

    /**
     * A failure looks the same as an empty result: the grid is hidden and the empty text asks the
     * user to try searching for something else.
     */
    @Override
    public void dispFilureView() {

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
    public void dispShowToast(String msg) {
        Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the grid again and hides the empty text, so results that follow an earlier empty state
     * become visible. New words are inserted at index 0, ahead of any words already in the
     * adapter, which is never cleared here.
     */
    @Override
    public void freshWishWordFragment(List<SearchRelateWord> lists) {
        gridView.setVisibility(View.VISIBLE);
        emptyText.setVisibility(View.GONE);
        if (adapter != null) adapter.addAll(0, lists);

    }

    @Override
    public int getLoadingViewId() {
        return R.layout.loading_data;
    }

    /**
     * A presenter passed in is reused and rebound to mActivity and this fragment; otherwise a new
     * one is made. It must be a SearchWishHotWordFragmentPresenter or the cast throws.
     */
    @Override
    public BasePresenter getPresenter(BasePresenter presenter) {
        BasePresenter ret = null;

        if (null == presenter) {
            this.presenter = new SearchWishHotWordFragmentPresenter(mActivity, this);
            ret = this.presenter;
        } else {
            this.presenter = (SearchWishHotWordFragmentPresenter) presenter;
            this.presenter.setParam(mActivity, this);
            ret = this.presenter;
        }

        return ret;
    }

    @Override
    public int getRootViewId() {
        return R.layout.item_search_wish_word_fragment;
    }

    @Override
    public void hideLoadingHint() {
        hideLoadingView();
    }

    /**
     * Requests words for the keyword as given, without an emptiness check; the outcome arrives
     * through the display methods above.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        presenter.loadWishWordData(keyword);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        gridView = UIUtils.findView(view, R.id.grid_search_wish_word);
        // One column with vertical spacing and extra layout space taken from dimension resources,
        // scrolling just enough to keep the focused word in view.
        gridView.setNumColumns(1);
        gridView.setHasFixedSize(true);
        gridView.setVerticalMargin(getResources().getDimensionPixelSize(R.dimen.margin_l));
        gridView.setFocusScrollStrategy(BaseGridView.FOCUS_SCROLL_ITEM);
        gridView.setExtraLayoutSpace(getResources().getDimensionPixelSize(
                R.dimen.margin_xl));
        SearchWishHotWordPresenter hotWordPresenter = new SearchWishHotWordPresenter();
        adapter = new ArrayObjectAdapter(hotWordPresenter);

        bridgeAdapter = new ItemBridgeAdapter(adapter);
        bridgeAdapter.setAdapterListener(adapterListener);
        gridView.setAdapter(bridgeAdapter);
        gridView.setOnScrollListener(new WishScrollListener(this));
        gridView.setOnChildViewHolderSelectedListener(new WishSelectedListener(this));
        // The empty text is looked up last and starts hidden; every display method depends on
        // initView having finished so that it and the grid exist.
        emptyText = UIUtils.findView(view, R.id.txt_empty);
        emptyText.setVisibility(View.GONE);
    }

    /**
     * True only after initView has built the grid and at least one word has been loaded.
     */
    public boolean isObtainFocus() {
        return gridView != null && adapter != null && adapter.size() > 0;
    }

    /**
     * Drops the focus view reference when the fragment is destroyed, so the fragment no longer
     * holds that view.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        tvFocusView = null;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Focus goes to focusView when it is set, otherwise to the grid's first attached child; if
     * neither exists, nothing gets focus.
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
     * Starts true; WishScrollListener sets it false while the grid is dragged or settling and back
     * to true once it stops.
     */
    boolean scrollIdle = true;
    private ItemBridgeAdapter.AdapterListener adapterListener
            = new WishAdapterListener(this);

    /**
     * onCreate sets the focus listener once for each new item view; onBind sets new click and key
     * listeners on every bind, so they refer to the holder's current item.
     */
    static class WishAdapterListener extends ItemBridgeAdapter.AdapterListener {
        final SearchWishHotWordFragment fragment;

        WishAdapterListener(SearchWishHotWordFragment fragment) {
          this.fragment = fragment;
        }

        public void onBind(ItemBridgeAdapter.ViewHolder viewHolder) {
          super.onBind(viewHolder);
          viewHolder.itemView.setOnClickListener(new SearchWishHotWordClickListener(this, viewHolder));
          viewHolder.itemView.setOnKeyListener(new SearchWishHotWordKeyListener(this));
        }

        public void onCreate(ItemBridgeAdapter.ViewHolder viewHolder) {
          viewHolder.itemView.setOnFocusChangeListener(new SearchWishHotWordFocusListener(this, viewHolder));
        }
      }

    static class WishScrollListener extends RecyclerView.OnScrollListener {
        final SearchWishHotWordFragment fragment;

        WishScrollListener(SearchWishHotWordFragment fragment) {
          this.fragment = fragment;
        }

        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
          // State 0 is RecyclerView.SCROLL_STATE_IDLE; every other state, dragging or settling,
          // counts as not idle.
          if (newState == 0) {
            this.fragment.scrollIdle = true;
          } else {
            this.fragment.scrollIdle = false;
          }
          super.onScrollStateChanged(recyclerView, newState);
        }
      }

    static class WishSelectedListener extends OnChildViewHolderSelectedListener {
        final SearchWishHotWordFragment fragment;

        WishSelectedListener(SearchWishHotWordFragment fragment) {
          this.fragment = fragment;
        }

        public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
          super.onChildViewHolderSelected(parent, child, position, subposition);
        }
      }
}
