/*
 * Swaps the selector background of a grid cell as it gains or loses focus, so a focused cell and
 * an unfocused cell get different drawables.
 */
package wd.android.app.ui.fragment;

import androidx.leanback.widget.ItemBridgeAdapter;
import androidx.leanback.widget.Presenter;
import android.view.View;

import wd.android.app.ui.adapter.GridTVPresenter;

class CctvNewsMyChannelBookFocusListener implements View.OnFocusChangeListener {
    final CctvNewsMyChannelBookFragment.ColumnAdapterListener owner;
    final ItemBridgeAdapter.ViewHolder holder;

    CctvNewsMyChannelBookFocusListener(CctvNewsMyChannelBookFragment.ColumnAdapterListener owner, ItemBridgeAdapter.ViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        Presenter.ViewHolder viewHolder = this.holder.getViewHolder();
        // Only GridTVPresenter holders have mSelectorView. Cells made by any other presenter keep
        // their background unchanged.
        if(viewHolder instanceof GridTVPresenter.ViewHolder) {
            GridTVPresenter.ViewHolder gridHolder = (GridTVPresenter.ViewHolder)viewHolder;
            if(hasFocus) {
                gridHolder.mSelectorView.setBackgroundResource(2130837542);
            } else {
                gridHolder.mSelectorView.setBackgroundResource(2131493105);
            }
        }

    }
}
