package wd.com.playersdk.ui.view;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touching or dragging across the volume bar sets the level from the touch position: the left
 * edge is 0 and the right edge maxVolumnLevel. The listener hears each change.
 */
class VolumnTouchListener implements View.OnTouchListener {
	final MyVolumnAdjust adjust;

	VolumnTouchListener(MyVolumnAdjust adjust) {
		this.adjust = adjust;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		int action = event.getAction();
		if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE) {
			return action == MotionEvent.ACTION_UP;
		}
		int width = adjust.volumnBgView.getWidth();
		if (width <= 0) {
			return true;
		}
		int level = Math.round(event.getX() * adjust.maxVolumnLevel / width);
		if (level < 0) {
			level = 0;
		} else if (level > adjust.maxVolumnLevel) {
			level = adjust.maxVolumnLevel;
		}
		if (level != adjust.volumnLevel) {
			adjust.setVolumnLevel(level);
			if (adjust.volumnChangeListener != null) {
				adjust.volumnChangeListener.changeVolumn(level);
			}
		}
		return true;
	}
}
