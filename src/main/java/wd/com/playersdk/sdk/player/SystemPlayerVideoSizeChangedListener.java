package wd.com.playersdk.sdk.player;

import android.media.MediaPlayer;

/**
 * Keeps the video size that getVideoWidth/getVideoHeight report.
 */
class SystemPlayerVideoSizeChangedListener implements MediaPlayer.OnVideoSizeChangedListener {
	final SystemPlayer player;

	SystemPlayerVideoSizeChangedListener(SystemPlayer player) {
		this.player = player;
	}

	@Override
	public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
		player.mLogger.d("video size changed width=" + width + " height=" + height);
		player.mVideoWidth = width;
		player.mVideoHeight = height;
	}
}
