package wd.android.app.ui.adapter;

/**
 * show is a flag passed to the listener set through setOnNewsPromptListener.
 */
public interface QualaLiaBrowserHistoryListAdapter$OnNewsPromptListener {
		public void OnNewsPrompt(boolean show);
	}
