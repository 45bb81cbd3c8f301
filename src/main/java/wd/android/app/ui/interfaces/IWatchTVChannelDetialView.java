/*
 * Channel detail view that receives a TvVideoInfo list with a selected entry, a failure signal,
 * and a replacement WatchTVColumn.
 */
package wd.android.app.ui.interfaces;

import java.util.List;

import wd.android.app.bean.TvVideoInfo;
import wd.android.app.bean.WatchTVColumn;

public interface IWatchTVChannelDetialView {

	public void dispBeforeAdapter(
			List<TvVideoInfo> list,
			TvVideoInfo selectVideoInfo);

	public void onFailure();

	public void resetWatchTVColumn(
			WatchTVColumn watchTVColumn);
}
