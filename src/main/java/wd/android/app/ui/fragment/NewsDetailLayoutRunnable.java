/*
 * Runs after the layout delay: it shows the fragment's loading hint, then asks the activity view
 * to load the news detail data.
 */
package wd.android.app.ui.fragment;

class NewsDetailLayoutRunnable implements Runnable {
    final NewsDetailLayoutListener parent;

    NewsDetailLayoutRunnable(NewsDetailLayoutListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        this.parent.fragment.dispFragmentLoadingHint();
        this.parent.fragment.activityView.onInitNewsDetailData();
    }
}
