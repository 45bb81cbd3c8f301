/*
 * Reacts to focus moving onto or off a cell of the new-result grid. It sets the cell's selector
 * background according to which of three presenter view holders the cell uses. It then forwards
 * the change to the fragment's listener, records the last view to lose focus and refreshes the
 * position counter. Finally it posts SearchNewResultFocusRunnable to the fragment's handler, so
 * the focus highlight is moved later on that handler's thread rather than inside this callback.
 */
package wd.android.app.ui.fragment;

import androidx.leanback.widget.ItemBridgeAdapter;
import androidx.leanback.widget.Presenter;
import android.view.View;

import wd.android.app.ui.adapter.GridNewsDatePresenter;
import wd.android.app.ui.adapter.GridNewsNoImagePresenter;
import wd.android.app.ui.adapter.GridNewsPresenter;

class SearchNewResultFocusListener implements View.OnFocusChangeListener {

    final SearchNewResultFragment.NewResultAdapterListener outer;
    final ItemBridgeAdapter.ViewHolder holder;

    SearchNewResultFocusListener(SearchNewResultFragment.NewResultAdapterListener outer, ItemBridgeAdapter.ViewHolder holder) {
        this.outer = outer;
        this.holder = holder;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        Presenter.ViewHolder presenterHolder = this.holder.getViewHolder();
        // All three known holder types get the same focused and unfocused backgrounds; a holder of
        // any other type keeps its current background.
        if(presenterHolder instanceof GridNewsPresenter.ViewHolder) {
            GridNewsPresenter.ViewHolder newsHolder = (GridNewsPresenter.ViewHolder)this.holder.getViewHolder();
            if(hasFocus) {
                newsHolder.mSelectorView.setBackgroundResource(2130837542);
            } else {
                newsHolder.mSelectorView.setBackgroundResource(2131493105);
            }
        } else if(presenterHolder instanceof GridNewsNoImagePresenter.ViewHolder) {
            GridNewsNoImagePresenter.ViewHolder noImageHolder = (GridNewsNoImagePresenter.ViewHolder)this.holder.getViewHolder();
            if(hasFocus) {
                noImageHolder.mSelectorView.setBackgroundResource(2130837542);
            } else {
                noImageHolder.mSelectorView.setBackgroundResource(2131493105);
            }
        } else if(presenterHolder instanceof GridNewsDatePresenter.ViewHolder) {
            GridNewsDatePresenter.ViewHolder dateHolder = (GridNewsDatePresenter.ViewHolder)this.holder.getViewHolder();
            if(hasFocus) {
                dateHolder.mSelectorView.setBackgroundResource(2130837542);
            } else {
                dateHolder.mSelectorView.setBackgroundResource(2131493105);
            }
        }

        if(this.outer.fragment.listener != null) {
            this.outer.fragment.listener.onFocusChange(view, hasFocus);
        }

        if(!hasFocus) {
            // Only focus losses are stored, so focusView holds the view that focus most recently
            // left.
            this.outer.fragment.focusView = view;
        }

        int position;
        // The counter is updated only when both countText and adapter are non-null; otherwise the
        // text is left as it was.
        if(this.outer.fragment.countText != null && this.outer.fragment.adapter != null) {
            if(hasFocus) {
                // A focused cell shows a 1-based index: layout position 4 of 20 items reads
                // "5/20", and losing focus shows "0/20".
                position = this.holder.getLayoutPosition() + 1;
            } else {
                position = 0;
            }

            this.outer.fragment.countText.setText(position + "/" + this.outer.fragment.adapter.size());
        }

        // The focus flag and view are captured now and handed to the task, because the task runs
        // after this callback returns.
        this.outer.fragment.handler.post(new SearchNewResultFocusRunnable(this, hasFocus, view));
    }
}
