/*
 * Handles the end of playback for an OTTKooVideoView. It stops the repeating progress message,
 * reports a final progress at full duration, and then signals completion to the play listeners.
 */
package ott.android.app.play;

import android.util.Log;

import cntv.player.media.player.IMediaPlayer;

class CompletionListener implements IMediaPlayer.OnCompletionListener {
	final OTTKooVideoView kooView;

	CompletionListener(OTTKooVideoView view) {
		this.kooView = view;

	}

	@Override
	public void onCompletion(IMediaPlayer mp) {
		Log.e(OTTKooVideoView.LOG_TAG, "=onCompletion");

		// Removing the message first stops ProgressHandler from posting another report after this
		// final one.
		kooView.handler.getHandler().removeMessages(1);
		long duration = kooView.getDuration();

		if (kooView.playListeners != null) {
			// Position is set equal to duration, so a duration of 90500 reports 90 for both.
			kooView.playListeners.onPlayProgress(1000, duration / 1000, duration / 1000);
		}
		if (kooView.playListeners != null) {
			kooView.playListeners.onPlayCompletion();
		}
	}
}
