/*
 * Focuses the special-news grid, selects the given position, refreshes the page indicator, and
 * then clears the grid's loading-more state.
 */
package wd.android.app.ui.adapter;

class SpecialNewsFocusRunnable implements Runnable {
    final SpecialNewsContentLoader loader;
    final int position;

    SpecialNewsFocusRunnable(SpecialNewsContentLoader loader, int position) {
        this.loader = loader;
        this.position = position;
    }

    @Override
    public void run() {
        loader.gridView.requestFocus();
        loader.gridView.setSelectedPosition(position);
        // The indicator shows the selected position plus one over loader.adapter's size; for
        // example, position 4 of 20 shows "5/20".
        loader.pageIndicator.setText(loader.gridView.getSelectedPosition() + 1 + "/" + loader.adapter.size());
        loader.gridView.setLoadingMore(false);
    }
}
