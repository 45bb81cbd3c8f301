/*
 * Callback interface for switching the screen display direction and receiving configuration
 * changes.
 */
package wd.com.playersdk.sdk.player.view;

import android.content.res.Configuration;

public interface VideoPlayerScreenSwitchInterface {

	public void switchScreenDisp(int nDirection);
	
	public void onConfigurationChanged(Configuration newConfig);
}
