package wd.android.app.ui.fragment;

import androidx.leanback.widget.ItemBridgeAdapter;
import android.view.View;

import wd.android.app.ui.adapter.GridTVPresenter;

class TabWatchTVFocusListener implements View.OnFocusChangeListener {
    final TabWatchTVFragment.GridAdapterListener owner;
    final ItemBridgeAdapter.ViewHolder holder;

    TabWatchTVFocusListener(TabWatchTVFragment.GridAdapterListener outer, ItemBridgeAdapter.ViewHolder viewholder) {
        owner = outer;
        holder = viewholder;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        androidx.leanback.widget.Presenter.ViewHolder viewholder = holder.getViewHolder();
        int position;
        int itemCount;
        // Only GridTVPresenter holders get the selector swap, but every holder type updates the
        // indicator.
        if (viewholder instanceof GridTVPresenter.ViewHolder) {
            GridTVPresenter.ViewHolder tvHolder = (GridTVPresenter.ViewHolder) viewholder;
            if (hasFocus)
                tvHolder.mSelectorView.setBackgroundResource(0x7f020026);
            else
                tvHolder.mSelectorView.setBackgroundResource(0x7f0c00f1);
        }
        // The indicator is 1-based: position 2 of 12 items reads "3/12", and blur shows "0/12".
        position = holder.getLayoutPosition();
        itemCount = owner.fragment.gridView.getAdapter().getItemCount();
        if (hasFocus) {
            // The position is saved on focus, so it holds the item that has it; the blur of the
            // item left comes after the grid's selection of the new one and must not overwrite it.
            owner.fragment.selectedPosition = position;
            owner.fragment.countText.setText((new StringBuilder()).append(1 + position).append("/").append(itemCount).toString());
        } else {
            owner.fragment.countText.setText((new StringBuilder()).append("0/").append(itemCount).toString());
        }
    }
}
