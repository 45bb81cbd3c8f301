/*
 * Lets a news detail content fragment redraw a poll article from HTML and PollDatilInfo.
 */
package wd.android.app.ui.interfaces;

import wd.android.app.bean.PollDatilInfo;

public interface INewsDetailContentFragmentView {
	public void resetRefreshPollNewsData(String htmlContent,
			PollDatilInfo pollData);
}
