/*
 * Runnable that focuses the news grid at a given position, refreshes the page counter and clears
 * the grid's loading-more state.
 */
package wd.android.app.ui.fragment;

class TabNewsSelectPositionTask implements Runnable {
    final TabNewsFragment fragment;
    final int    position;

    TabNewsSelectPositionTask(TabNewsFragment tabnewsfragment, int i) {
        fragment = tabnewsfragment;
        position = i;
    }

    @Override
    public void run() {
        fragment.newsGrid.requestFocus();
        fragment.newsGrid.setSelectedPosition(position);
        // The counter reads the grid's selected position back instead of the stored value;
        // selecting 9 in a 30-item adapter shows 10/30.
        fragment.pageIndicator.setText((new StringBuilder()).append("" + (1 + fragment.newsGrid.getSelectedPosition())).append("/").append(fragment.arrayAdapter.size()).toString());
        fragment.newsGrid.setLoadingMore(false);
    }
}
