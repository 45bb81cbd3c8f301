/*
 * Plays one live or on-demand video inside a fragment. getPlayInfo, called from onActivityCreated
 * or playVideo, derives request URLs from a VideoInfo. initNetData sends them through the
 * inherited initJsonData, and the initDataSuccess overrides build the rate lists (mModeList sorted
 * for display, mModeSparse keyed by rate) and call play, which uses normalPlay or, for live rate
 * 200, the CBoxP2P plugin. Player errors fall back to another rate through convertPlay.
 * Orientation swaps half- and full-screen controllers, and full-screen live time shift is drawn by
 * createTimeShiftEPG and advanced by mHandler ticks. From pause, stop or view teardown until
 * resume or start, mediaPlayHaveSuspend makes play and convertPlay refuse to play.
 */
package cn.ixtato.player.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.database.ContentObserver;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import cn.ixtato.player.R;
import cn.ixtato.player.adapter.PlayModeAdaper;
import cn.ixtato.player.entity.AdInfo;
import cn.ixtato.player.entity.LiveEpg;
import cn.ixtato.player.entity.LivePolicy;
import cn.ixtato.player.entity.PlayMode;
import wd.android.app.play.bean.VdnLiveInfo;
import cn.ixtato.player.entity.VideoInfo;
import cn.ixtato.player.live.timeshift.RulerView;
import cn.ixtato.player.live.timeshift.TimeShiftEPG;
import cn.ixtato.player.live.timeshift.TimeShiftParams;
import cn.ixtato.player.util.DateUtil;
import cn.ixtato.player.util.DialogUtil;
import cn.ixtato.player.util.MyHandler;
import cn.ixtato.player.util.ParseUtil;
import cn.ixtato.player.view.KooMediaController;
import cn.ixtato.player.view.MyHorizontalScrollView;
import wd.com.playersdk.ui.view.VerticalSeekBar;

import cntv.player.core.CBoxP2P;
import cntv.player.core.CBoxStaticParam;
import cntv.player.core.util.AnimController;
import cntv.player.core.util.LogUtil;
import cntv.player.core.util.SprefUtils;
import cntv.player.core.util.StringUtil;
import cntv.player.core.util.ToastUtil;
import cntv.player.core.util.Utils;
import cntv.player.media.player.IMediaPlayer;
import cntv.player.media.widget.BaseMediaController;
import cntv.player.media.widget.KooVideoView;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Inherits mContext, mActivity, rootView and the findViews, setListensers, setContentLayout and
 * initJsonData hooks from BaseFragment; request replies come back through the initDataSuccess and
 * initDataFailed overrides below.
 */
@SuppressWarnings("deprecation")
public class MediaPlayFragment extends BaseFragment {
	private final static String AD_TAG = "ad_fragment";
	private final static String TAG = "zl";

	private final static int RETRY_P2P_BUFFER_COUNT = 1;
	/**
	 * What codes for mHandler. Each handled message re-posts itself, so a loop keeps running until
	 * its code is removed; the start sites in createTimeShiftEPG and onVideoPlay remove pending
	 * copies first so only one loop per code runs.
	 */
	private final static int UPDATE_TIMESHIFT_SEEKBAR = 1;
	private final static int UPDATE_TIMESHIFT_SECONDARY_SEEKBAR = 2;
	private final static int UPDATE_FLOAT_TIME = 3;

	/**
	 * Tab keys shared by mRightFrags, currentTab and currentTabData; getTag turns each non-null
	 * key into the tag its child fragment is added under, and TAB_NULL means no tab.
	 */
	public final static int TAB_NULL = 0;
	public final static int TAB_RECOM = 1;
	public final static int TAB_CHAN = 2;
	public final static int TAB_EPG = 3;
	public final static int TAB_EPI = 4;
	public final static int TAB_BEST = 5;
	public final static int TAB_DET = 6;

	/**
	 * Set when the sensor listener, not the user, requested the orientation; setLandscape and
	 * setPortrait clear the matching flag.
	 */
	boolean isAutoPortToLand;
	boolean isAutoLandToPort;
	protected boolean isProgressLarger;
	/**
	 * Set by setVideoInfo. When true, onActivityCreated keeps the VideoInfo given there instead of
	 * reading the arguments, and initTimeShift creates no new params or EPG.
	 */
	private boolean isDetached;
	boolean isFullScreen;
	/**
	 * Set by showAd when the video has no AdInfo; handlePauseAd then drops adFrag instead of
	 * showing a pause ad.
	 */
	boolean isAdPausePhotoError;
	/**
	 * Tracks the video surface. normalPlay sets the path only while this is true; otherwise the
	 * URL waits in finalVideoUrl until onSurfaceCreated.
	 */
	boolean isSufaceCreated;
	/**
	 * True from onPrepared or onVideoPlay until stopPlayer, completion or view teardown;
	 * handlePauseAd and the ticker restart in createTimeShiftEPG act only while it is set.
	 */
	boolean isPlaySuccess;
	boolean isPlayComplete;
	/**
	 * True after a time-shift seek starts a past stream. createTimeShiftEPG keeps currentPlayTime
	 * while this is set and snaps to now otherwise; completion or a rate change sends the view
	 * back to live.
	 */
	boolean isTimeShifting;
	/**
	 * User pause reported by the controller, also set by a category 501 ad; onResume does not
	 * restart the video while it is set, and onVideoPlay pauses again.
	 */
	boolean isVideoPasued;
	boolean isPaused;
	boolean isLiveFlag;
	/**
	 * Live flag the controller layout was last built for; playVideo rebuilds the layout only when
	 * a new video's flag differs.
	 */
	private boolean currentLiveFlag;
	/**
	 * Guard read by play and convertPlay: set in onPause, onStop and onDestroyView, cleared in
	 * onCreate, onStart and onResume.
	 */
	private boolean mediaPlayHaveSuspend;
	/**
	 * Only the first smoothScrollView waits 500 ms before scrolling; later calls scroll at once.
	 */
	boolean isFirstSmooth = true;

	/**
	 * Last URL accepted by normalPlay; onSurfaceCreated sets it again on a new surface, and
	 * onDestroyView clears it for live rate 200 so nothing is replayed.
	 */
	String finalVideoUrl;
	/**
	 * P2P play URL of a live channel, used as the play URL of mode 200 and as the ad channel once
	 * the ad mode is over.
	 */
	String p2pPlayId;
	private String videoTitle;
	// ==================== player ==================== //
	KooVideoView mVideoView;
	/**
	 * Created once in initMediaController and reused; only its controller view, live flag and
	 * listeners change between screen modes.
	 */
	KooMediaController mMediaController;
	private AdFragment adFrag;
	/**
	 * Holds the same PlayMode objects as mModeSparse; this list is sorted by descending rate for
	 * the mode list view, while mModeSparse is looked up by rate in play and convertPlay. Both are
	 * rebuilt by the set*PlayModeList methods.
	 */
	List<PlayMode> mModeList;
	/**
	 * Parsed live info reply; its hls1 URL becomes mode 205 and its hls4 URL is the base for
	 * time-shift seeks.
	 */
	VdnLiveInfo vdnLiveInfo;
	VideoInfo videoInfo;
	OrientationEventListener mOrientationListener;
	ProgressDialog mDialog;

	// ==================== ad ==================== //
	LinearLayout llAdArea;
	LinearLayout llLoading;
	private ProgressBar pbProgressBar;

	private RelativeLayout mRlRootGesture;

	// ==================== controller ==================== //
	MyHorizontalScrollView mHsvTimeShift;
	SeekBar mSeekBarTimeShift;
	LinearLayout mLlTimeShiftAdjust;
	LinearLayout mLlPlayMode;

	TextView mTvBite;
	TextView mTvFloatTime;

	/**
	 * Values passed to setRequestedOrientation and stored in currentScreen; setActivityOriention
	 * derives isFullScreen as orientation == LAND.
	 */
	private final int LAND = 6;
	private final int PORT = 7;
	/**
	 * Category recorded by showAd for 501; onVideoPlay reads it to decide whether to hide the
	 * loading view and show the controller.
	 */
	int mCurrentAdCategory;
	/**
	 * Saved position that normalPlay, onPrepared and onSurfaceCreated seek back to for non-live
	 * video; 0 means start at the beginning, and stopPlayer(true) or VOD completion resets it.
	 */
	public long currentPosition;
	/**
	 * Last orientation requested, LAND or PORT; the orientation listener requests a change only
	 * when the sensor quadrant differs from it.
	 */
	int currentScreen;
	/**
	 * currentTab is the tab whose panel is open in the UI, currentTabData the tab whose child
	 * fragment addNextFrag last added or attached; both return to TAB_NULL when the view is torn
	 * down.
	 */
	int currentTab = TAB_NULL;
	int currentTabData = TAB_NULL;
	private int currentOrientation;
	/**
	 * Counts drags on a channel with no time-shift stream; it picks which toast is shown and
	 * disables the bar once it exceeds 5.
	 */
	int mCountNotSupport;
	/**
	 * Time-shift scale: 300 uses setSecond, 301 setHour, 302 setDay in createTimeShiftEPG; the add
	 * and cut buttons move it one step within 300..302.
	 */
	int currentType = 300;
	/**
	 * Rate copied from videoInfo whenever normalPlay accepts a path, 0 until then; onError and the
	 * live reply handlers use it to retry the rate that was actually playing.
	 */
	int currentRate;
	/**
	 * Number of P2P retries made by onError for live rate 200; reset to 0 by initDefault.
	 */
	int mP2pBufferCount;

	private AudioManager mAudioManager; // 音频控制
	private MyHorizontalScrollView.OnScrollListener mOnTimeShiftScrollListener; // 横向视图滚动监听
	private View.OnClickListener mFullOnClickListener; // 全屏点击监听
	private View.OnClickListener mOnClickListener; // 半屏点击监听
	private View.OnTouchListener mOnSeekBarTouchListener; // 时移处的seekbar的触摸监听器
	private SeekBar.OnSeekBarChangeListener
			mOnTimeShiftSeekBarChangerListener; // 时移处seekbar变化的监听器
	private SeekBar.OnSeekBarChangeListener
			mOnVerticalVolumeChangeListener; // 垂直音量视图的变化监听器

	private IMediaPlayer.OnPreparedListener mOnPreparedListener;
	private IMediaPlayer.OnCompletionListener mOnCompletionListener;
	private IMediaPlayer.OnErrorListener mOnErrorListener;
	private IMediaPlayer.OnSurfaceListener mOnSurfaceListener;
	private KooMediaController.OnHiddenListener mOnHiddenListener;
	private KooMediaController.OnShownListener mOnShownListener;
	private KooMediaController.OnClickPauseListener mOnClickPauseListener;

	/**
	 * Epoch milliseconds at the bar's left edge; a progress p maps to mTimeShiftBeginTime + p *
	 * dpToDate * 1000.
	 */
	long mTimeShiftBeginTime; // 时移开始的时间
	private long mTimeShiftEndTime; // 时移结束的时间

	/**
	 * Its dpToDate (seconds per progress unit), secondToCanvas (seconds spanned) and dayToCanvas
	 * (days spanned) drive the time-shift arithmetic in this class.
	 */
	TimeShiftParams mTimeShiftParams; // 创建EPG的参数
	private TimeShiftEPG mTimeShiftEpg;
	private LinearLayout mLlTimeShiftRuler; // 时移标尺视图的布局对象
	private LinearLayout mLlTimeShiftEpg; // EPG的布局对象

	private int mTimeShiftSbMax; // 最大值
	private int mTimeShiftWidth; // 时移seekbar的宽度，跟时间长短有关
	/**
	 * Offset of the current wall-clock time; the user cannot drag the play thumb past it.
	 */
	int mTimeShiftSeekSecondaryProgress; // 时移第二排进度条的进度
	int mTimeShiftSeekProgress; // 时移第一排进度条的进度，也就是时移的进度
	private String videoLiveUrl;
	private String videoLivePlayUrl;
	private String videoVodHlsUrl;
	private String videoVodPlayUrl;
	private String channelId;
	private String epgUrl;
	/**
	 * EPG entries parsed from the EPG reply for channelId and drawn by createEpgView.
	 */
	private Map<String, LiveEpg> 	mTimeShiftEpgList;

	/**
	 * Per-channel rate policy from the cached or fetched policy JSON; null means none is loaded,
	 * and isLivePolicyOpen then lets every rate through.
	 */
	private Map<Object, LivePolicy> 	mLivePolicy;

	private String	vId;
	private int		copyright;
	long startPlayTime;
	long startTime;
	protected int nowProgress;
	/**
	 * Wall-clock time of what is shown in live mode; UPDATE_FLOAT_TIME adds 1000 per tick and a
	 * time-shift seek sets it to the chosen time.
	 */
	long currentPlayTime = System.currentTimeMillis();

	// ==================== p2p ==================== //
	private CBoxP2P pPlugin;
	/**
	 * pPlugin carries the P2P init listener; this instance is the one p2pPlay starts channels on
	 * and stopPlayer and onDestroyView stop.
	 */
	private CBoxP2P mP2pPlugin;
	protected long p2pBufferTime;// PP缓冲时间
	/**
	 * Read here only for the onSurfaceDestroyed log.
	 */
	public int mP2pInitProgress;

	// ==================== rate mode ==================== //
	private SparseArray<PlayMode> mModeSparse;
	/**
	 * Child fragments for the full-screen right panel, keyed by TAB constant and filled by
	 * addRightInfo.
	 */
	private SparseArray<Fragment> mRightFrags;
	private PlayModeAdaper mModeAdapter;
	private LinearLayout mLlRight;
	private LinearLayout mLlTimeShift;
	private LinearLayout mLlBottom;
	private LinearLayout mLlLeft;
	private LinearLayout mLlVerticalVolume;
	private VerticalSeekBar mVsbVolume;
	private SeekBar seekbarHalf;
	private ImageButton btnFullScreen;
	private ImageButton mBtnExit;
	private ImageButton mBtnVolume;
	private ImageButton mBtnTimeShiftAdd;
	private ImageButton mBtnTimeShiftCut;
	private TextView mTvShare;
	private SeekBar mSeekBarFull;
	private TextView mTvCollect;
	private ListView mLvPlayMode;

	OnShareListener mOnShareListener;
	OnCollectListener mOnCollectListener;
	private TelephonyManager mTelephonyManager;
	private TextView mTvTopRecommend; // 顶部推荐tab
	private TextView mTvTopChannel; // 顶部频道tab
	private TextView mTvTopEpg; // 顶部节目单tab
	private TextView mTvTopEpiSelect; // 顶部分集选择tab
	private TextView mTvTopBestSelect; // 顶部精彩片段tab
	private TextView mTvTopVodDetail; // 顶部详情tab
	private LinearLayout llTimeDisplay;

	/**
	 * Controller layouts inflated once in findViews; fullScreenControllerView points at the live
	 * or VOD one according to isLiveFlag.
	 */
	private View halfScreenControllerView;
	private View liveControllerView;
	private View vodControllerView;
	private View fullScreenControllerView;

	private BaseMediaController.OnVideoPlayListener mOnVideoPlayListener;
	private PhoneStateListener mPhoneStateListener;
	/**
	 * mCurrentVolume mirrors the music stream volume; mMaxVolume is that stream's maximum and the
	 * vertical bar's max, so bar progress equals the volume index.
	 */
	private int mCurrentVolume;
	private int mMaxVolume;

	private RotationObserver mRotationObserver;

	/**
	 * When set, it receives loading, start, completion and rate events and takes over error
	 * handling; when null, playError shows its own dialog.
	 */
	OnPlayerListener mOnPlayerListener;

