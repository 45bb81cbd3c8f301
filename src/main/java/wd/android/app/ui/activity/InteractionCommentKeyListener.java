package wd.android.app.ui.activity;

import android.support.v17.leanback.widget.ItemBridgeAdapter;
import android.view.KeyEvent;
import android.view.View;

class InteractionCommentKeyListener implements View.OnKeyListener {

    final InteractionCommentActivity$1 outer;
    final ItemBridgeAdapter.ViewHolder holder;

    InteractionCommentKeyListener(InteractionCommentActivity$1 anonymousClass1, ItemBridgeAdapter.ViewHolder holder) {
        this.outer = anonymousClass1;
        this.holder = holder;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Up on the first item reloads page 1 through the refresh indicator.
        if (keyCode == KeyEvent.KEYCODE_DPAD_UP && event.getAction() == KeyEvent.ACTION_DOWN && holder.getLayoutPosition() == 0) {

            // Without newsInfo, Up is still consumed, so focus cannot leave the list upward.
            if (outer.this$0.newsInfo == null) {
                return true;
            }
            // This is skipped while a refresh is running, so repeated Up presses do not start
            // parallel loads.
            if (outer.this$0.presenter != null && outer.this$0.refreshLayout != null && !outer.this$0.refreshLayout.isRefreshing()) {
                outer.this$0.refreshLayout.setRefreshing(true);
                outer.this$0.presenter.loadInterActionData(outer.this$0.newsInfo.getNewsDetailUrl(), 1);
                return true;
            }
        }
        return false;
    }
}
