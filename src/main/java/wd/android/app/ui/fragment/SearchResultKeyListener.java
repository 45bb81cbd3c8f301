/*
 * Key handling for the three-column search-result grid, based on the grid's current selection
 * rather than on one cell holder. Left from the first column and Back both report through
 * resultListener.OnSearchResult. Down near the end jumps to the last item.
 */
package wd.android.app.ui.fragment;

import android.view.KeyEvent;
import android.view.View;

import wd.android.app.ui.utils.GridViewNewsHelper;

class SearchResultKeyListener implements View.OnKeyListener {

    final SearchResultFragment.ResultAdapterListener outer;

    SearchResultKeyListener(SearchResultFragment.ResultAdapterListener outer) {
        this.outer = outer;
    }

    // The grid has three columns.
    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        int selectedPosition = this.outer.fragment.gridView.getSelectedPosition();
        int itemCount = this.outer.fragment.gridView.getAdapter().getItemCount();

        if(keyCode == KeyEvent.KEYCODE_DPAD_LEFT && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Selection % 3 == 0 is the first column. The left key is consumed there even when
            // resultListener is null, so focus never leaves the grid by that route.
            if(selectedPosition % 3 == 0) {
                if(this.outer.fragment.resultListener != null) {
                    this.outer.fragment.resultListener.OnSearchResult();
                }

                return true;
            }
        } else if(keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Back is consumed only when a listener exists; otherwise it falls through to default
            // handling.
            if(this.outer.fragment.resultListener != null) {
                this.outer.fragment.resultListener.OnSearchResult();
                return true;
            }
        } else if(keyCode == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_DOWN
                && GridViewNewsHelper.getLastFocusPosition(itemCount, 3, selectedPosition)) {
            // Runs when GridViewNewsHelper.getLastFocusPosition returns true for this item count,
            // three columns and the current selection. In that case Down scrolls smoothly to the
            // last item, at index itemCount - 1.
            this.outer.fragment.gridView.setSelectedPositionSmooth(itemCount - 1);
            return true;
        }

        return false;
    }
}