	// 定时更新时移进度条和浮动时间
	MyHandler mHandler = new MyHandler() {
		@Override
		public void handleMessage(Message msg) {
			// The views and params exist only once full-screen time shift is set up and are nulled
			// in onDestroyView, so a message arriving after teardown ends its loop here without
			// re-posting.
			if (mSeekBarTimeShift == null || mTimeShiftParams == null) {
				return;
			}
			switch (msg.what) {
			case UPDATE_TIMESHIFT_SEEKBAR:
				// Advances the play thumb one unit and re-posts after dpToDate seconds, so it
				// moves at wall-clock speed; with dpToDate 60 it moves one unit per minute.
				mSeekBarTimeShift.setProgress(++mTimeShiftSeekProgress);
				getHandler().sendEmptyMessageDelayed(UPDATE_TIMESHIFT_SEEKBAR,
						mTimeShiftParams.dpToDate * 1000);
				break;
			case UPDATE_TIMESHIFT_SECONDARY_SEEKBAR:
				// Same for the live-edge marker, so the secondary progress keeps pace with the
				// current time.
				mSeekBarTimeShift.setSecondaryProgress(++mTimeShiftSeekSecondaryProgress);
				getHandler().sendEmptyMessageDelayed(UPDATE_TIMESHIFT_SECONDARY_SEEKBAR,
						mTimeShiftParams.dpToDate * 1000);
				break;
			case UPDATE_FLOAT_TIME:
				if (mTvFloatTime == null) {
					return;
				}
				// Advances the shown clock one second and re-centres the label over the play
				// thumb.
				currentPlayTime += 1000;
				setFloatTimePosition(mTimeShiftSeekProgress,
						DateUtil.getTimeString(currentPlayTime, "HH:mm:ss"));
				sendEmptyMessageDelayed(UPDATE_FLOAT_TIME, 1000L);
				break;
			}
		}
	};

	/** 在activity的onCreate方法中初始化fragment对象的一些参数*/
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mTelephonyManager = (TelephonyManager)
				mContext.getSystemService(Context.TELEPHONY_SERVICE);

		mAudioManager = (AudioManager)
				mContext.getSystemService(Context.AUDIO_SERVICE);
		mMaxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		mCurrentVolume = mAudioManager.getStreamVolume(
				AudioManager.STREAM_MUSIC);
		// Watches the system auto-rotate setting so the sensor listener can be turned on or off;
		// stopped in onDestroy.
		mRotationObserver = new RotationObserver(new Handler());
		mRotationObserver.startObserver();

