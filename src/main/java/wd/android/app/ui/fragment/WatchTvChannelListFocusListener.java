/*
 * Defers each focus change on a channel cell by posting a WatchTvChannelListFocusTask to the
 * fragment's handler. The highlight update therefore runs in a later message, not inside the focus
 * callback.
 */
package wd.android.app.ui.fragment;

import android.view.View;

class WatchTvChannelListFocusListener implements View.OnFocusChangeListener {
    final BridgeAdapterListener owner;

    WatchTvChannelListFocusListener(BridgeAdapterListener owner) {
        this.owner = owner;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        this.owner.fragment.handler.post(new WatchTvChannelListFocusTask(this, hasFocus, view));
    }
}
