package wd.android.custom.view;

import android.view.View;
import android.view.ViewGroup;

/**
 * Animation target that wraps a view: ObjectAnimator drives its "width", "height", "leftMargin"
 * and "topMargin" properties, and each change is written into the view's layout params.
 */
public class ScaleView {
	private View mView;
	private AnimatorUpdateListener mUpdateListener;

	public interface AnimatorUpdateListener {
		void onAnimationUpdate();
	}

	public ScaleView(View view) {
		mView = view;
	}

	public void setUpdateListener(AnimatorUpdateListener listener) {
		mUpdateListener = listener;
	}

	public int getWidth() {
		return mView.getLayoutParams().width;
	}

	public void setWidth(int width) {
		mView.getLayoutParams().width = width;
		update();
	}

	public int getHeight() {
		return mView.getLayoutParams().height;
	}

	public void setHeight(int height) {
		mView.getLayoutParams().height = height;
		update();
	}

	public int getLeftMargin() {
		return ((ViewGroup.MarginLayoutParams) mView.getLayoutParams()).leftMargin;
	}

	public void setLeftMargin(int leftMargin) {
		((ViewGroup.MarginLayoutParams) mView.getLayoutParams()).leftMargin = leftMargin;
		update();
	}

	public int getTopMargin() {
		return ((ViewGroup.MarginLayoutParams) mView.getLayoutParams()).topMargin;
	}

	public void setTopMargin(int topMargin) {
		((ViewGroup.MarginLayoutParams) mView.getLayoutParams()).topMargin = topMargin;
		update();
	}

	private void update() {
		mView.requestLayout();
		if (mUpdateListener != null) {
			mUpdateListener.onAnimationUpdate();
		}
	}
}
