/*
 * Live video screen callbacks: show collect state, load a PlayVideoInfo list, show menu.
 */
package wd.android.app.ui.interfaces;

import java.util.List;

import wd.android.app.play.bean.PlayVideoInfo;

public interface ILiveVideoActivityView
{
	void onShowIsCollect(boolean bold);

	void loadLiveVideoData(
			List<PlayVideoInfo> data);

	void onShowLiveVideoMenu();
}
