/*
 * Gives the tracker the current playback position of an OTTVideoView's player, clamping negative
 * values to 0, so -1 becomes 0.
 */
package ott.android.app.play;

class TrackerPosListener extends VideoTrackerTool.simplePosListener {
	final OTTVideoView videoView;

	TrackerPosListener(OTTVideoView view) {
		this.videoView = view;
	}

	@Override
	public long getCurrentPos() {
		long pos = videoView.player.getVideoCurrentProgressLong();

		if (pos >= 0) {
			return pos;
		}

		return 0;
	
	}
}
