package wd.com.playersdk.sdk.player;

import android.media.MediaPlayer;

/**
 * A finished seek leaves the player prepared and reports MSG_PLAYER_SEEK_COMPLETE.
 */
class SystemPlayerSeekCompleteListener implements MediaPlayer.OnSeekCompleteListener {
	final SystemPlayer player;

	SystemPlayerSeekCompleteListener(SystemPlayer player) {
		this.player = player;
	}

	@Override
	public void onSeekComplete(MediaPlayer mp) {
		player.mPlayerStatus = BasePlayer.EPlayerStatus.Prepared;
		player.refreshPlayTime();
		if (player.mHandler != null) {
			player.mHandler.sendEmptyMessage(BasePlayer.MSG_PLAYER_SEEK_COMPLETE);
		}
	}
}
