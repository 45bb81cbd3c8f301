package cn.ixtato.player.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * HorizontalScrollView that reports its scroll position, and reports once more when scrolling
 * has stopped (no change for 100 ms).
 */
public class MyHorizontalScrollView extends HorizontalScrollView {
	private static final int STOP_DELAY = 100;

	private OnScrollListener mOnScrollListener;
	private int mLastScrollX;

	private final Runnable mStopCheck = new Runnable() {
		@Override
		public void run() {
			if (getScrollX() == mLastScrollX) {
				if (mOnScrollListener != null) {
					mOnScrollListener.onScrollStopped(mLastScrollX);
				}
			} else {
				mLastScrollX = getScrollX();
				postDelayed(this, STOP_DELAY);
			}
		}
	};

	public MyHorizontalScrollView(Context context) {
		super(context);
	}

	public MyHorizontalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setOnScrollListener(OnScrollListener listener) {
		mOnScrollListener = listener;
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		if (mOnScrollListener != null) {
			mOnScrollListener.onScroll(l);
			mOnScrollListener.onScrollChanged(l);
		}
		mLastScrollX = l;
		removeCallbacks(mStopCheck);
		postDelayed(mStopCheck, STOP_DELAY);
	}

	/**
	 * Callers implement either onScroll or the onScrollChanged/onScrollStopped pair.
	 */
	public interface OnScrollListener {
		default void onScroll(int scrollX) {
		}

		default void onScrollChanged(int scrollX) {
		}

		default void onScrollStopped(int scrollX) {
		}
	}
}
