/*
 * Updates the channel detail screen as the subscribe button gains or loses focus. With focus, it
 * swaps the brief and title for the grid and arrows, sets the selected drawables and shows a label
 * that depends on isSubscribed. Without focus, only the label changes.
 */
package wd.android.app.ui.activity;

import android.view.View;

import wd.android.app.R;

/**
 * WatchTVSubscribeFocusListener implements OnFocusChangeListener interface to update the views
 * and subscribe text when the subscribe button gains or loses focus.
 */
class WatchTVSubscribeFocusListener implements View.OnFocusChangeListener {
    final WatchTVChannelDetialActivity watchTVActivity;

    WatchTVSubscribeFocusListener(final WatchTVChannelDetialActivity activity) {
        this.watchTVActivity = activity;
    }

    @Override
    public void onFocusChange(final View v, final boolean hasFocus) {
        if (hasFocus) {
            this.watchTVActivity.titleText.setVisibility(View.GONE);
            this.watchTVActivity.gridView.setVisibility(View.VISIBLE);
            this.watchTVActivity.downArrow.setVisibility(View.VISIBLE);
            this.watchTVActivity.upArrow.setVisibility(View.VISIBLE);
            this.watchTVActivity.briefView.setVisibility(View.GONE);
            this.watchTVActivity.collectIcon.setImageResource(R.drawable.subscribe_selected);
            this.watchTVActivity.collectIcon.setBackgroundResource(R.drawable.subscribe_to_selected);
            this.watchTVActivity.scrollUpView.setBackgroundResource(R.drawable.program_list_select);
            // While focused, the label names the action the button offers: the cancel text when
            // isSubscribed is true, and the subscribe text otherwise.
            this.watchTVActivity.subscribeText.setText(this.watchTVActivity.isSubscribed ? "取消订阅"
                    : "订阅");
        } else {
            // On losing focus, only the label changes, to the subscribed text when isSubscribed is
            // true. The icons, backgrounds and visibilities set above stay as they are.
            this.watchTVActivity.subscribeText.setText(this.watchTVActivity.isSubscribed ? "已订阅"
                    : "订阅");
        }
    }
}
