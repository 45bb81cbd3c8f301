/*
 * Runnable that requests focus for the fragment's big picture view when it runs.
 */
package wd.android.app.ui.fragment;

class TabTuiJianFocusTask implements Runnable {
    final TabTuiJianFragment fragment;

    TabTuiJianFocusTask(TabTuiJianFragment tabTuiJianFragment) {
        fragment = tabTuiJianFragment;
    }

    @Override
    public void run() {
        fragment.bigPicView.requestFocus();
    }
}
