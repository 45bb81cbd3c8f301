package wd.android.app.ui.fragment;

/**
 * Restores focus and selection to position, refreshes the indicator, then clears the loading-more
 * flag.
 */
class SearchResultFocusRunnable implements Runnable {

    final SearchResultFragment this$0;
    final int position;

    SearchResultFocusRunnable(SearchResultFragment fragment, int position) {
        this.this$0 = fragment;
        this.position = position;
    }

    @Override
    public void run() {
        this.this$0.gridView.requestFocus();
        this.this$0.gridView.setSelectedPosition(this.position);
        // The selection is read back from the grid, so the 1-based indicator shows where selection
        // actually landed, counted against rowAdapter.size().
        this.this$0.pageIndicator.setText(this.this$0.gridView.getSelectedPosition() + 1 + "/" + this.this$0.rowAdapter.size());
        this.this$0.gridView.setLoadingMore(false);
    }
}
