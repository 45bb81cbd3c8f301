/*
 * Starts a comment refresh when D-pad up is pressed on the first comment item. It turns on the
 * refresh spinner and asks the presenter for page 1 of the news item's comments.
 */
package wd.android.app.ui.fragment;

import androidx.leanback.widget.ItemBridgeAdapter.ViewHolder;
import android.view.KeyEvent;
import android.view.View;

class InteractionCommentKeyListener implements View.OnKeyListener {
    final InteractionCommentFragment.CommentAdapterListener owner;
    final ViewHolder holder;

    InteractionCommentKeyListener(InteractionCommentFragment.CommentAdapterListener owner, ViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        boolean handled = false;
        // D-pad up on the first item refreshes the comments
        if(keyCode == KeyEvent.KEYCODE_DPAD_UP && event.getAction() == KeyEvent.ACTION_DOWN && this.holder.getLayoutPosition() == 0) {
            // Without a news item the press is still consumed, though nothing is loaded.
            if(this.owner.fragment.newsInfo == null) {
                handled = true;
            } else if(this.owner.fragment.presenter != null && this.owner.fragment.refreshLayout != null && !this.owner.fragment.refreshLayout.isRefreshing()) {
                handled = true;
                // The spinner is turned on before the load call.
                this.owner.fragment.refreshLayout.setRefreshing(true);
                this.owner.fragment.presenter.loadCommentData(this.owner.fragment.newsInfo.getNewsID(), 1);
            }
        }

        return handled;
    }
}
