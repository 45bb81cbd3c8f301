package wd.android.app.ui.view;

import android.view.View;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;

/**
 * Scales an item's swim view to the spring's current value, so 1.0 is its normal size.
 */
class ZoomSpringListener extends SimpleSpringListener {
	final MyGridLayout layout;
	final View view;

	ZoomSpringListener(MyGridLayout layout, View view) {
		this.layout = layout;
		this.view = view;
	}

	@Override
	public void onSpringUpdate(Spring spring) {
		float scale = (float) spring.getCurrentValue();
		view.setScaleX(scale);
		view.setScaleY(scale);
	}
}
