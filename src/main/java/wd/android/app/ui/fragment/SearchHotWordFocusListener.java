/*
 * Focus handler for one hot word grid item. It reports focus changes to the search listener,
 * except for the last item and while a refresh is running. It stores the view that loses focus as
 * preferredFocusView and scrolls the word as a marquee while the item has focus. It also moves the
 * fragment's focus highlight to the focused item, or hides it when focus leaves.
 */
package wd.android.app.ui.fragment;

import androidx.leanback.widget.ItemBridgeAdapter;
import android.text.TextUtils;
import android.view.View;

import wd.android.app.ui.adapter.SearchDefaultGridViewPresenter;

class SearchHotWordFocusListener implements View.OnFocusChangeListener {
    final SearchDefaultHotWordFragment.HotWordAdapterListener outer;
    final ItemBridgeAdapter.ViewHolder holder;

    SearchHotWordFocusListener(SearchDefaultHotWordFragment.HotWordAdapterListener outer, ItemBridgeAdapter.ViewHolder holder) {
        this.outer = outer;
        this.holder = holder;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The trailing refresh item and a running refresh are not reported to the listener
        if ((this.outer.fragment.itemAdapter.size() - 1) != this.holder.getLayoutPosition()) {
            if (!this.outer.fragment.isRefreshing) {
                if (this.outer.fragment.searchListener != null) {
                    this.outer.fragment.searchListener.onFocusChange(v, hasFocus, this.holder.getItem());
                }
            }
        }
        // Only a view that loses focus is stored, so preferredFocusView always holds the most
        // recent item that focus left.
        if (hasFocus == false) {
            this.outer.fragment.preferredFocusView = v;
        }
        // Only the presenter's own view holder has the hot word text view, and other holders skip
        // the text effect.
        if (this.holder.getViewHolder() instanceof SearchDefaultGridViewPresenter.SearchDefaultGridViewPresenterViewHolder) {
            SearchDefaultGridViewPresenter.SearchDefaultGridViewPresenterViewHolder viewHolder = (SearchDefaultGridViewPresenter.SearchDefaultGridViewPresenterViewHolder) this.holder.getViewHolder();
            if (hasFocus == true) {
                // A TextView's marquee scrolls only while the view is selected, hence
                // setSelected(true), and a repeat limit of -1 repeats the scroll without end.
                viewHolder.mHotWordTextView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                viewHolder.mHotWordTextView.setSelected(true);
                viewHolder.mHotWordTextView.setMarqueeRepeatLimit(-1);
            } else {
                // Unfocused text stops scrolling and is cut with an ellipsis at its end.
                viewHolder.mHotWordTextView.setEllipsize(TextUtils.TruncateAt.END);
                viewHolder.mHotWordTextView.setSelected(false);
            }
        }
        // Without a focus view the highlight step is skipped, and the other steps still run.
        if (this.outer.fragment.focusView != null) {
            if (hasFocus == true) {
                this.outer.fragment.focusView.setFocusView(v);
            } else {
                this.outer.fragment.focusView.setViewGone();
            }
        }
    }
}
