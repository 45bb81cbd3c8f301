package wd.android.app.ui.view;

import android.view.View;

/**
 * Hands the grid whatever the frame's createrListener, set by initGridLayout, supplies.
 */
class MyGridFrameLayoutCreater implements MyGridLayout.CreaterListener {
	final MyGridFrameLayout frame;

	MyGridFrameLayoutCreater(MyGridFrameLayout frame) {
		this.frame = frame;
	}

	@Override
	public <E extends View> E makeItemView(int index) {
		return frame.createrListener.makeItemView(index);
	}

	@Override
	public <E extends View> E makeSwimView(int index) {
		return frame.createrListener.makeSwimView(index);
	}

	@Override
	public String getPageGridSize() {
		return frame.createrListener.getPageGridSize();
	}

	@Override
	public String getItemSpanGridSize(int index) {
		return frame.createrListener.getItemSpanGridSize(index);
	}

	@Override
	public String getItemPosition(int index) {
		return frame.createrListener.getItemPosition(index);
	}

	@Override
	public int getItemCount() {
		return frame.createrListener.getItemCount();
	}

	@Override
	public int getPieceWidth() {
		return frame.createrListener.getPieceWidth();
	}

	@Override
	public int getPieceHeight() {
		return frame.createrListener.getPieceHeight();
	}
}
