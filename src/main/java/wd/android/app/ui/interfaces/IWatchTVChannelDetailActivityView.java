/*
 * Channel detail screen: shows a TvVideoInfo list with one selected entry, a separate selector
 * list, and loading, empty and failure states.
 */
package wd.android.app.ui.interfaces;

import java.util.List;

import wd.android.app.bean.TvVideoInfo;

public interface IWatchTVChannelDetailActivityView {

	public void dispLoadingHint();

	public void hideLoadingHint();

	public void freshChannelFragmentAdapter(List<TvVideoInfo> list, TvVideoInfo selectVideoInfo);

	public void dispOnEmptyView();

	public void dispFilureView();
	
	public void freshChannelFragmentSelectorAdapter(List<TvVideoInfo> list);
}
