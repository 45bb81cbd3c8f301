/*
 * Holds a reference to its MyBaseActivity, and handleMessage is empty, so any message sent to this
 * handler is dropped.
 */
package wd.android.app.ui.activity;

import android.os.Message;

import wd.android.framework.util.MyHandler;

class BaseActivityHandler extends MyHandler {
    final MyBaseActivity baseActivity;

    BaseActivityHandler(MyBaseActivity activity) {
        baseActivity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
    }
}
