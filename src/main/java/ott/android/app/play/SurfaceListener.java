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
		// The flag tracks surface life. A play request deferred while no surface existed runs
		// here.
		kooView.ready = true;
		if (kooView.pendingPlay) {
			// Cleared before replaying so the deferred request runs only once.
			kooView.pendingPlay = false;
			kooView.playVideo(kooView.videoPath, kooView.playModes);
		}
		Log.e(kooView.logTag, "=onSurfaceCreate");
	}

	@Override
	public void onSurfaceDestroyed() {
		kooView.ready = false;
		Log.e(kooView.logTag, "=onSurfaceDestroyed");
	}
}
