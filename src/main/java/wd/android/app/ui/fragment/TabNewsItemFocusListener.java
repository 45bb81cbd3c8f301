/*
 * Focus handler for news grid items that swaps the selector background of the three item layouts
 * between a focused and an unfocused resource. It also updates the page counter and records views
 * the fragment uses for navigation. On a gain it stores the item view and shows the one-based
 * position over the adapter's item count. On a loss it stores the grid's focused child and shows
 * zero over the count, and the next gain replaces that text.
 */
package wd.android.app.ui.fragment;

import androidx.leanback.widget.ItemBridgeAdapter;
import android.view.View;

import wd.android.app.ui.adapter.GridNewsDatePresenter;
import wd.android.app.ui.adapter.GridNewsNoImagePresenter;
import wd.android.app.ui.adapter.GridNewsPresenter;

class TabNewsItemFocusListener implements View.OnFocusChangeListener {
    final TabNewsFragment.NewsAdapterListener owner;
    final ItemBridgeAdapter.ViewHolder holder;

    TabNewsItemFocusListener(TabNewsFragment.NewsAdapterListener outer, ItemBridgeAdapter.ViewHolder viewholder) {
        owner = outer;
        holder = viewholder;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        androidx.leanback.widget.Presenter.ViewHolder viewholder = holder.getViewHolder();
        int position;
        int itemCount;
        // The three presenter holders are matched and cast one by one; a holder of any other type
        // keeps its background and still updates the counter below.
        if (viewholder instanceof GridNewsPresenter.ViewHolder) {
            GridNewsPresenter.ViewHolder newsHolder = (GridNewsPresenter.ViewHolder) holder.getViewHolder();
            if (hasFocus)
                newsHolder.mSelectorView.setBackgroundResource(0x7f020026);
            else
                newsHolder.mSelectorView.setBackgroundResource(0x7f0c00f1);
        } else
        if (viewholder instanceof GridNewsNoImagePresenter.ViewHolder) {
            GridNewsNoImagePresenter.ViewHolder noImageHolder = (GridNewsNoImagePresenter.ViewHolder) holder.getViewHolder();
            if (hasFocus)
                noImageHolder.mSelectorView.setBackgroundResource(0x7f020026);
            else
                noImageHolder.mSelectorView.setBackgroundResource(0x7f0c00f1);
        } else
        if (viewholder instanceof GridNewsDatePresenter.ViewHolder) {
            GridNewsDatePresenter.ViewHolder dateHolder = (GridNewsDatePresenter.ViewHolder) holder.getViewHolder();
            if (hasFocus)
                dateHolder.mSelectorView.setBackgroundResource(0x7f020026);
            else
                dateHolder.mSelectorView.setBackgroundResource(0x7f0c00f1);
        }
        position = holder.getLayoutPosition();
        itemCount = owner.fragment.newsGrid.getAdapter().getItemCount();
        // Example: focusing the fifth of 20 items gives layout position 4 and the text 5/20, while
        // a blur shows 0/20.
        if (hasFocus) {
            owner.fragment.footerView = holder.itemView;
            owner.fragment.pageIndicator.setText((new StringBuilder()).append(1 + position).append("/").append(itemCount).toString());
        } else {
            // TabNewsKeyListener sends focus back to this saved view on a down press, and falls
            // back to the grid itself when the view is null.
            owner.fragment.contentView = owner.fragment.newsGrid.getFocusedChild();
            owner.fragment.pageIndicator.setText((new StringBuilder()).append("0/").append(itemCount).toString());
        }
    }
}
