/*
 * Stores the grid's newly selected item view and position in the fragment, where
 * ScrollStateListener later reads them to place the focus frame. It then shows the empty hint view
 * unless the grid reports that position at the bottom.
 */
package wd.android.app.ui.fragment;

import androidx.leanback.widget.OnChildViewHolderSelectedListener;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

class SelectedChildListener extends OnChildViewHolderSelectedListener {
      
      final WatchTVChannelListFragment fragment;
      
          SelectedChildListener(WatchTVChannelListFragment fragment2) {
            super();
            this.fragment = fragment2;
        }
			@Override
			public void onChildViewHolderSelected(RecyclerView parent,RecyclerView.ViewHolder child, int position, int subposition) {
				fragment.focusedItemView = child.itemView;
				fragment.focusedPosition = position;//当前选中的Item
				
				// The grid decides from the position alone; when it returns true the hint goes
				// INVISIBLE, so it keeps its layout space.
				boolean isBottom = fragment.gridView.getScrollToSlideBottom(fragment.focusedPosition);
				if (isBottom) {
					fragment.emptyHintView.setVisibility(View.INVISIBLE);
				} else {
					fragment.emptyHintView.setVisibility(View.VISIBLE);
				}
				super.onChildViewHolderSelected(parent, child, position,
						subposition);
			}
	}
