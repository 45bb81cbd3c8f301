/*
 * A posted task that selects the given timeline row and places it four item heights below the top
 * of the list. The item height is read from a dimension resource, so a 50px item gives a 200px
 * offset.
 */
package wd.android.app.ui.fragment;

class TimeLineScrollToPositionTask implements Runnable {
    final TimeLineFragment fragment;
    final int position;

    TimeLineScrollToPositionTask(TimeLineFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void run() {
        int itemHeight = (int)this.fragment.hostContext.getResources().getDimension(2131231388);
        this.fragment.listView.setSelectionFromTop(this.position, 4 * itemHeight);
    }
}
