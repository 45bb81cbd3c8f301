package wd.android.app.helper;

public interface SoftKeyboardStateHelper$SoftKeyboardStateListener {
	void onSoftKeyboardClosed();

	void onSoftKeyboardOpened(int keyboardHeightInPx);
}
