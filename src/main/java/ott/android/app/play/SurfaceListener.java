/*
 * Tracks whether the player surface exists for an OTTKooVideoView and runs a deferred play request
 * once the surface appears.
 */
package ott.android.app.play;

import android.util.Log;

import cntv.player.media.player.IMediaPlayer;

class SurfaceListener implements IMediaPlayer.OnSurfaceListener {
	final OTTKooVideoView kooView;

	SurfaceListener(OTTKooVideoView view) {
		this.kooView = view;
	}

	@Override
	public void onSurfaceCreate() {
		kooView.playReady = true;
		// The flag is cleared before playVideo runs, so each deferred request plays the stored
		// playPath and playModes only once.
		if (kooView.startPlayVideo) {
			kooView.startPlayVideo = false;
			kooView.playVideo(kooView.playPath, kooView.playModes);
		}
		Log.e(OTTKooVideoView.LOG_TAG, "=onSurfaceCreate");
	}

	@Override
	public void onSurfaceDestroyed() {
		kooView.playReady = false;
		Log.e(OTTKooVideoView.LOG_TAG, "=onSurfaceDestroyed");
	}
}
