/*
 * Handles focus on a hot-word cell. It passes the change and the cell's bound item to the
 * fragment's listener and records the last view to lose focus. It turns on the title's marquee
 * while focused and goes back to an end ellipsis when not. It then posts
 * SearchWishHotWordFocusRunnable to move or hide the focus layer.
 */
package wd.android.app.ui.fragment;

import androidx.leanback.widget.ItemBridgeAdapter;
import android.text.TextUtils;
import android.view.View;

import wd.android.app.ui.adapter.SearchWishHotWordPresenter;

class SearchWishHotWordFocusListener implements View.OnFocusChangeListener {

    final SearchWishHotWordFragment.WishAdapterListener outer;
    final ItemBridgeAdapter.ViewHolder holder;

    SearchWishHotWordFocusListener(SearchWishHotWordFragment.WishAdapterListener outer, ItemBridgeAdapter.ViewHolder holder) {
        this.outer = outer;
        this.holder = holder;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if(this.outer.fragment.listener != null) {
            // This listener also receives the holder's item, so it knows which word the focus
            // change concerns.
            this.outer.fragment.listener.onFocusChange(view, hasFocus, this.holder.getItem());
        }

        if(!hasFocus) {
            this.outer.fragment.focusView = view;
        }

        // The cast requires every cell to use SearchWishHotWordPresenter's holder; any other
        // holder type would throw ClassCastException.
        SearchWishHotWordPresenter.ViewHolder wordHolder = (SearchWishHotWordPresenter.ViewHolder)this.holder.getViewHolder();
        if(hasFocus) {
            wordHolder.mTitleView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            // A TextView marquee scrolls only while the view is selected, so setSelected(true) is
            // what starts it, and -1 repeats it without limit.
            wordHolder.mTitleView.setSelected(true);
            wordHolder.mTitleView.setMarqueeRepeatLimit(-1);
        } else {
            wordHolder.mTitleView.setEllipsize(TextUtils.TruncateAt.END);
            // Deselecting stops the marquee, and END restores the trailing ellipsis.
            wordHolder.mTitleView.setSelected(false);
        }

        this.outer.fragment.handler.post(new SearchWishHotWordFocusRunnable(this, hasFocus, view));
    }
}
