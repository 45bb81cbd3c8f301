package wd.android.app.ui.activity;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * SearchNewFirstLayoutListener implements OnGlobalLayoutListener interface to record the left
 * position of a view once it has been laid out.
 */
class SearchNewFirstLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final View view;
    final SearchNewActivity searchNewActivity;

    SearchNewFirstLayoutListener(final SearchNewActivity activity, final View nodeView) {
        this.searchNewActivity = activity;
        this.view = nodeView;
    }

    /**
     * The listener removes itself first, so only the first layout pass sets hotWordScrollX and
     * later layouts leave it unchanged.
     */
    @Override
    public void onGlobalLayout() {
        this.view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        this.searchNewActivity.hotWordScrollX = this.view.getLeft();
    }
}
