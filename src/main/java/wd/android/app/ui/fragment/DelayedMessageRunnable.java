/*
 * When run, sends an empty message with the given what code to the login fragment's handler,
 * delivered after 20 milliseconds.
 */
package wd.android.app.ui.fragment;

class DelayedMessageRunnable implements Runnable {
    final LoginWebFragment fragment;
    final int what;

    DelayedMessageRunnable(LoginWebFragment fragment, int what) {
        this.fragment = fragment;
        this.what = what;
    }

    @Override
    public void run() {
        this.fragment.handler.sendEmptyMessageDelayed(this.what, 20);
    }
}
