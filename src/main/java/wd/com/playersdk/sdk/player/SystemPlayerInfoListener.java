package wd.com.playersdk.sdk.player;

import android.media.MediaPlayer;

/**
 * Buffering start (701) reports MSG_PLAYER_BUFFERING and buffering end (702) reports
 * MSG_PLAYER_PLAYING. Other codes are only logged.
 */
class SystemPlayerInfoListener implements MediaPlayer.OnInfoListener {
	final SystemPlayer player;

	SystemPlayerInfoListener(SystemPlayer player) {
		this.player = player;
	}

	@Override
	public boolean onInfo(MediaPlayer mp, int what, int extra) {
		player.mLogger.d("info what=" + what + " extra=" + extra);
		if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
			player.mPlayerStatus = BasePlayer.EPlayerStatus.Buffing;
			if (player.mHandler != null) {
				player.mHandler.sendEmptyMessage(BasePlayer.MSG_PLAYER_BUFFERING);
			}
		} else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
			player.mPlayerStatus = BasePlayer.EPlayerStatus.Started;
			if (player.mHandler != null) {
				player.mHandler.sendEmptyMessage(BasePlayer.MSG_PLAYER_PLAYING);
			}
		}
		return false;
	}
}
