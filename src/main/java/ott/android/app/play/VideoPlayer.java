/*
 * Contract for the player behind the OTT video views. It covers starting a path with or without
 * play modes, pause and resume, seeking, progress queries, layout and teardown. ControllerListener
 * pairs getVideoCurrentProgress with setPlayVideoSeek to keep the position across a rate change.
 */
package ott.android.app.play;

import java.util.List;

import wd.android.app.play.bean.PlayMode;
import wd.android.app.play.bean.PlayVideoInfo;

interface VideoPlayer {
	void playVideo(String videoPath, PlayMode playMode);
	void playVideo(String videoPath, List<PlayMode> playModes);
	void playVideo(String videoPath);
	public void setVideoInfo(PlayVideoInfo videoInfo);
	
	public void setVideoLayoutScreen(OTTVideoView.VideoLayoutType screenType);
	public boolean isVideoPlaying();
	public void onVideoPause();
	public void onVideoStart();
	public void setDestroyedVideo();
	void setPlayListeners(OnOTTVideoViewListeners listeners);
	public int getVideoCurrentProgress();
	public void setPlayVideoSeek(int msc);
	long getVideoCurrentProgressLong();
}
