/*
 * On each message, raises the login fragment's progress bar by 2 and passes the message's what
 * code on to the fragment's animateProgress.
 */
package wd.android.app.ui.fragment;

import android.os.Message;

import wd.android.framework.util.MyHandler;

class LoginWebHandler extends MyHandler {
    final LoginWebFragment fragment;

    LoginWebHandler(LoginWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        this.fragment.progressBar.setProgress(this.fragment.progressBar.getProgress() + 2);
        this.fragment.animateProgress(msg.what);
    }

}
