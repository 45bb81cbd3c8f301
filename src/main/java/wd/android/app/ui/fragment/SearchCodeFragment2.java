/*
 * Shows a one-column leanback grid filled with ten identical placeholder strings. initView fills
 * `items`, finds the views and binds an ArrayObjectAdapter through an ItemBridgeAdapter. A global
 * focus listener is kept on the grid's view tree while the grid is attached to a window.
 * CodeAdapterListener gives every row holder a focus listener when it is created, then swaps in
 * another focus listener and a click listener when it is bound. There is no presenter, and
 * initData does nothing.
 */
package wd.android.app.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ItemBridgeAdapter;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import java.util.List;

import wd.android.app.R;
import wd.android.app.ui.adapter.SearchCodePresenter;
import wd.android.custom.view.CustomVerticalGridView;
import wd.android.custom.view.TvFocusView;
import wd.android.framework.BasePresenter;
import wd.android.util.util.ObjectUtil;
import wd.android.util.util.UIUtils;

@SuppressLint("ValidFragment")
public class SearchCodeFragment2 extends MyBaseFragment {

    private ImageView coverImage;
    TvFocusView focusView;
    private CustomVerticalGridView gridView;
    private ItemBridgeAdapter bridgeAdapter;
    private ArrayObjectAdapter itemAdapter;
    private List<String> items;
    private Context context;

    private ItemBridgeAdapter.AdapterListener adapterListener;

    public SearchCodeFragment2(Context context) {
        super();
        // The list is created here so initView can clear and refill it on every call.
        this.items = ObjectUtil.newArrayList();
        this.context = context;
        adapterListener = new CodeAdapterListener();
    }

    @Override
    public BasePresenter getPresenter(BasePresenter presenter) {
        // Returning null means no presenter is attached to this fragment.
        return null;
    }

    @Override
    public int getRootViewId() {
        return R.layout.fragment_search_code;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initView(View fragmentRootView, Bundle savedInstanceState) {
        // Clearing first keeps the list at exactly ten entries if initView runs more than once.
        items.clear();
        for (int i = 0; i < 10; i++) {
            items.add("hhhhhhhhhh");
        }
        coverImage = (ImageView) UIUtils.findView(fragmentRootView,
                R.id.cover_image);
        gridView = (CustomVerticalGridView) UIUtils.findView(fragmentRootView,
                R.id.grid_view);
        focusView = (TvFocusView) UIUtils.findView(fragmentRootView,
                R.id.focus_view);

        final ViewTreeObserver.OnGlobalFocusChangeListener globalFocusListener =
                new SearchCodeFocusListener(this);
        gridView.getViewTreeObserver().addOnGlobalFocusChangeListener(globalFocusListener);
        gridView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Removing before adding keeps the same listener from being registered twice on
                // the window's observer after a detach and reattach.
                v.getViewTreeObserver().removeOnGlobalFocusChangeListener(globalFocusListener);
                v.getViewTreeObserver().addOnGlobalFocusChangeListener(globalFocusListener);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Removing on detach stops focus callbacks while the grid is off screen.
                v.getViewTreeObserver().removeOnGlobalFocusChangeListener(globalFocusListener);
            }
        });
        // A single column makes the grid a vertical list.
        gridView.setNumColumns(1);
        itemAdapter = new ArrayObjectAdapter(new SearchCodePresenter());
        bridgeAdapter = new ItemBridgeAdapter(itemAdapter);
        bridgeAdapter.setAdapterListener(adapterListener);
        gridView.setAdapter(bridgeAdapter);
        // The strings are added after setAdapter, so the bridge adapter is already observing the
        // ArrayObjectAdapter and the grid sees the insert.
        itemAdapter.addAll(0, items);

    }

    class CodeAdapterListener extends ItemBridgeAdapter.AdapterListener {
        /**
         * Gives the row listeners a reference to the enclosing fragment.
         */
        final SearchCodeFragment2 fragment = SearchCodeFragment2.this;
        @Override
        public void onCreate(ItemBridgeAdapter.ViewHolder vh) {
            // Inside this class, this refers to the AdapterListener, not to the
            // fragment.
            vh.getViewHolder().view.setOnFocusChangeListener(new SearchCodeEmptyFocusListener(this));
        }

        @Override
        public void onBind(ItemBridgeAdapter.ViewHolder vh) {
            vh.getViewHolder().view.setOnClickListener(new SearchCodeEmptyClickListener(this));
            // This replaces the focus listener set in onCreate, so the onCreate listener only
            // applies until a holder is first bound.
            vh.getViewHolder().view.setOnFocusChangeListener(new SearchCodeEmptyFocusListener2(this));
        }
    }
}
