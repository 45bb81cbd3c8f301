/*
 * Receives buffering-percentage updates from the media player for an OTTKooVideoView and does
 * nothing with them.
 */
package ott.android.app.play;

import cntv.player.media.player.IMediaPlayer;

class BufferingListener implements
		IMediaPlayer.OnBufferingUpdateListener {
	final OTTKooVideoView kooView;

	BufferingListener(OTTKooVideoView view) {
		this.kooView = view;

	}

	@Override
	public void onBufferingUpdate(IMediaPlayer mp, int percent) {
	}
}
