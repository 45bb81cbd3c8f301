package wd.com.playersdk.sdk.player;

import android.media.MediaPlayer;

/**
 * Logs the download progress of the stream.
 */
class SystemPlayerBufferingUpdateListener implements MediaPlayer.OnBufferingUpdateListener {
	final SystemPlayer player;

	SystemPlayerBufferingUpdateListener(SystemPlayer player) {
		this.player = player;
	}

	@Override
	public void onBufferingUpdate(MediaPlayer mp, int percent) {
		player.mLogger.d("buffering update percent = " + percent);
	}
}
