package wd.android.app.ui.view;

import android.widget.HorizontalScrollView;

/**
 * Receives a horizontal scroll view's new and previous scroll offsets, in pixels.
 */
public interface MHorizontalScrollView$ScrollViewListener {
		
		void onScrollChanged(HorizontalScrollView scrollView,
				int x, int y, int oldx, int oldy);
		
	}
