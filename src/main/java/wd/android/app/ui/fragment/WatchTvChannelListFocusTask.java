/*
 * Runs a deferred focus change. When the list is scroll-idle and a focus view exists, gaining
 * focus moves the highlight to the view; losing focus does nothing.
 */
package wd.android.app.ui.fragment;

import android.view.View;

class WatchTvChannelListFocusTask implements Runnable {
    final WatchTvChannelListFocusListener listener;
    final boolean focused;
    final View view;

    WatchTvChannelListFocusTask(WatchTvChannelListFocusListener listener, boolean focused, View view) {
        this.listener = listener;
        this.focused = focused;
        this.view = view;
    }

    @Override
    public void run() {
        // scrollIdle is read when the task runs, not at the moment focus changed.
        if(this.listener.owner.fragment.scrollIdle && this.listener.owner.fragment.focusView != null) {
            if(this.focused) {
                this.listener.owner.fragment.focusView.setFocusView(this.view);
            }
        }

    }
}
