package wd.android.app.ui.view;

import android.view.View;

/**
 * Per-item callbacks; index is the order in which populateItems created the item.
 */
public interface MyGridLayout$ItemOnKeyEventListener {
		public void updateGridItemView(View item, View swim, int index);
		public void updateSwimItemView(View item, View swim, int index, boolean hasFocus);
		public void onGridItemFocus(View item, boolean hasFocus);
		public void onGridItemClick(View item, int index);
		
	}
