/*
 * Receives player events for an OTTVideoView and passes each one first to the view's optional
 * outer listeners. It then updates the view itself: controller buttons and seek bar, a state
 * string set through notifyVideoPath, and notify calls for preparing, ending or aborting. On
 * completion, the current video info flag chooses what follows: replay the same path, play the
 * live-back video, or advance the playlist.
 */
package ott.android.app.play;

import android.util.Log;

import java.util.List;

import wd.android.app.play.bean.PlayMode;
import wd.android.app.play.bean.PlayVideoInfo;

class VideoViewListener implements OnOTTVideoViewListeners {
	final OTTVideoView videoView;

	VideoViewListener(OTTVideoView view) {
		this.videoView = view;
	}

	@Override
	public void onPlayBeginPreparing() {
		if (videoView.listeners != null) {
			videoView.listeners.onPlayBeginPreparing();
		}
		videoView.notifyBeginPreparing();
	}

	@Override
	public void onPlayBeginPreparingPath(String videoPath,
			List<PlayMode> playModes, boolean showSet, boolean showDanmu) {
		if (videoView.listeners != null) {
			videoView.listeners.onPlayBeginPreparingPath(videoPath, playModes,
					showSet, showDanmu);
		}
	}

	@Override
	public void onPlayCompletion() {
		if (videoView.listeners != null) {
			videoView.listeners.onPlayCompletion();
		}

		videoView.notifyVideoPath("stopped");

		videoView.notifyPlayEndedNormally();

		// the video info flag decides what plays next
		if (videoView.currentInfo != null
				&& videoView.currentInfo.getFlag() == 104) {
			// Flag 104 replays the same currentPath from the start.
			videoView.player.playVideo(videoView.currentPath);
		} else if (videoView.currentInfo != null
				&& videoView.currentInfo.getFlag() == 106) {
			videoView.onPlayNowLiveBackVideo();
		} else {
			// Flags 100, 105 and 103 advance with playNext. Any other flag, or a null currentInfo,
			// triggers nothing further here.
			if (videoView.currentInfo != null
					&& (videoView.currentInfo.getFlag() == 100
							|| videoView.currentInfo.getFlag() == 105 || videoView.currentInfo
							.getFlag() == 103)) {
				videoView.playNext();
			}
		}
	}

	@Override
	public void onPlayEndPrepared(long duration) {
		if (videoView.listeners != null) {
			videoView.listeners.onPlayEndPrepared(duration);
		}
		videoView.notifyEndPreparing(duration);
	}

	@Override
	public void onPlayError() {
		if (videoView.listeners != null) {
			videoView.listeners.onPlayError();
		}
		videoView.notifyVideoPath("error_end");

		videoView.notifyPlayAborted();
	}

	@Override
	public void onPlayInfoBufferingEnd() {
		if (videoView.listeners != null) {
			videoView.listeners.onPlayInfoBufferingEnd();
		}
		videoView.notifyVideoPath("playing");

	}

	@Override
	public void onPlayInfoBufferingStart() {
		if (videoView.listeners != null) {
			videoView.listeners.onPlayInfoBufferingStart();
		}
		videoView.notifyVideoPath("buffering");
	}

	@Override
	public void onPlayPause() {
		if (videoView.listeners != null) {
			videoView.listeners.onPlayPause();
		}
		// Pausing shows the pause button, and onPlayStart hides it again.
		videoView.controller.showPauseBt();
		videoView.notifyVideoPath("paused");
	}

	@Override
	public void onPlayProgress(int progress, long position, long duration) {
		if (videoView.listeners != null) {
			videoView.listeners.onPlayProgress(progress, position, duration);
		}
		// Position and duration are narrowed to int for the seek bar, so values above
		// Integer.MAX_VALUE wrap.
		videoView.controller.setSeekBarProgress((int) position, (int) duration);
	}

	@Override
	public void onPlayStart() {
		if (videoView.listeners != null) {
			videoView.listeners.onPlayStart();
		}
		videoView.controller.hidePauseBt();
		videoView.notifyVideoPath("playing");

	}

	@Override
	public void onPlayStop() {
		if (videoView.listeners != null) {
			videoView.listeners.onPlayStop();
		}
		videoView.notifyVideoPath("stopped");

		videoView.notifyPlayEnded();

	}

	@Override
	public void onSoonPlayComplete() {
		Log.e("lkr", "------onSoonPlayComplete-------");
		// The entry after currentIndex is read only when loadVideoByFlag returns true; at index 3,
		// the hint shows the title of entry 4.
		if (videoView.loadVideoByFlag()) {
			videoView.controller
					.showVideoNextHint(((PlayVideoInfo) videoView.playlist
							.get(videoView.currentIndex + 1)).getTitle());
		}
	}

}
