package wd.android.app.ui.inteface;

import android.view.View;

/**
 * Callbacks of the search screen's word lists (hot words and related words). data is the word
 * bean bound to the view.
 */
public interface OnSearchHotWordListener {

	void onFocusChange(View v, boolean hasFocus, Object data);

	void onItemClick(View v, Object data);

	/** Returns true when the left key is handled. */
	boolean onKeyLeft();

	/** Returns true when the right key is handled. */
	boolean onKeyRight();
}
