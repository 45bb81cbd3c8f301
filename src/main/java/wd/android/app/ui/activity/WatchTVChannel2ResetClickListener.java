/*
 * Reset click that undoes a date selection: it hides selectorButton, removes the current fragment
 * and reloads all channel data for the column.
 */
package wd.android.app.ui.activity;

import android.view.View;

class WatchTVChannel2ResetClickListener implements View.OnClickListener {

    final WatchTVChannelDetialActivity2 activity;

    WatchTVChannel2ResetClickListener(WatchTVChannelDetialActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.selectorButton != null) {
            // INVISIBLE keeps the button's layout space. Once the button is no longer visible, the
            // list adapter stops redirecting Up and Back to closeButton.
            activity.selectorButton.setVisibility(View.INVISIBLE);
        }
        if (activity.currentFragment != null) {
            activity.mFragmentHelper.removeFragment(activity.currentFragment);
        }
        activity.presenter.loadAllChannelData(activity.column.getColumnID());
    }
}
