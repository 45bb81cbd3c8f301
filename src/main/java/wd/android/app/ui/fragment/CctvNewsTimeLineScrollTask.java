/*
 * A posted task that selects the given row of the timeline list and places it four item heights
 * below the list's top. The item height comes from a dimension resource, so a 50px item gives a
 * 200px offset.
 */
package wd.android.app.ui.fragment;

class CctvNewsTimeLineScrollTask implements Runnable {
    final CctvNewsTimeLineFragment fragment;
    final int position;

    CctvNewsTimeLineScrollTask(CctvNewsTimeLineFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void run() {
        int itemHeight = (int)this.fragment.context.getResources().getDimension(2131231388);
        this.fragment.timeLineListView.setSelectionFromTop(this.position, 4 * itemHeight);
    }
}
