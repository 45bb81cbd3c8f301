/*
 * Detects the soft keyboard opening and closing. It registers as a global layout listener on a
 * view and compares the root view height with the visible window frame. Each state change is
 * reported once to every registered listener, and the height seen at opening is kept for later
 * reads.
 */
package wd.android.app.helper;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.LinkedList;
import java.util.List;

public class SoftKeyboardStateHelper implements ViewTreeObserver.OnGlobalLayoutListener {

	private boolean keyboardOpened;
	private int lastKeyboardHeight; // 在开启键盘时记录
	private final List<SoftKeyboardStateHelper.SoftKeyboardStateListener> listeners = new LinkedList<SoftKeyboardStateHelper.SoftKeyboardStateListener>();
	private final View view;

	public SoftKeyboardStateHelper(View view) {
		this(view, false);
	}

	/**
	 * isSoftKeyboardOpened seeds the state, so the first layout pass reports only a change against
	 * it.
	 */
	public SoftKeyboardStateHelper(View view, boolean isSoftKeyboardOpened) {
		this.view = view;
		this.keyboardOpened = isSoftKeyboardOpened;
		view.getViewTreeObserver().addOnGlobalLayoutListener(this);
	}

	private void notifyKeyboardClosed() {
		for (SoftKeyboardStateHelper.SoftKeyboardStateListener l : listeners) {
			if (l != null)
				l.onSoftKeyboardClosed();
		}
	}

	private void notifyKeyboardOpened(int keyboardHeightInPx) {
		this.lastKeyboardHeight = keyboardHeightInPx;
		for (SoftKeyboardStateHelper.SoftKeyboardStateListener l : listeners) {
			if (l != null)
				l.onSoftKeyboardOpened(keyboardHeightInPx);
		}
	}

	public void addSoftKeyboardStateListener(SoftKeyboardStateHelper.SoftKeyboardStateListener listener) {
		listeners.add(listener);
	}

	public int getLastSoftKeyboardHeightInPx() {
		return lastKeyboardHeight;
	}

	public boolean isSoftKeyboardOpened() {
		return keyboardOpened;
	}

	@Override
	public void onGlobalLayout() {
		final Rect r = new Rect();
		view.getWindowVisibleDisplayFrame(r);
		// heightDiff is the part of the root view hidden below the visible frame. Over 100 px
		// counts as open and under 100 as closed; exactly 100 changes nothing. Example: a root of
		// 1920 and a visible height of 1100 give 820, reported as opened with height 820.
		final int heightDiff = view.getRootView().getHeight() - (r.bottom - r.top);

		if (!keyboardOpened && heightDiff > 100) {
			keyboardOpened = true;
			notifyKeyboardOpened(heightDiff);
		} else if (keyboardOpened && heightDiff < 100) {
			keyboardOpened = false;
			notifyKeyboardClosed();
		}
	}

	public void removeSoftKeyboardStateListener(SoftKeyboardStateHelper.SoftKeyboardStateListener listener) {
		listeners.remove(listener);
	}

	public void setIsSoftKeyboardOpened(boolean isSoftKeyboardOpened) {
		this.keyboardOpened = isSoftKeyboardOpened;
	}

	public interface SoftKeyboardStateListener {
		void onSoftKeyboardClosed();

		void onSoftKeyboardOpened(int keyboardHeightInPx);
	}
}
