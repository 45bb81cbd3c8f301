package wd.android.app.ui.view;

import android.view.View;

/**
 * Passes item events on to the frame's itemKeyEventListener. A focused item's swim view is first
 * placed over it as the highlight frame.
 */
class ItemKeyEventForwarder implements MyGridLayout.ItemOnKeyEventListener {
	final MyGridFrameLayout frame;

	ItemKeyEventForwarder(MyGridFrameLayout frame) {
		this.frame = frame;
	}

	@Override
	public void updateGridItemView(View item, View swim, int index) {
		frame.itemKeyEventListener.updateGridItemView(item, swim, index);
	}

	@Override
	public void updateSwimItemView(View item, View swim, int index, boolean hasFocus) {
		if (hasFocus) {
			frame.positionHighlight(item, swim);
		}
		frame.itemKeyEventListener.updateSwimItemView(item, swim, index, hasFocus);
	}

	@Override
	public void onGridItemFocus(View item, boolean hasFocus) {
		frame.itemKeyEventListener.onGridItemFocus(item, hasFocus);
	}

	@Override
	public void onGridItemClick(View item, int index) {
		frame.itemKeyEventListener.onGridItemClick(item, index);
	}
}
