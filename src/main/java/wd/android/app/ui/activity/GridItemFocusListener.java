/*
 * Reacts to focus changes on a news grid item in two ways. It swaps the item's selector background
 * between a focused and an unfocused drawable. It also keeps the activity's emptyView set to the
 * grid child that held focus when an item last lost it. The same two resources are used whichever
 * of the three news presenters (with image, without image, date) built the item; items from any
 * other presenter get no background change.
 */
package wd.android.app.ui.activity;

import androidx.leanback.widget.ItemBridgeAdapter;
import androidx.leanback.widget.Presenter;
import android.view.View;

import wd.android.app.ui.adapter.GridNewsDatePresenter;
import wd.android.app.ui.adapter.GridNewsNoImagePresenter;
import wd.android.app.ui.adapter.GridNewsPresenter;

/*
 * 新闻条目 获取焦点监听
 */
class GridItemFocusListener implements View.OnFocusChangeListener {
    final MyCollectRecordActivity2.GridAdapterListener outerListener;
    final ItemBridgeAdapter.ViewHolder bridgeViewHolder;

    GridItemFocusListener(MyCollectRecordActivity2.GridAdapterListener listener, ItemBridgeAdapter.ViewHolder viewHolder) {
        outerListener = listener;
        bridgeViewHolder = viewHolder;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The inner presenter's holder type decides which mSelectorView field is read; each branch
        // casts to exactly the type it tested.
        Presenter.ViewHolder viewHolder = bridgeViewHolder.getViewHolder();
        if (viewHolder instanceof GridNewsPresenter.ViewHolder) {
            GridNewsPresenter.ViewHolder holder = (GridNewsPresenter.ViewHolder) bridgeViewHolder.getViewHolder();
            if (hasFocus) {
                holder.mSelectorView.setBackgroundResource(2130837542);
            } else {
                holder.mSelectorView.setBackgroundResource(2131493105);
            }
        } else if (viewHolder instanceof GridNewsNoImagePresenter.ViewHolder) {
            GridNewsNoImagePresenter.ViewHolder holder = (GridNewsNoImagePresenter.ViewHolder) bridgeViewHolder.getViewHolder();
            if (hasFocus) {
                holder.mSelectorView.setBackgroundResource(2130837542);
            } else {
                holder.mSelectorView.setBackgroundResource(2131493105);
            }
        } else if (viewHolder instanceof GridNewsDatePresenter.ViewHolder) {
            GridNewsDatePresenter.ViewHolder holder = (GridNewsDatePresenter.ViewHolder) bridgeViewHolder.getViewHolder();
            if (hasFocus) {
                holder.mSelectorView.setBackgroundResource(2130837542);
            } else {
                holder.mSelectorView.setBackgroundResource(2131493105);
            }
        }
        // On focus gain emptyView is cleared. On loss it stores whatever child the grid reports as
        // focused at that moment, and getFocusedChild can return null.
        if (hasFocus) {
            outerListener.activity.emptyView = null;
        } else {
            outerListener.activity.emptyView = outerListener.activity.gridView.getFocusedChild();
        }
    }
}
