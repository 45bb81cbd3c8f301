/*
 * Shows the user's subscribed columns in a four-column leanback grid and lets the user cancel
 * subscriptions. The presenter loads the list and reports back through the view methods: loading
 * bar, failure text, toasts and freshChannelAdapter. Each grid item gets click, key and focus
 * listeners from ColumnAdapterListener. MENU, pressed on an item or handled in onKeyDown, opens a
 * confirm dialog that is given this fragment. The grid's selection listener keeps the page
 * indicator, the down arrow and focusedView in step, and onStart uses focusedView to put focus
 * back.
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
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import wd.android.app.R;
import wd.android.app.bean.WatchTVColumn;
import wd.android.app.presenter.CctvNewsMyChannelBookFragmentPresenter;
import wd.android.app.ui.adapter.GridTVPresenter;
import wd.android.app.ui.fragment.dialog.MyBrowserClearAllDialog;
import wd.android.app.ui.interfaces.IMyChannelBookFragmentView;
import wd.android.app.ui.utils.GridViewNewsHelper;
import wd.android.framework.BasePresenter;
import wd.android.framework.ui.FragmentHelper;
import wd.android.util.util.UIUtils;

@SuppressLint("ValidFragment")
public class CctvNewsMyChannelBookFragment extends MyBaseFragment implements IMyChannelBookFragmentView {
    /**
     * Used for toasts, the confirm dialog and the presenter, so it must be set before getPresenter
     * runs.
     */
    Context context;

    VerticalGridView gridView;

    TextView pageIndicator;

    ItemBridgeAdapter bridgeAdapter;
    /**
     * Backing list of WatchTVColumn items; the bridge adapter reads from it, so removing from it
     * updates the grid.
     */
    private ArrayObjectAdapter arrayAdapter;
    private CctvNewsMyChannelBookFragmentPresenter presenter;
    View downArrowView;

    /**
     * Installed on every item through the bridge adapter: a click opens the column (or the add-more
     * page from its tile), MENU asks to cancel the subscription.
     */
    private ItemBridgeAdapter.AdapterListener adapterListener = new ColumnAdapterListener();

    /**
     * onCreate runs once per new view holder, so the focus listener is attached once. onBind runs
     * on every bind, so recycled views get fresh click and key listeners for their new item.
     */
    class ColumnAdapterListener extends ItemBridgeAdapter.AdapterListener {
        final CctvNewsMyChannelBookFragment fragment = CctvNewsMyChannelBookFragment.this;
        @Override
        public void onBind(final ItemBridgeAdapter.ViewHolder itemViewHolder) {
            itemViewHolder.getViewHolder().view.setOnClickListener(
                    new CctvNewsMyChannelBookClickListener(this, itemViewHolder));

            // Built once per bind and reused by the wrapper below for every key that is not a MENU
            // release.
            final CctvNewsMyChannelBookKeyListener keyListener = new CctvNewsMyChannelBookKeyListener(this);
            itemViewHolder.getViewHolder().view.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Only the MENU release is taken here, so MENU works on every item. Press
                    // events and all other keys go to keyListener.
                    if (event.getKeyCode() == KeyEvent.KEYCODE_MENU && event.getAction() == KeyEvent.ACTION_UP) {
                        showCancelConfirmDialog();
                        return true;
                    }
                    return keyListener.onKey(v, keyCode, event);
                }
            });
        }

        @Override
        public void onCreate(final ItemBridgeAdapter.ViewHolder viewHolder) {

            viewHolder.itemView.setOnFocusChangeListener(new CctvNewsMyChannelBookFocusListener(this, viewHolder));

            super.onCreate(viewHolder);
        }
    }
    MyChannelBookFragmentListern bookListener;

    private ProgressBar loadingBar;
    private TextView failureView;

    /**
     * Only context and bookListener are kept; bookListener is told after each cancellation.
     */
    public CctvNewsMyChannelBookFragment(Context context, FragmentHelper fm, MyChannelBookFragmentListern bookListener) {
        this.context = context;
        this.bookListener = bookListener;
    }

    /**
     * Uses the base class's mFragmentHelper rather than a helper passed to the constructor.
     */
    private void showCancelConfirmDialog() {
        final MyBrowserClearAllDialog dialog = MyBrowserClearAllDialog.create(context,
                new CctvNewsMyChannelClearAllListener(this));
        dialog.setTextView("你确定要取消订阅么？");
        mFragmentHelper.showDialog(null, dialog);
    }

    @Override
    public void onStart() {
        // focusedView is the item view last reported by the selection listener; the whole grid
        // gets focus only before any item has been selected.
        if (focusedView != null) {
            focusedView.requestFocus();
        } else {
            if (gridView != null) {
                gridView.requestFocus();
            }
        }
        super.onStart();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isConsumed = false;
        switch (keyCode) {
            case KeyEvent.KEYCODE_MENU:
                // gridView is used without a null check, so a MENU key before initViews would
                // throw.
                if (keyCode == KeyEvent.KEYCODE_MENU && gridView.getSelectedPosition() != 0) {
                    // The key is consumed even when the list is empty and no dialog is shown.
                    if (arrayAdapter != null && arrayAdapter.size() > 0) {
                        showCancelConfirmDialog();
                    }
                    isConsumed = true;
                    break;
                }
                // on the first position the menu key falls through to the default handling
            default:
                isConsumed = super.onKeyDown(keyCode, event);
                break;
        }

        return isConsumed;
    }

    private void initViews(View rootView) {
        loadingBar = (ProgressBar) UIUtils.findView(rootView, R.id.wd_loading_bar);
        pageIndicator = (TextView) UIUtils.findView(rootView, R.id.my_channel_pagin_indicate);
        failureView = (TextView) UIUtils.findView(rootView, R.id.wd_failure_tv);

        gridView = (VerticalGridView) UIUtils.findView(rootView, R.id.my_channel_book_gridview);
        downArrowView = UIUtils.findView(rootView, R.id.my_channel_book_down_arrow_iv);
        // This column count must match the 4 passed to hintDownArrow below, or the arrow will not
        // track the rows.
        gridView.setNumColumns(4);
        // FOCUS_SCROLL_ITEM scrolls only as far as needed to keep the focused item in view.
        gridView.setFocusScrollStrategy(VerticalGridView.FOCUS_SCROLL_ITEM);
        gridView.setHasFixedSize(true);
        GridTVPresenter gridPresenter = new GridTVPresenter();
        arrayAdapter = new ArrayObjectAdapter(gridPresenter);
        bridgeAdapter = new ItemBridgeAdapter(arrayAdapter);
        bridgeAdapter.setAdapterListener(adapterListener);
        gridView.setAdapter(bridgeAdapter);

        gridView.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position,
                                                  int subposition) {
                // Example: with 12 items and the sixth selected (position 5), the indicator reads
                // "6/12".
                int total = gridView.getAdapter().getItemCount();
                pageIndicator.setText((position + 1) + "/" + total);
                // The selection can be cleared with a null child, so focusedView is reset rather
                // than kept pointing at a stale view.
                focusedView = child != null ? child.itemView : null;

                // When hintDownArrow returns true for the item count, the column count and the
                // position, the arrow is hidden; otherwise it is shown.
                if (GridViewNewsHelper.hintDownArrow(gridView.getAdapter().getItemCount(), 4, position)) {
                    downArrowView.setVisibility(View.GONE);
                } else {
                    downArrowView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Callback to the host; cancelBookChannel calls notifyChannelListAddmore after removing an
     * item.
     */
    public interface MyChannelBookFragmentListern {
        void notifyChannelListAddmore();
    }

    @Override
    public int getRootViewId() {
        return R.layout.cctv_news_activity_channel_book;
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        initViews(rootView);
    }

    @Override
    public void initData(Bundle data) {
        // This depends on getPresenter having run first, because presenter is assigned only there.
        presenter.initColumnListData();
    }

    @Override
    public BasePresenter getPresenter(BasePresenter tPresenter) {
        // With no presenter kept from before, a new one is made. A kept one is rebound to the
        // current context and view through setParam.
        if (tPresenter == null) {
            presenter = new CctvNewsMyChannelBookFragmentPresenter(context, this);
            return presenter;
        } else {
            presenter = (CctvNewsMyChannelBookFragmentPresenter) tPresenter;
            presenter.setParam(context, this);
            return presenter;
        }
    }

    @Override
    public void dispShowToast(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void freshChannelAdapter(List<WatchTVColumn> adapter) {
        // Inserts at index 0, ahead of any items already present. A second call adds the same
        // columns again instead of replacing them.
        arrayAdapter.addAll(0, adapter);
        failureView.setVisibility(View.GONE);
    }

    @Override
    public void dispGetColumnVideoListDataFail(String msg) {
        dispShowToast(msg);
    }

    @Override
    public void dispFilureView() {
        failureView.setVisibility(View.VISIBLE);
    }

    @Override
    public void dispShowLoading() {
        loadingBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void dispDismissLoading() {
        // INVISIBLE keeps the bar's layout space, so nearby views do not shift when loading ends.
        loadingBar.setVisibility(View.INVISIBLE);
    }

    View focusedView;

    final void cancelBookChannel() {
        // The selected grid position is taken as the index into arrayAdapter; the two stay aligned
        // because the grid is built from that adapter.
        int selectPosition = gridView.getSelectedPosition();
        WatchTVColumn entity = (WatchTVColumn) arrayAdapter.get(selectPosition);
        // The entity is read before removal, because removeItems shifts later items into this
        // index.
        presenter.deleteBookChannel(entity.getColumnID());
        // removeItems tells the bridge adapter (and so the grid) of the removal itself
        arrayAdapter.removeItems(selectPosition, 1);
        // Posting runs the host callback on a later turn of the message loop, after this method
        // has removed the item and shown the toast.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                bookListener.notifyChannelListAddmore();
            }
        });
        Toast.makeText(context, "取消订阅", Toast.LENGTH_SHORT).show();
    }


}
