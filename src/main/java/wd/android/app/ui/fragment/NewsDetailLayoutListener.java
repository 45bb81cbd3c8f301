/*
 * One-shot layout listener. On the scroller's first global layout it unregisters itself, then
 * after one second runs NewsDetailLayoutRunnable, which shows the loading hint and starts the data
 * load.
 */
package wd.android.app.ui.fragment;

import android.os.Handler;
import android.view.ViewTreeObserver;

class NewsDetailLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final NewsDetailContentFragment fragment;

    NewsDetailLayoutListener(NewsDetailContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        this.fragment.pageScroller.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        new Handler().postDelayed(new NewsDetailLayoutRunnable(this), 1000);
    }

}
