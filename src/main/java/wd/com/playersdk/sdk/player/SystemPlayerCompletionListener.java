package wd.com.playersdk.sdk.player;

import android.media.MediaPlayer;

/**
 * Marks playback completed and reports MSG_PLAYER_COMPLETION, keeping at most one queued.
 */
class SystemPlayerCompletionListener implements MediaPlayer.OnCompletionListener {
	final SystemPlayer player;

	SystemPlayerCompletionListener(SystemPlayer player) {
		this.player = player;
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		player.mPlayerStatus = BasePlayer.EPlayerStatus.PlaybackCompleted;
		if (player.mHandler != null) {
			player.mHandler.getHandler().removeMessages(BasePlayer.MSG_PLAYER_COMPLETION);
			player.mHandler.sendEmptyMessage(BasePlayer.MSG_PLAYER_COMPLETION);
		}
	}
}
