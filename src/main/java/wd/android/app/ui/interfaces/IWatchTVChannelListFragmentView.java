/*
 * Channel list fragment: receives more TvVideoInfo items and shows loading, empty or failure
 * states.
 */
package wd.android.app.ui.interfaces;

import java.util.List;

import wd.android.app.bean.TvVideoInfo;

public interface IWatchTVChannelListFragmentView {
	public void dispLoadingHint();

	public void hideLoadingHint();

	public void freshChannelFragmentMoreAdapter(List<TvVideoInfo> list);

	public void dispOnEmptyView();

	public void dispFilureView();
}
