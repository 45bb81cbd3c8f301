/*
 * Passes VideoController user actions to an OTTVideoView. Each action goes first to the view's
 * optional listeners and then to the view's player. A rate change restarts the new path and seeks
 * back to the old position.
 */
package ott.android.app.play;

import wd.android.app.play.bean.PlayMode;

class ControllerListener implements VideoController.OnVideoControllerListener {
	final OTTVideoView videoView;

	ControllerListener(OTTVideoView view) {
		this.videoView = view;

	}

	@Override
	public void onPlayPauseChanged() {
		if (videoView.currentInfo != null
				&& videoView.currentInfo.getFlag() != 101
				&& videoView.currentInfo.getFlag() != 104
				&& videoView.currentInfo.getFlag() == 106) {
		}
		if (videoView.listeners != null) {
			videoView.listeners.onPlayPauseChanged();
		}
		// The toggle follows the player's live state, so repeated presses alternate between pause
		// and start.
		if (videoView.player.isVideoPlaying()) {
			videoView.player.onVideoPause();
		} else {
			videoView.player.onVideoStart();
		}

	}

	@Override
	public void onSelectVideoCollect(boolean isCollect) {
		if (videoView.listeners != null) {
			videoView.listeners.onSelectVideoCollect(isCollect);
		}

	}

	@Override
	public void onSelectVideoDanmu(boolean isOpen) {
		if (videoView.listeners != null) {
			videoView.listeners.onSelectVideoDanmu(isOpen);
		}
	}

	@Override
	public void onSelectVideoRate(PlayMode mode, String videoPath) {
		if (videoView.listeners != null) {
			videoView.listeners.onSelectVideoRate(mode, videoPath);
		}
		// The position is read before playVideo replaces the source, so a progress of 42000 is
		// applied again to the new path.
		int progress = videoView.player.getVideoCurrentProgress();
		videoView.player.playVideo(videoPath, mode);
		videoView.player.setPlayVideoSeek(progress);
	}

	@Override
	public void onSelectVideoScale(OTTVideoView.VideoLayoutType type) {
		if (videoView.listeners != null) {
			videoView.listeners.onSelectVideoScale(type);
		}

		videoView.player.setVideoLayoutScreen(type);
	}

	@Override
	public void onShowMenu() {
		if (videoView.listeners != null) {
			videoView.listeners.onShowMenu();
		}
	}

	@Override
	public void onTouchVideoSeekBarProgress(int progress) {
		// Unlike the other actions, a seek-bar touch is not forwarded to the outer listeners.
		videoView.player.setPlayVideoSeek(progress);
	}
}
