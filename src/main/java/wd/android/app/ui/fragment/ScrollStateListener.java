/*
 * Tracks in the fragment's scrollIdle flag whether the channel grid is scrolling. When scrolling
 * stops, it moves the focus frame onto the last selected item view, as long as that view still
 * holds focus.
 */
package wd.android.app.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

class ScrollStateListener extends RecyclerView.OnScrollListener {
	 final WatchTVChannelListFragment fragment;
	  ScrollStateListener(WatchTVChannelListFragment fragment2) {
            super();
            this.fragment = fragment2;
        }
		@Override
		public void onScrollStateChanged(RecyclerView recyclerView, int state) {
			if (state == RecyclerView.SCROLL_STATE_IDLE) {
				fragment.scrollIdle = true;
				if ((null != fragment.focusView) && (null != fragment.focusedItemView)) {
					// The hasFocus check keeps the frame off an item that lost focus during the
					// scroll.
					if (fragment.focusedItemView.hasFocus()) {
						fragment.focusView.setFocusView(fragment.focusedItemView);
					}
				}
			} else {
				fragment.scrollIdle = false;
			}

			super.onScrollStateChanged(recyclerView, state);
		}
}
