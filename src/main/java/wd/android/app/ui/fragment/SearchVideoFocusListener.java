/*
 * Reacts to focus changes on a cell of the video result grid. It sets the cell's selector
 * background for whichever of three presenter holders the cell uses, forwards the change to the
 * fragment's listener, keeps the view that last lost focus and refreshes the count text. Unlike
 * the new-result grid, it posts no deferred focus-layer task.
 */
package wd.android.app.ui.fragment;

import androidx.leanback.widget.ItemBridgeAdapter;
import androidx.leanback.widget.Presenter;
import android.view.View;

import wd.android.app.ui.adapter.GridNewsDatePresenter;
import wd.android.app.ui.adapter.GridNewsNoImagePresenter;
import wd.android.app.ui.adapter.GridNewsPresenter;

class SearchVideoFocusListener implements View.OnFocusChangeListener {

    final SearchVideoFragment.VideoAdapterListener outer;
    final ItemBridgeAdapter.ViewHolder holder;

    SearchVideoFocusListener(SearchVideoFragment.VideoAdapterListener outer, ItemBridgeAdapter.ViewHolder holder) {
        this.outer = outer;
        this.holder = holder;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        Presenter.ViewHolder presenterHolder = this.holder.getViewHolder();
        // Holders of any other presenter type are left alone; the three known types share the same
        // pair of backgrounds.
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
            // focusView is written only on loss, so it keeps the most recently unfocused cell.
            this.outer.fragment.focusView = view;
        }

        int position;
        // Both countText and adapter must be non-null, or the counter is skipped.
        if(this.outer.fragment.countText != null && this.outer.fragment.adapter != null) {
            if(hasFocus) {
                // For example, position 0 of 12 items shows "1/12" while focused and "0/12" once
                // focus leaves.
                position = this.holder.getLayoutPosition() + 1;
            } else {
                position = 0;
            }

            this.outer.fragment.countText.setText(position + "/" + this.outer.fragment.adapter.size());
        }

    }
}
