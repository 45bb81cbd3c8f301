/*
 * Deferred focus restore for the result grid. It focuses the grid, selects the given position,
 * refreshes the indicator from the selection the grid actually applied, and then clears the grid's
 * loading-more state.
 */
package wd.android.app.ui.fragment;

class SearchResultFocusRunnable implements Runnable {

    final SearchResultFragment fragment;
    final int position;

    SearchResultFocusRunnable(SearchResultFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void run() {
        this.fragment.gridView.requestFocus();
        this.fragment.gridView.setSelectedPosition(this.position);
        // Reading getSelectedPosition instead of the requested position shows what the grid really
        // selected; for example, selection 11 with 30 rows reads "12/30".
        this.fragment.pageIndicator.setText(this.fragment.gridView.getSelectedPosition() + 1 + "/" + this.fragment.rowAdapter.size());
        this.fragment.gridView.setLoadingMore(false);
    }
}
