/*
 * Runs after a hot word refresh. It selects the trailing refresh item again and clears
 * isRefreshing, so that focus changes reach the search listener once more.
 */
package wd.android.app.ui.fragment;

class SearchHotWordScrollRunnable implements Runnable {
    final SearchHotWordClickListener parent;

    SearchHotWordScrollRunnable(SearchHotWordClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        this.parent.outer.fragment.gridView.setSelectedPosition(this.parent.outer.fragment.itemAdapter.size() - 1);
        this.parent.outer.fragment.isRefreshing = false;
    }
}