		// isPortraitScreen returns true with no activity, so the fragment starts in half screen
		// unless the current configuration is landscape.
		isFullScreen = !isPortraitScreen();
		currentOrientation = isFullScreen ? LAND : PORT;
		currentScreen = currentOrientation;
		mDialog = DialogUtil.getInstance().createProgress(mContext,
				R.string.p2p_ing);
		// Cleared so the first network reply is allowed to start playback.
		mediaPlayHaveSuspend = false;
	}

	/** 当activity要显示fragment的视图的时候调用onCreateView*/
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// setVideoInfo sets isDetached and supplies the VideoInfo directly, so the arguments are
		// read only when that did not happen.
		if (!isDetached) {
			if (getArguments() != null) {
				videoInfo = (VideoInfo) getArguments().getSerializable(
						VideoInfo.class.getName());
			}
		}

		// Without a VideoInfo no URL can be built, so the error path runs and no listener,
		// controller or request is set up.
		if (videoInfo == null) {
			LogUtil.i(TAG, "MediaPlayFragment onActivityCreated() getArguments().getSerializable(VideoInfo.class.getName()) is null....");
			playError(503, R.string.error_get_play_info_null);
		} else {
			// getPlayInfo must run first: it sets isLiveFlag and the URLs that the layout,
			// controller and requests below depend on.
			getPlayInfo();
			currentLiveFlag = isLiveFlag;
			// The half-screen height comes from the video's aspect ratio before any controller is
			// attached.
			setViewHeight(getView(), getPlayViewHeight());

			initDefault();
			setP2pInitListener();
			setVideoListeners();
			initMediaController();

			// Start of the elapsed times logged in play and onVideoPlay.
			startTime = System.currentTimeMillis();
			mLivePolicy = getCacheLivePolicy();
			// Live video fetches the policy each time; the reply refreshes the cached copy.
			if (isLiveFlag) {
				initJsonData("http://player.videoservice.example/liveconfig/live.app");
			}
			// Live playback waits for a policy. With a cached one it starts now and the fetched
			// one only refreshes the cache; without one, the policy reply in initDataSuccess or
			// its failure in initDataFailed calls doActivityCreated instead.
			if (!isLiveFlag || mLivePolicy != null) {
				doActivityCreated();
			}
			listeningPhoneState();
		}
	}

	private void listeningPhoneState() {
		// Pauses on ringing or an answered call and resumes after hang-up by calling this
		// fragment's own onPause and onResume, which also set isPaused and the
		// mediaPlayHaveSuspend guard.
		mPhoneStateListener = new PhoneStateListener() {
			@Override
			public void onCallStateChanged(int state, String number) {
				super.onCallStateChanged(state, number);

				switch (state) {
				case TelephonyManager.CALL_STATE_RINGING:
					LogUtil.i(TAG, "等待接电话或者响铃状态");
					if (mVideoView != null && mVideoView.isPlaying()) {
						onPause();
					}
					break;
				case TelephonyManager.CALL_STATE_OFFHOOK:
					LogUtil.i(TAG, "电话接通状态");
					if (mVideoView != null && mVideoView.isPlaying()) {
						onPause();
					}
					break;
				case TelephonyManager.CALL_STATE_IDLE:
					LogUtil.i(TAG, "电话挂掉");
					// Resumes only when the view is not playing; onResume still skips start while
					// the user pause flag is set.
					if (mVideoView != null && !mVideoView.isPlaying()) {
						onResume();
					}
					break;
				}
			}
		};

		mTelephonyManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
	}

	/**
	 * Starts ad category 500, lays out the controller for the current orientation, then sends the
	 * first data requests. The orientation sensor is enabled only for portrait, auto-screen videos
	 * while the system auto-rotate setting is 1.
	 */
	private void doActivityCreated() {
		showAd(500);
		updateMediaController();
		initNetData();

		if (videoInfo.isPort() && videoInfo.isAutoScreen()
				&& getRotationStatus() == 1) {
			mOrientationListener.enable();
		} else {
			mOrientationListener.disable();
		}
	}

	/**
	 * Returns false only when a policy entry exists for the channel and forbids the rate: 205
	 * needs its db field to be 1, 450 its sd field to be 1, and any other rate passes. Example: db
	 * "0" and sd "1" give false for 205 and true for 450; no map or no entry gives true for both.
	 */
	private boolean isLivePolicyOpen(String channelId, int rate) {
		if (mLivePolicy != null && mLivePolicy.get(channelId) != null) {
			if (rate == 205) {
				return Utils.strToInt(mLivePolicy.get(channelId).getDb()) == 1;
			} else if (rate == 450 &&
					Utils.strToInt(mLivePolicy.get(channelId).getSd()) != 1) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Reads the policy JSON cached by initDataSuccess and parses its channel_info list keyed by
	 * channel; returns null when nothing is cached or parsing throws.
	 */
	private Map<Object, LivePolicy> getCacheLivePolicy() {
		try {
			String policyJson = SprefUtils.getInstance(mContext)
					.getString("key_live_policy");
			if (!TextUtils.isEmpty(policyJson)) {
				JSONObject jsonObject = new JSONObject(policyJson);
				Map<Object, LivePolicy> map = ParseUtil.parseDataToMap(
						jsonObject, "channel_info",
						"channel", LivePolicy.class);
				return map;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/*
	 * Called when the fragment is no longer attached to its activity. 当fragment 脱离其所依附的activity时调用
	 */
	@Override
	public void onDetach() {
		// Sets Fragment's declared field mChildFragmentManager to null by reflection after the
		// normal detach; if the field does not exist or cannot be set, the exception is rethrown
		// unchecked and detaching fails.
		super.onDetach();
		try {
			Field childFrgtMgrField = Fragment.class
					.getDeclaredField("mChildFragmentManager");
			childFrgtMgrField.setAccessible(true);
			childFrgtMgrField.set(this, null);
		} catch (NoSuchFieldException e) {
			throw new RuntimeException(e);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	/* Called when the Fragment is no longer resumed. 当依附的activity的onPause方法调用是调用 */
	@Override
	public void onPause() {
		// The guard is raised first so play and convertPlay refuse while paused; the position
		// saved here lets a later setVideoPath seek back for non-live video.
		mediaPlayHaveSuspend = true;
		super.onPause();
		isPaused = true;
		if (mVideoView != null) {
			mVideoView.pause();
			currentPosition = mVideoView.getCurrentPosition();
		}
	}

	/* Called when the fragment is no longer started. 当依附的activity的onStop方法调用时调用 */
	@Override
	public void onStop() {
		// Raises the guard as well; onStart lowers it again.
		mediaPlayHaveSuspend = true;
		super.onStop();
	}

	/**
	 * Shows the tab's child fragment in ll_right: a detached one is re-attached, one never added
	 * is added under getTag's tag, and an added one is left as is. currentTabData records the tab
	 * even when mRightFrags holds no fragment for it, and repeating the current tab does nothing.
	 */
	final void addNextFrag(int tab) {
		if (currentTabData != tab) {
			String nextTag = getTag(tab);
			FragmentTransaction fragmentTransaction = getChildFragmentManager()
					.beginTransaction();
			if (mRightFrags != null) {
				Fragment nextFragment = mRightFrags.get(tab);
				if (nextFragment != null) {
					if (nextFragment.isDetached()) {
						fragmentTransaction.attach(nextFragment);
					} else if (!nextFragment.isAdded()) {
						fragmentTransaction.add(R.id.ll_right, nextFragment,
								nextTag);
					}
				}
			}
			currentTabData = tab;
			fragmentTransaction.commit();
		}
	}

	/**
	 * Switches the phone listener to LISTEN_NONE so call events stop arriving once the view is
	 * torn down.
	 */
	private void cancelPhoneStateListen() {
		if (mTelephonyManager != null) {
			mTelephonyManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_NONE);
		}
	}

	private void clearEpgView() {
		 mTimeShiftEpg.clear(mTimeShiftParams);
	}

	/**
	 * Called after the stream at rate result failed. Its PlayMode is marked failed, then the first
	 * usable rate in the order 450, 850, 205, 200 is chosen, skipping result and any rate already
	 * marked. Example: modes 200, 205, 450 with 450 failing: 450 is skipped, 850 is absent, so 205
	 * plays. With at most one mode, or no usable rate, it reports error 503.
	 */
	final void convertPlay(int result) {
		// Same guard as play, so a failure callback arriving while paused or stopped starts
		// nothing.
		if(mediaPlayHaveSuspend) {
			LogUtil.d(TAG, "== it have mediaPlayHaveSuspend,but play again!!!!");
			return;
		}
		// Re-enabled here because setPlayMode turns the bar off for rate 200 and repeated
		// unsupported drags turn it off too.
		if (isLiveFlag && isFullScreen && mSeekBarTimeShift != null) {
			mSeekBarTimeShift.setEnabled(true);
		}
		if (mModeSparse == null) {
			LogUtil.i(TAG,"MediaPlayFragment convertPlay() mModeSparse == null ....");
			playError(503, R.string.error_exception);
		} else {
			if (mModeSparse.get(result) != null) {
				mModeSparse.get(result).setPlayException(true);
			}

			if (mModeSparse.size() <= 1) {
				LogUtil.i(TAG,"MediaPlayFragment convertPlay() mModeSparse.size() <= 1 ....");
				playError(503, R.string.error_exception);
			} else {
				if (isRateAvailable(result, 450)) {
					videoInfo.setRate(450);
				} else if (isRateAvailable(result, 850)) {
					videoInfo.setRate(850);
				} else if (isRateAvailable(result, 205)) {
					videoInfo.setRate(205);
				} else if (isRateAvailable(result, 200)) {
					videoInfo.setRate(200);
				} else {
					LogUtil.i(TAG,"MediaPlayFragment convertPlay() covert failed...");
					playError(503, R.string.error_exception);
					return;
				}

				// getBiteText reads the rate just stored, so the toast names the mode being
				// switched to.
				ToastUtil.showToast(mContext, getString(R.string.switch_play_mode, getBiteText()),
						Toast.LENGTH_SHORT);
				setModeListChecked(videoInfo.getRate());
				setBiteText();
				play(videoInfo.getRate());
			}
		}

	}

	/**
	 * Draws the EPG entries that fall between mTimeShiftBeginTime and mTimeShiftEndTime into the
	 * EPG strip.
	 */
	private void createEpgView() {
		mTimeShiftEpg.create(mTimeShiftEpgList, mTimeShiftParams, mTimeShiftBeginTime, mTimeShiftEndTime,null);
	}

	/**
	 * The ruler is rebuilt on each scale change with the seek bar's width, so its ticks line up
	 * with progress units.
	 */
	private void createRulerView() {
		mLlTimeShiftRuler.removeAllViews();
		RulerView rulerView = new RulerView(mContext, mTimeShiftWidth,
				mTimeShiftBeginTime,mTimeShiftParams);
		mLlTimeShiftRuler.addView(rulerView);
	}

	/**
	 * Rebuilds the time-shift bar for scale timeType and sets both progress values. 300 starts at
	 * midnight of the play day; 301 and 302 start at today's midnight minus dayToCanvas - 1 days.
	 * The end is begin + secondToCanvas seconds, and the width, in progress units and pixels, is
	 * secondToCanvas / dpToDate.
	 */
	final void createTimeShiftEPG(int timeType) {
		long systemTime = System.currentTimeMillis();
		// Outside time shift, or when the play time is 0, the play time snaps to now.
		currentPlayTime = currentPlayTime == 0 || !isTimeShifting ? systemTime
				: currentPlayTime;
		switch (timeType) {
		case 300:
			mTimeShiftParams.setSecond();
			mTimeShiftBeginTime = DateUtil.getDayStartMilliseconds(currentPlayTime);
			break;
		case 301:
			mTimeShiftParams.setHour();
			// Example: dayToCanvas 3 starts the bar two days before today's midnight.
			mTimeShiftBeginTime = DateUtil.getDayStartMilliseconds()
					- (mTimeShiftParams.dayToCanvas - 1) * 24 * 60 * 60 * 1000;
			break;
		case 302:
			mTimeShiftParams.setDay();
			mTimeShiftBeginTime = DateUtil.getDayStartMilliseconds()
					- (mTimeShiftParams.dayToCanvas - 1) * 24 * 60 * 60 * 1000;
			break;
		}
		currentType = timeType;
		mTimeShiftEndTime = mTimeShiftBeginTime
				+ mTimeShiftParams.secondToCanvas * 1000;
		// Example: secondToCanvas 86400 and dpToDate 60 give a bar 1440 units wide.
		mTimeShiftWidth = mTimeShiftParams.secondToCanvas
				/ mTimeShiftParams.dpToDate;
		setTimeShiftLayout();

		mTimeShiftSbMax = mTimeShiftWidth;
		// Both offsets are whole dpToDate-second steps from the left edge; e.g. 10:30 with the bar
		// starting at midnight and dpToDate 60 gives 630.
		mTimeShiftSeekSecondaryProgress = (int) ((systemTime - mTimeShiftBeginTime) / (mTimeShiftParams.dpToDate * 1000));
		mTimeShiftSeekProgress = (int) ((currentPlayTime - mTimeShiftBeginTime) / (mTimeShiftParams.dpToDate * 1000));
		// Outside time shift, or with the play time on the left edge, the thumb sits on the live
		// edge.
		mTimeShiftSeekProgress = mTimeShiftSeekProgress == 0 || !isTimeShifting ? mTimeShiftSeekSecondaryProgress
				: mTimeShiftSeekProgress;
		mSeekBarTimeShift.setMax(mTimeShiftSbMax);
		mSeekBarTimeShift.setSecondaryProgress(mTimeShiftSeekSecondaryProgress);
		mSeekBarTimeShift.setProgress(mTimeShiftSeekProgress);
		setFloatTimePosition(mTimeShiftSeekProgress,
				DateUtil.getTimeString(currentPlayTime, "HH:mm:ss"));

		// Tickers restart here only when playback is already running; otherwise onVideoPlay starts
		// them.
		if (isPlaySuccess) {
			// 更新时间戳
			mHandler.getHandler().removeMessages(UPDATE_FLOAT_TIME);
			mHandler.sendEmptyMessageDelayed(UPDATE_FLOAT_TIME, 1000L);
			// 更新时移播放的进度条
			mHandler.getHandler().removeMessages(UPDATE_TIMESHIFT_SEEKBAR);
			mHandler.getHandler().sendEmptyMessageDelayed(
					UPDATE_TIMESHIFT_SEEKBAR,
					mTimeShiftParams.dpToDate * 1000);
			// 更新时移的二进度条
			mHandler.getHandler().removeMessages(
					UPDATE_TIMESHIFT_SECONDARY_SEEKBAR);
			mHandler.getHandler().sendEmptyMessageDelayed(
					UPDATE_TIMESHIFT_SECONDARY_SEEKBAR,
					mTimeShiftParams.dpToDate * 1000);
		}
		// Only the 300 scale shows EPG entries; the coarser scales clear the strip.
		if (timeType == 300) {
			createEpgView();
		} else {
			clearEpgView();
		}
		createRulerView();
		smoothScrollView();
	}

	/**
	 * Detaches the current tab's fragment; with TAB_NULL the tag is null and an empty transaction
	 * is committed.
	 */
	final void detachPreFrag() {
		String nowTag = getTag(currentTabData);
		FragmentManager fragmentManager = getChildFragmentManager();
		FragmentTransaction fragmentTransaction = fragmentManager
				.beginTransaction();
		if (nowTag != null) {
			Fragment nowFrag = fragmentManager.findFragmentByTag(nowTag);
			fragmentTransaction.detach(nowFrag);
		}
		fragmentTransaction.commit();
	}

	/**
	 * Looks up the full-screen widgets in the live or VOD controller view and sets their
	 * visibility: share is hidden, collect is hidden for live and follows videoInfo for VOD, and
	 * the left block hides when both are gone. Time-shift widgets are looked up only for live
	 * video.
	 */
	private void findFullScreenControllerViews() {
		// An already chosen controller view is kept; if none is set, the one matching isLiveFlag
		// is used, and if that was released by setViewsNull nothing is looked up.
		if (fullScreenControllerView == null) {
			fullScreenControllerView = isLiveFlag ? liveControllerView
					: vodControllerView;
			if (fullScreenControllerView == null) {
				return;
			}
		}

		mBtnExit = (ImageButton) fullScreenControllerView
				.findViewById(R.id.ibtn_exit);
		mTvShare = (TextView) fullScreenControllerView
				.findViewById(R.id.player_button_share);
		// 隐藏分享按钮
		mTvShare.setVisibility(View.GONE);
		mTvCollect = (TextView) fullScreenControllerView
				.findViewById(R.id.player_button_collect);
		mLlBottom = (LinearLayout) fullScreenControllerView
				.findViewById(R.id.ll_bottom);

		mTvBite = (TextView) fullScreenControllerView
				.findViewById(R.id.tv_bite_change);
		// Shows the current rate label as soon as the view is found.
		setBiteText();
		mLlPlayMode = (LinearLayout) fullScreenControllerView
				.findViewById(R.id.ll_play_mode);
		mLvPlayMode = (ListView) fullScreenControllerView
				.findViewById(R.id.lv_play_mode);
		mBtnVolume = (ImageButton) fullScreenControllerView
				.findViewById(R.id.ibtn_volume);
		mLlLeft = (LinearLayout) fullScreenControllerView
				.findViewById(R.id.ll_left);
		mLlRight = (LinearLayout) fullScreenControllerView
				.findViewById(R.id.ll_right);

		mTvTopRecommend = (TextView) fullScreenControllerView
				.findViewById(R.id.tv_top_recommend);
		mTvTopChannel = (TextView) fullScreenControllerView
				.findViewById(R.id.tv_top_channel);
		mTvTopEpg = (TextView) fullScreenControllerView
				.findViewById(R.id.tv_top_program);
		mTvTopEpiSelect = (TextView) fullScreenControllerView
				.findViewById(R.id.tv_top_epi_select);
		mTvTopBestSelect = (TextView) fullScreenControllerView
				.findViewById(R.id.tv_top_best_select);
		mTvTopVodDetail = (TextView) fullScreenControllerView
				.findViewById(R.id.tv_top_vod_detail);

		setTopRightButtonVisibility();

		if (isLiveFlag) {
			mLlTimeShiftAdjust = (LinearLayout) fullScreenControllerView
					.findViewById(R.id.ll_time_shift_layout);
			mBtnTimeShiftAdd = (ImageButton) mLlTimeShiftAdjust
					.findViewById(R.id.ibtn_timeshift_add);
			mBtnTimeShiftCut = (ImageButton) mLlTimeShiftAdjust
					.findViewById(R.id.ibtn_timeshift_cut);
			mLlTimeShift = (LinearLayout) fullScreenControllerView
					.findViewById(R.id.ll_time_shift);
			mHsvTimeShift = (MyHorizontalScrollView) mLlTimeShift
					.findViewById(R.id.hs_timeshift_scrollview);
			mLlTimeShiftEpg = (LinearLayout) mLlTimeShift
					.findViewById(R.id.ll_timeshift_epg);
			mLlTimeShiftRuler = (LinearLayout) mLlTimeShift
					.findViewById(R.id.ll_time_shift_ruler);
			mSeekBarTimeShift = (SeekBar) mLlTimeShift
					.findViewById(R.id.sb_timeshift_progressBar);
			mTvFloatTime = (TextView) mLlTimeShift
					.findViewById(R.id.tv_timeshit_float_time);
			mSeekBarFull = (SeekBar) fullScreenControllerView
					.findViewById(R.id.sb_live);
			// Plain live playback has no seek, so this bar only shows progress.
			mSeekBarFull.setEnabled(false);
			mTvCollect.setVisibility(View.GONE);
		} else {
			updateCollectView(videoInfo.isHasCollected());
			mTvCollect.setVisibility(videoInfo.isCollected() ? View.VISIBLE
					: View.GONE);
		}

		int shareVisibility = mTvShare.getVisibility();
		int collectVisibility = mTvCollect.getVisibility();
		boolean isHide = (shareVisibility == View.GONE && collectVisibility == View.GONE);
		mLlLeft.setVisibility(isHide ? View.GONE : View.VISIBLE);

	}

	/**
	 * 查找半屏下面的一些控件
	 */
	private void findHalfScreenControllerViews() {
		btnFullScreen = (ImageButton) halfScreenControllerView
				.findViewById(R.id.ibtn_fullscreen);
		seekbarHalf = (SeekBar) halfScreenControllerView
				.findViewById(R.id.sb_player_seekbar);
		llTimeDisplay = (LinearLayout) halfScreenControllerView
				.findViewById(R.id.ll_time_display);
		// Live half screen shows a full (1000 of 1000) disabled bar with its own thumb drawable
		// and no time text.
		if (isLiveFlag) {
			llTimeDisplay.setVisibility(View.GONE);
			seekbarHalf.setMax(1000);
			seekbarHalf.setProgress(1000);
			seekbarHalf.setThumb(getResources().getDrawable(
					R.drawable.player_thumb_transport));
			seekbarHalf.setEnabled(false);
		}
		btnFullScreen.setOnClickListener(mOnClickListener);
		// The volume bar listener is rebound on each half-screen switch, as is the full-screen
		// button's.
		mVsbVolume.setOnSeekBarChangeListener(mOnVerticalVolumeChangeListener);
	}

	/**
	 * 获取码流的名称
	 */
	private String getBiteText() {
		String biteText = getString(R.string.player_mode_sd);
		if (getActivity() == null) {
			return biteText;
		}

		// An unknown rate code keeps the player_mode_sd label.
		switch (videoInfo.getRate()) {
		case 205:
			biteText = getString(R.string.player_mode_auto);
			break;
		case 200:
			biteText = getString(R.string.player_mode_ts);
			break;
		case 450:
			biteText = getString(R.string.player_mode_sd);
			break;
		case 850:
			biteText = getString(R.string.player_mode_hd);
			break;
		case 1200:
			biteText = getString(R.string.player_mode_pd);
			break;
		case 2000:
			biteText = getString(R.string.player_mode_uhd);
			break;
		}

		return biteText;
	}

	/**
	 * Reverses the prefixing in getPlayInfo by dropping the fixed P2P prefix; a null URL gives
	 * null.
	 */
	private String getChannelId(String p2pUrl) {
		return p2pUrl == null ? null : p2pUrl.substring(
				"pa://cctv_p2p_hd".length());
	}

	/**
	 * 播放信息
	 */
	private void getPlayInfo() {
		videoInfo.setTimeShift(false);
		// Flag 101 is live; 100 builds a VOD info URL from the vid, and 102 plays the VOD from its
		// detail URL.
		isLiveFlag = videoInfo.getFlag() == 101;
		videoTitle = videoInfo.getTitle();
		setPlayTitle(videoTitle);
		switch (videoInfo.getFlag()) {
		case 101:
			channelId = videoInfo.getChannelId();
			p2pPlayId = videoInfo.getP2pUrl();
			// Either id fills in the other: a channel id alone gets the fixed P2P prefix, and a
			// P2P URL alone is cut back to its channel id. When both or neither are present they
			// stay as they are.
			if (!TextUtils.isEmpty(channelId) && TextUtils.isEmpty(p2pPlayId)) {
				p2pPlayId = "pa://cctv_p2p_hd" + channelId;
			} else if (TextUtils.isEmpty(channelId) && !TextUtils.isEmpty(p2pPlayId)) {
				channelId = getChannelId(p2pPlayId);
			}
			if (videoInfo.isTimeShift() && !TextUtils.isEmpty(channelId)) {
				epgUrl = "http://tv.videoservice.example/api/epg/info2?d=0&c=" + channelId;
			}
			isTimeShifting = false;
			// With a P2P id the live info request is used; without one the detail URL is requested
			// instead and time shift is turned off.
			if (!TextUtils.isEmpty(p2pPlayId)) {
				videoLiveUrl = "http://vdn.live.videoservice.example/api2/live.do?client=androidapp&channel=" + p2pPlayId;
			} else {
				videoInfo.setTimeShift(false);
				videoLivePlayUrl = videoInfo.getDetailUrl();
			}
			break;
		case 100:
			vId = videoInfo.getVid();
			videoVodPlayUrl = "http://vdn.apps.videoservice.example/api/getHttpVideoInfo.do?pid=" + vId;
			LogUtil.i(TAG,"MediaPlayeFragment getPlayInfo() Const.VOD videoVodPlayUrl = " + videoVodPlayUrl);
			break;
		case 102:
			vId = videoInfo.getVid();
			videoVodPlayUrl = videoInfo.getDetailUrl();
			LogUtil.i(TAG,"MediaPlayeFragment getPlayInfo() Const.VODCACHE videoVodPlayUrl = " + videoVodPlayUrl);
			break;
		}
	}

	/**
	 * Height = screen width / aspect ratio, using 4:3 when the ratio is unknown or 0; e.g. width
	 * 1080 at 16:9 gives 607.
	 */
	private int getPlayViewHeight() {
		float inputAspectRatio = videoInfo == null
				|| videoInfo.getAspectRatio() == 0 ? 4f / 3
				: videoInfo.getAspectRatio();
		int videoWidth = Utils.screenWidth(mContext);
		float videoRatio = inputAspectRatio;
		int height = (int) (videoWidth / videoRatio);
		return height;
	}

	/**
	 * Turns an attribute such as RESOLUTION=640x360 into height / width (0.5625 here). Empty text,
	 * text without '=' or a side that parses to 0 leaves the default 0.75.
	 */
	private float getResolution(String resolution) {
		float ratio = 0.75f;

		if (!TextUtils.isEmpty(resolution)) {
			String[] result = resolution.split("=");
			if (result != null && result.length >= 2) {
				String[] resolutions = result[1].split("x");

				int width = Utils.strToInt(resolutions[0]);
				int height = Utils.strToInt(resolutions[1]);

				if (width != 0 && height != 0)
					ratio = (float) height / width;
			}
		}
		return ratio;
	}

	/**
	 * Reads the system auto-rotate setting; 0 is returned when it is missing.
	 */
	final int getRotationStatus() {
		int rotation = 0;
		try {
			rotation = Settings.System.getInt(
					mContext.getContentResolver(),
					Settings.System.ACCELEROMETER_ROTATION);
		} catch (Settings.SettingNotFoundException e) {
			e.printStackTrace();
		}
		return rotation;
	}

	/**
	 * Maps a tab key to its child fragment tag; TAB_NULL and unknown keys give null.
	 */
	private String getTag(int tab) {
		String tag = null;
		switch (tab) {
		case TAB_NULL:
			break;
		case TAB_RECOM:
			tag = "recommend";
			break;
		case TAB_CHAN:
			tag = "channel";
			break;
		case TAB_EPG:
			tag = "epg";
			break;
		case TAB_EPI:
			tag = "epiSelect";
			break;
		case TAB_BEST:
			tag = "bestSelect";
			break;
		case TAB_DET:
			tag = "detail";
			break;
		}
		return tag;
	}

	/**
	 * Shows or removes the pause ad by play state, only after playback has started. While playing
	 * the ad is detached and the controller leaves ad mode; while paused a detached ad is
	 * re-attached, otherwise a new category 501 ad is shown, unless showAd already found no
	 * AdInfo.
	 */
	final void handlePauseAd() {
		if (isPlaySuccess) {
			if (mVideoView.isPlaying()) {
				mMediaController.setAdPlaying(false);
				if (adFrag != null && adFrag.isAdded()) {
					adFrag.dettachSelf();
				}
			} else {
				if (isAdPausePhotoError) {
					adFrag = null;
				} else {
					if (adFrag != null && adFrag.isDetached()) {
						adFrag.attachSelf();
					} else {
						showAd(501);
					}
				}
			}
		}
	}

	/**
	 * True while the video has an AdInfo whose mode is not ad_mode_over; onCompletion then shows
	 * ad 502 instead of reporting completion.
	 */
	final boolean hasAfterAd() {
		if (videoInfo.getAdInfo() != null
				&& !"ad_mode_over".equals(videoInfo.getAdInfo().getAdMode())) {
			return true;
		}
		return false;
	}

	/**
	 * 隐藏前一个视图
	 */
	private void hidePreFrag() {
		String nowTag = getTag(currentTabData);
		FragmentManager fragmentManager = getChildFragmentManager();
		FragmentTransaction fragmentTransaction = fragmentManager
				.beginTransaction();
		if (nowTag != null) {
			Fragment nowFrag = fragmentManager.findFragmentByTag(nowTag);
			fragmentTransaction.hide(nowFrag);
		}
		fragmentTransaction.commit();
	}

	/**
	 * Resets position, open tab and P2P retry count; a previously shown tab fragment is detached
	 * so the next addNextFrag starts from TAB_NULL.
	 */
	private void initDefault() {
		currentPosition = 0;
		currentTab = TAB_NULL;
		mP2pBufferCount = 0;
		if (getActivity() != null && currentTabData != TAB_NULL) {
			String nowTag = getTag(currentTabData);
			FragmentManager fragmentManager = getChildFragmentManager();
			FragmentTransaction fragmentTransaction = fragmentManager
					.beginTransaction();
			if (nowTag != null) {
				Fragment nowFrag = fragmentManager.findFragmentByTag(nowTag);
				fragmentTransaction.detach(nowFrag);
			}
			fragmentTransaction.commit();
			currentTabData = TAB_NULL;
		}
	}

	/**
	 * The controller is created only when absent; each call then binds it to the half- or
	 * full-screen view for isFullScreen and attaches the gesture, volume and listener objects
	 * built in setListensers.
	 */
	private void initMediaController() {
		if (mMediaController == null) {
			mMediaController = new KooMediaController(mContext, mActivity);
		}

		fullScreenControllerView = isLiveFlag ? liveControllerView
					: vodControllerView;

		mMediaController.setControllerView(isFullScreen ? fullScreenControllerView
				: halfScreenControllerView);
		mMediaController.setLiveFlag(isLiveFlag);
		mMediaController.setGestureView(mRlRootGesture);
		mMediaController.setVolumeView(mLlVerticalVolume);
		mMediaController.setOnVideoPlayListener(mOnVideoPlayListener);
		mMediaController.setOnHiddenListener(mOnHiddenListener);
		mMediaController.setOnShownListener(mOnShownListener);
		mMediaController.setOnClickPauseListener(mOnClickPauseListener);
		mVideoView.setMediaController(mMediaController);

	}

	/**
	 * Starts the requests for the current flag. VOD with a vid fetches the info JSON; with only a
	 * detail URL it plays that as a single mode. Live fetches live info when policy allows 205 or
	 * 450, otherwise plays P2P alone; without a P2P id it fetches the detail URL. For live, the
	 * EPG request is sent as well when epgUrl is set.
	 */
	private void initNetData() {
		switch (videoInfo.getFlag()) {
		case 100:
			if (!TextUtils.isEmpty(videoVodPlayUrl)) {
				initJsonData(videoVodPlayUrl);
			} else if (!TextUtils.isEmpty(videoInfo.getDetailUrl())) {
				setVodPlayModeList(videoInfo);
				play(videoInfo.getRate());
			} else {
				LogUtil.i(TAG,"MediaPlayFragment initNetData() vodUrl is null.....");
				playError(503, R.string.error_path_null);
			}
			break;
		case 101:
			if (!TextUtils.isEmpty(videoLiveUrl)) {
				boolean conditions1 = isLivePolicyOpen(channelId, 205);
				boolean conditions2 = isLivePolicyOpen(channelId, 450);
				// With both 205 and 450 forbidden, no info is fetched and the list holds only mode
				// 200.
				if (conditions1 || conditions2) {
					initJsonData(videoLiveUrl);
				} else {
					setLivePlayModeList((VdnLiveInfo) null);
					play(200);
				}
			} else if (!TextUtils.isEmpty(videoLivePlayUrl)) {
				initJsonData(videoLivePlayUrl);
			} else {
				LogUtil.i(TAG,"MediaPlayFragment initNetData() liveUrl is null.....");
				playError(503, R.string.error_path_null);
			}
			if (!TextUtils.isEmpty(epgUrl)) {
				initJsonData(epgUrl);
			}
			break;
		case 102:
			int rateV = videoInfo.getRate();
			String playUrl = videoInfo.getDetailUrl();
			if (!TextUtils.isEmpty(playUrl)) {
				setVodPlayModeList(videoInfo);
				play(rateV);
			} else {
				LogUtil.i(TAG,"MediaPlayFragment initNetData() vodCacheUrl is null.....");
				playError(503, R.string.error_path_null);
			}
			break;
		}
	}

	/**
	 * Params and EPG are created once and reused; createTimeShiftEPG needs them and the
	 * full-screen time-shift views, so this runs after findFullScreenControllerViews.
	 */
	final void initTimeShift() {
		if (mTimeShiftParams == null && !isDetached) {
			mTimeShiftParams = new TimeShiftParams(mHsvTimeShift);
		}
		if (mTimeShiftEpg == null && !isDetached) {
			mTimeShiftEpg = new TimeShiftEPG(mContext, mLlTimeShiftEpg);
		}
		createTimeShiftEPG(currentType);
		mSeekBarTimeShift.setEnabled(true);
	}

	/**
	 * False when there is no AdInfo; showAd uses it to choose the ad channel.
	 */
	private boolean isAdOver() {
		if (videoInfo.getAdInfo() == null) {
			return false;
		} else {
			return "ad_mode_over"
					.equals(videoInfo.getAdInfo().getAdMode());
		}
	}

	/**
	 * A fallback target must differ from the failed rate, be present in mModeSparse and not be
	 * marked failed. Example: result 450 makes target 450 unavailable even when it exists.
	 */
	private boolean isRateAvailable(int result, int target) {
		return result != target && mModeSparse.indexOfKey(target) >= 0
				&& !mModeSparse.get(target).isPlayException();
	}

	public boolean isPortraitScreen() {
		return getActivity() == null
				|| getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
	}

	public boolean isVideoPaused() {
		return isVideoPasued;
	}

	public static MediaPlayFragment newInstance() {
		return new MediaPlayFragment();
	}

	/**
	 * Stores the VideoInfo under its class name, the key read back in onActivityCreated and
	 * getVideoInfo.
	 */
	public static MediaPlayFragment newInstance(VideoInfo videoInfo) {
		MediaPlayFragment fragment = new MediaPlayFragment();
		Bundle bundle = new Bundle();
		bundle.putSerializable(VideoInfo.class.getName(), videoInfo);
		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * Plays a direct URL. Without network only live video fails; an empty path fails with 503. If
	 * no surface exists yet, the URL is only stored and onSurfaceCreated sets it later.
	 */
	final void normalPlay(String path) {
		if (!Utils.isNetConneted(mContext) && isLiveFlag) {
			LogUtil.i(TAG,"MediaPlayFragment normalPlay() net is disconnected....");
			playError(501, R.string.error_net_exception);
		} else if (TextUtils.isEmpty(path)) {
			LogUtil.i(TAG,"MediaPlayFragment normalPlay() path is null....");
			playError(503, R.string.error_path_null);
		} else {
			finalVideoUrl = path;
			LogUtil.i(TAG,"MediaPlayFragment normalPlay() isSufaceCreated = " + isSufaceCreated + ",finalVideoUrl = " + finalVideoUrl);
			currentRate = videoInfo.getRate();
			if (isSufaceCreated) {
				mVideoView.setVideoPath(finalVideoUrl);
				if (!isLiveFlag && currentPosition != 0) {
					mVideoView.seekTo(currentPosition);
				}
			}
		}
	}

	/**
	 * Starts the P2P channel and registers a buffer listener on the plugin; no path is set on the
	 * video view here.
	 */
	final void p2pPlay(String url) {
		mP2pPlugin = CBoxP2P.getInstance(mContext);
		mP2pPlugin.play(url);
		mP2pPlugin.setOnP2PBufferListener(new P2pBufferListener(this));
	}

	/**
	 * Plays the mode for rate result. Live: 200 goes through P2P, others through normalPlay; a
	 * missing rate falls back to 450, then 205, then 200, and with none of them nothing plays.
	 * VOD: a missing rate falls back to 450, then 850, then the largest key, as SparseArray keeps
	 * keys ascending. Example: VOD keys 200 and 1200 with result 850 skip both checks and play
	 * 1200.
	 */
	final void play(int result) {
		if(mediaPlayHaveSuspend) {
			LogUtil.d(TAG, "== it have mediaPlayHaveSuspend,but play again!!!!");
			return;
		}
		// An empty list means no usable URL came back, so it is reported as a path error.
		if (mModeSparse == null || mModeSparse.size() == 0) {
			LogUtil.i(TAG,"MediaPlayFragment  play() mModeSparse data null....");
			playError(503, R.string.error_path_null);
		} else {
			startPlayTime = System.currentTimeMillis();
			LogUtil.i(TAG,"加载播放地址时长: " + (startPlayTime - startTime));
			if (isLiveFlag) {
				if (mModeSparse.indexOfKey(result) >= 0) {
					if (result == 200) {
						p2pPlay(mModeSparse.get(result).getPlayUrl());
					} else {
						normalPlay(mModeSparse.get(result).getPlayUrl());
					}
				} else {
					// Each fallback stores the new rate in videoInfo, toasts it and updates the
					// checked mode and label before playing.
					if (result != 450
							&& mModeSparse.indexOfKey(450) >= 0) {
						videoInfo.setRate(450);
						ToastUtil.showToast(mContext,
								getString(R.string.switch_play_mode, getBiteText()),
								Toast.LENGTH_SHORT);
						setModeListChecked(videoInfo.getRate());
						setBiteText();
						normalPlay(mModeSparse.get(
								450).getPlayUrl());
					} else if(result != 205
							&& mModeSparse.indexOfKey(205) >= 0) {
						videoInfo.setRate(205);
						ToastUtil.showToast(mContext,
								getString(R.string.switch_play_mode, getBiteText()),
								Toast.LENGTH_SHORT);
						setModeListChecked(videoInfo.getRate());
						setBiteText();
						normalPlay(mModeSparse.get(
								205).getPlayUrl());
					} else if (result != 200
							&& mModeSparse.indexOfKey(200) >= 0) {
						videoInfo.setRate(200);
						ToastUtil.showToast(mContext,
								getString(R.string.switch_play_mode, getBiteText()),
								Toast.LENGTH_SHORT);
						setModeListChecked(videoInfo.getRate());
						setBiteText();
						p2pPlay(mModeSparse.get(
								200).getPlayUrl());
					}

				}
			} else {
				if (mModeSparse.indexOfKey(result) >= 0) {
					normalPlay(mModeSparse.get(result).getPlayUrl());
				} else {
					if (result != 450
							&& mModeSparse.indexOfKey(450) >= 0) {
						videoInfo.setRate(450);
						ToastUtil.showToast(mContext,
								getString(R.string.switch_play_mode, getBiteText()),
								Toast.LENGTH_SHORT);
						setModeListChecked(videoInfo.getRate());
						setBiteText();
						normalPlay(mModeSparse.get(
								450).getPlayUrl());
					} else if (result != 850
							&& mModeSparse.indexOfKey(850) >= 0) {
						videoInfo.setRate(850);
						ToastUtil.showToast(mContext,
								getString(R.string.switch_play_mode, getBiteText()),
								Toast.LENGTH_SHORT);
						setModeListChecked(videoInfo.getRate());
						setBiteText();
						normalPlay(mModeSparse.get(
								850).getPlayUrl());
					} else {
						videoInfo.setRate(mModeSparse.keyAt(mModeSparse.size()-1));
						ToastUtil.showToast(mContext,
								getString(R.string.switch_play_mode, getBiteText()),
								Toast.LENGTH_SHORT);
						setModeListChecked(videoInfo.getRate());
						setBiteText();
						normalPlay(mModeSparse.valueAt(mModeSparse.size()-1).getPlayUrl());
					}
				}
			}
		}
	}

	/**
	 * Needs an attached activity to resolve the string; otherwise the error is dropped.
	 */
	final void playError(int type, int errorId) {
		if (getActivity() != null) {
			playError(type, getString(errorId));
		}
	}

	/**
	 * Removes the ad first. A registered player listener takes the error; without one the fragment
	 * removes itself and shows a dialog whose button finishes the activity, with error_exception
	 * used when the message is empty.
	 */
	private void playError(int type, String message) {
		if (getActivity() != null) {
			if (adFrag != null) {
				adFrag.removeSelf();
			}
			if (mOnPlayerListener != null) {
				mOnPlayerListener.onPlayError(type, message);
			} else {
				removeSelf();

				message = TextUtils.isEmpty(message) ? getString(R.string.error_exception)
						: message;

				new AlertDialog.Builder(mContext).setTitle("提示").setMessage(message)
						.setPositiveButton("确定", new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog, int which) {
								mActivity.finish();
							}
						}).show();
			}
		}
	}

	/**
	 * Toggles the rate list. It opens only when modes exist, refreshes the adapter, and sizes the
	 * panel 20 px wider than the rate label with its right edge 10 px past the label's, above the
	 * bottom bar. Example: screen 1920 and a label at x 1700, 100 wide, give width 120 and
	 * rightMargin 110, spanning 1690 to 1810.
	 */
	final void popupModeView() {
		if (mLlPlayMode.isShown()) {
			AnimController.getInstance().scaleOut(mLlPlayMode, 200, 0);
			setSelected(mTvBite, false);
		} else {
			if (mModeList == null || mModeList.size() == 0) {
				return;
			}
			setModeAdapter();

			int point[] = new int[2];
			mTvBite.getLocationOnScreen(point);

			RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mLlPlayMode
					.getLayoutParams();
			layoutParams.width = mTvBite.getWidth()+20;
			layoutParams.rightMargin = Utils.screenWidth(mContext)
					- point[0] - mTvBite.getWidth() - 10;

			layoutParams.bottomMargin = mLlBottom.getHeight() + 10;
			mLlPlayMode.setLayoutParams(layoutParams);
			mLlPlayMode.setVisibility(View.VISIBLE);
			AnimController.getInstance()
					.scaleIn(mLlPlayMode, 200, 0);
			setSelected(mTvBite, true);

			// Each pick goes to setPlayMode, which ignores the mode already checked.
			mLvPlayMode
					.setOnItemClickListener(new AdapterView.OnItemClickListener() {

						@Override
						public void onItemClick(AdapterView<?> parent,
								View view, int position, long id) {
							setPlayMode(position);
						}
					});
		}
	}

	/**
	 * Toggles the volume panel; before opening, the bar is synced with the system stream volume,
	 * which may have changed since.
	 */
	final void popupVolumeView() {
		if (mLlVerticalVolume.isShown()) {
			AnimController.getInstance().scaleOut(mLlVerticalVolume, 200, 0);
		} else {
			mCurrentVolume = mAudioManager
					.getStreamVolume(AudioManager.STREAM_MUSIC);
			mVsbVolume.setProgress(mCurrentVolume);
			RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mLlVerticalVolume
					.getLayoutParams();
			layoutParams.bottomMargin = mLlBottom.getHeight() + 10;
			mLlVerticalVolume.setLayoutParams(layoutParams);
			mLlVerticalVolume.setVisibility(View.VISIBLE);
			AnimController.getInstance().scaleIn(mLlVerticalVolume, 200,
					0);
		}
	}

	private void setBiteText() {
		if (mTvBite != null) {
			mTvBite.setText(getBiteText());
		}
	}

	/**
	 * Small-window layout used by updateMediaController(3): the view becomes 2/5 of the screen
	 * width at 16:9 with no controller and all panels closed; e.g. width 1080 gives 432 x 243.
	 */
	private void setBottomRightMediaController() {
		mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setViewBottomRightLayout(getView());
		setViewGone(mLlPlayMode);
		setViewGone(mLlVerticalVolume);
		setViewGone(mLlTimeShiftAdjust);
		setViewGone(mLlRight);
		currentTab = TAB_NULL;
		setTopRightTextSelected(0);
		setSelected(mTvBite, false);
		mVideoView.setMediaController(null);
		mVideoView.setVideoLayout(1);
		LogUtil.i(TAG,"setBottomRightMediaController()  branch test test ");
	}

	/**
	 * Centres the time label on x = position; progress units equal pixels because the bar width
	 * equals its max. measure(0, 0) gives the new text's width before layout. Example: position
	 * 630 and a 120 px label give leftMargin 570.
	 */
	final void setFloatTimePosition(int position, String time) {
		mTvFloatTime.setText(time);
		mTvFloatTime.measure(0, 0);
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mTvFloatTime
				.getLayoutParams();
		layoutParams.leftMargin = position - (mTvFloatTime.getMeasuredWidth() / 2);
		mTvFloatTime.setLayoutParams(layoutParams);
	}

	/**
	 * Builds the full-screen listeners and binds them to whichever widgets the current controller
	 * layout has; absent widgets are skipped by null checks.
	 */
	private void setFullScreenListener() {
		mFullOnClickListener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (videoInfo == null) {
					return;
				}

				switch (v.getId()) {
				case R.id.ibtn_exit:// 关闭界面
					setActivityOriention(PORT);
					break;
				case R.id.player_button_collect:// 点击收藏
					if (mOnCollectListener != null) {
						mOnCollectListener.onCollect();
					}
					break;
				case R.id.player_button_share:// 点击分享
					if (mOnShareListener != null) {
						mOnShareListener.onShare();
					}
					break;
				case R.id.tv_bite_change:// 点击码流切换
					popupModeView();
					break;
				case R.id.ibtn_volume:// 点击音量按钮
					popupVolumeView();
					break;
				case R.id.ibtn_timeshift_add:// 缩小时移刻度
					// The scale stays within 300..302; add steps toward 300 and cut toward 302.
					if (currentType > 300) {
						createTimeShiftEPG(currentType - 1);
					}
					break;
				case R.id.ibtn_timeshift_cut:// 放大时移刻度
					if (currentType < 302) {
						createTimeShiftEPG(currentType + 1);
					}
					break;
				case R.id.tv_top_recommend:
					showTopRightInfo(TAB_RECOM);
					break;
				case R.id.tv_top_channel:
					showTopRightInfo(TAB_CHAN);
					break;
				case R.id.tv_top_program:
					showTopRightInfo(TAB_EPG);
					break;
				case R.id.tv_top_epi_select:
					showTopRightInfo(TAB_EPI);
					break;
				case R.id.tv_top_best_select:
					showTopRightInfo(TAB_BEST);
					break;
				case R.id.tv_top_vod_detail:
					showTopRightInfo(TAB_DET);
					break;
				}
			}

		};
		mOnTimeShiftScrollListener = new MyHorizontalScrollView.OnScrollListener() {

			@Override
			public void onScrollChanged(int time) {

			}

			@Override
			public void onScrollStopped(int time) {

			}

		};
		mOnTimeShiftSeekBarChangerListener = new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				// A drag cannot pass the live edge: beyond secondary progress the thumb snaps back
				// and isProgressLarger is set. Example: secondary 630 and a drag to 700 leave the
				// thumb at 630.
				if (fromUser) {
					mMediaController.show();
					if (progress >= mTimeShiftSeekSecondaryProgress) {
						mSeekBarTimeShift.setProgress(mTimeShiftSeekSecondaryProgress);
						mTimeShiftSeekProgress = mTimeShiftSeekSecondaryProgress;
						isProgressLarger = true;
					} else {
						mTimeShiftSeekProgress = progress;
					}
					currentPlayTime = mTimeShiftBeginTime
							+ (long) mTimeShiftSeekProgress * mTimeShiftParams.dpToDate * 1000;
				}
				// Also runs for programmatic setProgress calls from the tickers, which keeps the
				// label on the thumb.
				setFloatTimePosition(mTimeShiftSeekProgress,
						DateUtil.getTimeString(currentPlayTime, "HH:mm:ss"));
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
				// Start position, compared on release to skip drags that did not move.
				nowProgress = seekBar.getProgress();
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				if (!videoInfo.isTimeShift() || mTimeShiftParams == null) {
					return;
				}
				// Without an hls4 URL the channel cannot be time-shifted: the thumb returns to the
				// live edge, the first drag gets one toast, the second and third another, later
				// ones a third, and the sixth disables the bar.
				if (vdnLiveInfo == null || vdnLiveInfo.getHls_url() == null
						|| TextUtils.isEmpty(vdnLiveInfo.getHls_url().getHls4())) {
					mSeekBarTimeShift.setProgress(mTimeShiftSeekSecondaryProgress);
					mTimeShiftSeekProgress = mTimeShiftSeekSecondaryProgress;
					currentPlayTime = mTimeShiftBeginTime
							+ (long) mTimeShiftSeekProgress * mTimeShiftParams.dpToDate * 1000;
					setFloatTimePosition(mTimeShiftSeekProgress,
							DateUtil.getTimeString(currentPlayTime, "HH:mm:ss"));
					switch (mCountNotSupport) {
					case 0:
						ToastUtil.showToast(mContext, R.string.error_not_support_timeshift1, Toast.LENGTH_SHORT);
						break;
					case 1:
					case 2:
						ToastUtil.showToast(mContext, R.string.error_not_support_timeshift2, Toast.LENGTH_SHORT);
						break;
					default:
						ToastUtil.showToast(mContext, R.string.error_not_support_timeshift3, Toast.LENGTH_SHORT);
						break;
					}
					mCountNotSupport++;
					if (mCountNotSupport > 5) {
						mSeekBarTimeShift.setEnabled(false);
					}
					return;
				}
				// Only seek when the position changed.
				if (seekBar.getProgress() == nowProgress) {
					return;
				}
				// Example: bar starting at midnight, progress 600 and dpToDate 60 give 10:00.
				long seekTime = mTimeShiftBeginTime
						+ (long) seekBar.getProgress() * mTimeShiftParams.dpToDate * 1000;
				// 不能超过当前时间
				if (seekTime > System.currentTimeMillis()) {
					seekBar.setProgress(mTimeShiftSeekSecondaryProgress);
					return;
				}
				mTimeShiftSeekProgress = seekBar.getProgress();
				currentPlayTime = seekTime;
				isTimeShifting = true;
				setFloatTimePosition(mTimeShiftSeekProgress,
						DateUtil.getTimeString(currentPlayTime, "HH:mm:ss"));
				// Stops playback and the P2P channel but keeps the position before switching
				// streams.
				stopPlayer(false);
				if (mOnPlayerListener != null) {
					mOnPlayerListener.onPlayLoading(mVideoView == null ? 0 : mVideoView.getDuration());
				}
				llLoading.setVisibility(View.VISIBLE);
				String url = vdnLiveInfo.getHls_url().getHls4();
				// begintimeback is appended after '?' or '&' depending on whether the URL already
				// has a query.
				url = url + (url.indexOf("?") < 0 ? "?" : "&");
				normalPlay(url + "begintimeback=" + currentPlayTime);
				// UPDATE_FLOAT_TIME and UPDATE_TIMESHIFT_SEEKBAR are cancelled here; onVideoPlay
				// posts them again once the new stream starts.
				mHandler.getHandler().removeMessages(UPDATE_FLOAT_TIME);
				mHandler.getHandler().removeMessages(UPDATE_TIMESHIFT_SEEKBAR);
			}

		};
		mOnSeekBarTouchListener = new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Ticking stops while the finger is down so the updates do not move the thumb
				// under the drag. On release both loops restart at once, without the usual delay.
				// Down and move also stop the parent from taking the drag as a scroll; up gives it
				// back.
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					v.getParent().requestDisallowInterceptTouchEvent(true);
					mHandler.getHandler().removeMessages(
							UPDATE_TIMESHIFT_SECONDARY_SEEKBAR);
					mHandler.getHandler().removeMessages(
							UPDATE_TIMESHIFT_SEEKBAR);
					break;
				case MotionEvent.ACTION_MOVE:
					v.getParent().requestDisallowInterceptTouchEvent(true);
					break;
				case MotionEvent.ACTION_UP:
					v.getParent().requestDisallowInterceptTouchEvent(false);
					mHandler.sendEmptyMessage(UPDATE_TIMESHIFT_SEEKBAR);
					mHandler.sendEmptyMessage(UPDATE_TIMESHIFT_SECONDARY_SEEKBAR);
					break;
				}
				return false;
			}
		};

		// Only widgets present in the current layout are bound.
		if (mBtnExit != null) {
			mBtnExit.setOnClickListener(mFullOnClickListener);
		}
		if (mTvBite != null) {
			mTvBite.setOnClickListener(mFullOnClickListener);
		}
		if (mBtnVolume != null) {
			mBtnVolume.setOnClickListener(mFullOnClickListener);
		}
		if (mVsbVolume != null) {
			mVsbVolume.setOnSeekBarChangeListener(mOnVerticalVolumeChangeListener);
		}
		if (mTvCollect != null) {
			mTvCollect.setOnClickListener(mFullOnClickListener);
		}
		if (mTvShare != null) {
			mTvShare.setOnClickListener(mFullOnClickListener);
		}

		// Live and VOD layouts have different tab buttons, so each binds its own set.
		if (isLiveFlag) {
			if (mHsvTimeShift != null) {
				mHsvTimeShift.setOnScrollListener(mOnTimeShiftScrollListener);
			}
			if (mSeekBarTimeShift != null) {
				mSeekBarTimeShift
						.setOnSeekBarChangeListener(mOnTimeShiftSeekBarChangerListener);
			}
			// The touch listener that pauses the tickers during a drag is bound only for
			// time-shift videos.
			if (videoInfo.isTimeShift() && mSeekBarTimeShift != null) {
				mSeekBarTimeShift.setOnTouchListener(mOnSeekBarTouchListener);
			}
			if (mBtnTimeShiftAdd != null) {
				mBtnTimeShiftAdd.setOnClickListener(mFullOnClickListener);
			}
			if (mBtnTimeShiftCut != null) {
				mBtnTimeShiftCut.setOnClickListener(mFullOnClickListener);
			}
			if (mTvTopRecommend != null) {
				mTvTopRecommend.setOnClickListener(mFullOnClickListener);
			}
			if (mTvTopChannel != null) {
				mTvTopChannel.setOnClickListener(mFullOnClickListener);
			}
			if (mTvTopEpg != null) {
				mTvTopEpg.setOnClickListener(mFullOnClickListener);
			}
		} else {
			if (mTvTopEpiSelect != null) {
				mTvTopEpiSelect.setOnClickListener(mFullOnClickListener);
			}
			if (mTvTopBestSelect != null) {
				mTvTopBestSelect.setOnClickListener(mFullOnClickListener);
			}
			if (mTvTopVodDetail != null) {
				mTvTopVodDetail.setOnClickListener(mFullOnClickListener);
			}
			if (mTvTopRecommend != null) {
				mTvTopRecommend.setOnClickListener(mFullOnClickListener);
			}
		}
	}

	/**
	 * 横屏界面
	 */
	private void setFullScreenMediaController() {
		// Goes full screen and fills the display height; the controller switches to the live or
		// VOD view before its widgets are looked up, because findFullScreenControllerViews reads
		// fullScreenControllerView.
		mActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setViewHeight(getView(), getResources().getDisplayMetrics().heightPixels);

		setViewGone(mLlPlayMode);
		setViewGone(mLlVerticalVolume);
		setViewGone(mLlTimeShiftAdjust);
		setViewGone(mLlRight);

		if (mMediaController != null) {
			fullScreenControllerView = isLiveFlag ? liveControllerView
					: vodControllerView;
			mMediaController.setControllerView(fullScreenControllerView);
			mMediaController.setLiveFlag(isLiveFlag);
			mVideoView.setMediaController(mMediaController);
			mVideoView.setVideoLayout(4);

			findFullScreenControllerViews();
			setFullScreenListener();

			// Time-shift live video shows the time-shift bar and scale buttons in place of the
			// plain bar and builds the bar at once.
			if (isLiveFlag) {
				if (videoInfo.isTimeShift()) {
					mLlTimeShift.setVisibility(View.VISIBLE);
					mLlTimeShiftAdjust.setVisibility(View.VISIBLE);
					mSeekBarFull.setVisibility(View.GONE);
					initTimeShift();
				} else {
					mLlTimeShift.setVisibility(View.GONE);
					mLlTimeShiftAdjust.setVisibility(View.GONE);
					mSeekBarFull.setVisibility(View.VISIBLE);
				}
			}
		}
	}

	/**
	 * Restores the window and the aspect-based height, closes panels and tab selection, then binds
	 * the half-screen controller and rereads its widgets.
	 */
	private void setHalfScreenMediaController() {
		mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setViewHeight(getView(), getPlayViewHeight());

		setViewGone(mLlPlayMode);
		setViewGone(mLlVerticalVolume);
		setViewGone(mLlTimeShiftAdjust);
		setViewGone(mLlRight);

		currentTab = TAB_NULL;
		setTopRightTextSelected(0);
		setSelected(mTvBite, false);
		if (mMediaController != null) {
			mMediaController.setControllerView(halfScreenControllerView);
			mMediaController.setLiveFlag(isLiveFlag);
			mVideoView.setMediaController(mMediaController);
			mVideoView.setVideoLayout(2);
			findHalfScreenControllerViews();
		}
	}

	/**
	 * Rebuilds the live modes from the info reply: mode 200 with the P2P URL is added first, then
	 * mode 205 with hls1 when HLS URLs exist, hls1 is not empty and policy allows 205; the list is
	 * then sorted. The adapter is dropped so setModeAdapter makes a new one.
	 */
	private void setLivePlayModeList(VdnLiveInfo vdnLiveInfo) {
		if (getActivity() == null) {
			return;
		}

		if (mModeList == null) {
			mModeList = new ArrayList<PlayMode>();
		} else {
			mModeList.clear();
		}
		mModeAdapter = null;

		if (mModeSparse == null) {
			mModeSparse = new SparseArray<PlayMode>();
		} else {
			mModeSparse.clear();
		}

		{
			LogUtil.d(TAG, "== tomk 20160114  p2p setLivePlayModeList  PLAYER_MODE_TS");
			PlayMode mode = new PlayMode();
			mode.setTitle(getString(R.string.player_mode_ts));
			mode.setPlayUrl(p2pPlayId);
			mode.setRate(200);
			mode.setChecked(videoInfo.getRate() == 200);

			mModeList.add(mode);
			mModeSparse.put(200, mode);
		}
		if (vdnLiveInfo != null && vdnLiveInfo.getHls_url() != null) {
			if (isLivePolicyOpen(channelId, 205)) {
				String autoUrl = vdnLiveInfo.getHls_url().getHls1();
				if (!TextUtils.isEmpty(autoUrl)) {
					LogUtil.d(TAG, "== tomk 20160114  p2p setLivePlayModeList  PLAYER_MODE_AUTO");
					PlayMode mode = new PlayMode();
					mode.setTitle(getString(R.string.player_mode_auto));
					mode.setPlayUrl(autoUrl);
					mode.setRate(205);
					mode.setChecked(videoInfo.getRate() == 205);

					mModeList.add(mode);
					mModeSparse.put(205, mode);
				}
			}
			sortModeList(mModeList);
		} else {
			LogUtil.i(TAG,"MediaPlayFragment setLivePlayModeList() VdnLiveInfo is null...");
		}
	}

	/**
	 * Rebuilds the live modes from the detail reply: 850 for a non-empty HD URL, 450 for a
	 * non-empty SD URL. Added in that order, the list is already in descending rate.
	 */
	private void setLivePlayModeList(String hdUrl, String sdUrl) {
		if (getActivity() == null) {
			return;
		}

		if (mModeList == null) {
			mModeList = new ArrayList<PlayMode>();
		} else {
			mModeList.clear();
		}

		if (mModeSparse == null) {
			mModeSparse = new SparseArray<PlayMode>();
		} else {
			mModeSparse.clear();
		}

		if (!TextUtils.isEmpty(hdUrl)) {
			LogUtil.d(TAG, "== tomk 20160114  setLivePlayModeList  PLAYER_MODE_HD");
			PlayMode mode = new PlayMode();
			mode.setTitle(getString(R.string.player_mode_hd));
			mode.setPlayUrl(hdUrl);
			mode.setRate(850);
			mode.setChecked(videoInfo.getRate() == 850);

			mModeList.add(mode);
			mModeSparse.put(850, mode);
		}
		if (!TextUtils.isEmpty(sdUrl)) {
			LogUtil.d(TAG, "== tomk 20160114  setLivePlayModeList  PLAYER_MODE_SD");
			PlayMode mode = new PlayMode();
			mode.setTitle(getString(R.string.player_mode_sd));
			mode.setPlayUrl(sdUrl);
			mode.setRate(450);
			mode.setChecked(videoInfo.getRate() == 450);

			mModeList.add(mode);
			mModeSparse.put(450, mode);
		}
	}

	/**
	 * Once a frame is shown, the loading view turns transparent and its spinner shrinks to wrap
	 * content.
	 */
	final void setLoadingLayout() {
		if (getActivity() != null) {
			llLoading.setBackgroundColor(getResources().getColor(
					R.color.transparent));
			LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) pbProgressBar
					.getLayoutParams();
			layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
			layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
			pbProgressBar.setLayoutParams(layoutParams);
		}
	}

	/**
	 * Creates the adapter when none exists, otherwise refreshes it with the current list.
	 */
	private void setModeAdapter() {
		if (mLvPlayMode != null) {
			if (mModeAdapter == null) {
				mModeAdapter = new PlayModeAdaper(mContext, mModeList,
						R.layout.player_mode_item_view);
				mLvPlayMode.setAdapter(mModeAdapter);
			} else {
				mModeAdapter.setData(mModeList);
				mModeAdapter.notifyDataSetChanged();
			}
		}
	}

	/**
	 * Checks every mode whose rate equals result, unchecks the rest and reports each checked one
	 * to onRateChange; the adapter refreshes only in full screen, where the list is shown.
	 */
	final void setModeListChecked(int result) {
		for (PlayMode mode : mModeList) {
			if (mode.getRate() == result) {
				mode.setChecked(true);
				if(mOnPlayerListener != null) {
					mOnPlayerListener.onRateChange(mode);
				}
			} else {
				mode.setChecked(false);
			}
		}
		if (isFullScreen) {
			setModeAdapter();
		}
	}

	/**
	 * Registers the P2P init callback before any request is sent.
	 */
	private void setP2pInitListener() {
		pPlugin = CBoxP2P.getInstance(mContext);
		pPlugin.setOnP2PInitListener(new P2pInitListener(this));
	}

	private void setPlayTitle(String title) {
		if (mMediaController != null) {
			mMediaController.setFileName(title);
		}
	}

	final void setSelected(TextView view, boolean selected) {
		if (view != null) {
			view.setSelected(selected);
		}
	}

	/**
	 * The bar is made exactly mTimeShiftWidth pixels wide, the same as its max, so one progress
	 * unit is one pixel.
	 */
	private void setTimeShiftLayout() {
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mSeekBarTimeShift
				.getLayoutParams();
		layoutParams.width = mTimeShiftWidth;
		mSeekBarTimeShift.setLayoutParams(layoutParams);
	}

	/**
	 * Shows the tab buttons that have a fragment in mRightFrags and hides the rest; with no
	 * fragments, visibility is left as it is. The detail button is not handled here.
	 */
	private void setTopRightButtonVisibility() {
		if (mRightFrags == null || mRightFrags.size() == 0) {
			return;
		}

		if (mRightFrags.indexOfKey(TAB_RECOM) >= 0 && mTvTopRecommend != null) {
			mTvTopRecommend.setVisibility(View.VISIBLE);
		} else if (mTvTopRecommend != null) {
			mTvTopRecommend.setVisibility(View.GONE);
		}

		if (mRightFrags.indexOfKey(TAB_CHAN) >= 0 && mTvTopChannel != null) {
			mTvTopChannel.setVisibility(View.VISIBLE);
		} else if (mTvTopChannel != null) {
			mTvTopChannel.setVisibility(View.GONE);
		}

		if (mRightFrags.indexOfKey(TAB_EPG) >= 0 && mTvTopEpg != null) {
			mTvTopEpg.setVisibility(View.VISIBLE);
		} else if (mTvTopEpg != null) {
			mTvTopEpg.setVisibility(View.GONE);
		}

		if (mRightFrags.indexOfKey(TAB_EPI) >= 0 && mTvTopEpiSelect != null) {
			mTvTopEpiSelect.setVisibility(View.VISIBLE);
		} else if (mTvTopEpiSelect != null) {
			mTvTopEpiSelect.setVisibility(View.GONE);
		}

		if (mRightFrags.indexOfKey(TAB_BEST) >= 0 && mTvTopBestSelect != null) {
			mTvTopBestSelect.setVisibility(View.VISIBLE);
		} else if (mTvTopBestSelect != null) {
			mTvTopBestSelect.setVisibility(View.GONE);
		}
	}

	/**
	 * Selects the button for tab id and deselects the others of the live or VOD set; 0 deselects
	 * all.
	 */
	final void setTopRightTextSelected(int id) {
		if (isLiveFlag) {
			switch (id) {
			case 0:
				setSelected(mTvTopRecommend, false);
				setSelected(mTvTopChannel, false);
				setSelected(mTvTopEpg, false);
				break;
			case TAB_RECOM:
				setSelected(mTvTopRecommend, true);
				setSelected(mTvTopChannel, false);
				setSelected(mTvTopEpg, false);
				break;
			case TAB_CHAN:
				setSelected(mTvTopRecommend, false);
				setSelected(mTvTopChannel, true);
				setSelected(mTvTopEpg, false);
				break;
			case TAB_EPG:
				setSelected(mTvTopRecommend, false);
				setSelected(mTvTopChannel, false);
				setSelected(mTvTopEpg, true);
				break;
			}
		} else {
			switch (id) {
			case 0:
				setSelected(mTvTopRecommend, false);
				setSelected(mTvTopEpiSelect, false);
				setSelected(mTvTopBestSelect, false);
				setSelected(mTvTopVodDetail, false);
				break;
			case TAB_RECOM:
				setSelected(mTvTopRecommend, true);
				setSelected(mTvTopEpiSelect, false);
				setSelected(mTvTopBestSelect, false);
				setSelected(mTvTopVodDetail, false);
				break;
			case TAB_EPI:
				setSelected(mTvTopRecommend, false);
				setSelected(mTvTopEpiSelect, true);
				setSelected(mTvTopBestSelect, false);
				setSelected(mTvTopVodDetail, false);
				break;
			case TAB_BEST:
				setSelected(mTvTopRecommend, false);
				setSelected(mTvTopEpiSelect, false);
				setSelected(mTvTopBestSelect, true);
				setSelected(mTvTopVodDetail, false);
				break;
			case TAB_DET:
				setSelected(mTvTopRecommend, false);
				setSelected(mTvTopEpiSelect, false);
				setSelected(mTvTopBestSelect, false);
				setSelected(mTvTopVodDetail, true);
				break;
			}
		}
	}

	private void setVideoListeners() {
		mVideoView.setOnPreparedListener(mOnPreparedListener);
		mVideoView.setOnCompletionListener(mOnCompletionListener);
		mVideoView.setOnErrorListener(mOnErrorListener);
		mVideoView.setOnSurfaceListener(mOnSurfaceListener);
	}

	/**
	 * Width is 2/5 of the screen and height keeps 16:9.
	 */
	private void setViewBottomRightLayout(View view) {
		ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
		if (null != layoutParams) {
			layoutParams.width = Utils.screenWidth(mContext) * 2 / 5;
			layoutParams.height = layoutParams.width * 9 / 16;
			view.setLayoutParams(layoutParams);
		}
	}

	private void setViewGone(View view) {
		if (view != null) {
			view.setVisibility(View.GONE);
		}
	}

	/**
	 * Width is reset to MATCH_PARENT; a view without layout params is left unchanged.
	 */
	private void setViewHeight(View view, int height) {
		ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
		if (null != layoutParams) {
			layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
			layoutParams.height = height;
			view.setLayoutParams(layoutParams);
		}
	}

	/**
	 * Drops the view references once the view is destroyed; the ticker's null check then ends its
	 * loop.
	 */
	private void setViewsNull() {
		llLoading = null;
		mRlRootGesture = null;
		mLlVerticalVolume = null;

		llAdArea = null;

		btnFullScreen = null;
		mBtnExit = null;

		halfScreenControllerView = null;
		llTimeDisplay = null;
		seekbarHalf = null;
		mTvShare = null;
		mTvCollect = null;
		mLlLeft = null;
		mTvTopRecommend = null;
		mTvTopChannel = null;
		mTvTopEpg = null;
		mTvTopEpiSelect = null;
		mTvTopBestSelect = null;
		mTvTopVodDetail = null;
		mLlRight = null;
		mTvBite = null;
		mLvPlayMode = null;
		mLlPlayMode = null;
		mBtnVolume = null;
		mVsbVolume = null;
		mTvFloatTime = null;
		mLlTimeShiftAdjust = null;
		mBtnTimeShiftAdd = null;
		mBtnTimeShiftCut = null;
		mLlTimeShift = null;
		mHsvTimeShift = null;
		mLlTimeShiftEpg = null;
		mLlTimeShiftRuler = null;
		mSeekBarTimeShift = null;
		mSeekBarFull = null;
		mLlBottom = null;

		liveControllerView = null;
		vodControllerView = null;
		fullScreenControllerView = null;

		rootView = null;
	}

	/**
	 * Single-mode list for a directly playable VOD: the detail URL at the current rate, titled
	 * with that rate's label.
	 */
	private void setVodPlayModeList(VideoInfo info) {
		if (getActivity() == null) {
			return;
		}

		if (mModeList == null) {
			mModeList = new ArrayList<PlayMode>();
		} else {
			mModeList.clear();
		}

		if (mModeSparse == null) {
			mModeSparse = new SparseArray<PlayMode>();
		} else {
			mModeSparse.clear();
		}
		int rate = info.getRate();
		LogUtil.d(TAG, "== tomk 20160114 setVodPlayModeList");
		PlayMode mode = new PlayMode();
		mode.setTitle(getBiteText());
		mode.setPlayUrl(info.getDetailUrl());
		mode.setRate(rate);
		mode.setChecked(rate == info.getRate());
		mModeList.add(mode);

		mModeSparse.put(rate, mode);
	}

	/**
	 * Parses the HLS master playlist text in hls into modes by bandwidth, resolving each variant
	 * line with hlsUrl, then sorts by descending rate. A parse error keeps the modes read before
	 * it.
	 */
	private void setVodPlayModeList(String hlsUrl, String hls) {
		if (getActivity() == null) {
			return;
		}

		if (mModeList == null) {
			mModeList = new ArrayList<PlayMode>();
		} else {
			mModeList.clear();
		}

		if (mModeSparse == null) {
			mModeSparse = new SparseArray<PlayMode>();
		} else {
			mModeSparse.clear();
		}
		ByteArrayInputStream is = null;
		InputStreamReader isr = null;
		BufferedReader br = null;
		try {
			is = new ByteArrayInputStream(hls.getBytes());
			isr = new InputStreamReader(is);
			br = new BufferedReader(isr);

			String data = br.readLine();
			while (data != null) {
				// Each BANDWIDTH line is read as an HLS stream-info line whose next line is the
				// variant URI. Each branch consumes that URI with its own readLine(), so the
				// loop's readLine() moves on to the next stream-info line. The BANDWIDTH attribute
				// is found wherever it stands in the list.
				if (data.contains("BANDWIDTH")) {
					String[] infos = data.split(",");
					String strInfo = "";
					// Example: a line with BANDWIDTH=800000 among its attributes gives strInfo
					// BANDWIDTH=800000, 800 in thousands, and mode 850.
					for (String info : data.substring(data.indexOf(":") + 1).split(",")) {
						if (info.trim().startsWith("BANDWIDTH=")) {
							strInfo = info;
						}
					}
					int bandwidth = Utils.strToInt(strInfo.trim()
							.split("=")[1]);
					// Tiers in thousands: above 1600 gives 2000, 901 to 1600 gives 1200, 601 to
					// 900 gives 850, 301 to 600 gives 450, and up to 300 gives 200.
					if (bandwidth / 1000 > 1600) {
						if (mModeSparse.indexOfKey(1200) < 0) {
							LogUtil.d(TAG, "== tomk 20160114  setVodPlayModeList  PLAYER_MODE_UHD");
							PlayMode mode = new PlayMode();
							mode.setTitle(getString(R.string.player_mode_uhd));
							String mUrl = br.readLine();
							mode.setPlayUrl(StringUtil.fitVodModeUrl(hlsUrl, mUrl));
							mode.setRate(2000);
							mode.setChecked(videoInfo.getRate() == 2000);
							mModeList.add(mode);
							mModeSparse.put(2000, mode);
						}
					} else if (bandwidth / 1000 > 900 && bandwidth / 1000 <= 1600) {
						LogUtil.d(TAG, "== tomk 20160114  setVodPlayModeList  PLAYER_MODE_PD");
						PlayMode mode = new PlayMode();
						mode.setTitle(getString(R.string.player_mode_pd));
						String mUrl = br.readLine();
						mode.setPlayUrl(StringUtil.fitVodModeUrl(hlsUrl, mUrl));
						mode.setRate(1200);
						mode.setChecked(videoInfo.getRate() == 1200);
						mModeList.add(mode);
						mModeSparse.put(1200, mode);
					} else if (bandwidth / 1000 > 600 && bandwidth / 1000 <= 900) {
						LogUtil.d(TAG, "== tomk 20160114  setVodPlayModeList  PLAYER_MODE_HD");
						PlayMode mode = new PlayMode();
						mode.setTitle(getString(R.string.player_mode_hd));
						String mUrl = br.readLine();
						mode.setPlayUrl(StringUtil.fitVodModeUrl(hlsUrl, mUrl));
						mode.setRate(850);
						mode.setChecked(videoInfo.getRate() == 850);
						mModeList.add(mode);
						mModeSparse.put(850, mode);
					} else if (bandwidth / 1000 > 300 && bandwidth / 1000 <= 600) {
						LogUtil.d(TAG, "== tomk 20160114  setVodPlayModeList  PLAYER_MODE_SD");
						PlayMode mode = new PlayMode();
						mode.setTitle(getString(R.string.player_mode_sd));
						String mUrl = br.readLine();
						mode.setPlayUrl(StringUtil.fitVodModeUrl(hlsUrl, mUrl));
						mode.setRate(450);
						mode.setChecked(videoInfo.getRate() == 450);
						mModeList.add(mode);

						mModeSparse.put(450, mode);
					} else if (bandwidth / 1000 <= 300) {
						// For the lowest tier the third comma field is read as the resolution; a
						// variant whose height / width equals 2/3 is skipped, and its URI line is
						// then read by the loop and ignored because it has no BANDWIDTH.
						float resolution = 0.0f;
						if (infos.length >= 3) {
							resolution = getResolution(data.split(",")[2]);
						}

						if (resolution != 2f / 3) {
							LogUtil.d(TAG, "== tomk 20160114  setVodPlayModeList  PLAYER_MODE_TS");
							PlayMode mode = new PlayMode();
							mode.setTitle(getString(R.string.player_mode_ts));
							String mUrl = br.readLine();
							mode.setPlayUrl(StringUtil.fitVodModeUrl(hlsUrl, mUrl));
							mode.setRate(200);
							mode.setChecked(videoInfo.getRate() == 200);
							mModeList.add(mode);

							mModeSparse.put(200, mode);
						}
					}
				}
				data = br.readLine();
			}
		} catch (Exception e) {
			e.printStackTrace();
			LogUtil.i(TAG,"MediaPlayFragment setVodPlayModeList() e = " + e.getMessage());
		} finally {
			try {
				if (br != null) {
					br.close();
				}
				if (isr != null) {
					isr.close();
				}
				if (is != null) {
					is.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		sortModeList(mModeList);
	}

	/**
	 * Volume bar height follows isFullScreen, with separate dimensions for full and half screen.
	 */
	private void setVolumeHeight() {
		if (getActivity() != null) {
			int heightH = getResources().getDimensionPixelOffset(
					R.dimen.volume_height_horizontal);
			int heightV = getResources().getDimensionPixelOffset(
					R.dimen.volume_height_vertical);

			if (mVsbVolume != null) {
				ViewGroup.LayoutParams layoutParams = mVsbVolume.getLayoutParams();
				layoutParams.height = isFullScreen ? heightH : heightV;
				mVsbVolume.setLayoutParams(layoutParams);
			}
		}
	}

	/**
	 * Fills the AdInfo for this request (flag, category, a fresh random value, and for live the
	 * channel: the P2P URL once the ad mode is over, else the channel id) and adds an AdFragment
	 * to the ad area. Category 501 marks the video as paused and is recorded; other categories put
	 * the controller into ad mode. No AdInfo means no ad and sets isAdPausePhotoError.
	 */
	final void showAd(int category) {
		AdInfo adInfo = videoInfo.getAdInfo();
		if (adInfo == null) {
			isAdPausePhotoError = true;
			return;
		}
		if (isLiveFlag) {
			adInfo.setChannel(isAdOver() ? p2pPlayId : channelId);
			adInfo.setFlag(videoInfo.getFlag());
			adInfo.setCategory(category);
			adInfo.setRandom(Utils.generateRandom() + "");
		} else {
			adInfo.setFlag(videoInfo.getFlag());
			adInfo.setCategory(category);
			adInfo.setRandom(Utils.generateRandom() + "");
		}
		llAdArea.setVisibility(View.VISIBLE);
		if (category != 501) {
			mMediaController.setAdPlaying(true);
		} else {
			isVideoPasued = true;
			mCurrentAdCategory = category;
		}
		FragmentTransaction adTransaction = getChildFragmentManager()
				.beginTransaction();
		adFrag = AdFragment.newInstance(adInfo);

		if (!adFrag.isAdded()) {
			adTransaction.add(R.id.ll_ad_area, adFrag, AD_TAG);
		}
		adTransaction.commit();
		adFrag.setOnAdListener(new AdListener(this));
	}

	/**
	 * Shows the tab's fragment; TAB_NULL commits an empty transaction.
	 */
	final void showNowFrag(int tab) {
		String nowTag = getTag(tab);
		FragmentManager fragmentManager = getChildFragmentManager();
		FragmentTransaction fragmentTransaction = fragmentManager
				.beginTransaction();
		if (nowTag != null) {
			Fragment nowFrag = fragmentManager.findFragmentByTag(nowTag);
			fragmentTransaction.show(nowFrag);
		}
		fragmentTransaction.commit();
	}

	/**
	 * Clicking the open tab deselects it, slides the panel out and hides its fragment; another tab
	 * selects its button and slides the panel in, with TabAnimCallback given the tab id.
	 */
	final void showTopRightInfo(final int id) {
		if (currentTab == id) {
			setTopRightTextSelected(0);
			AnimController.getInstance().slideRightOut(mLlRight, 350, 0);
			hidePreFrag();

			currentTab = TAB_NULL;
		} else {
			setTopRightTextSelected(id);
			currentTab = id;
			AnimController.getInstance().slideRightIn(mLlRight, 350, 0,
					new TabAnimCallback(this, id));
		}
	}

	/**
	 * Scrolls so the play thumb sits mid-view: x = progress - width / 2, e.g. progress 630 in a
	 * 1000 px view scrolls to 130. The first call waits 500 ms.
	 */
	final void smoothScrollView() {
		if (mHsvTimeShift != null) {
			mHsvTimeShift.postDelayed(new Runnable() {

				@Override
				public void run() {
					isFirstSmooth = false;
					if (mHsvTimeShift != null) {
						// 将当前播放位置滚动到视图中间
						mHsvTimeShift.smoothScrollTo(mTimeShiftSeekProgress
								- mHsvTimeShift.getWidth() / 2, 0);
					}
				}
			}, isFirstSmooth ? 500 : 0);
		}
	}

	/**
	 * Sorts by descending rate, e.g. 200, 850, 450 becomes 850, 450, 200.
	 */
	private void sortModeList(List<PlayMode> modeList) {
		if (modeList != null && modeList.size() > 0) {
			Collections.sort(modeList, new Comparator<PlayMode>() {
				@Override
				public int compare(PlayMode mode0, PlayMode mode1) {
					return mode1.getRate() - mode0.getRate();
				}
			});
		}
	}

	/**
	 * invisible true forgets the position, as for a new video; false keeps it for a seek on
	 * replay.
	 */
	final void stopPlayer(boolean invisible) {
		stopPlayer(invisible, true);
	}

	/**
	 * stopP2p false keeps the P2P channel running, as onSurfaceDestroyed uses when only the
	 * surface goes.
	 */
	final void stopPlayer(boolean invisible, boolean stopP2p) {
		isPlaySuccess = false;
		if (mVideoView != null) {
			currentPosition = invisible ? 0L : mVideoView
					.getCurrentPosition();
			mVideoView.pause();
			mVideoView.stopPlayback();
		}
		if (stopP2p && mP2pPlugin != null) {
			mP2pPlugin.stopChannel();
		}
	}

	private void updateMediaController() {
		if (getActivity() != null) {
			updateMediaController(getResources().getConfiguration());
		}
	}

	/**
	 * Portrait gives half screen and landscape full screen; other orientations leave the layout,
	 * though title and volume height are reapplied.
	 */
	private void updateMediaController(Configuration newConfig) {
		if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
			isFullScreen = false;
			setHalfScreenMediaController();
		} else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			isFullScreen = true;
			setFullScreenMediaController();
		}

		setPlayTitle(videoTitle);
		setVolumeHeight();

	}

	/**
	 * Stores or replaces the fragment for key and shows its tab button when that view exists;
	 * TAB_DET and unknown keys only store the fragment.
	 */
	public void addRightInfo(int key, Fragment fragment) {
		if (fragment != null) {
			if (mRightFrags == null) {
				mRightFrags = new SparseArray<Fragment>();
			}
			if (mRightFrags.indexOfKey(key) >= 0) {
				mRightFrags.remove(key);
			}
			mRightFrags.put(key, fragment);

			switch (key) {
			case TAB_RECOM:
				if (mTvTopRecommend != null) {
					mTvTopRecommend.setVisibility(View.VISIBLE);
				}
				break;
			case TAB_CHAN:
				if (mTvTopChannel != null) {
					mTvTopChannel.setVisibility(View.VISIBLE);
				}
				break;
			case TAB_EPG:
				if (mTvTopEpg != null) {
					mTvTopEpg.setVisibility(View.VISIBLE);
				}
				break;

			case TAB_EPI:
				if (mTvTopEpiSelect != null) {
					mTvTopEpiSelect.setVisibility(View.VISIBLE);
				}
				break;
			case TAB_BEST:
				if (mTvTopBestSelect != null) {
					mTvTopBestSelect.setVisibility(View.VISIBLE);
				}
				break;
			}
		}
	}

	public void disableOrientation() {
		if (mOrientationListener != null)
			mOrientationListener.disable();
	}

	/**
	 * Controller layouts are inflated without a parent and handed to the controller later. The
	 * volume bar's max is the stream maximum, so its progress is the volume index.
	 */
	@Override
	protected void findViews(View view) {
		super.findViews(view);

		mVideoView = (KooVideoView) view.findViewById(R.id.cmv_surfaceView);

		llAdArea = (LinearLayout) view.findViewById(R.id.ll_ad_area);
		llLoading = (LinearLayout) view.findViewById(R.id.ll_loading);
		pbProgressBar = (ProgressBar) view.findViewById(R.id.pb_progressBar);

		mRlRootGesture = (RelativeLayout) view.findViewById(R.id.rl_root_gesture);

		mLlVerticalVolume = (LinearLayout) view.findViewById(R.id.ll_vetical_volume);
		setVolumeHeight();
		mVsbVolume = (VerticalSeekBar) view.findViewById(R.id.vsb_volume);
		mVsbVolume.setMax(mMaxVolume);

		halfScreenControllerView = View.inflate(mContext,
				R.layout.player_control_halfscreen, null);
		liveControllerView = View.inflate(mContext,
				R.layout.player_control_live_fullscreen, null);
		vodControllerView = View.inflate(mContext,
				R.layout.player_control_vod_fullscreen, null);
	}

	public AudioManager getAudioManager() {
		return mAudioManager;
	}

	public TextView getCollectView() {
		return mTvCollect;
	}

	/**
	 * Mode matching videoInfo's rate, or null when the list is empty or has no such rate.
	 */
	public PlayMode getCurrentMode() {
		if (mModeList == null || mModeList.size() == 0) {
			return null;
		}
		int rate = videoInfo.getRate();

		for (int i = 0; i < mModeList.size(); i++) {
			PlayMode m = mModeList.get(i);
			if (m != null && m.getRate() == rate) {
				return m;
			}
		}
		return null;
	}

	/**
	 * Current position from the player when it exists, else the saved one.
	 */
	public long getCurrentPosition() {
		return mVideoView != null ? mVideoView.getCurrentPosition() : currentPosition;
	}

	public int getCurrentVolume() {
		return mCurrentVolume;
	}

	/**
	 * Transaction on the manager holding this fragment: the parent fragment's child manager when
	 * nested, else the activity's.
	 */
	public FragmentTransaction getFragTran() {
		return getParentFragment() == null ? (
				(FragmentActivity) mActivity).getSupportFragmentManager()
				.beginTransaction() : getParentFragment()
				.getChildFragmentManager().beginTransaction();
	}

	public int getMaxVolume() {
		return mMaxVolume;
	}

	public KooMediaController getMediaController() {
		return mMediaController;
	}

	public List<PlayMode> getModeList() {
		return mModeList;
	}

	/**
	 * Before onActivityCreated has read it, falls back to the arguments.
	 */
	public VideoInfo getVideoInfo() {
		return videoInfo != null ? videoInfo : (VideoInfo) getArguments()
				.getSerializable(VideoInfo.class.getName());
	}

	public KooVideoView getVideoView() {
		return mVideoView;
	}

	@Override
	protected void initDataFailed(String url, int code, String errorMessage) {
		super.initDataFailed(url, code, errorMessage);
		LogUtil.i(TAG,"MediaPlayFragment initDataFailed().... url = " + url);
		LogUtil.i(TAG,"MediaPlayFragment initDataFailed().... errMsg = " + errorMessage);
		// A failed policy fetch still starts playback when no cached policy has already started
		// it. With no policy loaded, isLivePolicyOpen lets every rate through.
		if (url.equals("http://player.videoservice.example/liveconfig/live.app")) {
			if (mLivePolicy == null) {
				doActivityCreated();
			}
		} else {
			// Other failures map to error types: codes 5031 to 5033 or an empty message give 503,
			// a timeout message gives 502, anything else 501. A parse error from initDataSuccess
			// arrives as code 102 with a message, so it is not treated as 503.
			if (code == 5031 || code == 5032 || code == 5033
					|| TextUtils.isEmpty(errorMessage)) {
				playError(503, R.string.error_exception);
			} else if (errorMessage.contains("timed out")
					|| errorMessage.contains("Timeout")) {
				playError(502,
						R.string.error_net_data_time_out);
			} else {
				playError(501, R.string.error_net_exception);
			}
		}
	}

	/**
	 * Text reply for the HLS master playlist requested in the VOD branch of the JSON handler.
	 */
	@Override
	protected void initDataSuccess(String url, String response) {
		super.initDataSuccess(url, response);
		if (url.equals(videoVodHlsUrl)) {
			setVodPlayModeList(videoVodHlsUrl, response);
			play(videoInfo.getRate());
		}
	}

	@Override
	protected void initDataSuccess(String url, JSONObject response) {
		super.initDataSuccess(url, response);
		try {
			// Replies are told apart by URL. Only the first policy of a live video starts
			// playback; later replies only refresh the cache.
			if (url.equals("http://player.videoservice.example/liveconfig/live.app")) {
				if (mLivePolicy == null && isLiveFlag) {
					mLivePolicy = ParseUtil.parseDataToMap(response, "channel_info", "channel", LivePolicy.class);
					doActivityCreated();
				}
				SprefUtils.getInstance(mContext).putString(
						"key_live_policy", response.toString());
			} else if (url.equals(videoLiveUrl)) {
				// A missing live info is a 503; otherwise modes are rebuilt and the last played
				// rate, or videoInfo's rate before any play, is started.
				vdnLiveInfo = ParseUtil.parseDataToEntity(response, VdnLiveInfo.class);
				if (vdnLiveInfo == null) {
					LogUtil.i(TAG,"MediaPlayFragment initDataOnSuccess() vdnLiveInfo is null.....");
					playError(503, R.string.error_liveinfo_null);
				} else {
					setLivePlayModeList(vdnLiveInfo);
					play(currentRate == 0 ? videoInfo.getRate() : currentRate);
				}
			} else if (url.equals(videoLivePlayUrl)) {
				// The detail reply yields only an HD URL from hls2; the SD URL stays empty.
				JSONObject jsonObject = response.getJSONObject("hls_url");
				String hd = jsonObject != null ? jsonObject.getString("hls2") : "";
				String sd = "";
				setLivePlayModeList(hd, sd);
				play(currentRate == 0 ? videoInfo.getRate() : currentRate);
			} else if (url.equals(videoVodPlayUrl)) {
				// An is_invalid_copyright of 1 stops with 504; otherwise the hls_url playlist is
				// requested as text and handled by the String overload.
				copyright = Utils.strToInt(response.optString("is_invalid_copyright"));
				if (copyright == 1) {
					LogUtil.i(TAG,"MediaPlayFragment initDataOnSuccess() vod video copyright is limit.....");
					playError(504, R.string.error_invalid_copyright);
				} else {
					videoVodHlsUrl = response.optString("hls_url");
					if (TextUtils.isEmpty(videoVodHlsUrl)) {
						LogUtil.i(TAG,"MediaPlayFragment initDataOnSuccess() get vod hls_url is null.....");
						playError(503, R.string.error_path_null);
					} else {
						videoInfo.setHls_url(videoVodHlsUrl);
						initJsonData(videoVodHlsUrl, true);
					}
				}
			} else if (url.equals(epgUrl)) {
				// EPG data builds the time-shift bar at once only in full-screen live time shift
				// with no ad playing; otherwise setFullScreenMediaController builds it later.
				mTimeShiftEpgList = LiveEpg.getTimeShiftEpgList(response, channelId);
				if (isLiveFlag && isFullScreen && videoInfo.isTimeShift() &&
						!mMediaController.isAdPlaying()) {
					initTimeShift();
				}
			}
		} catch (Exception e) {
			// Any exception here is handled as a failed request with code 102.
			e.printStackTrace();
			LogUtil.i(TAG,"MediaPlayFragment initDataSuccess() e = " + e.getMessage());
			initDataFailed(url, 102,
					getString(R.string.server_data_exception));
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		LogUtil.i(TAG,"MediaPlayFragment onConfigurationChanged");
		// Layout updates run only while attached, since they use the activity window and
		// resources.
		if (isAdded() && !isDetached()) {
			updateMediaController(newConfig);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Teardown order: the setting observer stops, playback and P2P stop with the position
		// reset, collections are cleared, then listeners are unhooked from the view and controller
		// before the references are dropped.
		mRotationObserver.stopObserver();
		stopPlayer(true);
		if (mLivePolicy != null) {
			mLivePolicy.clear();
			mLivePolicy = null;
		}
		if (mRightFrags != null) {
			mRightFrags.clear();
			mRightFrags = null;
		}
		if (mModeList != null) {
			mModeList.clear();
			mModeList = null;
		}
		if (mModeSparse != null) {
			mModeSparse.clear();
			mModeSparse = null;
		}

		mOrientationListener = null;
		mRotationObserver = null;
		mOnPreparedListener = null;
		if (mVideoView != null) {
			mVideoView.setOnPreparedListener(null);
		}
		mOnCompletionListener = null;
		if (mVideoView != null) {
			mVideoView.setOnCompletionListener(null);
		}
		mOnErrorListener = null;
		if (mVideoView != null) {
			mVideoView.setOnErrorListener(null);
		}
		mOnSurfaceListener = null;
		if (mVideoView != null) {
			mVideoView.setOnSurfaceListener(null);
		}
		mOnVideoPlayListener = null;
		if (mMediaController != null) {
			mMediaController.setOnVideoPlayListener(null);
		}
		mOnHiddenListener = null;
		if (mMediaController != null) {
			mMediaController.setOnHiddenListener(null);
		}
		mOnShownListener = null;
		if (mMediaController != null) {
			mMediaController.setOnShownListener(null);
		}
		mOnClickPauseListener = null;
		if (mMediaController != null) {
			mMediaController.setOnClickPauseListener(null);
		}
		mMediaController = null;
		if (mVideoView != null) {
			mVideoView.setMediaController(null);
		}
		mVideoView = null;
	}

	@Override
	public void onDestroyView() {
		// Guard first, so callbacks during teardown start nothing.
		mediaPlayHaveSuspend = true;
		super.onDestroyView();

		currentTab = TAB_NULL;
		currentTabData = TAB_NULL;
		isPlaySuccess = false;

		// P2P buffering stops together with the view.
		if (mP2pPlugin != null) {
			mP2pPlugin.stopBuffering();
		}
		// The live P2P URL is dropped so a new surface does not replay it.
		if (isLiveFlag && currentRate == 200) {
			finalVideoUrl = null;
		}
		// All three ticker loops stop; their views are nulled below.
		mHandler.getHandler().removeMessages(UPDATE_FLOAT_TIME);
		mHandler.getHandler().removeMessages(UPDATE_TIMESHIFT_SEEKBAR);
		mHandler.getHandler().removeMessages(
				UPDATE_TIMESHIFT_SECONDARY_SEEKBAR);

		if(mMediaController != null) {
			mMediaController.hide();
		}

		if(mVideoView != null) {
			mVideoView.stopPlayback();
		}

		if (mOrientationListener != null) {
			mOrientationListener.disable();
		}

		cancelPhoneStateListen();

		setViewsNull();

	}

	/**
	 * Steps the music volume by one within 0..max and stays at the bound. Example: max 15 at 15,
	 * volume up keeps 15.
	 */
	public void onKeyDownVolume(int keyCode, KeyEvent event) {
		mCurrentVolume = mAudioManager
				.getStreamVolume(AudioManager.STREAM_MUSIC);
		if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
			if (mCurrentVolume >= 1) {
				mCurrentVolume--;
			}
			setVolume(mCurrentVolume);
		} else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
			if (mCurrentVolume < mMaxVolume) {
				mCurrentVolume++;
			}
			setVolume(mCurrentVolume);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		LogUtil.i(TAG,"MediaPlayFragment onResume");
		isPaused = false;
		// Restarts only with a surface and no user pause.
		if (isSufaceCreated && !isVideoPasued && mVideoView != null) {
			mVideoView.start();
		}

		mediaPlayHaveSuspend = false;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		LogUtil.d(TAG, "MediaPlayFragment onSaveInstanceState()");
		// Without an activity, super is skipped.
		if (getActivity() == null) {
			LogUtil.d(TAG, "MediaPlayFragment onSaveInstanceState() getActivity()==null...");
			return;
		}
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onStart() {
		super.onStart();
		mediaPlayHaveSuspend = false;
	}

	/**
	 * Switches to another video in place: stops and forgets the position, shows loading, carries
	 * the current rate and aspect ratio into the new VideoInfo, rederives URLs and sends requests
	 * without waiting for a policy. The controller layout is rebuilt only when switching between
	 * live and VOD.
	 */
	public void playVideo(VideoInfo videoInfo) {
		stopPlayer(true);

		if (mOnPlayerListener != null) {
			long duration = mVideoView != null ? mVideoView.getDuration() : 0;
			mOnPlayerListener.onPlayLoading(duration);
		}
		llLoading.setVisibility(View.VISIBLE);
		llLoading.setBackgroundColor(getResources().getColor(
				R.color.transparent));

		videoInfo.setRate(this.videoInfo.getRate());
		videoInfo.setAspectRatio(this.videoInfo.getAspectRatio());
		this.videoInfo = videoInfo;

		getPlayInfo();
		if (mMediaController != null) {
			mMediaController.clear();
		}

		if (currentLiveFlag != isLiveFlag) {
			currentLiveFlag = isLiveFlag;
			initDefault();
			updateMediaController();
		}
		initNetData();
	}

	public void removeSelf() {
		FragmentTransaction fragmentTransaction = getFragTran();
		fragmentTransaction.remove(MediaPlayFragment.this);
		// Allowed even after the host state has been saved.
		fragmentTransaction.commitAllowingStateLoss();
	}

	/**
	 * Records the target and the full-screen flag at once; the controller layout is switched by
	 * onConfigurationChanged, not here.
	 */
	public void setActivityOriention(int orientation) {
		currentScreen = orientation;
		isFullScreen = orientation == LAND;
		if (mActivity.getRequestedOrientation() != orientation) {
			mActivity.setRequestedOrientation(orientation);
		}
	}

	@Override
	protected int setContentLayout() {
		return R.layout.player_frag_layout;
	}

	/**
	 * A manual request clears the auto flag set by the sensor listener.
	 */
	public void setLandscape() {
		setActivityOriention(LAND);
		isAutoPortToLand = false;
	}

	@Override
	protected void setListensers() {
		super.setListensers();
		// Builds the listener objects that setVideoListeners and initMediaController pass on, so
		// these fields must be set before that binding runs.
		mOnVideoPlayListener = new BaseMediaController.OnVideoPlayListener() {

			@Override
			public boolean OnVideoSuspend() {
				isVideoPasued = true;
				return false;
			}

			@Override
			public boolean OnVideoStart() {
				isVideoPasued = false;
				return false;
			}

		@Override
		public void onVideoLoading() {
			// Loading is reported with the current duration; being offline is an error except for
			// flag 102.
			if (mOnPlayerListener != null) {
				long duration;
				if (mVideoView == null) {
					duration = 0;
				} else {
					duration = mVideoView.getDuration();
				}
				mOnPlayerListener.onPlayLoading(duration);
			}
			llLoading.setVisibility(View.VISIBLE);
			if (!Utils.isNetConneted(mContext) && (videoInfo.getFlag() != 102)) {
				LogUtil.i("zl", "MediaPlayFragment onVideoLoading() net is disconnected....");
				playError(501, R.string.error_net_exception);
			}
			return;
		}

		@Override
		public void onVideoPlay()
		{
			// Logs the elapsed times from p2pBufferTime, or startPlayTime when it is 0, and from
			// startTime, then marks playback as started.
			long currentTime = System.currentTimeMillis();
			if(p2pBufferTime == 0L)
				LogUtil.i("zl", (new StringBuilder()).append("\u89C6\u9891\u5730\u5740\u7F13\u51B2\u65F6\u957F\uFF1A").append(currentTime - startPlayTime).toString());
			else
				LogUtil.i("zl", (new StringBuilder()).append("\u89C6\u9891\u5730\u5740\u7F13\u51B2\u65F6\u957F\uFF1A").append(currentTime - p2pBufferTime).toString());
			LogUtil.i("zl", (new StringBuilder()).append("\u64AD\u653E\u603B\u65F6\u957F\uFF1A").append(currentTime - startTime).toString());
			isPlaySuccess = true;
			isPlayComplete = false;
			setLoadingLayout();

			long l = 0L;
			if(mOnPlayerListener != null)
			{
				long l1;
				if(mVideoView == null)
					l1 = l;
				else
					l1 = mVideoView.getDuration();
				mOnPlayerListener.onPlayStart(l1);
			}
			// Paused by the user or the lifecycle while starting: the video pauses again, the
			// loading view stays for ad categories 500 and 502, and the controller shows only when
			// no ad category was recorded.
			if(isVideoPasued || isPaused)
			{
				LogUtil.i("zl", "mVideoView.pause()");
				mVideoView.pause();
				if(mCurrentAdCategory != 500 && mCurrentAdCategory != 502)
					llLoading.setVisibility(View.GONE);
				if(mCurrentAdCategory == 0)
					mMediaController.show();
			} else
			{
				llLoading.setVisibility(View.GONE);
				// Full-screen live time shift: UPDATE_FLOAT_TIME is sent at once, and
				// UPDATE_TIMESHIFT_SEEKBAR and UPDATE_TIMESHIFT_SECONDARY_SEEKBAR after one
				// dpToDate interval in ms. Each is removed first so copies never pile up.
				if(isLiveFlag && isFullScreen && videoInfo.isTimeShift())
				{
					smoothScrollView();
					mHandler.getHandler().removeMessages(UPDATE_FLOAT_TIME);
					mHandler.getHandler().sendEmptyMessage(UPDATE_FLOAT_TIME);
					if(mTimeShiftParams != null)
					{
						mHandler.getHandler().removeMessages(UPDATE_TIMESHIFT_SEEKBAR);
						mHandler.getHandler().sendEmptyMessageDelayed(UPDATE_TIMESHIFT_SEEKBAR, mTimeShiftParams.dpToDate * 1000);
						mHandler.getHandler().removeMessages(UPDATE_TIMESHIFT_SECONDARY_SEEKBAR);
						mHandler.getHandler().sendEmptyMessageDelayed(UPDATE_TIMESHIFT_SECONDARY_SEEKBAR, mTimeShiftParams.dpToDate * 1000);
					}
				}
			}
		}

		@Override
		public void onVideoPlayComplete() {
			// Only VOD reports completion from here.
			if (!isLiveFlag) {
				if (mOnPlayerListener != null) {
					mOnPlayerListener.onPlayComplete();
				}
			}
			return;
		}

		};
		mOnPreparedListener = new IMediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(IMediaPlayer mp) {
				// Hides loading, seeks non-live video back to the saved position and starts it.
				if (llLoading != null) {
					llLoading.setVisibility(View.GONE);
				}
				isPlaySuccess = true;
				if (!isLiveFlag && currentPosition != 0) {
					mVideoView.seekTo(currentPosition);
				}
				mVideoView.start();
				if (mOnPlayerListener != null) {
					mOnPlayerListener.onPlayHidden();
				}
			}
		};
		mOnCompletionListener = new IMediaPlayer.OnCompletionListener() {

			@Override
			public void onCompletion(IMediaPlayer mp) {
				// Completion clears the play flag; VOD forgets its position so a replay starts at
				// 0.
				isPlaySuccess = false;
				isPlayComplete = true;
				LogUtil.i(TAG,"视频播放完成");
				if (!isLiveFlag) {
					currentPosition = 0L;
				}
				// Live completion: offline is an error; a finished time-shift stream returns the
				// bar to live; if nothing is playing, the current rate is played again.
				if (isLiveFlag) {
					if (!Utils.isNetConneted(mContext)) {
						playError(501, R.string.error_net_exception);
						return;
					}
					if (isTimeShifting) {
						ToastUtil.showToast(mContext, R.string.timeshift_renew_live, Toast.LENGTH_SHORT);
						isTimeShifting = false;
						createTimeShiftEPG(currentType);
					}
					if (!mVideoView.isPlaying()) {
						if (mOnPlayerListener != null) {
							mOnPlayerListener.onPlayLoading(mVideoView.getDuration());
						}
						llLoading.setVisibility(View.VISIBLE);
						stopPlayer(false);
						play(videoInfo.getRate());
					}
					return;
				}
				// Non-live with an after-ad: stop, fade the video out and show ad 502 instead of
				// reporting completion.
				if (hasAfterAd()) {
					if (mOnPlayerListener != null) {
						mOnPlayerListener.onPlayLoading(mVideoView == null ? 0 : mVideoView.getDuration());
					}
					llLoading.setVisibility(View.VISIBLE);
					stopPlayer(true);
					AnimController.getInstance().fadeOut(mVideoView);
					showAd(502);
					return;
				}
				if (mOnPlayerListener != null) {
					mOnPlayerListener.onPlayComplete();
				}
			}
		};
		mOnErrorListener = new IMediaPlayer.OnErrorListener() {

			@Override
			public boolean onError(IMediaPlayer mp, int what, int extra) {
				// 当前码流出错，切换到其他码流. Live at rate 200 (P2P) first retries play once,
				// counted in mP2pBufferCount; a second error gives up P2P and converts from 200.
				stopPlayer(false);
				if (!isLiveFlag || currentRate != 200) {
					convertPlay(currentRate);
				} else if (mP2pBufferCount >= 1) {
					CBoxStaticParam.P2P_INIT_SUCCESS_STATE = false;
					convertPlay(200);
				} else {
					mP2pBufferCount++;
					play(videoInfo.getRate());
				}
				return true;
			}
		};
		mOnSurfaceListener = new IMediaPlayer.OnSurfaceListener() {

			@Override
			public void onSurfaceDestroyed(SurfaceHolder holder) {
				// Surface loss stops playback but keeps the P2P channel and the position for the
				// next surface.
				isSufaceCreated = false;
				stopPlayer(false, false);
				LogUtil.d(TAG, "MediaPlayFragment onSurfaceDestroyed" +
						", currentRate=" + currentRate +
						", mP2pInitProgress=" + mP2pInitProgress +
						", currentPosition=" + currentPosition);
			}

			@Override
			public void onSurfaceCreated(SurfaceHolder holder, int format,
					int width, int height) {
				// A new surface replays finalVideoUrl and seeks non-live video back.
				isSufaceCreated = true;
				if (!TextUtils.isEmpty(finalVideoUrl)) {
					mVideoView.setVideoPath(finalVideoUrl);
					if (!isLiveFlag && currentPosition != 0) {
						mVideoView.seekTo(currentPosition);
					}
				}
			}

			@Override
			public void onSurfaceChanged(SurfaceHolder holder, int format,
					int width, int height) {

			}
		};
		mOnClickListener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Half screen has one button here: go full screen.
				switch (v.getId()) {
				case R.id.ibtn_fullscreen:
					setActivityOriention(LAND);
					break;
				}
			}
		};
		mOnHiddenListener = new KooMediaController.OnHiddenListener() {
			@Override
			public void onHidden() {
				// Hiding the controller also closes the rate and volume panels.
				setViewGone(mLlPlayMode);
				setViewGone(mLlVerticalVolume);
				setSelected(mTvBite, false);
			}
		};
		mOnShownListener = new KooMediaController.OnShownListener() {
			@Override
			public void onShown() {
			}
		};
		mOnClickPauseListener = new PauseClickListener(this);
		mOrientationListener = new OrientationEventListener(mContext) {

			@Override
			public void onOrientationChanged(int orientation) {
				// Examples: 350 or 20 degrees give portrait, 90 or 270 landscape; 135 to 224
				// change nothing, and nothing is requested when currentScreen already matches.
				if (orientation == ORIENTATION_UNKNOWN) {
					return;
				}
				// 按设备所处的象限切换横竖屏
				if ((orientation >= 315 || orientation < 45) && currentScreen != PORT) {
					isAutoLandToPort = true;
					setActivityOriention(PORT);
				} else if (((orientation >= 45 && orientation < 135)
						|| (orientation >= 225 && orientation < 315)) && currentScreen != LAND) {
					isAutoPortToLand = true;
					setActivityOriention(LAND);
				}
			}
		};
		mOnVerticalVolumeChangeListener = new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				// Only user drags set the volume, so setProgress from setVolume does not loop
				// back.
				if (fromUser) {
					setVolume(progress);
				}
			}
		};
	}

	public void setOnCollectListener(
			OnCollectListener collectListener) {
		this.mOnCollectListener = collectListener;
	}

	public void setOnPlayerListener(
			OnPlayerListener onPlayerListener) {
		this.mOnPlayerListener = onPlayerListener;
	}

	public void setOnShareListener(
			OnShareListener shareListener) {
		this.mOnShareListener = shareListener;
	}

	/**
	 * Switches to the mode at position in mModeList; an invalid position or the already checked
	 * mode does nothing. It stops playback but keeps the position, stores the rate, leaves time
	 * shift for live, disables the time-shift bar for rate 200, and plays.
	 */
	public void setPlayMode(int position) {
		if (mModeList == null || mModeList.size() == 0 || position < 0
				|| position >= mModeList.size()) {
			return;
		}

		PlayMode mode = mModeList.get(position);

		if (mode.isChecked()) {
			return;
		}

		if (mMediaController != null) {
			mMediaController.clear();
		}
		stopPlayer(false);

		videoInfo.setRate(mode.getRate());
		if (mOnPlayerListener != null) {
			long duration = mVideoView != null ? mVideoView.getDuration() : 0;
			mOnPlayerListener.onPlayLoading(duration);
		}
		llLoading.setVisibility(View.VISIBLE);
		mTvBite.setText(mode.getTitle());
		setModeListChecked(mode.getRate());
		if (isLiveFlag && isTimeShifting) {
			ToastUtil.showToast(mContext, R.string.timeshift_renew_live,
					Toast.LENGTH_SHORT);
			isTimeShifting = false;
			createTimeShiftEPG(currentType);
		}
		if (isLiveFlag) {
			mSeekBarTimeShift.setEnabled(videoInfo.getRate() == 200 ? false : true);
		}
		play(mode.getRate());

	}

	public void setPortrait() {
		setActivityOriention(PORT);
		isAutoLandToPort = false;
	}

	/**
	 * Supplies the VideoInfo directly and sets isDetached, so onActivityCreated skips the
	 * arguments.
	 */
	public void setVideoInfo(VideoInfo videoInfo) {
		this.isDetached = true;
		this.videoInfo = videoInfo;
	}

	public void setVolume(int progress) {
		// FLAG_SHOW_UI shows the system volume panel; the bar and mCurrentVolume follow the new
		// value.
		if (mAudioManager != null) {
			mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress,
					AudioManager.FLAG_SHOW_UI);
			if (mVsbVolume != null) {
				mVsbVolume.setProgress(progress);
			}
			mCurrentVolume = progress;
		}
	}

	/**
	 * Stores the state in videoInfo and swaps the collect button's icon and label.
	 */
	public void updateCollectView(boolean isCollect) {
		if (getActivity() != null) {
			videoInfo.setHasCollected(isCollect);
			if (mTvCollect != null) {
				Drawable onDrawable = getResources().getDrawable(
						R.drawable.player_fav_on);
				Drawable offDrawable = getResources().getDrawable(
						R.drawable.player_fav_off);

				mTvCollect.setCompoundDrawablesWithIntrinsicBounds(null,
						isCollect ? onDrawable : offDrawable, null, null);
				mTvCollect.setText(isCollect ? R.string.player_fav_on
						: R.string.player_fav_off);
			}
		}
	}

	/**
	 * Code 3 selects the small bottom-right layout; any other code relays out for the current
	 * orientation.
	 */
	public void updateMediaController(int configure) {
		if (configure == 3) {
			setBottomRightMediaController();
		} else {
			updateMediaController();
		}
	}

	/**
	 * 监听系统自动旋转设置的变化
	 */
	private class RotationObserver extends ContentObserver {

		/**
		 * Observes the auto-rotate setting; registered in onCreate and unregistered in onDestroy.
		 */
		public RotationObserver(Handler handler) {
			super(handler);
		}

		@Override
		public void onChange(boolean selfChange) {
			super.onChange(selfChange);
			// Reapplies the enable rule of doActivityCreated each time the setting changes.
			if (mOrientationListener == null || videoInfo == null) {
				return;
			}
			if (videoInfo.isPort() && videoInfo.isAutoScreen()
					&& getRotationStatus() == 1) {
				mOrientationListener.enable();
			} else {
				mOrientationListener.disable();
			}
		}

		public void startObserver() {
			mContext.getContentResolver().registerContentObserver(
					Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION),
					false, this);
		}

		public void stopObserver() {
			mContext.getContentResolver().unregisterContentObserver(this);
		}
	}

	/**
	 * This fragment calls only onCollect() with no arguments.
	 */
	public interface OnCollectListener {
		void onCollect();

		void onCollect(VideoInfo info);
	}

	/**
	 * Playback events for the host. The calls here pass the player's duration to onPlayLoading;
	 * onVolumeChange and onPlayPauseChanged are not called by this class.
	 */
	public interface OnPlayerListener {

		void onPlayHidden();

		void onPlayError(int code, String errorMessage);

		void onPlayLoading(long currentPosition);

		void onPlayComplete();

		void onVolumeChange(PlayMode mode);

		void onRateChange(PlayMode mode);

		void onPlayStart(long totalDuration);

		void onPlayPauseChanged(boolean paused);

	}

	/**
	 * This fragment calls only onShare() with no arguments.
	 */
	public interface OnShareListener {
		void onShare();

		void onShare(VideoInfo info);
	}

}
