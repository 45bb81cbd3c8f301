package wd.com.playersdk.sdk.player;

import android.media.MediaPlayer;

/**
 * Marks the system player prepared, then applies a pending start position or reports playing.
 */
class SystemPlayerPreparedListener implements MediaPlayer.OnPreparedListener {
	final SystemPlayer player;

	SystemPlayerPreparedListener(SystemPlayer player) {
		this.player = player;
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		player.prepared = true;
		player.mPlayerStatus = BasePlayer.EPlayerStatus.Prepared;
		player.mVideoWidth = mp.getVideoWidth();
		player.mVideoHeight = mp.getVideoHeight();
		if (player.startPosition > 0) {
			player.seekTo(player.startPosition);
			player.startPosition = 0;
		} else {
			player.refreshPlayTime();
			if (player.mHandler != null) {
				player.mHandler.sendEmptyMessage(BasePlayer.MSG_PLAYER_PLAYING);
			}
		}
	}
}
