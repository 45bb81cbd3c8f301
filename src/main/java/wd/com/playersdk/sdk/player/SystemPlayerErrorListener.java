package wd.com.playersdk.sdk.player;

import android.media.MediaPlayer;

/**
 * Marks the player in error and reports MSG_PLAYER_ERROR with what and extra as arg1 and arg2.
 */
class SystemPlayerErrorListener implements MediaPlayer.OnErrorListener {
	final SystemPlayer player;

	SystemPlayerErrorListener(SystemPlayer player) {
		this.player = player;
	}

	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		player.mLogger.e("error what=" + what + " extra=" + extra);
		player.mPlayerStatus = BasePlayer.EPlayerStatus.Error;
		if (player.mHandler != null) {
			player.mHandler.sendMessage(player.mHandler.obtainMessage(BasePlayer.MSG_PLAYER_ERROR, what, extra));
		}
		return true;
	}
}
