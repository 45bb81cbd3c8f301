/*
 * Shows the comment grid's vertical scroll bar only while the watched view holds focus, and hides
 * it again when focus leaves. Nothing happens while gridView is null.
 */
package wd.android.app.ui.fragment;

import android.view.View;

class InteractionCommentFocusListener implements View.OnFocusChangeListener {
    final InteractionCommentFragment.CommentAdapterListener owner;

    InteractionCommentFocusListener(InteractionCommentFragment.CommentAdapterListener owner) {
        this.owner = owner;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if(this.owner.fragment.gridView != null) {
            if(hasFocus) {
                this.owner.fragment.gridView.setVerticalScrollBarEnabled(true);
            } else {
                this.owner.fragment.gridView.setVerticalScrollBarEnabled(false);
            }
        }

    }
}
