/*
 * Bridges the clear-all dialog's text click to the channel-booking fragment, so confirming
 * clear-all cancels the booked channels through cancelBookChannel.
 */
package wd.android.app.ui.fragment;

import wd.android.app.ui.fragment.dialog.MyBrowserClearAllDialog;

class CctvNewsMyChannelClearAllListener implements MyBrowserClearAllDialog.OnTextClickListener {

    final CctvNewsMyChannelBookFragment fragment;

    CctvNewsMyChannelClearAllListener(CctvNewsMyChannelBookFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClearAll() {
        this.fragment.cancelBookChannel();
    }
}
