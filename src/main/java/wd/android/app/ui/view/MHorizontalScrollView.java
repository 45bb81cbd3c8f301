/*
 * Extends HorizontalScrollView so that every scroll-position change is reported, with the new and
 * previous offsets, to at most one listener.
 */
package wd.android.app.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 *   @描述：可监听滚动距离的HorizontalScrollView
 */

public class MHorizontalScrollView extends HorizontalScrollView {

	/**
	 * Null until setScrollViewListener is called, and passing null again stops notifications.
	 */
	private MHorizontalScrollView.ScrollViewListener scrollViewListener = null;
	
	public MHorizontalScrollView(Context context) {
		super(context);
	}

	public MHorizontalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}




	@Override
	protected void onScrollChanged(int x, int y, int oldx, int oldy) {
		super.onScrollChanged(x, y, oldx, oldy);
		// The base class updates first and the listener is told after; with no listener set, only
		// the base behaviour runs.
		if (scrollViewListener != null) {
			scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
		}
	}

	public void setScrollViewListener(MHorizontalScrollView.ScrollViewListener scrollViewListener) {
		this.scrollViewListener = scrollViewListener;
	}
	

	public interface ScrollViewListener {

		void onScrollChanged(HorizontalScrollView scrollView,
				int x, int y, int oldx, int oldy);

	}
}
