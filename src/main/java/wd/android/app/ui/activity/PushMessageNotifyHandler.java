/*
 * Subclasses MyHandler for the push notice activity and holds it in pushNotifyActivity.
 * handleMessage has an empty body, so messages reaching it have no effect.
 */
package wd.android.app.ui.activity;

import android.os.Message;

import wd.android.framework.util.MyHandler;

/**
 * PushMessageNotifyHandler extends MyHandler for PushMessageNotifyActiviy; it handles no messages.
 */
class PushMessageNotifyHandler extends MyHandler {
    final PushMessageNotifyActiviy pushNotifyActivity;

    PushMessageNotifyHandler(final PushMessageNotifyActiviy activity) {
        this.pushNotifyActivity = activity;
    }

    @Override
    public void handleMessage(final Message msg) {
    }
}
