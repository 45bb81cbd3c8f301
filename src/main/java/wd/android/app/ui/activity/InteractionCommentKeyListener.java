/*
 * Turns Up on the first comment item into a pull-to-refresh: it starts the refresh indicator and
 * reloads page 1 of the interaction data for the current news.
 */
package wd.android.app.ui.activity;

import androidx.leanback.widget.ItemBridgeAdapter;
import android.view.KeyEvent;
import android.view.View;

class InteractionCommentKeyListener implements View.OnKeyListener {

    final InteractionCommentAdapterListener outer;
    final ItemBridgeAdapter.ViewHolder holder;

    InteractionCommentKeyListener(InteractionCommentAdapterListener anonymousClass1, ItemBridgeAdapter.ViewHolder holder) {
        this.outer = anonymousClass1;
        this.holder = holder;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DPAD_UP && event.getAction() == KeyEvent.ACTION_DOWN && holder.getLayoutPosition() == 0) {

            // Without newsInfo there is no URL to load, but the key is still consumed, so focus
            // cannot leave the list upward.
            if (outer.activity.newsInfo == null) {
                return true;
            }
            // The isRefreshing check stops repeated Up presses from starting duplicate loads.
            // While a refresh is running, the key falls through and the method returns false.
            if (outer.activity.presenter != null && outer.activity.refreshLayout != null && !outer.activity.refreshLayout.isRefreshing()) {
                outer.activity.refreshLayout.setRefreshing(true);
                outer.activity.presenter.loadInterActionData(outer.activity.newsInfo.getNewsDetailUrl(), 1);
                return true;
            }
        }
        return false;
    }
}
