package wd.android.app.ui.fragment;

public interface CctvNewsMyVideoHistoryFragment$OnRecordListener {
	/**
	 * Called on start and when the list becomes empty, with whether any entries remain.
	 */
	void onVideoStart(boolean hasData);
}
