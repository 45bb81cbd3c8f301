package wd.android.app.ui.view;

import android.view.View;

/**
 * Reports a click on the item created at index to the grid's item listener.
 */
class GridItemClickListener implements View.OnClickListener {
	final MyGridLayout layout;
	final int index;

	GridItemClickListener(MyGridLayout layout, int index) {
		this.layout = layout;
		this.index = index;
	}

	@Override
	public void onClick(View v) {
		layout.itemKeyEventListener.onGridItemClick(v, index);
	}
}
