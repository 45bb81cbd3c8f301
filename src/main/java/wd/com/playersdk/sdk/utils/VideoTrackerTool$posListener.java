package wd.com.playersdk.sdk.utils;

/**
 * Position source for getPosition. The value is treated as milliseconds and divided by 1000.
 */
public interface VideoTrackerTool$posListener
{
	/**
	 * 返回当前播放时间
	 */
   public  long getCurrentPos();
}
