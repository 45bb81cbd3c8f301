/*
 * When the player is prepared, restarts the once-per-second progress loop of an OTTKooVideoView.
 * It then tells the play listeners the duration and that playback has started.
 */
package ott.android.app.play;

import android.util.Log;

import cntv.player.media.player.IMediaPlayer;

class PreparedListener implements IMediaPlayer.OnPreparedListener {
	final OTTKooVideoView kooView;

	PreparedListener(OTTKooVideoView view) {
		this.kooView = view;

	}

	@Override
	public void onPrepared(IMediaPlayer mediaPlayer) {

		Log.e(OTTKooVideoView.LOG_TAG, "=onPrepared");

		// Clearing pending messages first keeps only one progress loop running if prepare fires
		// again.
		kooView.handler.getHandler().removeMessages(1);
		kooView.handler.getHandler().sendEmptyMessage(1);
		if (kooView.playListeners != null) {
			kooView.playListeners.onPlayEndPrepared(kooView.getDuration());
		}
		if (kooView.playListeners != null) {
			kooView.playListeners.onPlayStart();
		}
	}
}
