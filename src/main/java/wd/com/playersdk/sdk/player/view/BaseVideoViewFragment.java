/*
 * Runs a video screen: it inflates a layout chosen by a subclass, binds the shared surface,
 * preload, buffering, quality and volume views, and creates a BasePlayer implementation once the
 * surface reports surfaceCreated. Control passes mostly through two MyHandler instances.
 * gPlayerHandler carries BasePlayer.MSG_PLAYER_* messages, which PlayerHandler dispatches.
 * uiHandler retries title and bitrate updates until their views exist. playVideo starts an
 * existing player directly, or posts MSG_PLAYER_START so the URL is retried 200 ms later. Volume
 * is kept in step across the music stream, the vertical seek bar, the optional MyVolumnAdjust and
 * the volume icon.
 */
package wd.com.playersdk.sdk.player.view;

import android.app.Fragment;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Message;
import android.text.format.DateFormat;
import android.text.format.Time;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Map;

import wd.android.playersdk.R;
import wd.com.playersdk.sdk.model.BitRateModel;
import wd.com.playersdk.sdk.player.BasePlayer;
import wd.com.playersdk.sdk.player.ChooseQualityListener;
import wd.com.playersdk.sdk.player.PlayViewListener;
import wd.com.playersdk.sdk.player.SystemPlayer;
import wd.com.playersdk.sdk.player.VoOsPlayer;
import wd.com.playersdk.sdk.player.WonderPlayer;
import wd.com.playersdk.sdk.utils.MyHandler;
import wd.com.playersdk.sdk.utils.MyLog;
import wd.com.playersdk.sdk.utils.PlayRecordInfoInterface;
import wd.com.playersdk.ui.view.MySurfaceView;
import wd.com.playersdk.ui.view.MyVolumnAdjust;
import wd.com.playersdk.ui.view.VerticalSeekBar;

/**
 * Subclasses supply the layout id, bind their own views in initView, and implement play/pause,
 * seeking, the back and menu keys, and hiding the volume bar.
 */
public abstract class BaseVideoViewFragment extends Fragment {

	protected static final int PLAYER_PROGRESS_MAX_LENGTH = 1000;// 自定义视频播放进度进度条长度

	/**
	 * With mode 1 in landscape, and isForTvPadPlayer false, initParentView passes the screen size
	 * to the surface. In that case the layout's player_surface_view must be a MySurfaceView.
	 */
	public int fragmentMode = 0;
	// 0 横屏全屏播放的fragment 1 竖屏有选集栏 要适配 视频变形的fragment
	protected String mVideoUrl;

	public String videoId;

	public SurfaceView mSurfaceView = null;
	protected ViewGroup mLayoutPreloadedBg;
	protected ViewGroup mLayoutBuffering;
	protected ViewGroup mLayoutQuality;
	public ViewGroup mLayoutVolume;
	protected TextView txtPercent;

	public boolean isPlayAd;
	public TextView adCountTime;

	public RelativeLayout bottomOpHint;
	public LinearLayout idtip_key_left_right;

	protected Button mTvQualityLow;
	protected Button mTvQualityMiddle;
	protected Button mTvQualityHigh;

	protected TextView textDate;

	protected VerticalSeekBar volumeSeekBar;
	protected ImageView mVolumeView;

	public AudioManager mAudioManager;
	/**
	 * This is the maximum STREAM_MUSIC index, read once in initParentView. It is the seek bar's
	 * max and the bound used by updateVolumeLevel and setVolume.
	 */
	protected int mMaxVolume;

	/**
	 * Null until the surface is created, and null again after releasePlayer. playVideo, isPlaying,
	 * getmCurrentPosition and several handler cases branch on this.
	 */
	public BasePlayer mPlayer;

	protected MyLog mLogger = MyLog.getLogger();

	public boolean handlerForFullDisp;

	/**
	 * Must be assigned before the view is created, because releasePlayer, playVideo, the lifecycle
	 * callbacks and the control and volume methods use it without a null check.
	 */
	protected MyHandler gPlayerHandler;

	// 当前的bitrate的类型
	protected int bitrateType = 4;
	// 视频播放进度条要播放总时长
	protected long mVideoDuration = -1;
	// 视频播放进度条要播放到的时长
	protected long mCurrentPosition = 0;
	// 当前播放的视频的标题 一些临时变量
	public String videoName;
	public String videoTag;
	public String apkVersion;
	public String vdProfileId;
	public String sdProfileId;
	public String videoTVchannel;
	/**
	 * When true, initParentView skips handing landscape screen size to MySurfaceView.
	 */
	public boolean isForTvPadPlayer;
	public boolean alwaysHideControl;// 始终隐藏控制条的显示
	// 从onResume恢复是否要视频继续播放
	protected boolean isResumePlay = true;
	// 当前是否静音
	protected boolean bMute = false;
	// 当前的音量对应四级音量的哪一级0 无 1 低 2 中 3 高
	protected int currentFourLevel = 2;
	// 调节音量的标记
	protected static int mVolumeIndex = -1;
	final static public int FORWARD = 0;
	final static public int BACKFORWARD = 1;
	/**
	 * setVolume raises the music stream one step for ADDVOLUME and lowers it one step for
	 * INCVOLUME. Any other value still reapplies the current level and restarts the hide timer.
	 */
	final static public int ADDVOLUME = 2;
	final static public int INCVOLUME = 3;

	protected PlayViewListener playViewListener;

	protected MyVolumnAdjust nMyVolumnAdjust;

	public VideoPlayerFunctionClickLister nVideoPlayerFunctionClickLister;
	public VideoPlayerScreenSwitchInterface nVideoPlayerScreenSwitchInterface;

