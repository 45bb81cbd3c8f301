package wd.android.app.ui.activity;

import android.view.View;

/**
 * WatchTVListFocusListener implements OnFocusChangeListener interface to show the grid view and
 * arrows and hide the brief and title when focused.
 */
class WatchTVListFocusListener implements View.OnFocusChangeListener {
    final WatchTVChannelDetialActivity watchTVActivity;

    WatchTVListFocusListener(final WatchTVChannelDetialActivity activity) {
        this.watchTVActivity = activity;
    }

    /**
     * Reverse of WatchTVFocusListener: the grid and arrows are shown and the brief and title
     * hidden. Losing focus leaves every view as it is.
     */
    @Override
    public void onFocusChange(final View v, final boolean hasFocus) {
        if (hasFocus) {
            this.watchTVActivity.briefView.setVisibility(View.GONE);
            this.watchTVActivity.titleText.setVisibility(View.GONE);
            this.watchTVActivity.gridView.setVisibility(View.VISIBLE);
            this.watchTVActivity.downArrow.setVisibility(View.VISIBLE);
            this.watchTVActivity.upArrow.setVisibility(View.VISIBLE);
        }
    }
}
