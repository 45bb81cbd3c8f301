package wd.android.app.ui.view;

import android.view.View;

import com.facebook.rebound.Spring;

/**
 * On focus the item's swim view springs up to 1.1 times its size and back to 1.0 when focus
 * leaves; the grid's item listener hears of both.
 */
class GridItemFocusListener implements View.OnFocusChangeListener {
	final MyGridLayout layout;
	final View swimView;
	final int index;
	final Spring spring;

	GridItemFocusListener(MyGridLayout layout, View swimView, int index, Spring spring) {
		this.layout = layout;
		this.swimView = swimView;
		this.index = index;
		this.spring = spring;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		spring.setEndValue(hasFocus ? 1.1d : 1d);
		layout.itemKeyEventListener.updateSwimItemView(v, swimView, index, hasFocus);
		layout.itemKeyEventListener.onGridItemFocus(v, hasFocus);
	}
}
