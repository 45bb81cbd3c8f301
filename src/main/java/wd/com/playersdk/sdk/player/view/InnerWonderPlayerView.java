/*
 * Hosts a video player inside a vertical LinearLayout and passes nearly every call through to the
 * static PlayerManager. Each setter stores its value in a field and also forwards it at once.
 * initPlayer commits a video fragment into fragment_container and then sends all stored values
 * again, so settings made before playback starts are not lost. The default PlayViewListener
 * reports pause, buffering and error states to a VideoTrackerTool. On completion it calls
 * onPlayDone, which moves through a play list, loops, replays or finishes the hosting Activity.
 * playNext swaps in a freshly inflated layout and runs initPlayer on the handler 200 ms later.
 */
package wd.com.playersdk.sdk.player.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Message;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import java.util.List;
import java.util.Map;

import wd.android.playersdk.R;
import wd.com.playersdk.sdk.manager.PlayerManager;
import wd.com.playersdk.sdk.player.BasePlayer;
import wd.com.playersdk.sdk.player.PlayViewListener;
import wd.com.playersdk.sdk.utils.MyHandler;
import wd.com.playersdk.sdk.utils.MyLog;
import wd.com.playersdk.sdk.utils.PlayAdVideoInterface;
import wd.com.playersdk.sdk.utils.PlayRecordInfoInterface;
import wd.com.playersdk.sdk.utils.PlayVideoSizeInterface;
import wd.com.playersdk.sdk.utils.Utils;
import wd.com.playersdk.sdk.utils.VideoTrackerTool;
import wd.com.playersdk.ui.view.VerticalSeekBar;

public class InnerWonderPlayerView extends LinearLayout {

	protected MyLog mLogger = MyLog.getLogger();
	private Context context;
	private LinearLayout fragmentContainer;
	private String apkVersion;
	private String playerTitle;
	private String playUrl;
	private String videoId;
	private String videoTag;
	private String videoTvChannel;
	private String vdProfileId;
	private String sdProfileId;
	private boolean fullDisplay;
	private boolean playCtrlHidden;
	private boolean forTvPadPlayer;
	/**
	 * When this is YY_PLAYER_MODE, initPlayer commits the fragment but skips
	 * PlayerManager.playVideo.
	 */
	private int playerMode = PlayerManager.PHONE_PLAYER_MODE;
	/**
	 * Id passed to commitVideoViewFragment. startPlay and the four-argument playNext replace it.
	 */
	private int fragmentId = 2201;
	/**
	 * Static, so it is shared by every instance and the last setPlayRecordInfoInterface call wins.
	 * initPlayer sends it again together with playRecordInfo.
	 */
	private static Map<String, Object> recordExtras;
	/**
	 * Start position handed to PlayerManager by initPlayer, play and setCurrentPosition.
	 * getCurrentPosition reads PlayerManager rather than this field.
	 */
	private long currentPosition = 0;
	/**
	 * Read only by onPlayDone, once a play list has reached its last entry or when there is a
	 * single video.
	 */
	private boolean finishActivityAfterDone;
	private boolean menuOptionVisible = true;
	/**
	 * While true, onPlayDone does nothing when playback completes.
	 */
	boolean playingAd;
    /**
     * Zero means unset. initPlayer forwards the size only when both width and height are non-zero.
     */
    private int videoWidth;
    private int videoHeight;
	/**
	 * Each entry is a map read through Utils.getString with the keys "videoUrl" and "videoTitle".
	 */
	private List<Map<String, Object>> playList;
	/**
	 * Starts at 0. Only onPlayDone changes it, either by advancing it or by wrapping it back to 0.
	 */
	private int playListIndex;
	/**
	 * Default listener, handed to PlayerManager in initPlayer. It is the only place that calls the
	 * tracker hooks and onPlayDone, so replacing it through setPlayVideoListener drops both.
	 */
	private PlayViewListener playViewListener = new PlayViewListener() {

		@Override
		public void onPlayStart(long duration) {
			PlayerManager.setPlayerWakeLock(true);
		}

		@Override
		public void getPlayTick(long play, long duration) {
		}

		@Override
		public void onPlayPauseChanged(boolean isPause) {
			if (videoTracker != null) {
				// Turns the pause flag into the tracker's "paused" or "playing" state string.
				videoTracker.doOnStateChanged(isPause ? "paused" : "playing");
			}
		}

		@Override
		public void playError() {
			// The error path ends tracking with false, while the finishing paths in onPlayDone and
			// releaseInnerWonderPlayerView pass true.
			isPlayEnded = false;
			isPlayStopped = false;
			if (videoTracker != null) {
				videoTracker.doEndPlay(false);
			}
		}

		@Override
		public void playComplete() {

			// Completion is the only path from playback into the play-list logic.
			onPlayDone();
		}

		@Override
		public void onPlayLoading(long duration) {
			if(videoTracker != null){
                videoTracker.doOnStateChanged("buffering");
			}
		}

		@Override
		public void onFreshPlayTime(long playTime) {
		}

		@Override
		public void playBackKeyDown() {
		}
	};
	private LayoutInflater inflater;
	private View inflatedView;
	private static PlayRecordInfoInterface playRecordInfo;
	private static VideoPlayerFunctionClickLister functionClickListener;
	private VideoPlayerScreenSwitchInterface screenSwitchListener;
	private PlayVideoSizeInterface videoSizeListener;
	/**
	 * Besides handling the layout-refresh message, this handler's Handler is used by playNext to
	 * post delayedPlayRunnable.
	 */
	private MyHandler playHandler = new MyHandler() {
		@Override
		public void handlerBackRefreshView() {

		}

		@Override
		public void handlerBackRefreshActivity(List<Map<String, Object>> rows) {
		}

		@Override
		public void handlerMessage(Message msg) {
			switch (msg.what) {
			// Any other message code is ignored.
			case PlayerManager.HANDLER_CODE_REFRESH_SCREEN_LAYOUT:
				adjustContainerHeight();
				break;
			}

		}
	};
	/**
	 * Posted by both playNext overloads so that initPlayer runs after the new layout has been
	 * added.
	 */
	private Runnable delayedPlayRunnable = new Runnable() {

		@Override
		public void run() {
			initPlayer();
		}

	};
	/**
	 * Null until the first initPlayer, so every use checks for null. Each initPlayer replaces it
	 * with a new instance.
	 */
	VideoTrackerTool videoTracker;

