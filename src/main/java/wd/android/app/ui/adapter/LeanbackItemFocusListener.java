/*
 * Updates a special-news grid item's highlight and the page indicator when the item gains or loses
 * focus. The bridge holder's inner presenter holder is matched against three grid presenter types.
 * For each match, the selector view's background switches between the pressed drawable and
 * transparent. The indicator text is then built from the holder's layout position and the grid
 * adapter's item count.
 */
package wd.android.app.ui.adapter;

import androidx.leanback.widget.ItemBridgeAdapter;
import androidx.leanback.widget.Presenter;
import android.view.View;

import wd.android.app.R;

class LeanbackItemFocusListener implements View.OnFocusChangeListener {
    final SpecialNewsContentLoader.GridItemListener outer;
    final ItemBridgeAdapter.ViewHolder holder;

    LeanbackItemFocusListener(SpecialNewsContentLoader.GridItemListener outer, ItemBridgeAdapter.ViewHolder holder) {
        this.outer = outer;
        this.holder = holder;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        Presenter.ViewHolder vh = this.holder.getViewHolder();
        // A holder of any other presenter type gets no highlight change, but the indicator below
        // is still updated.
        if (vh instanceof GridNewsPresenter.ViewHolder) {
            GridNewsPresenter.ViewHolder holder2 = (GridNewsPresenter.ViewHolder) this.holder.getViewHolder();
            if (hasFocus) {
                holder2.mSelectorView.setBackgroundResource(R.drawable.bg_news_pressed);
            } else {
                holder2.mSelectorView.setBackgroundResource(R.color.transparent);
            }
        } else if (vh instanceof GridNewsNoImagePresenter.ViewHolder) {
            GridNewsNoImagePresenter.ViewHolder holder2 = (GridNewsNoImagePresenter.ViewHolder) this.holder.getViewHolder();
            if (hasFocus) {
                holder2.mSelectorView.setBackgroundResource(R.drawable.bg_news_pressed);
            } else {
                holder2.mSelectorView.setBackgroundResource(R.color.transparent);
            }
        } else if (vh instanceof GridNewsDatePresenter.ViewHolder) {
            GridNewsDatePresenter.ViewHolder holder2 = (GridNewsDatePresenter.ViewHolder) this.holder.getViewHolder();
            if (hasFocus) {
                holder2.mSelectorView.setBackgroundResource(R.drawable.bg_news_pressed);
            } else {
                holder2.mSelectorView.setBackgroundResource(R.color.transparent);
            }
        }
        // Layout position is zero-based, hence the +1 below. Focusing the first of 12 items shows
        // "1/12"; losing focus shows "0/12".
        int curPosition = this.holder.getLayoutPosition();
        int count = this.outer.loader.gridView.getAdapter().getItemCount();
        if (hasFocus) {
            this.outer.loader.pageIndicator.setText(curPosition + 1 + "/" + count);
        } else {
            this.outer.loader.pageIndicator.setText("0/" + count);
        }
    }
}
