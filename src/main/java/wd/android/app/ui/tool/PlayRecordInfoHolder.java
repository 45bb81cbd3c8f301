package wd.android.app.ui.tool;

import java.util.Map;

import wd.android.app.tool.Utility;
import wd.android.util.util.MapUtil;
import wd.com.playersdk.sdk.utils.PlayRecordInfoInterface;

/**
 * Receives the player's record of the video being played (playUrl, fileName, imgUrl, year, month
 * 0-11, day, currentPosition, videoDuration) and saves it to the video watch history ("3"), with
 * the play position as the time and the channel id (cid) as the extra value. Videos played through
 * P2P are not recorded.
 */
class PlayRecordInfoHolder implements PlayRecordInfoInterface {
	final boolean isP2p;
	final String cid;
	final String playPosGroup;

	PlayRecordInfoHolder(boolean isP2p, String cid, String playPosGroup) {
		this.isP2p = isP2p;
		this.cid = cid;
		this.playPosGroup = playPosGroup;
	}

	@Override
	public void handlerPlayRecord(Map<String, Object> data) {
		if (isP2p || data == null) {
			return;
		}
		String date = MapUtil.getLong(data, "year") + "/" + (MapUtil.getLong(data, "month") + 1)
				+ "/" + MapUtil.getLong(data, "day");
		Utility.saveBrowserHistory(MapUtil.getString(data, "imgUrl"),
				MapUtil.getString(data, "playUrl"), "", "", MapUtil.getString(data, "fileName"),
				playPosGroup, date, String.valueOf(MapUtil.getLong(data, "currentPosition")),
				cid, "3");
	}
}
