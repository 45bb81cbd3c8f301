/*
 * Handler bound to a LiveVideoLeftOptionDialog; every message it receives is accepted without any
 * side effect.
 */
package wd.android.app.ui.fragment.dialog;

import android.os.Message;

import wd.android.framework.util.MyHandler;

class LiveVideoOptionHandler extends MyHandler {

    LiveVideoOptionHandler(LiveVideoLeftOptionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void handleMessage(Message msg) {

    }

    final LiveVideoLeftOptionDialog dialog;
}
