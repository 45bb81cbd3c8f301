/*
 * Shows the activity grid's vertical scroll bar only while a comment item holds focus, and hides
 * it when focus leaves. If the grid is null, the change is ignored.
 */
package wd.android.app.ui.activity;

import android.view.View;

class InteractionCommentFocusListener implements View.OnFocusChangeListener {

    final InteractionCommentAdapterListener outer;

    InteractionCommentFocusListener(InteractionCommentAdapterListener anonymousClass1) {
        this.outer = anonymousClass1;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (outer.activity.gridView != null) {
            if (hasFocus) {
                outer.activity.gridView.setVerticalScrollBarEnabled(true);
            } else {
                outer.activity.gridView.setVerticalScrollBarEnabled(false);
            }
        }
    }
}
