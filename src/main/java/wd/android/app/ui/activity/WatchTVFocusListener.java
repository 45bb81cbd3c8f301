package wd.android.app.ui.activity;

import android.view.View;

/**
 * WatchTVFocusListener implements OnFocusChangeListener interface to show the brief and title and
 * hide the grid view and arrows when focused.
 */
class WatchTVFocusListener implements View.OnFocusChangeListener {
    final WatchTVChannelDetialActivity watchTVActivity;

    WatchTVFocusListener(final WatchTVChannelDetialActivity activity) {
        this.watchTVActivity = activity;
    }

    /**
     * Gaining focus hides the grid and arrows and shows the brief and title. Losing focus changes
     * nothing; WatchTVListFocusListener does the reverse.
     */
    @Override
    public void onFocusChange(final View v, final boolean hasFocus) {
        if (hasFocus) {
            this.watchTVActivity.downArrow.setVisibility(View.GONE);
            this.watchTVActivity.upArrow.setVisibility(View.GONE);
            this.watchTVActivity.gridView.setVisibility(View.GONE);
            this.watchTVActivity.briefView.setVisibility(View.VISIBLE);
            this.watchTVActivity.titleText.setVisibility(View.VISIBLE);
        }
    }
}