	// 清晰度选择回调
	ChooseQualityListener chooseQualityListener;

	/**
	 * Called from surfaceCreated and when WonderPlayer switches URLs. It creates a player only if
	 * none exists, chosen by the static BasePlayer.mPlayerType: 2202 gives WonderPlayer, 2206
	 * VoOsPlayer, anything else SystemPlayer. It then re-inits that player with the surface's
	 * current size and the fields as they stand.
	 */
	private void initPlayer() {
		// 初始化播放器
		if (mPlayer == null) {
			if (BasePlayer.mPlayerType == 2202) {
				// 如果是wonderPlay
				mPlayer = new WonderPlayer(this.getActivity(), gPlayerHandler,
						mSurfaceView);
			} else if (BasePlayer.mPlayerType == 2206) {
				// 如果是voplay
				mPlayer = new VoOsPlayer(this.getActivity(), gPlayerHandler,
						mSurfaceView);
			} else {
				// 其他播放器
				mPlayer = new SystemPlayer(this.getActivity(), gPlayerHandler,
						mSurfaceView);
			}
		}
		int curWidth = mSurfaceView.getWidth();
		int curHeight = mSurfaceView.getHeight();
		mPlayer.init(curWidth, curHeight, mVideoUrl, videoName, videoId,
				videoTag, vdProfileId, sdProfileId, apkVersion,
				videoTVchannel);
		// 如果是MySurfaceView 设置videoRect为0，0
		if (mSurfaceView instanceof MySurfaceView) {
			((MySurfaceView) mSurfaceView).setVideoRect(0, 0);
		}
	}

	// 初始化ui内容
	protected abstract int getRootViewId();

	/**
	 * Runs last in initParentView, after every shared view is bound and its listeners attached.
	 */
	protected abstract void initView(View rootView);

	// 用于更新日期时间等界面显示
	MyHandler uiHandler = new UiHandler(BaseVideoViewFragment.this);

	// 更新音量栏显示
	private void updateVolumeLevel(int currentVolume) {
		// Maps a stream index to four levels: 0 is none, exactly mMaxVolume is high, up to a
		// quarter of max is low, and anything else is middle. With mMaxVolume 15: 0 gives 0, 1 to
		// 3 give 1 (15/4 is 3 in integer division), 4 to 14 give 2, and 15 gives 3.
		if (currentVolume == 0) {
			currentFourLevel = 0;
		} else if (currentVolume == mMaxVolume) {
			currentFourLevel = 3;
		} else if (currentVolume <= mMaxVolume / 4) {
			currentFourLevel = 1;
		} else {
			currentFourLevel = 2;
		}
		// Only the icon reflects the level, and mVolumeView may be absent from the layout.
		if (currentFourLevel == 3) {
			if (mVolumeView != null) {
				mVolumeView.setImageResource(R.drawable.volume_high);
			}
		} else {
			if (currentFourLevel == 0) {
				if (mVolumeView != null) {
					mVolumeView.setImageResource(R.drawable.volume_none);
				}
			} else {
				if (currentFourLevel == 1) {
					if (mVolumeView != null) {
						mVolumeView.setImageResource(R.drawable.volume_little);
					}
				} else {
					if (currentFourLevel == 2) {
						if (mVolumeView != null) {
							mVolumeView.setImageResource(R.drawable.volume_mid);
						}
					}
				}
			}
		}

	}

	/**
	 * Field initialisers run before onCreateView, so these listeners already exist when
	 * initParentView attaches them.
	 */
	private SurfaceHolder.Callback surfaceCallback = new SurfaceCallbackImpl(this);

	// 点击事件
	private View.OnClickListener clickListener = new ClickListenerImpl(this);

	// 音量变化监听器
	private VolumnChangeListerner volumnChangeListener = new VolumnChangeListenerImpl(
			this);

	// 声音控制条监听
	private SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBarChangeListenerImpl(
			this);

	// 播放记录的监听回调
	protected PlayRecordInfoInterface nPlayRecordInfoInterface;
	/**
	 * Belongs to the caller. savePlayRecord writes year, month, day, currentPosition and
	 * videoDuration into it in place before passing it back.
	 */
	protected Map<String, Object> nPlayRecordVideoInfo;

	public void setPlayRecordInfoInterface(
			PlayRecordInfoInterface nPlayRecordInfoInterface,
			Map<String, Object> nPlayRecordVideoInfo) {
		this.nPlayRecordInfoInterface = nPlayRecordInfoInterface;
		this.nPlayRecordVideoInfo = nPlayRecordVideoInfo;
	}

	/**
	 * Reads orientation from the activity's current resources, so the fragment must be attached. A
	 * null configuration counts as not landscape.
	 */
	private boolean isLandscape() {
		Configuration mConfiguration = getActivity().getResources()
				.getConfiguration(); // 获取设置的配置信息
		if (mConfiguration == null) {
			return false;
		}
		int ori = mConfiguration.orientation; // 获取屏幕方向

		if (ori == Configuration.ORIENTATION_LANDSCAPE) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// With a null root, the container's layout params are not applied, and the attachToRoot
		// flag has no effect.
		View view = inflater.inflate(getRootViewId(), null, true);
		initParentView(view);
		return view;
	}

