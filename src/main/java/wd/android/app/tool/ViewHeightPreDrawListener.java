package wd.android.app.tool;

import android.view.ViewTreeObserver;

/**
 * Reports the measured height of CalDeviceTextViewHeight's view once, just before it is first
 * drawn, then unregisters itself.
 */
class ViewHeightPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
	final CalDeviceTextViewHeight owner;

	ViewHeightPreDrawListener(CalDeviceTextViewHeight owner) {
		this.owner = owner;
	}

	@Override
	public boolean onPreDraw() {
		owner.view.getViewTreeObserver().removeOnPreDrawListener(this);
		if (owner.listener != null) {
			owner.listener.getViewHeight(owner.view.getHeight());
		}
		return true;
	}
}
