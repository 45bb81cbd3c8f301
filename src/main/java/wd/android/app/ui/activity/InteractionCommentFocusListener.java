package wd.android.app.ui.activity;

import android.view.View;

class InteractionCommentFocusListener implements View.OnFocusChangeListener {

    final InteractionCommentActivity$1 outer;

    InteractionCommentFocusListener(InteractionCommentActivity$1 anonymousClass1) {
        this.outer = anonymousClass1;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The vertical scrollbar shows only while the view holds focus. Nothing happens when
        // gridView is null.
        if (outer.this$0.gridView != null) {
            if (hasFocus) {
                outer.this$0.gridView.setVerticalScrollBarEnabled(true);
            } else {
                outer.this$0.gridView.setVerticalScrollBarEnabled(false);
            }
        }
    }
}
