/*
 * Updates the result grid's page indicator on each focus change, showing the focused cell's
 * 1-based position over the adapter's item count.
 */
package wd.android.app.ui.fragment;

import androidx.leanback.widget.ItemBridgeAdapter;
import android.view.View;
import android.widget.TextView;

class SearchResultFocusListener implements View.OnFocusChangeListener {

    final SearchResultFragment.ResultAdapterListener outer;
    final ItemBridgeAdapter.ViewHolder holder;

    SearchResultFocusListener(SearchResultFragment.ResultAdapterListener outer, ItemBridgeAdapter.ViewHolder holder) {
        this.outer = outer;
        this.holder = holder;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // The item count is read from the grid's adapter on every change, so pages appended later
        // are included.
        int itemCount = this.outer.fragment.gridView.getAdapter().getItemCount();
        int position = this.holder.getLayoutPosition();
        TextView indicator = this.outer.fragment.pageIndicator;
        StringBuilder text;
        // For example, focus on layout position 2 of 9 items shows "3/9", and losing focus shows
        // "0/9".
        if(hasFocus) {
            text = new StringBuilder().append(position + 1).append("/").append(itemCount);
        } else {
            text = new StringBuilder().append("0").append("/").append(itemCount);
        }

        indicator.setText(text.toString());
    }
}
