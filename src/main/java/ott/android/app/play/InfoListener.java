package ott.android.app.play;

import android.util.Log;

import cntv.player.media.player.IMediaPlayer;

class InfoListener implements IMediaPlayer.OnInfoListener {
	final OTTKooVideoView kooView;

	InfoListener(OTTKooVideoView view) {
		this.kooView = view;

	}

	@Override
	public boolean onInfo(IMediaPlayer mp, int what, int extra) {
		Log.e(OTTKooVideoView.LOG_TAG, "=onInfo->what=" + what + "--extra=" + extra);

		// Without listeners the codes are only logged. Codes other than MEDIA_INFO_BUFFERING_START
		// and MEDIA_INFO_BUFFERING_END are never forwarded.
		if (kooView.playListeners != null) {
			if (what == IMediaPlayer.MEDIA_INFO_BUFFERING_START) {
				kooView.playListeners.onPlayInfoBufferingStart();
			} else if (what == IMediaPlayer.MEDIA_INFO_BUFFERING_END) {
				kooView.playListeners.onPlayInfoBufferingEnd();
			}
		}

		// Always returns false, whatever the code.
		return false;
	}
}
