/*
 * Turns menu actions of the news detail dialog into NewsDetailActivity work. Collection changes
 * show a toast and switch the collect logo in contentFragment. Forward and next ask the activity's
 * presenter for the neighbouring news item.
 */
package wd.android.app.ui.activity;

import wd.android.app.R;
import wd.android.app.ui.fragment.dialog.NewsDetailsMenuDialog2.OnNewsDetailsMenuDialogListener;

/**
 * NewsDetailMenuListener implements OnNewsDetailsMenuDialogListener interface to provide callback
 * of NewsDetailsMenuDialog2.
 */
class NewsDetailMenuListener implements OnNewsDetailsMenuDialogListener {
    final NewsDetailActivity newsDetailActivity;

    NewsDetailMenuListener(final NewsDetailActivity activity) {
        this.newsDetailActivity = activity;
    }

    @Override
    public void addCollection() {
        // The boolean given to resetCollectLogo matches the action: true after adding and false
        // after cancelling.
        this.newsDetailActivity.setShowToast(this.newsDetailActivity.getResources().getString(
                R.string.collection_add_success));
        this.newsDetailActivity.contentFragment.resetCollectLogo(true);
    }

    @Override
    public void cancleCollection() {
        this.newsDetailActivity.setShowToast(this.newsDetailActivity.getResources().getString(
                R.string.collection_cancel_success));
        this.newsDetailActivity.contentFragment.resetCollectLogo(false);
    }

    @Override
    public void onClickForword() {
        // Forward maps to requestNextUpNewsDetailData and next maps to
        // requestNextDownNewsDetailData. While the presenter is null, the click does nothing.
        if (newsDetailActivity.mDetailActivityPresenter != null) {
            newsDetailActivity.mDetailActivityPresenter.requestNextUpNewsDetailData();
        }
    }

    @Override
    public void onClickNext() {
        if (newsDetailActivity.mDetailActivityPresenter != null) {
            newsDetailActivity.mDetailActivityPresenter.requestNextDownNewsDetailData();
        }
    }
}
