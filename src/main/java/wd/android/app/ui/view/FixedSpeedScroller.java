/*
 * Scroller that gives every startScroll the same length of time, taken from the duration field. A
 * view using it therefore scrolls in a fixed time whatever the distance.
 */
package wd.android.app.ui.view;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 *         修改ViewPager的滚动时间的方案
 */
public class FixedSpeedScroller extends Scroller {

	/**
	 * Duration in ms used by every scroll, 1000 by default. It is read at each startScroll, so a
	 * change made through setmDuration applies from the next scroll on.
	 */
	private int duration = 1000;

	public FixedSpeedScroller(Context context) {
		super(context);
	}

	public FixedSpeedScroller(Context context, Interpolator interpolator) {
		super(context, interpolator);
	}

	public int getmDuration() {
		return duration;
	}

	public void setmDuration(int duration) {
		this.duration = duration;
	}

	public void startScroll(int startX, int startY, int dx, int dy) {
		super.startScroll(startX, startY, dx, dy, duration);
	}

	/**
	 * The caller's duration in requestedDuration is ignored. Both overloads use duration.
	 */
	public void startScroll(int startX, int startY, int dx, int dy, int requestedDuration) {
		super.startScroll(startX, startY, dx, dy, duration);
	}
}
