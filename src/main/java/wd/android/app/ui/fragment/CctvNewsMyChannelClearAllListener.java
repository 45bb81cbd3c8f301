package wd.android.app.ui.fragment;

import wd.android.app.ui.fragment.dialog.MyBrowserClearAllDialog;

/**
 * When the dialog's clear-all is confirmed, it calls cancelBookChannel on the fragment.
 */
class CctvNewsMyChannelClearAllListener implements MyBrowserClearAllDialog.OnTextClickListener {

    final CctvNewsMyChannelBookFragment this$0;

    CctvNewsMyChannelClearAllListener(CctvNewsMyChannelBookFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void onClearAll() {
        this.this$0.cancelBookChannel();
    }
}
