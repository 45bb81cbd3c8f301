/*
 * When run, loads the fragment's url into its web view, then schedules the fragment's runnable
 * after countdown × 6000 milliseconds, so a countdown of 2 gives 12000.
 */
package wd.android.app.ui.fragment;

class LoginWebInitRunnable implements Runnable {
    final LoginWebFragment fragment;

    LoginWebInitRunnable(LoginWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.initWebView(this.fragment.url);
        this.fragment.handler.getHandler().postDelayed(this.fragment.runnable, this.fragment.countdown * 6000);
    }
}
