/*
 * Runs after the layout delay: it shows the fragment's loading hint, then asks the activity view
 * to initialise the news detail data.
 */
package wd.android.app.ui.fragment;

class NewsDetailFragment2LayoutRunnable implements Runnable {
    final NewsDetailFragment2LayoutListener parent;

    NewsDetailFragment2LayoutRunnable(NewsDetailFragment2LayoutListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        this.parent.fragment.dispFragmentLoadingHint();
        this.parent.fragment.activityView.onInitNewsDetailData();
    }
}
