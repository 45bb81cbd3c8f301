/*
 * Reports media player errors for an OTTKooVideoView to its play listeners, ignoring the what and
 * extra codes.
 */
package ott.android.app.play;

import android.util.Log;

import cntv.player.media.player.IMediaPlayer;

class ErrorListener implements IMediaPlayer.OnErrorListener {
	final OTTKooVideoView kooView;

	ErrorListener(OTTKooVideoView view) {
		this.kooView = view;

	}

	@Override
	public boolean onError(IMediaPlayer mp, int what, int extra) {

		Log.e(OTTKooVideoView.LOG_TAG, "=onError");

		if (kooView.playListeners != null) {
			kooView.playListeners.onPlayError();
		}
		// Returning true tells the player the error has been handled.
		return true;
	}
}
