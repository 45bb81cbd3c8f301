/*
 * Declares per-user operations on saved news: loading them as DBNewsSaveInfo, clearing them, and
 * deleting one by position, which returns a result map.
 */
package wd.android.app.model.interfaces;

import java.util.List;
import java.util.Map;

import wd.android.app.bean.DBNewsSaveInfo;

public interface IMyCollectRecordActivity2Model {
	public List<DBNewsSaveInfo> loadData2(String userID);
	public void cleanBrowserHistoryDb2(String userID);
	public Map<String, Object> deleteOneBrowserHistory2(int position, String userID);

	/**
	 * The three constants name states for having data, not having it, and a position problem.
	 */
	public enum IshasData{
			hasData,notHas,positionFalse
		}
}
