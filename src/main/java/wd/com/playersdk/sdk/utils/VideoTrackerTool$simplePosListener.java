package wd.com.playersdk.sdk.utils;

/**
 * 当前播放时间接口（默认实现）
 *
 */
public class VideoTrackerTool$simplePosListener implements VideoTrackerTool$posListener
{
		
	@Override
	public long getCurrentPos() {
		// Always 0, so the reported position stays at 0.0001.
		return 0;
	}
}
