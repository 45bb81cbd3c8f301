package wd.android.app.ui.activity;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * SearchNewSecondLayoutListener implements OnGlobalLayoutListener interface to record the left
 * position of a view once it has been laid out.
 */
class SearchNewSecondLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final SearchNewActivity searchNewActivity;
    final View view;

    SearchNewSecondLayoutListener(final SearchNewActivity activity, final View nodeView) {
        this.searchNewActivity = activity;
        this.view = nodeView;
    }

    /**
     * The listener removes itself first, so only the first layout pass sets resultScrollX and
     * later layouts leave it unchanged.
     */
    @Override
    public void onGlobalLayout() {
        this.view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        this.searchNewActivity.resultScrollX = this.view.getLeft();
    }
}
