/*
 * A posted task that moves the watch-TV grid's selection back to position 0.
 */
package wd.android.app.ui.fragment;

class TabWatchTvResetSelectionTask implements Runnable {
    final TabWatchTVFragment fragment;

    TabWatchTvResetSelectionTask(TabWatchTVFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.gridView.setSelectedPosition(0);
    }
}