	/**
	 * All three constructors set vertical orientation and inflate inner_play the same way.
	 */
	public InnerWonderPlayerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		setOrientation(LinearLayout.VERTICAL);
		inflateLayout();
	}

    boolean isPlayEnded = false;
    boolean isPlayStopped = false;
	/**
	 * Points the existing tracker at a new title and URL and calls initVd on it, without creating
	 * a new tracker. If no tracker exists yet, only the two flags are reset.
	 */
	private void initTracker(String playerTittle ,String playUrl) {
        isPlayEnded = false;
        isPlayStopped = false;
		if (videoTracker != null) {
			videoTracker.setVideoName(playerTittle);
			videoTracker.setVideoUrl(playUrl);
			videoTracker.initVd();
		}
	}

	public InnerWonderPlayerView(Context context) {
		super(context);
		this.context = context;
		setOrientation(LinearLayout.VERTICAL);
		inflateLayout();
	}

	/**
	 * Inflates inner_play with no parent and adds it as a child. playNext repeats these steps to
	 * swap in a fresh copy of the layout.
	 */
	private void inflateLayout() {
		inflater = LayoutInflater.from(context);
		inflatedView = inflater.inflate(R.layout.inner_play, null);
		addView(inflatedView);
	}

	public InnerWonderPlayerView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		setOrientation(LinearLayout.VERTICAL);
		inflateLayout();
	}

	/**
	 * Order matters here: the fragment is committed first, then video info and the tracker are set
	 * up, then playback starts, and finally every cached setting is pushed to PlayerManager.
	 */
	final void initPlayer() {
        isPlayEnded = false;
        isPlayStopped = false;

		// Looked up on every call because playNext replaces the inflated view that contains the
		// container. adjustContainerHeight depends on this reference.
		fragmentContainer = (LinearLayout) findViewById(R.id.fragment_container);
		// The TV/pad flag selects tv_pad_player_layout2; otherwise player_layout is used.
		if (!forTvPadPlayer) {
			PlayerManager.commitVideoViewFragment(context,
					R.id.fragment_container, fragmentId, playerMode,
					R.layout.player_layout, playUrl);
		} else {
			PlayerManager.commitVideoViewFragment(context,
					R.id.fragment_container, fragmentId, playerMode,
					R.layout.tv_pad_player_layout2, playUrl);
		}
		PlayerManager.setPlayVideoListener(playViewListener);
		PlayerManager.setPlayViewTittle(playerTitle);
		PlayerManager.setVideoInfo(playUrl, playerTitle, videoId, videoTag,
				vdProfileId, sdProfileId, apkVersion, videoTvChannel);
		// Builds a fresh tracker from the fields set by setVideoInfo, startPlay or playNext.
		createVideoTracker();
		PlayerManager.setIsForTvPadPlayer(forTvPadPlayer);
		PlayerManager.setmCurrentPosition(currentPosition);
		if (videoSizeListener != null) {
			PlayerManager.setVideoSizeInterface(videoSizeListener);
		}
		// In YY mode the URL only reaches the fragment commit and setVideoInfo.
		if (playerMode != PlayerManager.YY_PLAYER_MODE) {
			PlayerManager.playVideo(playUrl);
		}
		if (forTvPadPlayer) {
		}

		// Sends again the static listeners and cached flags that setters may have stored before
		// the fragment existed.
		PlayerManager.setVideoPlayerFunctionClickLister(functionClickListener);
		PlayerManager.setPlayRecordInfoInterface(playRecordInfo, recordExtras);
		PlayerManager.handlerForFullDisp(fullDisplay);
		PlayerManager
				.setVideoPlayerScreenSwitchInterface(screenSwitchListener);
		PlayerManager.setIsPlayAd(playingAd);
		PlayerManager.setMenuOptionVisable(menuOptionVisible);
		// For example, 1280 x 0 is skipped and the earlier PlayerManager size is kept.
		if (videoWidth != 0 && videoHeight != 0) {
			PlayerManager.setVideoSize(videoWidth, videoHeight);
		}
		// Hidden controls stay hidden after each re-creation. A false flag does not call
		// showPlayCtrl here.
		if (playCtrlHidden) {
			hidePlayCtrl();
		}
	}

	/**
	 * Does nothing before the first initPlayer, because fragmentContainer is still null.
	 */
	private void adjustContainerHeight() {
		if (fragmentContainer != null) {
			LayoutParams params = (LayoutParams) fragmentContainer
					.getLayoutParams();
			DisplayMetrics dm = getResources().getDisplayMetrics();
			// Uses the screen width, not this view's width, and integer arithmetic. For example,
			// 1080 * 9 / 16 = 9720 / 16 = 607 pixels.
			params.height = dm.widthPixels * 9 / 16;
			fragmentContainer.setLayoutParams(params);
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// After rotation widthPixels changes, so the 16:9 height is recomputed.
		adjustContainerHeight();
	}

	/**
	 * This and the following getters return whatever PlayerManager currently holds.
	 */
	public AudioManager getAudioManager() {
		return PlayerManager.getAudioManager();
	}

	/**
	 * May differ from the value last passed to setCurrentPosition, because this reads
	 * PlayerManager instead of the field.
	 */
	public long getCurrentPosition() {
		return PlayerManager.getmCurrentPosition();
	}

	public boolean getIfFocusOnTvQuality() {
		return PlayerManager.getIfFocusOnTvQuality();
	}

	public ImageButton getMBackwardButton() {
		return PlayerManager.getMBackwardButton();
	}

	public ImageButton getMForwardButton() {
		return PlayerManager.getMForwardButton();
	}

	public ViewGroup getMLayoutVolume() {
		return PlayerManager.getMLayoutVolume();
	}

	public ImageButton getMPlayViewToHalfButton() {
		return PlayerManager.getMPlayViewToHalfButton();
	}

	public BaseVideoViewFragment getMediaPlayFragment() {
		return PlayerManager.getMediaPlayFragment();
	}

	public ImageButton getMlPlayButton() {
		return PlayerManager.getMlPlayButton();
	}

	public BasePlayer getPlayer() {
		return PlayerManager.getPlayer();
	}

	public BasePlayer.EPlayerStatus getPlayerStatus() {
		return PlayerManager.getPlayerStatus();
	}

	public View getQuickControlView() {
		return PlayerManager.getQuickControlView();
	}

	public ImageButton getReturnButton() {
		return PlayerManager.getReturnButton();
	}

	public SeekBar getSb_p_player_progress() {
		return PlayerManager.getSb_p_player_progress();
	}

	public SurfaceView getSurfaceView() {
		return PlayerManager.getSurfaceView();
	}

	public VerticalSeekBar getVolumeSeekBar() {
		return PlayerManager.getVolumeSeekBar();
	}

	public ViewGroup getmLayoutQuality() {
		return PlayerManager.getmLayoutQuality();
	}

	public boolean getmbPlayCtrlShowing() {
		return PlayerManager.getmbPlayCtrlShowing();
	}

	/**
	 * Returns the cached URL, which onPlayDone overwrites when it moves to another entry.
	 */
	public String getplayUrl() {
		return playUrl;
	}

	public String getplayerTittle() {
		return playerTitle;
	}

	/**
	 * Cached so that the next initPlayer applies it again.
	 */
	public void handlerForFullDisp(boolean fullDisplay) {
		this.fullDisplay = fullDisplay;
		PlayerManager.handlerForFullDisp(fullDisplay);
	}

	/**
	 * Forwards only the back key to PlayerManager and returns false for every key, back included.
	 */
	public boolean handlerOnKeyDown(int keycode, KeyEvent event) {
		if (keycode == KeyEvent.KEYCODE_BACK) {
			PlayerManager.onBackKeyDown();
		}
		return false;
	}

	public void hidePlayCtrl() {
		// Remembered so that initPlayer hides the controls again after the layout is re-created.
		playCtrlHidden = true;
		PlayerManager.hidePlayCtrl();
	}

	public void hidePlayCtrl(boolean needSlideToCollerVolumn) {
		playCtrlHidden = true;
		PlayerManager.hidePlayCtrl(needSlideToCollerVolumn);
	}

	public void hideVolumnButton(boolean hideSeekBar) {
		PlayerManager.hideVolumnButton(hideSeekBar);
	}

	public boolean isPlaying() {
		return PlayerManager.isPlaying();
	}

	public boolean isResumePlay() {
		return PlayerManager.isResumePlay();
	}

	public void onDestroyFragent() {
		PlayerManager.onDestroyFragent();
	}

	public void onMenuKeyDown() {
		PlayerManager.onMenuKeyDown();
	}

	public void onPause() {
		PlayerManager.onPause();
	}

	public void onResume() {
		PlayerManager.onResume();
	}

	/**
	 * Restarts playback within the current fragment without running initPlayer, so the tracker is
	 * neither rebuilt nor re-initialised.
	 */
	public void play(String playUrl, String playerTitle, boolean playingAd,
			long currentPosition) {
		this.playingAd = playingAd;
		this.currentPosition = currentPosition;
		this.playerTitle = playerTitle;
		this.playUrl = playUrl;
		PlayerManager.setmCurrentPosition(currentPosition);
		PlayerManager.setIsPlayAd(playingAd);
		PlayerManager.setPlayViewTittle(playerTitle);
		PlayerManager.playVideo(playUrl);
	}

	public void playNext(String playUrl, String playerTitle) {
		// Removing the old view discards the old fragment_container. The runnable posted below
		// commits into the new one after 200 ms.
		removeView(inflatedView);
		inflater = LayoutInflater.from(context);
		inflatedView = inflater.inflate(R.layout.inner_play, null);
		addView(inflatedView);
		this.playerTitle = playerTitle;
		this.playUrl = playUrl;
		playHandler.getHandler().postDelayed(delayedPlayRunnable, 200);
	}

	public void playNext(String playUrl, String playerTitle, int fragmentId,
			int playerMode) {
		// Mode and fragment id are set before the delayed initPlayer reads them.
		this.fragmentId = fragmentId;
		this.playerMode = playerMode;
		removeView(inflatedView);
		inflater = LayoutInflater.from(context);
		inflatedView = inflater.inflate(R.layout.inner_play, null);
		addView(inflatedView);
		this.playerTitle = playerTitle;
		this.playUrl = playUrl;
		playHandler.getHandler().postDelayed(delayedPlayRunnable, 200);
	}

	public void playOrPause() {
		PlayerManager.playOrPause();
	}

	public void playOrPause(boolean paused) {
		PlayerManager.playOrPause(paused);
	}

	public void quickPlayHandler(int where, int quickPosition) {
		PlayerManager.quickPlayHandler(where, quickPosition);
	}

	public void refreshControlPanel() {
		PlayerManager.refreshControlPanel();
	}

	public void releaseInnerWonderPlayerView() {
		// Ends tracking only. It makes no PlayerManager call.
		if (videoTracker != null) {
			videoTracker.doEndPlay(true);
		}
	}

	public void setCurrentPosition(long currentPosition) {
		this.currentPosition = currentPosition;
		PlayerManager.setmCurrentPosition(currentPosition);
	}

	public void setIsFinishActivityAfterPlayDone(boolean isFinish) {
		this.finishActivityAfterDone = isFinish;
	}

	public void setIsForTvPadPlayer(boolean forTvPadPlayer) {
		// The layout choice follows this flag only on the next initPlayer. PlayerManager gets the
		// value now.
		this.forTvPadPlayer = forTvPadPlayer;
		PlayerManager.setIsForTvPadPlayer(forTvPadPlayer);
	}

	public void setIsPlayAd(boolean playingAd2) {
		this.playingAd = playingAd2;
		PlayerManager.setIsPlayAd(playingAd2);
	}

	/*
	 * 设置是否显示菜单选项
	 */
	public void setMenuOptionVisable(boolean visavle) {
		this.menuOptionVisible = visavle;
		PlayerManager.setMenuOptionVisable(visavle);
	}

	/*
	 * 设置播放广告视频的接口
	 */
	static PlayAdVideoInterface playAdVideoInterface;

	/**
	 * Stored in a static field, so it is shared by every instance.
	 */
	public void setPlayAdVideoInterface(PlayAdVideoInterface playAdVideoInterface) {
		InnerWonderPlayerView.playAdVideoInterface = playAdVideoInterface;
	}

	public void setPlayList(List<Map<String, Object>> playList) {
		// Stores the list reference without changing playListIndex.
		this.playList = playList;
	}

	/*
	 * 设置播放记录接口
	 */
	public void setPlayRecordInfoInterface(
			PlayRecordInfoInterface playRecordInfo,
			Map<String, Object> recordExtras) {
		// Stored statically, so all instances share these values and initPlayer re-sends them.
		InnerWonderPlayerView.playRecordInfo = playRecordInfo;
		InnerWonderPlayerView.recordExtras = recordExtras;
		PlayerManager.setPlayRecordInfoInterface(InnerWonderPlayerView.playRecordInfo,
				InnerWonderPlayerView.recordExtras);
	}

	/**
	 * 自定义设置InnerWonderPlayerView的PlayViewListener
	 * 
	 * @param playViewListener
	 */
	public void setPlayVideoListener(PlayViewListener playViewListener) {
		// Takes effect only at the next initPlayer, which passes this field to PlayerManager.
		this.playViewListener = playViewListener;
	}

	public void setVideoInfo(String playUrl, String playerTittle,
			String videoId, String videoTag, String vdProfileId,
			String sdProfileId, String apkVersion, String videoTvChannel) {
		// These fields feed createVideoTracker on the next initPlayer. PlayerManager gets them
		// now.
		this.playUrl = playUrl;
		this.playerTitle = playerTittle;
		this.videoId = videoId;
		this.videoTag = videoTag;
		this.vdProfileId = vdProfileId;
		this.sdProfileId = sdProfileId;
		this.apkVersion = apkVersion;
		this.videoTvChannel = videoTvChannel;
		PlayerManager.setVideoInfo(playUrl, playerTittle, videoId, videoTag,
				vdProfileId, sdProfileId, apkVersion, videoTvChannel);
	}

	/*
	 * 设置播放器功能点击监听
	 */
	public void setVideoPlayerFunctionClickLister(
			VideoPlayerFunctionClickLister functionClickListener) {
		// Static and shared across instances. initPlayer sends it to PlayerManager again.
		InnerWonderPlayerView.functionClickListener = functionClickListener;
		PlayerManager.setVideoPlayerFunctionClickLister(InnerWonderPlayerView.functionClickListener);
	}

	/*
	 * 设置播放屏幕切换接口
	 */
	public void setVideoPlayerScreenSwitchInterface(
			VideoPlayerScreenSwitchInterface screenSwitchListener) {
		this.screenSwitchListener = screenSwitchListener;
		PlayerManager
				.setVideoPlayerScreenSwitchInterface(this.screenSwitchListener);
	}

	public void setVideoSize(int width, int height) {
		// Cached so that initPlayer can re-apply the size when both values are non-zero.
		this.videoWidth = width;
		this.videoHeight = height;
		PlayerManager.setVideoSize(videoWidth, videoHeight);
	}

	public void setVideoSizeInterface(PlayVideoSizeInterface videoSizeListener) {
		this.videoSizeListener = videoSizeListener;
		PlayerManager.setVideoSizeInterface(this.videoSizeListener);
	}

	public void setVolume(int volume) {
		PlayerManager.setVolume(volume);
	}

	public void showPlayCtrl() {
		playCtrlHidden = false;
		PlayerManager.showPlayCtrl();
	}

	public void showVolumnButton() {
		PlayerManager.showVolumnButton();
	}

	/**
	 * Unlike playNext, this runs initPlayer at once, inside the current layout.
	 */
	public void startPlay(String playerTittle, String playUrl, int fragmentId) {
		this.playerTitle = playerTittle;
		this.playUrl = playUrl;
		this.fragmentId = fragmentId;
		initPlayer();

	}

	/**
	 * Example with three entries: at index 0 it advances to 1 and plays entry 1. At index 2 it
	 * wraps to 0 and plays entry 0, or, if finishActivityAfterDone is set, it ends tracking and
	 * finishes the Activity.
	 */
	final void onPlayDone() {

		boolean isPlayAd = playingAd;
		if (!isPlayAd) {
			// Null, empty or one-entry lists take the single-video branch at the bottom.
			if (playList != null && playList.size() > 1) {
				if (playListIndex < playList.size() - 1) {
					playListIndex++;
				} else {
					if (finishActivityAfterDone) {
						mLogger.d("InnerWonderPlayerView== play all list video done,finish current activity 1!");
						if (context != null && context instanceof Activity
								&& !isPlayAd) {
							if (videoTracker != null) {
								videoTracker.doEndPlay(true);
							}
							((Activity) context).finish();
							mLogger.d("InnerWonderPlayerView== play all list video done,finish current activity 2!");
						}
						// Returns even when the context is not an Activity, leaving playback
						// stopped.
						return;
					} else {
						// Wrapping starts the list over from entry 0, without the URL comparison
						// used below.
						playListIndex = 0;
						Map<String, Object> playInfo = playList.get(playListIndex);
						if (playInfo != null) {
							playUrl = Utils.getString(playInfo, "videoUrl");
							playerTitle = Utils.getString(playInfo,
									"videoTitle");
							mLogger.d("InnerWonderPlayerView == play video again,playUrl="
									+ playUrl + " playerTittle=" + playerTitle);
							initTracker(playerTitle, playUrl);
							PlayerManager.setPlayViewTittle(playerTitle);
							PlayerManager.playVideo(playUrl);
						}
						return;
					}
				}
				Map<String, Object> playInfo = playList.get(playListIndex);
				if (playInfo != null) {
					String dataSourceUrl = Utils.getString(playInfo, "videoUrl");
					// The new entry plays only if its URL differs from the current one. If it
					// matches, nothing is restarted. A null entry URL also takes this branch.
					if (dataSourceUrl == null || !dataSourceUrl.equals(playUrl)) {
						playUrl = Utils.getString(playInfo, "videoUrl");
						playerTitle = Utils.getString(playInfo,
								"videoTitle");
						mLogger.d("InnerWonderPlayerView == play video done,play next video,playUrl="
								+ playUrl + " playerTittle=" + playerTitle);
						initTracker(playerTitle, playUrl);
						PlayerManager.setPlayViewTittle(playerTitle);
						PlayerManager.playVideo(playUrl);
					}
				}
			} else {
				// A single video is either finished with the Activity or replayed from the same
				// URL.
				if (finishActivityAfterDone) {
					if (context != null && context instanceof Activity
							&& !isPlayAd) {
						if (videoTracker != null) {
							videoTracker.doEndPlay(true);
						}
						((Activity) context).finish();
						mLogger.d("InnerWonderPlayerView == play only video done,finish current activity!!!");
					}
				} else {
					isPlayEnded = false;
					isPlayStopped = false;
					// Re-initialises the existing tracker for the same title and URL before
					// replaying.
					initTracker(playerTitle, playUrl);
					PlayerManager.playVideo(playUrl);
					mLogger.d("InnerWonderPlayerView == play only video done,play it again!!!");
				}
			}
		}

	}

	/**
	 * initVd is called only after every video field has been copied onto the tracker.
	 */
	private void createVideoTracker() {
		videoTracker = new VideoTrackerTool(context);
		videoTracker.setSimplePosListener(new VideoTrackerTool.simplePosListener() {
			@Override
			public long getCurrentPos() {
				// Reports a position of 0 every time the tracker asks.
				return 0;
			}
		});
		videoTracker.setVdProfileId(vdProfileId);
		videoTracker.setSdProfileId(sdProfileId);
		videoTracker.setVideoId(videoId);
		videoTracker.setVideoName(playerTitle);
		videoTracker.setVideoTag(videoTag);
		videoTracker.setVideoUrl(playUrl);
		videoTracker.setApkVersion(apkVersion);
		videoTracker.setVideoTVchannel(videoTvChannel);
		// Marks tracking as on-demand video rather than live.
		videoTracker.setLiveFlag(false);

		videoTracker.initVd();
	}
}