	/**
	 * 初始化界面的性变量
	 * 
	 * @param view
	 */
	private void initParentView(View view) {
		mLogger.e("====initParentView");
		textDate = (TextView) view.findViewById(R.id.text_date);
		// Posts uiHandler message 0 after textDate is bound. UiHandler skips the update if the
		// layout has no text_date.
		refreshViewTime();

		txtTittle = (TextView) view.findViewById(R.id.player_title);
		adCountTime = (TextView) view.findViewById(R.id.adCountTime);

		bottomOpHint = (RelativeLayout) view.findViewById(R.id.bottomOpHint);
		idtip_key_left_right = (LinearLayout) view
				.findViewById(R.id.idtip_key_left_right);
		// 初始化SurfaceView和SurfaceHolder View定义
		mSurfaceView = (SurfaceView) view.findViewById(R.id.player_surface_view);
		// Surface taps go to ClickListenerImpl, which shows the play controls.
		mSurfaceView.setOnClickListener(clickListener);

		// 自适应分辨率用的
		if (isLandscape()
				&& fragmentMode == 1
				&& !isForTvPadPlayer) {
			// The full display size in pixels is handed to MySurfaceView. The casts below require
			// the surface to be that class.
			DisplayMetrics dm = new DisplayMetrics();
			getActivity().getWindowManager().getDefaultDisplay()
					.getMetrics(dm);
			((MySurfaceView) mSurfaceView).setIfIsLandscape(true);
			((MySurfaceView) mSurfaceView).setScreenSize(dm.widthPixels,
					dm.heightPixels);
		}
		// surfaceCreated can only arrive once the view is attached, so by then the holder type and
		// format set below are in place.
		mSurfaceView.getHolder().addCallback(surfaceCallback);

		// 初始化预加载背景视图
		txtPercent = (TextView) view.findViewById(R.id.tv_percentage);
		mLayoutPreloadedBg = (ViewGroup) view
				.findViewById(R.id.layout_pre_loaded_bg);
		// The preload background and buffering layer start visible. MSG_PLAYER_PLAYING hides the
		// preload background.
		mLayoutPreloadedBg.setVisibility(View.VISIBLE);
		// 初始化缓冲视图
		mLayoutBuffering = (ViewGroup) view.findViewById(R.id.layout_buffering);
		mLayoutBuffering.setVisibility(View.VISIBLE);
		// 初始化清晰度布局
		mLayoutQuality = (ViewGroup) view.findViewById(R.id.layout_quality);
		// The quality panel stays hidden until showQualityView toggles it or a quality button
		// closes it.
		mLayoutQuality.setVisibility(View.GONE);
		// 初始化视频清晰度视图
		mTvQualityLow = (Button) view.findViewById(R.id.tv_player_quality_low);
		mTvQualityLow.setOnClickListener(clickListener);
		mTvQualityMiddle = (Button) view
				.findViewById(R.id.tv_player_quality_middle);
		mTvQualityMiddle.setOnClickListener(clickListener);
		mTvQualityHigh = (Button) view
				.findViewById(R.id.tv_player_quality_high);
		mTvQualityHigh.setOnClickListener(clickListener);

		// 获取audio对象
		mAudioManager = (AudioManager) getActivity().getSystemService(
				Context.AUDIO_SERVICE);
		// 系統音量最大值
		mMaxVolume = mAudioManager
				.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		// Grab the seek bar to allow the user to adjust the volume
		volumeSeekBar = (VerticalSeekBar) view
				.findViewById(R.id.sb_player_volume);
		// Display the maximum volume to the user
		volumeSeekBar.setMax(mMaxVolume);
		volumeSeekBar.setProgress(mAudioManager
				.getStreamVolume(AudioManager.STREAM_MUSIC));
		volumeSeekBar.setOnSeekBarChangeListener(seekBarListener);

		nMyVolumnAdjust = (MyVolumnAdjust) view
				.findViewById(R.id.MyVolumnAdjust2);
		// 设置最大音量值
		if (nMyVolumnAdjust != null) {
			nMyVolumnAdjust.setMaxVolumnLevel(mMaxVolume);
			nMyVolumnAdjust.setVolumnLevel(mAudioManager
					.getStreamVolume(AudioManager.STREAM_MUSIC));
		}
		// Writes back the current level unchanged, with flags 0, so no system volume UI is
		// requested.
		mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
				mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC), 0);
		if (nMyVolumnAdjust != null) {
			nMyVolumnAdjust.setVolumnChangeListerner(volumnChangeListener);
		}
		// 初始化静音icon
		mVolumeView = (ImageView) view.findViewById(R.id.img_volume1);
		if (mVolumeView != null) {
			mVolumeView.setOnClickListener(clickListener);
		}

		mLayoutVolume = (ViewGroup) view.findViewById(R.id.layout_volume);
		if (mLayoutVolume != null) {
			// INVISIBLE rather than GONE matters, because setVolume only reveals the panel from
			// INVISIBLE.
			mLayoutVolume.setVisibility(View.INVISIBLE);
		}
		updateVolumeLevel(mAudioManager
				.getStreamVolume(AudioManager.STREAM_MUSIC));

		// Keyed on the same player type as initPlayer. 2202 and 2206 get a normal surface with
		// RGB_565 and RGBA_8888 respectively; any other type gets push buffers.
		if (BasePlayer.mPlayerType == 2202) {
			// 如果是wonderPlay
			if (mSurfaceView != null) {
				mSurfaceView.getHolder().setType(
						SurfaceHolder.SURFACE_TYPE_NORMAL);
				mSurfaceView.getHolder().setFormat(PixelFormat.RGB_565);
			}
		} else if (BasePlayer.mPlayerType == 2206) {
			// 如果是voplay
			if (mSurfaceView != null) {
				mSurfaceView.getHolder().setType(
						SurfaceHolder.SURFACE_TYPE_NORMAL);
				mSurfaceView.getHolder().setFormat(PixelFormat.RGBA_8888);
			}
		} else {
			// 其他播放器
			if (mSurfaceView != null) {
				mSurfaceView.getHolder().setType(
						SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
			}
		}
		initView(view);
	}

	public abstract void onBackKeyDown();

	public abstract void onMenuKeyDown();

	/**
	 * Stops and then releases the player, and nulls it so isPlaying and getmCurrentPosition fall
	 * back. Every call ends by saving a play record.
	 */
	protected void releasePlayer() {
		mLogger.e("release Player");
		if (mPlayer != null) {
			mPlayer.stop();
			mPlayer.release();
			mPlayer = null;
		}
		// Drops any pending deferred open (MSG_PLAYER_START) so it cannot run against a released
		// player.
		gPlayerHandler.getHandler().removeMessages(BasePlayer.MSG_PLAYER_START);

		// The record uses the stored mCurrentPosition field, not a position read from the released
		// player.
		savePlayRecord();
	}

	private void savePlayRecord() {
		// Runs only when both the callback and its map were supplied through
		// setPlayRecordInfoInterface.
		if ((nPlayRecordInfoInterface != null) && (nPlayRecordVideoInfo != null)) {
			// An unknown (-1) or non-positive duration is recorded as 0.
			if (mVideoDuration <= 0) {
				mVideoDuration = 0;
			}

			// 保存当前播放的记录
			Time nCurrentTime = new Time("GMT+8");
			// The date fields come from the GMT+8 zone, and month is zero-based, so March is
			// stored as 2.
			nCurrentTime.setToNow();
			long Year = nCurrentTime.year;
			long Month = nCurrentTime.month; // 0-11
			long Day = nCurrentTime.monthDay;

			if (mVideoDuration == -1) {
				mVideoDuration = 0;
			}
			nPlayRecordVideoInfo.put("year", Year);
			nPlayRecordVideoInfo.put("month", Month);
			nPlayRecordVideoInfo.put("day", Day);
			nPlayRecordVideoInfo.put("currentPosition", mCurrentPosition);
			nPlayRecordVideoInfo.put("videoDuration", mVideoDuration);

			nPlayRecordInfoInterface.handlerPlayRecord(nPlayRecordVideoInfo);

		}
	}

	@Override
	public void onDestroy() {
		mLogger.d("fragment_onDestroy");
		// The player is released and the record saved before the framework's own destroy handling.
		releasePlayer();
		super.onDestroy();
	}

	/**
	 * 暂停时记录回到前台后是否需要继续播放
	 */
	@Override
	public void onPause() {
		mLogger.d("fragment_onPause");

		// 播放中，触发onPause，手工停止
		if (mPlayer != null && mPlayer.isPlaying()) {

			// PlayerHandler turns this message into a call to the subclass's playOrPause().
			// Setting isResumePlay to true makes onResume send the same message back.
			gPlayerHandler.sendEmptyMessage(BasePlayer.MSG_PLAYER_SWITCH_TO_PLAY_OR_PAUSE);
			isResumePlay = true;
			// 播放停止，触发onPause，播放器结束
		} else {
			isResumePlay = false;
		}

		if (bMute && mAudioManager != null) {
			// Unmutes the music stream while paused. onResume mutes it again if bMute is still
			// set.
			mAudioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
		}

		super.onPause();
	}

	/**
	 * onResume时继续播放视频
	 */
	@Override
	public void onResume() {
		mLogger.e("onfragment_onResume");
		super.onResume();

		if (bMute && mAudioManager != null) {
			mAudioManager.setStreamMute(AudioManager.STREAM_MUSIC, true);
		}

		// Resumes through the same toggle message that onPause used.
		if (isResumePlay) {
			gPlayerHandler
					.sendEmptyMessage(BasePlayer.MSG_PLAYER_SWITCH_TO_PLAY_OR_PAUSE);
		}

	}

	/**
	 * 记录停止时是否正在播放
	 */
	@Override
	public void onStop() {
		mLogger.d("fragment_onStop");
		if (mPlayer != null) {
			// The OR keeps a true value already set in onPause. onStop can only add the case where
			// playback is still running.
			isResumePlay = isResumePlay || mPlayer.isPlaying();
		}
		super.onStop();
	}

	/**
	 * 播放当前的视频地址
	 */
	protected void playVideo() {
		playVideo(mVideoUrl);
	}

	/**
	 * Resets the shared gesture index and restarts the 3 s timer for MSG_PLAYER_VOLUME_CHANGED.
	 */
	protected void endGesture() {
		// -1 is the idle value of the static mVolumeIndex, which every instance shares.
		mVolumeIndex = -1;
		gPlayerHandler.getHandler().removeMessages(BasePlayer.MSG_PLAYER_VOLUME_CHANGED);
		gPlayerHandler.getHandler().sendEmptyMessageDelayed(
				BasePlayer.MSG_PLAYER_VOLUME_CHANGED, 3000);
	}

	/**
	 * Bound in initParentView. While it is null, setPlayViewTittle defers through uiHandler
	 * message 1.
	 */
	protected TextView txtTittle;

	/**
	 * Null URLs are ignored. With a player, it saves a record, queues MSG_PLAYER_Prepared, swaps
	 * the URL and starts from mCurrentPosition if that is positive. Without one, it defers through
	 * MSG_PLAYER_START, which PlayerHandler feeds back into this method.
	 */
	public void playVideo(String videoUrl) {
		mLogger.e("videoUrl = " + videoUrl);
		if (videoUrl != null) {

			// Sets the static media type to 2302 for http, https and rtmp URLs. Any other URL
			// leaves the previous value in place.
			if (videoUrl.startsWith("http") || videoUrl.startsWith("rtmp")) {
				BasePlayer.mMediaType = 2302;
			}

			// 保存播放记录
			savePlayRecord();

			if (mPlayer != null) {
				// Removing before sending keeps a single MSG_PLAYER_Prepared queued, which shows
				// the preload background.
				gPlayerHandler.getHandler().removeMessages(
						BasePlayer.MSG_PLAYER_Prepared);
				gPlayerHandler.getHandler().sendEmptyMessage(
						BasePlayer.MSG_PLAYER_Prepared);
				mLogger.e("playvideo");
				// Applies only when a URL was already set. When mVideoUrl is null or empty, the
				// existing WonderPlayer is reused.
				if (BasePlayer.mPlayerType == 2202) {
					// WonderPlayer 播放其他视频时 先release 再init
					if (mVideoUrl != null && !mVideoUrl.equals("")) {
						// releasePlayer saves another record and drops any pending
						// MSG_PLAYER_START.
						releasePlayer();

						mLayoutPreloadedBg.setVisibility(View.VISIBLE);

						// mPlayer is null here, so initPlayer builds a fresh instance using the
						// old mVideoUrl field. setPlayUri below then gives it the new URL.
						initPlayer();

					}
				}

				// -1 marks the duration as unknown; savePlayRecord records it as 0.
				this.mVideoUrl = videoUrl;
				mVideoDuration = -1;
				// Cancels a deferred open so it cannot replace this URL 200 ms later.
				gPlayerHandler.getHandler().removeMessages(
						BasePlayer.MSG_PLAYER_START);
				mPlayer.setPlayUri(videoUrl);
				// The stored long offset is narrowed to int for startPlay. For example,
				// setmCurrentPosition(90000) before this call starts at 90000.
				if (mCurrentPosition > 0) {
					mPlayer.startPlay((int) mCurrentPosition);
				} else {
					// 开始播放
					mPlayer.startPlay();
				}
			} else {
				// 播放器尚未创建，延迟打开视频
				mLogger.d("openVideo()-2");
				// With no player yet, the URL travels in MSG_PLAYER_START and is retried 200 ms
				// later; removing first keeps one pending retry.
				Message msg = gPlayerHandler
						.obtainMessage(BasePlayer.MSG_PLAYER_START);
				msg.obj = videoUrl;
				gPlayerHandler.getHandler().removeMessages(
						BasePlayer.MSG_PLAYER_START);
				gPlayerHandler.getHandler().sendMessageDelayed(msg, 200);
			}
		}
	}

	// 显示当前系统时间
	public void refreshViewTime() {
		// removeMessages(0) keeps one pending date refresh. Nothing here reschedules it, so the
		// date is set once per call.
		uiHandler.getHandler().removeMessages(0);
		uiHandler.getHandler().sendEmptyMessage(0);
	}

	/**
	 * 设置播放显示的标题
	 * 
	 * @param tittle
	 */
	public void setPlayViewTittle(String tittle) {
		// While the title view is unbound, the title goes out as message 1, and UiHandler calls
		// back here once txtTittle exists. videoName is updated only on the direct path.
		if (txtTittle == null) {
			Message message = uiHandler
					.obtainMessage(1);
			message.obj = tittle;
			uiHandler.sendMessage(message);
		} else {
			txtTittle.setText(tittle);
			this.videoName = tittle;
		}
	}

	public boolean isPlaying() {
		return mPlayer != null && mPlayer.isPlaying();
	}

	protected void showQualityView() {
		// Toggles only between VISIBLE and GONE. An INVISIBLE panel is left unchanged.
		if (mLayoutQuality.getVisibility() == View.VISIBLE) {
			mLayoutQuality.setVisibility(View.GONE);
		} else if (mLayoutQuality.getVisibility() == View.GONE) {
			mLayoutQuality.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * MSG_PLAYER_SWITCH_TO_PLAY_OR_PAUSE, sent by onPause and onResume, ends here.
	 */
	public abstract void playOrPause();

	/**
	 * 根据当前正在播放的状态对播放器进行暂停播放
	 */
	public abstract void playOrPause(boolean mNeedPause);

	/**
	 * 外部控制播放进度
	 */
	public abstract void playControlPosition(int mode, long progress);

	/** Hides the volume bar, after 5 s with delay true. */
	public abstract void hideVolumnButton(boolean delay);

	/**
	 * 设置音量，增加或减少
	 * 
	 * @param state
	 */
	public void setVolume(int state) {

		// The panel is revealed only from INVISIBLE, so a GONE panel stays hidden. The timer below
		// hides it again.
		if (mLayoutVolume != null) {
			if (mLayoutVolume.getVisibility() == View.INVISIBLE) {
				mLayoutVolume.setVisibility(View.VISIBLE);
			}
		}

		// While muted, the call only shows the panel; level, icon and timer are left alone.
		if (bMute == false) {

			int currentVolume = mAudioManager
					.getStreamVolume(AudioManager.STREAM_MUSIC);

			// The result is clamped to 0..mMaxVolume. For example, at 15 of 15, ADDVOLUME stays at
			// 15, and at 0, INCVOLUME stays at 0.
			if (state == ADDVOLUME) {
				if (currentVolume + 1 > mMaxVolume) {
					currentVolume = mMaxVolume;
				} else {
					currentVolume = currentVolume + 1;
				}
			} else if (state == INCVOLUME) {
				if (currentVolume - 1 < 0) {
					currentVolume = 0;
				} else {
					currentVolume = currentVolume - 1;
				}
			}

			// This path uses only two icons, none at 0 and high otherwise, and does not update
			// currentFourLevel.
			if (currentVolume == 0) {
				if (mVolumeView != null) {
					mVolumeView.setImageResource(R.drawable.volume_none);
				}
			} else {
				if (mVolumeView != null) {
					mVolumeView.setImageResource(R.drawable.volume_high);
				}
			}
			mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
					currentVolume, 0);
			// Because progress is set in code, SeekBarChangeListenerImpl sees fromUser false and
			// does not write the stream again.
			volumeSeekBar.setProgress(currentVolume);

			// Restarts the 3 s timer for MSG_PLAYER_VOLUME_CHANGED, the same delay endGesture uses,
			// so only one is pending.
			gPlayerHandler.getHandler().removeMessages(
					BasePlayer.MSG_PLAYER_VOLUME_CHANGED);
			gPlayerHandler.sendEmptyMessageDelayed(BasePlayer.MSG_PLAYER_VOLUME_CHANGED,
					3 * 1000);

		}

	}

	/**
	 * mode true hides after 10 s, and false hides at once. Removing first means each call replaces
	 * any hide still pending.
	 */
	public void hidePlayCtrl(boolean mode) {
		mLogger.d("hide Play Ctrl On Full Screen");
		gPlayerHandler.getHandler().removeMessages(
				BasePlayer.MSG_PLAYER_HIDE_PLAY_CTRL);

		Message msg = new Message();
		msg.what = BasePlayer.MSG_PLAYER_HIDE_PLAY_CTRL;

		if (mode) {
			gPlayerHandler.sendMessageDelayed(msg, 10 * 1000);
		} else {
			gPlayerHandler.sendMessage(msg);
		}
	}

	/**
	 * Does not cancel a pending MSG_PLAYER_HIDE_PLAY_CTRL, so a delayed hide still fires
	 * afterwards.
	 */
	public void showPlayCtrl() {
		mLogger.d("show Play Ctrl");
		gPlayerHandler.getHandler().removeMessages(
				BasePlayer.MSG_PLAYER_SHOW_PLAY_CTRL);

		Message msg = new Message();
		msg.what = BasePlayer.MSG_PLAYER_SHOW_PLAY_CTRL;
		gPlayerHandler.getHandler().sendMessage(msg);

	}

	// 获取当前播放位置
	public long getmCurrentPosition() {

		// Returns the live position while a player exists. Otherwise it returns the stored field,
		// for example before the surface is created or after releasePlayer.
		if (mPlayer != null) {
			return mPlayer.getCurrentPosition();
		} else {
			return mCurrentPosition;
		}
	}

	/**
	 * The next playVideo uses this as its start offset when it is positive.
	 */
	public void setmCurrentPosition(long mCurrentPosition) {
		this.mCurrentPosition = mCurrentPosition;
	}

	public void setIsPlayAd(boolean isPlayAd) {
		this.isPlayAd = isPlayAd;
	}

	public boolean isResumePlay() {
		return isResumePlay;
	}

	// 从外部设置切换清晰度用的map
	public void setBitrateMap(Map<String, BitRateModel> bitrateMap) {
		// Needs all three buttons bound. Until they are, the map is re-posted as uiHandler message
		// 3 every 500 ms.
		if (mTvQualityLow != null && mTvQualityMiddle != null
				&& mTvQualityHigh != null) {
			// A null map hides low and middle and leaves high as it was.
			if (bitrateMap == null) {
				mTvQualityLow.setVisibility(View.GONE);
				mTvQualityMiddle.setVisibility(View.GONE);
			} else {
				boolean btSet = false;

				// The keys Smooth, StandardDefinition and HighDefinition drive the low, middle and
				// high buttons.
				if (bitrateMap.containsKey("Smooth")) {
					mTvQualityLow.setVisibility(View.VISIBLE);
					btSet = true;
				} else {
					mTvQualityLow.setVisibility(View.GONE);
					btSet = false;
				}

				if (bitrateMap.containsKey("StandardDefinition")) {
					mTvQualityMiddle.setVisibility(View.VISIBLE);
					btSet = true;
				} else {
					mTvQualityMiddle.setVisibility(View.GONE);

				}

				// High is updated only when Smooth or StandardDefinition is present. For example,
				// a map holding only HighDefinition leaves the high button's visibility unchanged.
				if (btSet) {

					if (bitrateMap.containsKey("HighDefinition")) {
						mTvQualityHigh.setVisibility(View.VISIBLE);
					} else {
						mTvQualityHigh.setVisibility(View.GONE);
					}
				}

			}

		} else {
			// 控件未初始化时延迟发送handler消息
			Message nMessage = uiHandler
					.obtainMessage(3);
			nMessage.obj = bitrateMap;
			uiHandler.sendMessageDelayed(nMessage, 500);
		}
	}

	public void setBitrateType(int bitrateType) {
		// The type is stored even when the views are unbound. The deferred message 2 calls back in
		// and stores it again.
		this.bitrateType = bitrateType;
		if (mTvQualityLow != null && mTvQualityMiddle != null
				&& mTvQualityHigh != null) {
			// Types 2, 3 and 4 focus low, middle and high, matching what ClickListenerImpl sends.
			// Type 5 hides low and middle; other values change nothing.
			switch (bitrateType) {
			case 2:
				mTvQualityLow.requestFocus();
				mTvQualityLow.requestFocusFromTouch();
				break;
			case 3:
				mTvQualityMiddle.requestFocus();
				mTvQualityMiddle.requestFocusFromTouch();
				break;
			case 4:
				mTvQualityHigh.requestFocus();
				mTvQualityHigh.requestFocusFromTouch();
				break;
			case 5:
				mTvQualityLow.setVisibility(View.GONE);
				mTvQualityMiddle.setVisibility(View.GONE);
				break;
			default:
				break;
			}
		} else {
			// 控件未初始化时延迟发送handler消息
			Message nMessage = uiHandler
					.obtainMessage(2);
			nMessage.arg1 = bitrateType;
			uiHandler.sendMessageDelayed(nMessage, 500);
		}
	}

	public VerticalSeekBar getVolumeSeekBar() {
		return volumeSeekBar;
	}

	public void setPlayViewListener(PlayViewListener playViewListener) {
		this.playViewListener = playViewListener;
	}

	public void setChooseQualityListener(
			ChooseQualityListener chooseQualityListener) {
		this.chooseQualityListener = chooseQualityListener;
	}

	/**
	 * Only stores the fields. They reach the player when initPlayer next runs, and the URL also
	 * when playVideo runs.
	 */
	public void setVideoInfo(String mVideoUrl, String videoName,
			String videoId, String videoTag, String vdProfileId,
			String sdProfileId, String apkVersion, String videoTVchannel) {
		this.mVideoUrl = mVideoUrl;
		this.videoName = videoName;
		this.videoId = videoId;
		this.videoTag = videoTag;
		this.vdProfileId = vdProfileId;
		this.sdProfileId = sdProfileId;
		this.videoTVchannel = videoTVchannel;
		this.apkVersion = apkVersion;
	}

	public void setVideoPlayerFunctionClickLister(
			VideoPlayerFunctionClickLister nVideoPlayerFunctionClickLister) {
		this.nVideoPlayerFunctionClickLister = nVideoPlayerFunctionClickLister;
	}

	public void setVideoPlayerScreenSwitchInterface(
			VideoPlayerScreenSwitchInterface nVideoPlayerScreenSwitchInterface) {
		this.nVideoPlayerScreenSwitchInterface = nVideoPlayerScreenSwitchInterface;
	}

	/**
	 * uiHandler: 0 shows the date, 1 the title, 2 and 3 the bitrate type and map that were set
	 * before the views were bound.
	 */
	static class UiHandler extends MyHandler {
		private final BaseVideoViewFragment fragment;

		UiHandler(BaseVideoViewFragment fragment) {
			this.fragment = fragment;
		}

		@SuppressWarnings("unchecked")
		@Override
		public void handlerMessage(Message msg) {
			switch (msg.what) {
			case 0:
				if (fragment.textDate != null) {
					// Formats the current time in the device's default zone, unlike
					// savePlayRecord, which uses GMT+8.
					fragment.textDate.setText(DateFormat.format("yyyy-MM-dd HH:mm", System.currentTimeMillis()));
				}
				break;
			case 1:
				if (fragment.txtTittle != null) {
					// txtTittle is now bound, so setPlayViewTittle takes its direct path.
					fragment.setPlayViewTittle((String) msg.obj);
				} else {
					// A fresh message carries the title, since the handled one is recycled; it
					// retries every 500 ms.
					sendMessageDelayed(obtainMessage(1, msg.obj), 500);
				}
				break;
			case 2:
				// setBitrateType re-posts message 2 itself while the views are unbound, so this
				// repeats every 500 ms.
				fragment.setBitrateType(msg.arg1);
				break;
			case 3:
				// setBitrateMap likewise re-posts message 3 until all three quality buttons exist.
				fragment.setBitrateMap((Map<String, BitRateModel>) msg.obj);
				break;
			}
		}
	}

	/** Creates the player once the surface exists. */
	static class SurfaceCallbackImpl implements SurfaceHolder.Callback {
		private final BaseVideoViewFragment fragment;

		SurfaceCallbackImpl(BaseVideoViewFragment fragment) {
			this.fragment = fragment;
		}

		@Override
		public void surfaceCreated(SurfaceHolder holder) {
			// Each surfaceCreated re-inits the player at the new surface size. The instance itself
			// persists until releasePlayer.
			fragment.initPlayer();
		}

		@Override
		public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		}

		/**
		 * Nothing is released when the surface goes away; onDestroy releases the player.
		 */
		@Override
		public void surfaceDestroyed(SurfaceHolder holder) {
		}
	}

	/** Quality buttons pick the bitrate, the volume icon mutes, the surface shows the controls. */
	static class ClickListenerImpl implements View.OnClickListener {
		private final BaseVideoViewFragment fragment;

		ClickListenerImpl(BaseVideoViewFragment fragment) {
			this.fragment = fragment;
		}

		@Override
		public void onClick(View v) {
			BaseVideoViewFragment f = fragment;
			// 0 means the view was not a quality button; 2, 3 and 4 match setBitrateType.
			int type = 0;
			if (v == f.mTvQualityLow) {
				type = 2;
			} else if (v == f.mTvQualityMiddle) {
				type = 3;
			} else if (v == f.mTvQualityHigh) {
				type = 4;
			} else if (v == f.mVolumeView) {
				// Flips bMute and the stream mute together. The icon shows level 0 while muted,
				// and otherwise the real level.
				f.bMute = !f.bMute;
				f.mAudioManager.setStreamMute(AudioManager.STREAM_MUSIC, f.bMute);
				f.updateVolumeLevel(f.bMute ? 0 : f.mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
			} else if (v == f.mSurfaceView) {
				f.showPlayCtrl();
			}
			// A quality choice stores the type, closes the panel, and notifies
			// chooseQualityListener if one is set.
			if (type != 0) {
				f.bitrateType = type;
				f.mLayoutQuality.setVisibility(View.GONE);
				if (f.chooseQualityListener != null) {
					f.chooseQualityListener.chooseQuality(type);
				}
			}
		}
	}

	/** Volume set on MyVolumnAdjust. */
	static class VolumnChangeListenerImpl implements VolumnChangeListerner {
		private final BaseVideoViewFragment fragment;

		VolumnChangeListenerImpl(BaseVideoViewFragment fragment) {
			this.fragment = fragment;
		}

		@Override
		public void changeVolumn(int volume) {
			// While muted, changes from MyVolumnAdjust are ignored entirely, including the seek
			// bar update.
			if (!fragment.bMute) {
				fragment.mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
				fragment.updateVolumeLevel(volume);
				fragment.volumeSeekBar.setProgress(volume);
			}
		}
	}

	/** Volume set on the volume seek bar. */
	static class SeekBarChangeListenerImpl implements SeekBar.OnSeekBarChangeListener {
		private final BaseVideoViewFragment fragment;

		SeekBarChangeListenerImpl(BaseVideoViewFragment fragment) {
			this.fragment = fragment;
		}

		@Override
		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
			// fromUser filters out the setProgress calls made by setVolume and
			// VolumnChangeListenerImpl, so each change writes the stream once.
			if (fromUser && !fragment.bMute) {
				fragment.mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
				fragment.updateVolumeLevel(progress);
			}
		}

		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {
		}

		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {
		}
	}


	/**
	 * The player's messages (BasePlayer.MSG_PLAYER_*) and the fragment's own timers; each
	 * layout's handler says how its buffering, position, play button and controls show.
	 */
	abstract static class PlayerHandler extends MyHandler {
		private final BaseVideoViewFragment fragment;

		PlayerHandler(BaseVideoViewFragment fragment) {
			this.fragment = fragment;
		}

		abstract void showBufferPercent(int percent);

		abstract void updatePosition();

		abstract void showPlayingIcon(boolean playing);

		abstract void seekCompleted();

		abstract void setPlayCtrlShowing(boolean showing);

		@Override
		public void handlerMessage(Message msg) {
			BaseVideoViewFragment f = fragment;
			switch (msg.what) {
			// If the player still does not exist, playVideo posts this message again, so the open
			// retries every 200 ms.
			case BasePlayer.MSG_PLAYER_START:
				f.playVideo((String) msg.obj);
				break;
			case BasePlayer.MSG_PLAYER_Prepared:
				f.mLayoutPreloadedBg.setVisibility(View.VISIBLE);
				break;
			case BasePlayer.MSG_PLAYER_PLAYING:
				if (f.mPlayer != null) {
					// Starts the player, hides the preload background, shows full buffer and the
					// playing icon, reports the duration, and begins the one-second tick.
					f.mPlayer.play();
				}
				f.mLayoutPreloadedBg.setVisibility(View.GONE);
				showBufferPercent(100);
				showPlayingIcon(true);
				updatePosition();
				if (f.playViewListener != null) {
					f.playViewListener.onPlayStart(f.mVideoDuration);
				}
				removeAndSend(BasePlayer.MSG_PLAYER_PLAYING_TIME, 1000);
				break;
			case BasePlayer.MSG_PLAYER_PLAYING_TIME:
				updatePosition();
				// The tick stops itself once playback stops; only another MSG_PLAYER_PLAYING
				// restarts it.
				if (f.isPlaying()) {
					if (f.playViewListener != null) {
						f.playViewListener.getPlayTick(f.mCurrentPosition, f.mVideoDuration);
					}
					removeAndSend(BasePlayer.MSG_PLAYER_PLAYING_TIME, 1000);
				}
				break;
			case BasePlayer.MSG_PLAYER_BUFFERING:
				showBufferPercent(0);
				if (f.playViewListener != null) {
					f.playViewListener.onPlayLoading(f.mVideoDuration);
				}
				break;
			case BasePlayer.MSG_PLAYER_SEEK_COMPLETE:
				seekCompleted();
				updatePosition();
				break;
			case BasePlayer.MSG_PLAYER_TO_SEEK:
				if (f.mPlayer != null) {
					// The seek target arrives in arg1.
					f.mPlayer.seekTo(msg.arg1);
				}
				break;
			case BasePlayer.MSG_PLAYER_COMPLETION:
				showPlayingIcon(false);
				if (f.playViewListener != null) {
					f.playViewListener.playComplete();
				}
				break;
			case BasePlayer.MSG_PLAYER_ERROR:
				if (f.playViewListener != null) {
					f.playViewListener.playError();
				}
				break;
			case BasePlayer.MSG_PLAYER_SWITCH_TO_PLAY_OR_PAUSE:
				f.playOrPause();
				break;
			case BasePlayer.MSG_PLAYER_SHOW_PLAY_CTRL:
				setPlayCtrlShowing(true);
				break;
			case BasePlayer.MSG_PLAYER_HIDE_PLAY_CTRL:
				setPlayCtrlShowing(false);
				break;
			// Both the 3 s volume timer and an explicit hide leave the panel INVISIBLE, the state
			// that setVolume checks for.
			case BasePlayer.MSG_PLAYER_VOLUME_CHANGED:
			case BasePlayer.MSG_PLAYER_HIDE_VOLUMN:
				if (f.mLayoutVolume != null) {
					f.mLayoutVolume.setVisibility(View.INVISIBLE);
				}
				break;
			case BasePlayer.MSG_PLAYER_SHOW_VOLUMN:
				if (f.mLayoutVolume != null) {
					f.mLayoutVolume.setVisibility(View.VISIBLE);
				}
				// Showing the panel schedules its own delayed hide through the subclass.
				f.hideVolumnButton(true);
				break;
			}
		}

		/**
		 * Removing before sending keeps at most one copy of the message queued.
		 */
		private void removeAndSend(int what, long delay) {
			getHandler().removeMessages(what);
			sendEmptyMessageDelayed(what, delay);
		}
	}

}
