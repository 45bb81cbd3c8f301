/*
 * Runs a video player screen as a fragment. It inflates one layout that holds both a portrait and
 * a landscape control set, creates a media engine that draws into the SurfaceView, and handles
 * play/pause, seeking, volume, orientation resizing and showing or hiding the controls. Engine
 * callbacks arrive in playerEventListener, which turns them into HandleMessageId codes queued on
 * gPlayerHandler. That handler does the UI work, including the REFRESH pass that reads the
 * position, updates the bars and labels, and saves a play record. playVideo queues START_A_VIDEO
 * 200 ms later and openVideo then builds the engine, so onCreateView must have looked up the views
 * first. The listeners, the handler and the lifecycle methods share mPlayer, mCurrentPosition,
 * mVideoDuration, isLandscape and ctrlShowing; closePlayer and releasePlayer set mPlayer to null,
 * and most code that touches it checks for null first.
 */
package wd.com.playersdk.sdk.player.view;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.format.Time;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.prineria.mediaEngine.BasePlayer2;
import com.prineria.mediaEngine.MediaPlayer;

import java.util.Map;

import wd.android.playersdk.BuildConfig;
import wd.android.playersdk.R;
import wd.com.playersdk.sdk.player.BasePlayer;
import wd.com.playersdk.sdk.player.PlayViewListener;
import wd.com.playersdk.sdk.utils.MyHandler;
import wd.com.playersdk.sdk.utils.MyLog;
import wd.com.playersdk.sdk.utils.PlayRecordInfoInterface;
import wd.com.playersdk.ui.view.MySurfaceView;
import wd.com.playersdk.ui.view.MyVolumnAdjust;
import wd.com.playersdk.ui.view.VerticalSeekBar;

/**
 * The lint check is suppressed because of the constructor that takes the URL to play. If the
 * system recreates the fragment it uses the no-argument constructor, so argument stays null and
 * nothing starts playing on its own.
 */
@SuppressLint("ValidFragment")
public class YYFragment extends Fragment implements View.OnClickListener {
	private static String logTag = "YYFragment";
	protected MyLog mLogger = MyLog.getLogger();

	/**
	 * Scale of both progress bars: a position maps to position * 1000 / duration, so 30000 of
	 * 120000 gives 250, and a bar value maps back as duration * progress / 1000.
	 */
	protected static final int PLAYER_PROGRESS_MAX_LENGTH = 1000;

	/**
	 * The engine draws into this view. openVideo reads its width and height, and the layout
	 * methods cast it to MySurfaceView and expect LinearLayout parameters.
	 */
	public SurfaceView mSurfaceView;

	/**
	 * One label pair per orientation; REFRESH fills only the pair for the current isLandscape
	 * value.
	 */
	TextView portraitStartTime;
	TextView portraitEndTime;
	TextView landscapeStartTime;
	TextView landscapeEndTime;
	protected TextView textDate;
	protected TextView txtTittle;
	/**
	 * Volume panel. updateControlVisibility shows it with the landscape controls and makes it
	 * INVISIBLE in portrait, and setVolume shows it again only when it is INVISIBLE.
	 */
	public ViewGroup mLayoutVolume;

	/**
	 * These containers are shown or hidden by updateControlVisibility, and a tap on any of them
	 * toggles ctrlShowing through onClick.
	 */
	private View landscapeTopContainer;
	private View portraitControlContainer;
	private View landscapeControlContainer;

	/**
	 * Paired with mppPlayButton; playOrPause and the VIS* messages keep exactly one of the two
	 * visible.
	 */
	ImageButton portraitPlayButton;

	public ImageButton mPlayViewToHalfButton;
	/**
	 * mlPlayButton and mlpPlayButton are the landscape counterparts of the portrait play/pause
	 * pair.
	 */
	public ImageButton mlPlayButton;
	public ImageButton mlpPlayButton;
	public ImageButton mReturnButton;
	public ImageButton mppPlayButton;
	public ImageButton mForwardButton;
	public ImageButton mBackwardButton;

	public SeekBar mpPlayProgress;
	SeekBar landscapeProgress;

	/**
	 * Its maximum is set to the music stream's maximum volume, so a progress value is a stream
	 * volume index.
	 */
	protected VerticalSeekBar volumeSeekBar;
	public AudioManager mAudioManager;

	protected ImageView mVolumeView;

	/**
	 * Whether the controls should be visible. onConfigurationChanged reapplies it so the new
	 * orientation shows the same state.
	 */
	boolean ctrlShowing = false;

	public boolean alwaysHideControl;
	/**
	 * When true, the full-screen and half-screen buttons hand their click to
	 * nVideoPlayerFunctionClickLister instead of changing orientation, and onConfigurationChanged
	 * leaves the surface size alone.
	 */
	public boolean handlerForFullDisp;

	/**
	 * URL passed to the constructor; onCreateView plays it once the views exist.
	 */
	String argument = null;

	private ImageButton toFullButton = null;

	/**
	 * Updated only by updateControlVisibility, and decides which control set the icon, progress
	 * and play-button code touches.
	 */
	boolean isLandscape = false;

	/**
	 * While true, the volume seek bar, MyVolumnAdjust, setVolume and INCVOLUME change nothing.
	 */
	protected boolean bMute = false;
	/**
	 * Icon level from 0 to 3: none, little, mid, high. A tap on the volume icon steps it 2, 3, 0,
	 * 1, 2.
	 */
	protected int currentFourLevel = 2;

	// status for paused.
	boolean isPaused;

	/**
	 * Read from AudioManager in initLandscapeView and zero until then, so the volume code relies
	 * on that method having run.
	 */
	protected int mMaxVolume;

	/**
	 * Null whenever no engine is open. closePlayer and releasePlayer reset it, and
	 * playerEventListener ignores events while it is null.
	 */
	protected MediaPlayer mPlayer;
	/**
	 * -1 means unknown. It is set when the engine reports it is prepared, and REFRESH leaves the
	 * bars alone while it is not positive.
	 */
	protected long mVideoDuration = -1;
	/**
	 * Last known position, also used as the resume point: openVideo and playVideo seek to it when
	 * it is above zero.
	 */
	protected long mCurrentPosition = 0;
	// The video will be played when Activity/Fragment run onResume();
	protected boolean isResumePlay = true;

	// used to play online contents.
	protected String mVideoUrl;
	protected int bitrateType = 4;

	/**
	 * Direction codes for setVolume. They differ from the HandleMessageId constants of the same
	 * names, which use values in the 2400s.
	 */
	public static final int ADDVOLUME = 2;
	public static final int INCVOLUME = 3;

	/**
	 * Static, so it is shared by every instance; endGesture and INCVOLUME reset it to -1.
	 */
	protected static int mVolumeIndex = -1;

	/**
	 * When set, the landscape play button is hidden while the pause icon shows and brought back
	 * with the play icon.
	 */
	public boolean isForTvPadPlayer;

	/**
	 * Returned by getRootViewId. Whatever layout is inflated must contain every id the two init
	 * methods look up, since they dereference most lookups without null checks.
	 */
	private int rootLayoutId = R.layout.player_layout2;

	protected PlayViewListener playViewListener;

	public YYFragment(String argument) {
		this.argument = argument;
	}

	public YYFragment() {
	}

	/**
	 * Together with nPlayRecordVideoInfo this must be set for savePlayRecord to do anything; the
	 * same map is updated and handed back on each save.
	 */
	protected PlayRecordInfoInterface nPlayRecordInfoInterface;
	protected Map<String, Object> nPlayRecordVideoInfo;

	public void setPlayRecordInfoInterface(PlayRecordInfoInterface iPlayRecordInfoInterface, Map<String, Object> iPlayRecordVideoInfo) {
		nPlayRecordInfoInterface = iPlayRecordInfoInterface;
		nPlayRecordVideoInfo = iPlayRecordVideoInfo;
	}

	/**
	 * Clamps the values before saving: a non-positive duration becomes 0, and a position below 0
	 * or above the duration becomes 0. The clamps write back into the fields, so with an unknown
	 * duration of -1 and a position of 5000, both end up 0 and the record stores 0/0. It stamps
	 * the current date in GMT+8, puts the values into the map and passes it to the handler.
	 */
	final void savePlayRecord() {
		if (nPlayRecordInfoInterface != null && nPlayRecordVideoInfo != null) {
			if (mVideoDuration <= 0) {
				mVideoDuration = 0;
			}
			if (mCurrentPosition > mVideoDuration || mCurrentPosition < 0) {
				mCurrentPosition = 0;
			}
			// GMT+8，使用东八区
			Time t = new Time("GMT+8");
			t.setToNow(); // 取得系统时间
			long year = t.year;
			// Time.month counts from 0, so a March date is stored as 2.
			long month = t.month;
			long day = t.monthDay;
			if (mCurrentPosition > mVideoDuration) {
				mCurrentPosition = 0;
			}

			if (mVideoDuration == -1) {
				mVideoDuration = 0;
			}
			nPlayRecordVideoInfo.put("year", year);
			nPlayRecordVideoInfo.put("month", month);
			nPlayRecordVideoInfo.put("day", day);
			nPlayRecordVideoInfo.put("currentPosition", mCurrentPosition);
			nPlayRecordVideoInfo.put("videoDuration", mVideoDuration);
			nPlayRecordInfoInterface.handlerPlayRecord(nPlayRecordVideoInfo);
		}
	}

	/**
	 * Told about a configuration change before this fragment reacts to it.
	 */
	public VideoPlayerScreenSwitchInterface nVideoPlayerScreenSwitchInterface;

	public void setVideoPlayerScreenSwitchInterface(VideoPlayerScreenSwitchInterface iVideoPlayerScreenSwitchInterface) {
		this.nVideoPlayerScreenSwitchInterface = iVideoPlayerScreenSwitchInterface;
	}

	/**
	 * Receives the view id of the full-screen, half-screen or return button that was clicked.
	 */
	public VideoPlayerFunctionClickLister nVideoPlayerFunctionClickLister;

	public void setVideoPlayerFunctionClickLister(VideoPlayerFunctionClickLister iVideoPlayerFunctionClickLister) {
		this.nVideoPlayerFunctionClickLister = iVideoPlayerFunctionClickLister;
	}

	// volume change listener
	private void updateVolumeIcon(int volume) {
		// Maps an absolute volume to a level, checking zero and maximum first. With a maximum of
		// 15: 0 gives 0, 15 gives 3, 1 to 3 (at most 15 / 4) give 1, and 4 to 14 give 2. The level
		// is updated even when there is no icon view.
		if (volume == 0) {
			currentFourLevel = 0;
		} else if (volume == mMaxVolume) {
			currentFourLevel = 3;
		} else if (volume <= mMaxVolume / 4) {
			currentFourLevel = 1;
		} else {
			currentFourLevel = 2;
		}

		if (currentFourLevel == 3) {
			if (mVolumeView != null)
				mVolumeView.setImageResource(R.drawable.volume_high);
		} else if (currentFourLevel == 0) {
			if (mVolumeView != null)
				mVolumeView.setImageResource(R.drawable.volume_none);
		} else if (currentFourLevel == 1) {
			if (mVolumeView != null)
				mVolumeView.setImageResource(R.drawable.volume_little);
		} else if (currentFourLevel == 2) {
			if (mVolumeView != null)
				mVolumeView.setImageResource(R.drawable.volume_mid);
		}
	}

	/**
	 * Called by MyVolumnAdjust with a volume index. Setting the seek bar afterwards triggers
	 * volumeSeekListener when the value changes, which applies the same volume again and passes
	 * the level back to MyVolumnAdjust.
	 */
	private VolumnChangeListerner volumeChangeListener = new VolumnChangeListerner() {
		@Override
		public void changeVolumn(int position) {
			if (!bMute) {
				mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, position, 0);
				updateVolumeIcon(position);
				volumeSeekBar.setProgress(position);
			}
		}
	};

	protected MyVolumnAdjust nMyVolumnAdjust;
	/**
	 * onProgressChanged ignores fromUser, so calls to setProgress from setVolume, INCVOLUME and
	 * volumeChangeListener also go through here and set the stream volume and icon.
	 */
	private SeekBar.OnSeekBarChangeListener volumeSeekListener = new SeekBar.OnSeekBarChangeListener() {
		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {

		}

		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {

		}

		@Override
		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
			if (!bMute) {
				mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
				updateVolumeIcon(progress);
				if (nMyVolumnAdjust != null)
					nMyVolumnAdjust.setVolumnLevel(progress);
			}
		}
	};

	// player
	private BasePlayer2.onEventListener playerEventListener = new BasePlayer2.onEventListener() {
		// Handles engine events. When prepared, it records the duration and position, starts the
		// engine if it is not already playing, and queues PLAYER_STARTED. A state change with
		// extra 1 shows the play icon and any other extra shows the pause icon. End of file and
		// the error codes close the engine. Every handled case then queues REMOVEUPDATECONTROL,
		// which schedules a REFRESH; unknown codes return before that.
		@Override
		public void onEvent(int what, int extra) {
			mLogger.e("====mSurfaceView=MediaPlayer.onEventListener=," + what + ",extra="
					+ extra);
			// Events that arrive after closePlayer are dropped, so the cases below can use mPlayer
			// directly.
			if (mPlayer == null) {
				return;
			}

			switch (what) {

			case BasePlayer2.onEventListener.MEDIA_NOP:
				break;

			case BasePlayer2.onEventListener.MEDIA_PLAYER_PREPARED:
				mVideoDuration = mPlayer.GetDuration(); // 获取长度;
				// extra is taken as the starting position and is replaced by the engine's own
				// position only when it is already playing.
				mCurrentPosition = extra;

				boolean isPlaying = mPlayer.isPlaying();
				if (isPlaying) {
					mCurrentPosition = mPlayer.GetPos();
				} else {
					mPlayer.Play();
				}
				// PLAYER_STARTED and the REMOVEUPDATECONTROL sent below both schedule REFRESH 200
				// ms out; each removes pending REFRESH first, so only one is left waiting.
				gPlayerHandler.sendEmptyMessage(HandleMessageId.PLAYER_STARTED);
				break;

			case BasePlayer2.onEventListener.MEDIA_PLAYER_STATE_CHANGE:
				if (extra == 1) {
					gPlayerHandler.sendEmptyMessage(HandleMessageId.SHOWPLAYBUTTON);
				} else {
					gPlayerHandler.sendEmptyMessage(HandleMessageId.SHOWPAUSEBUTTON);
				}
				break;
			case BasePlayer2.onEventListener.MEDIA_PLAYER_BUFFER_START:

				break;
			case BasePlayer2.onEventListener.MEDIA_PLAYER_BUFFER_END:

				break;
			// Falls through to DOWNLOAD_START; neither needs work.
			case BasePlayer2.onEventListener.MEDIA_PLAYER_CONNECT_SERVER_OK:

			case BasePlayer2.onEventListener.MEDIA_PLAYER_DOWNLOAD_START:

				break;
			case BasePlayer2.onEventListener.MEDIA_PLAYER_END_OF_FILE:
				// mCurrentPosition keeps its last value, so a later openVideo seeks back to it if
				// it is positive.
				closePlayer();
				break;

			// All six error codes fall through to the same close.
			case BasePlayer2.onEventListener.MEDIA_PLAYER_CONNECT_SERVER_FAIL: // error

			case BasePlayer2.onEventListener.MEDIA_PLAYER_CONNECT_SERVER_TIMEOUT: // error

			case BasePlayer2.onEventListener.MEDIA_PLAYER_CONNECT_VIDEO_S404: // error

			case BasePlayer2.onEventListener.MEDIA_PLAYER_DOWNLOAD_ERROR: // error

			case BasePlayer2.onEventListener.MEDIA_PLAYER_REDOWNLOAD: // error

			case BasePlayer2.onEventListener.MEDIA_PLAYER_REDOWNLOAD_MAX: // error
				closePlayer();
				break;

			default:
				// Returning here skips the REFRESH scheduling below for unlisted codes.
				return;
			}

			gPlayerHandler.sendEmptyMessage(HandleMessageId.REMOVEUPDATECONTROL);
			return;
		}
	};

	// Creates the engine, attaches it to the surface and opens the given url.
	private void openVideo(String url) {
		// Order matters: the view is bound before Init, and the event listener is attached before
		// Open so the prepared event reaches it. If Init or Open returns non-zero, the engine is
		// closed and mPlayer ends up null.
		mPlayer = new MediaPlayer();
		// the engine loads its native libraries from the app's lib folder
		String libPath = getActivity().getApplicationInfo().nativeLibraryDir + "/";
		mPlayer.SetView(mSurfaceView);
		if (mPlayer.Init(getActivity(), libPath) != 0) {
			closePlayer();
		} else {
			mPlayer.setEventListener(playerEventListener);
			// These are 0 if the surface view has not been laid out yet.
			int width = mSurfaceView.getWidth();
			int height = mSurfaceView.getHeight();
			mPlayer.init(width, height);
			if (mSurfaceView instanceof MySurfaceView) {
				((MySurfaceView) mSurfaceView).setVideoRect(0, 0);
			}
			if (mPlayer.Open(url) != 0) {
				closePlayer();
			} else if (mCurrentPosition > 0) {
				// Seeks to the resume point right after Open, before the prepared event arrives.
				mPlayer.SetPos((int) mCurrentPosition);
			}
		}
	}

	/**
	 * Stops and uninitialises the engine and clears mPlayer; a second call does nothing. Unlike
	 * releasePlayer it leaves a pending START_A_VIDEO in place and saves no record.
	 */
	final void closePlayer() {
		if (mPlayer != null) {
			mPlayer.Stop();
			mPlayer.Uninit();
			mPlayer = null;
		}
	}

	/**
	 * Restores the size saved by setLandscapeLayout, or WRAP_CONTENT if none was saved. The casts
	 * require a MySurfaceView inside a LinearLayout.
	 */
	final void setPortraitLayout() {
		if (mSurfaceView != null) {
			((MySurfaceView) mSurfaceView).setIfIsLandscape(false);

			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mSurfaceView.getLayoutParams();
			// A saved WRAP_CONTENT (-2) or MATCH_PARENT (-1) counts as non-zero and is restored as
			// is; only a 0 from a weighted size falls back to WRAP_CONTENT.
			if (savedWidth == 0 || savedHeight == 0) {
				params.width = LinearLayout.LayoutParams.WRAP_CONTENT;
				params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
			} else {
				params.width = savedWidth;
				params.height = savedHeight;
			}
			mSurfaceView.setLayoutParams(params);
		}
	}

	/**
	 * Stretches the surface to the full display size in pixels, first remembering the portrait
	 * size.
	 */
	final void setLandscapeLayout() {
		DisplayMetrics metrics = new DisplayMetrics();
		if (metrics != null) {
			if (mSurfaceView != null) {
				((MySurfaceView) mSurfaceView).setIfIsLandscape(true);

				getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
				LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mSurfaceView.getLayoutParams();
				// Only the first capture is kept, so switching back and forth reuses the original
				// portrait size rather than the stretched one.
				if (savedWidth == 0 && savedHeight == 0) {
					savedWidth = params.width;
					savedHeight = params.height;
				}
				params.width = metrics.widthPixels;
				params.height = metrics.heightPixels;
				mSurfaceView.setLayoutParams(params);
			}
		}
	}

	private SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
		// Logs only; the engine is bound in openVideo, not here.
		public void surfaceCreated(SurfaceHolder holder) {
			mLogger.e("====surfaceCreated=" + holder);
		}

		// On API 17 and later the engine is bound to the view again after each surface change.
		// SURFACECHANGED has an empty case in gPlayerHandler.
		public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
			int currentapiVersion = android.os.Build.VERSION.SDK_INT;
			if (currentapiVersion >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
				if (mPlayer != null) {
					mPlayer.SetView(mSurfaceView);
				}
			}

			mLogger.e("====mSurfaceView=(" + mSurfaceView + "-" + w + "x" + h + "-" + format
					+ ",surfaceChanged=" + holder);

			gPlayerHandler.sendEmptyMessage(HandleMessageId.SURFACECHANGED);

		}

		// Detaches the view from the engine when the surface goes away; surfaceChanged binds it
		// again on API 17 and later.
		public void surfaceDestroyed(SurfaceHolder holder) {
			mLogger.e("【surface】====surfaceDestroyed");
			if (mPlayer != null) {
				mPlayer.SetView(null);
			}
		}
	};

	/**
	 * Message codes for gPlayerHandler. Many have empty cases there, and only some are sent from
	 * this class.
	 */
	public static final class HandleMessageId {
		public static final int PLAY_ERROR_NETWORK = 2407;
		public static final int PLAY_ERROR = 2408;
		public static final int START_A_VIDEO = 2409;
		protected static final boolean REQUEST_SUPER_VOID = false;
		public static final int RESET_TIME = 2413;
		public static final int ONEARROW = 2414;
		public static final int OPENVIDEO = 2415;
		public static final int VOLUMEHIDEN = 2416;
		public static final int STARTTLOADING = 2417;
		public static final int CLOSETLOADING = 2418;
		public static final int BACKWORDTIME = 2419;
		public static final int UPDATE_CONTROL_STOP = 2420;
		public static final int UPDATE_CONTROL_START = 2421;
		public static final int SHOW_UPDATECONTROL = 2422;
		public static final int REFRESH = 2423;
		public static final int FORWORDTIME = 2425;

		public static final int INVISPAUSEBUTTON = 2426;
		public static final int VISPAUSEBUTTON = 2427;
		public static final int INVISPLAYBUTTON = 2428;
		public static final int VISPLAYBUTTON = 2429;
		public static final int SHOWFORWORDTIME = 2430;
		public static final int SHOWBACKWORDTIME = 2431;
		public static final int ADDVOLUME = 2432;
		public static final int INCVOLUME = 2433;
		public static final int UPDATE_BACKGROUND = 2434;

		public static final int SHOWPAUSEBUTTON = 2435;
		public static final int SHOWPLAYBUTTON = 2436;

		public static final int PLAYER_STARTED = 2437;
		public static final int HIDDEN_VOLUME_BG = 2438;
		public static final int HIDDEN_ALL_BG = 2439;
		public static final int SURFACECHANGED = 2440;

		public static final int REMOVEUPDATECONTROL = 2441;
	}

	/**
	 * 初始化普通视图.
	 * 
	 * @param v
	 *            窗口的父视图
	 */
	private void initPortraitView(View v) {
		// Looks up the portrait controls and the surface and wires their listeners; onCreateView
		// calls it before initLandscapeView.
		mLogger.e("====initParentView");
		portraitStartTime = (TextView) v.findViewById(R.id.tv_p_media_start_time);
		portraitEndTime = (TextView) v.findViewById(R.id.tv_p_media_end_time);

		textDate = (TextView) v.findViewById(R.id.text_date);
		txtTittle = (TextView) v.findViewById(R.id.player_title);

		// This cast fails unless the layout's player_surface_view is a MySurfaceView.
		mSurfaceView = (MySurfaceView) v.findViewById(R.id.player_surface_view);
		mSurfaceView.setOnClickListener(this);
		SurfaceHolder sfh = mSurfaceView.getHolder();
		sfh.addCallback(surfaceCallback);

		portraitControlContainer = v.findViewById(R.id.p_layout_control_container);
		portraitControlContainer.setOnClickListener(this);
		portraitPlayButton = (ImageButton) v.findViewById(R.id.img_btn_p_player_play);
		mppPlayButton = (ImageButton) v.findViewById(R.id.img_btn_p_pause_play);

		// The listener swaps the pair and then calls playOrPause, which sets the pair again from
		// isPaused, so playOrPause decides the final state.
		portraitPlayButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				mppPlayButton.setVisibility(View.VISIBLE);
				portraitPlayButton.setVisibility(View.INVISIBLE);
				playOrPause();
			}
		});
		mppPlayButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				mppPlayButton.setVisibility(View.INVISIBLE);
				portraitPlayButton.setVisibility(View.VISIBLE);
				playOrPause();

			}
		});

		if (mSurfaceView != null) {
			SurfaceHolder holder = mSurfaceView.getHolder();
			holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		}

		mpPlayProgress = (SeekBar) v.findViewById(R.id.sb_p_player_progress);
		mpPlayProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			// Converts the bar value to a position and seeks, starting playback first if the
			// engine is stopped. With a duration of 120000 and progress 250 the target is 30000.
			// The controls then hide 5 s after the drag ends.
			public void onStopTrackingTouch(SeekBar seekBar) {
				if (mPlayer != null) {
					if (mPlayer.GetDuration() > 0) {
						if (mPlayer.isPlaying() == false) {
							mPlayer.Play();
						}
						mCurrentPosition = (mPlayer.GetDuration() * seekBar.getProgress() / PLAYER_PROGRESS_MAX_LENGTH);
						mPlayer.SetPos((int) mCurrentPosition);
					}
				}
				gPlayerHandler.getHandler().removeMessages(
						HandleMessageId.UPDATE_CONTROL_STOP);
				gPlayerHandler.getHandler().sendEmptyMessageDelayed(
						HandleMessageId.UPDATE_CONTROL_STOP, 5000);
			}

			// Cancels pending hide and show messages so the controls stay as they are during the
			// drag.
			public void onStartTrackingTouch(SeekBar seekBar) {
				gPlayerHandler.getHandler().removeMessages(HandleMessageId.UPDATE_CONTROL_STOP);
				gPlayerHandler.getHandler().removeMessages(HandleMessageId.UPDATE_CONTROL_START);
			}

			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
			}
		});

		toFullButton = (ImageButton) v.findViewById(R.id.img_btn_player_tofull);
		// Without handlerForFullDisp, this requests sensor landscape and the change comes back
		// through onConfigurationChanged; with it, the click only goes to the listener.
		toFullButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (!handlerForFullDisp) {
					getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
					return;
				}

				if (nVideoPlayerFunctionClickLister != null) {
					nVideoPlayerFunctionClickLister.getClickButton(v.getId());
				}

			}
		});

	}

	/**
	 * Portrait size of the surface, captured on the first switch to landscape.
	 */
	int savedWidth;
	int savedHeight;

	/**
	 * Formats milliseconds as minutes:seconds without zero padding: 65000 gives "1:5" and 3725000
	 * gives "62:5". Minutes are not wrapped into hours.
	 */
	public String getTime(int millsecond) {
		int second = millsecond / 1000;
		int minute = second / 60;
		second = second % 60;
		return String.valueOf(minute) + ":" + String.valueOf(second);
	}

	/**
	 * What 0 requests the low-profile system UI flag; what 1 sets the title text.
	 */
	MyHandler uiHandler = new MyHandler() {
		@Override
		public void processingMessage(Message msg) {
			switch (msg.what) {

			case 0: {
				if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
					getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
				}
				break;
			}

			case 1: {
				final String s = (String) msg.obj;
				mLogger.i("SET_TITTLE_NAME " + s);
				// While the title view has not been looked up yet, the message is sent again, so
				// it keeps retrying until the view exists.
				if (txtTittle == null) {
					Message m = uiHandler.obtainMessage(1);
					m.obj = s;
					uiHandler.sendMessage(m);
				} else {
					txtTittle.setText(s);
				}
				break;
			}
			}
		}
	};

	/**
	 * 初始化横向视图.
	 * 
	 * @param v
	 *            横向视图根控件
	 */
	private void initLandscapeView(View v) {

		// Looks up the landscape controls and sets up the AudioManager and the volume widgets. The
		// volume code in the handler and in onClick relies on the fields set here.
		landscapeStartTime = (TextView) v.findViewById(R.id.tv_l_media_start_time);
		landscapeEndTime = (TextView) v.findViewById(R.id.tv_l_media_end_time);

		landscapeTopContainer = v.findViewById(R.id.l_layout_top_container);
		landscapeTopContainer.setOnClickListener(this);
		landscapeControlContainer = v.findViewById(R.id.l_layout_control_container);
		landscapeControlContainer.setOnClickListener(this);

		mlPlayButton = (ImageButton) v.findViewById(R.id.img_btn_l_player_play);
		mlPlayButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				playOrPause();
			}
		});
		mlpPlayButton = (ImageButton) v.findViewById(R.id.img_btn_l_pause_play);
		mlpPlayButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				playOrPause();
			}
		});

		// mAudioManager and mMaxVolume come from here; setVolume, INCVOLUME and the icon tap
		// dereference mAudioManager, so they need this method to have run.
		mAudioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
		mMaxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		volumeSeekBar = (VerticalSeekBar) v.findViewById(R.id.sb_player_volume);
		volumeSeekBar.setMax(mMaxVolume);
		volumeSeekBar.setProgress(mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
		volumeSeekBar.setOnSeekBarChangeListener(volumeSeekListener);

		nMyVolumnAdjust = (MyVolumnAdjust) v.findViewById(R.id.MyVolumnAdjust2);
		if (nMyVolumnAdjust != null) {
			nMyVolumnAdjust.setMaxVolumnLevel(mMaxVolume);
			nMyVolumnAdjust.setVolumnLevel(mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
		}
		mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
				mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC), 0);
		if (nMyVolumnAdjust != null) {
			nMyVolumnAdjust.setVolumnChangeListerner(volumeChangeListener);
		}

		mVolumeView = (ImageView) v.findViewById(R.id.img_volume1);
		if (mVolumeView != null) {
			mVolumeView.setOnClickListener(this);
		}
		// The volume panel starts hidden and appears with the landscape controls.
		mLayoutVolume = (ViewGroup) v.findViewById(R.id.layout_volume);
		if (mLayoutVolume != null) {
			mLayoutVolume.setVisibility(View.INVISIBLE);
		}
		updateVolumeIcon(mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC));

		mReturnButton = (ImageButton) v.findViewById(R.id.img_btn_player_return);
		// The engine is closed before the listener hears about the click.
		mReturnButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				closePlayer();

				if (nVideoPlayerFunctionClickLister != null) {
					nVideoPlayerFunctionClickLister.getClickButton(v.getId());
				}

			}
		});

		mPlayViewToHalfButton = (ImageButton) v.findViewById(R.id.img_btn_player_tohalf);
		// Without handlerForFullDisp, this requests portrait; with it, the button hides itself and
		// the click goes to the listener.
		mPlayViewToHalfButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				if (!handlerForFullDisp) {
					getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
					return;
				}

				mPlayViewToHalfButton.setVisibility(View.INVISIBLE);
				if (nVideoPlayerFunctionClickLister != null) {
					nVideoPlayerFunctionClickLister.getClickButton(v.getId());
				}

			}
		});

		landscapeProgress = (SeekBar) v.findViewById(R.id.sb_l_player_progress);
		// Same seek logic as the portrait bar, with the same 5 s hide after the drag.
		landscapeProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			public void onStopTrackingTouch(SeekBar seekBar) {

				mLogger.e("landscape_seekBar stopTrack");
				if (mPlayer != null) {
					if (mPlayer.GetDuration() > 0) {
						if (mPlayer.isPlaying() == false) {
							mPlayer.Play();
						}
						mCurrentPosition = (mPlayer.GetDuration() * seekBar.getProgress() / PLAYER_PROGRESS_MAX_LENGTH);
						mPlayer.SetPos((int) mCurrentPosition);
					}
				}

				gPlayerHandler.getHandler().removeMessages(
						HandleMessageId.UPDATE_CONTROL_STOP);
				gPlayerHandler.getHandler().sendEmptyMessageDelayed(
						HandleMessageId.UPDATE_CONTROL_STOP, 5000);

			}

			public void onStartTrackingTouch(SeekBar seekBar) {
				mLogger.e("landscape_seekBar startTrack");
				gPlayerHandler.getHandler().removeMessages(HandleMessageId.UPDATE_CONTROL_STOP);
				gPlayerHandler.getHandler().removeMessages(HandleMessageId.UPDATE_CONTROL_START);
			}

			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

			}
		});

	}

	/**
	 * Applies the shown state for whichever orientation the resources report, and updates
	 * isLandscape on the way.
	 */
	private void updateControlVisibility(boolean shown) {
		int orientation;
		// getResources throws when the fragment is not attached; in that case nothing is changed.
		try {
			orientation = getResources().getConfiguration().orientation;
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}

		// In landscape the portrait container is always gone. Hiding leaves the volume panel as it
		// is, while showing makes it visible.
		if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
			isLandscape = true;
			portraitControlContainer.setVisibility(View.GONE);
			if (shown) {
				if (mReturnButton != null) {
					mReturnButton.setVisibility(View.VISIBLE);
				}
				landscapeTopContainer.setVisibility(View.VISIBLE);
				landscapeControlContainer.setVisibility(View.VISIBLE);

				if (mLayoutVolume != null) {
					mLayoutVolume.setVisibility(View.VISIBLE);
				}
			} else {
				if (mReturnButton != null) {
					mReturnButton.setVisibility(View.GONE);
				}
				landscapeTopContainer.setVisibility(View.GONE);
				landscapeControlContainer.setVisibility(View.GONE);
			}

		} else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
			// In portrait the landscape parts are gone and the volume panel is made INVISIBLE
			// whatever shown is. Other orientation values change nothing.
			isLandscape = false;
			if (mReturnButton != null) {
				mReturnButton.setVisibility(View.GONE);
			}

			landscapeTopContainer.setVisibility(View.GONE);
			landscapeControlContainer.setVisibility(View.GONE);
			if (mLayoutVolume != null) {
				mLayoutVolume.setVisibility(View.INVISIBLE);
			}

			if (shown) {
				portraitControlContainer.setVisibility(View.VISIBLE);
			} else {
				portraitControlContainer.setVisibility(View.GONE);
			}
		}

	}

	/**
	 * This runs only when the hosting activity handles the change itself instead of being
	 * recreated. It notifies the listener, reapplies ctrlShowing for the new orientation (which
	 * updates isLandscape before the icons are used), and resizes the surface unless
	 * handlerForFullDisp is set.
	 */
	@Override
	public void onConfigurationChanged(Configuration config) {

		if (nVideoPlayerScreenSwitchInterface != null) {
			nVideoPlayerScreenSwitchInterface.onConfigurationChanged(config);
		}

		super.onConfigurationChanged(config);
		updateControlVisibility(ctrlShowing);

		int orientation = getResources().getConfiguration().orientation;
		if (orientation == Configuration.ORIENTATION_PORTRAIT) {
			if (!handlerForFullDisp)
				setPortraitLayout();

		} else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
			if (!handlerForFullDisp)
				setLandscapeLayout();
		}
	}

	/**
	 * The pause icon marks a playing video. The landscape or portrait button is chosen by
	 * isLandscape, so the other set keeps its old image.
	 */
	private void showPauseIcon() {
		if (isLandscape) {
			if (mlPlayButton != null) {
				mlPlayButton.setImageResource(R.drawable.player_pause);
				if (isForTvPadPlayer) {
					mlPlayButton.setVisibility(View.GONE);
				}
			}
		} else {
			if (portraitPlayButton != null) {
				portraitPlayButton.setImageResource(R.drawable.player_pause);
			}
		}
	}

	/**
	 * Counterpart of showPauseIcon; with isForTvPadPlayer set, it brings the landscape button
	 * back.
	 */
	private void showPlayIcon() {
		if (isLandscape) {
			if (mlPlayButton != null) {
				mlPlayButton.setImageResource(R.drawable.player_play);
				if (isForTvPadPlayer) {
					mlPlayButton.setVisibility(View.VISIBLE);
				}
			}
		} else {
			if (portraitPlayButton != null) {
				portraitPlayButton.setImageResource(R.drawable.player_play);
			}
		}
	}

	/**
	 * Restarts the 3 s timer. VOLUMEHIDEN then hides the whole control set, not just the volume
	 * panel.
	 */
	protected void endGesture() {

		// send a volumeMsg to Handler, hide the volume bar after 3 seconds.
		mVolumeIndex = -1;
		gPlayerHandler.getHandler().removeMessages(HandleMessageId.VOLUMEHIDEN);
		gPlayerHandler.getHandler().sendEmptyMessageDelayed(HandleMessageId.VOLUMEHIDEN, 3000);
	}

	protected int getRootViewId() {
		return rootLayoutId;
	}

	/**
	 * Runs the UI side of playback, fed by playerEventListener, the lifecycle methods and the
	 * public control methods.
	 */
	public MyHandler gPlayerHandler = new MyHandler() {
		@Override
		public void processingMessage(Message msg) {
			switch (msg.what) {
			// A single pass that does not reschedule itself. It reads the position, sets the bar
			// for the current orientation, for example 45000 of 180000 gives 250, sets the time
			// labels and the play or pause icon, then saves a play record. Further passes come
			// from engine events via PLAYER_STARTED and REMOVEUPDATECONTROL.
			case HandleMessageId.REFRESH: {
				getHandler().removeMessages(HandleMessageId.REFRESH);
				if (mPlayer != null) {
					showPlayIcon();
					mCurrentPosition = mPlayer.GetPos();
					if (mVideoDuration > 0) {
						long curr = mCurrentPosition * PLAYER_PROGRESS_MAX_LENGTH
								/ mVideoDuration;
						if (isLandscape) {
							if (landscapeProgress != null) {
								landscapeProgress.setProgress((int) curr);
							}
							if (landscapeStartTime != null) {
								landscapeStartTime.setText(getTime((int) mCurrentPosition));
								landscapeEndTime.setText(getTime((int) mVideoDuration));
							}
						} else {
							if (mpPlayProgress != null) {
								mpPlayProgress.setProgress((int) curr);
							}
							if (portraitStartTime != null) {
								portraitStartTime.setText(getTime((int) mCurrentPosition));
								portraitEndTime.setText(getTime((int) mVideoDuration));
							}
						}

						if (mPlayer.isPlaying()) {
							showPauseIcon();
						} else {
							showPlayIcon();
						}
					}

					// 保存播放记录
					savePlayRecord();
				}
				break;
			}

			// msg.obj carries the URL that playVideo queued.
			case HandleMessageId.START_A_VIDEO:

				mLogger.d("openVideo()-6");
				String s = (String) msg.obj;
				openVideo(s);
				break;

			// Toggles play/pause based on isPaused, not on the engine's actual state.
			case HandleMessageId.PLAY_ERROR:

				playOrPause();
				break;

			case HandleMessageId.PLAY_ERROR_NETWORK:
				break;

			// VISPLAYBUTTON and VISPAUSEBUTTON set which button of the current orientation's pair
			// is visible.
			case HandleMessageId.VISPLAYBUTTON:
				if (isLandscape) {
					mlPlayButton.setVisibility(View.VISIBLE);
					mlpPlayButton.setVisibility(View.INVISIBLE);
				} else {
					portraitPlayButton.setVisibility(View.VISIBLE);
					mppPlayButton.setVisibility(View.INVISIBLE);
				}
				break;

			case HandleMessageId.VISPAUSEBUTTON:
				if (isLandscape) {
					mlPlayButton.setVisibility(View.INVISIBLE);
					mlpPlayButton.setVisibility(View.VISIBLE);
				} else {
					portraitPlayButton.setVisibility(View.INVISIBLE);
					mppPlayButton.setVisibility(View.VISIBLE);
				}
				break;

			// Makes the next open or playVideo start from the beginning.
			case HandleMessageId.RESET_TIME:
				mCurrentPosition = 0;
				break;

			// Sent 5 s after a seek and from onPause and onResume; it clears ctrlShowing and hides
			// the controls.
			case HandleMessageId.UPDATE_CONTROL_STOP: {
				if (BuildConfig.DEBUG) {
					mLogger.d("UPDATE_CONTROL_STOP");
				}
				ctrlShowing = false;
				updateControlVisibility(false);
				break;
			}
			// Queued by hidePlayCtrl. It sets ctrlShowing and shows the controls.
			case HandleMessageId.UPDATE_CONTROL_START: {
				if (BuildConfig.DEBUG) {
					mLogger.d("hidePlayCtrl()");
				}
				getHandler().removeMessages(HandleMessageId.UPDATE_CONTROL_START);
				ctrlShowing = true;
				updateControlVisibility(true);
				break;
			}
			case HandleMessageId.SHOW_UPDATECONTROL:
				if (BuildConfig.DEBUG) {
					mLogger.d("showPlayCtrl()");
				}
				getHandler().removeMessages(HandleMessageId.SHOW_UPDATECONTROL);

				ctrlShowing = true;
				updateControlVisibility(true);
				break;

			case HandleMessageId.CLOSETLOADING:
				break;

			case HandleMessageId.STARTTLOADING:
				break;

			// Hides the control set through updateControlVisibility(false) and leaves ctrlShowing
			// unchanged.
			case HandleMessageId.VOLUMEHIDEN:
				if (BuildConfig.DEBUG) {
					mLogger.d("volume control disappear.");
				}
				updateControlVisibility(false);
				break;

			case HandleMessageId.OPENVIDEO:
				break;

			case HandleMessageId.ONEARROW:
				break;

			case HandleMessageId.BACKWORDTIME:
				break;

			case HandleMessageId.FORWORDTIME:
				break;

			case HandleMessageId.INVISPAUSEBUTTON:
				break;
			case HandleMessageId.INVISPLAYBUTTON:

				break;
			case HandleMessageId.SHOWFORWORDTIME:
				break;
			case HandleMessageId.SHOWBACKWORDTIME:
				break;
			case HandleMessageId.ADDVOLUME: {
				break;
			}

			// Subtracts msg.arg1 from the current volume and clamps the result to 0 through
			// mMaxVolume, so a positive offset lowers it and a negative one raises it. For
			// example, 7 with -3 gives 10, and 3 with 5 gives 0 and the none icon. The controls
			// are shown first and the 3 s hide timer is restarted at the end.
			case HandleMessageId.INCVOLUME:

				getHandler().removeMessages(HandleMessageId.VOLUMEHIDEN);
				updateControlVisibility(true);

				if (!bMute) {
					int increaseVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
					int offset = msg.arg1;
					increaseVolume -= offset;

					if (increaseVolume > mMaxVolume) {
						increaseVolume = mMaxVolume;
					}
					if (increaseVolume < 0) {
						increaseVolume = 0;
					}

					if (increaseVolume == 0) {
						if (mVolumeView != null)
							mVolumeView.setImageResource(R.drawable.volume_none);
					} else {
						if (mVolumeView != null)
							mVolumeView.setImageResource(R.drawable.volume_high);
					}

					mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, increaseVolume, 0);
					volumeSeekBar.setProgress(increaseVolume);
				}

				// send a volumeMsg to Handler, hide the volume bar after 3
				// seconds.
				mVolumeIndex = -1;
				getHandler().removeMessages(HandleMessageId.VOLUMEHIDEN);
				sendEmptyMessageDelayed(HandleMessageId.VOLUMEHIDEN, 3000);
				break;

			case HandleMessageId.UPDATE_BACKGROUND: {
				break;
			}

			case HandleMessageId.SHOWPAUSEBUTTON: {

				if (BuildConfig.DEBUG) {
					mLogger.e("===showPauseBtn");
				}
				showPauseIcon();
				break;
			}

			case HandleMessageId.SHOWPLAYBUTTON: {

				if (BuildConfig.DEBUG) {
					mLogger.e("===showPlayBtn");
				}
				showPlayIcon();
				break;
			}
			// The first refresh comes 200 ms after the engine starts playing.
			case HandleMessageId.PLAYER_STARTED:
				getHandler().removeMessages(HandleMessageId.REFRESH);
				sendEmptyMessageDelayed(HandleMessageId.REFRESH,200);
				break;

			// Only the volume panel's background is cleared; HIDDEN_ALL_BG does nothing.
			case HandleMessageId.HIDDEN_VOLUME_BG:
				if (mLayoutVolume != null) {
					mLayoutVolume.setBackgroundColor(getActivity().getResources().getColor(
							android.R.color.transparent));
				}
				break;
			case HandleMessageId.HIDDEN_ALL_BG:
				break;
			case HandleMessageId.SURFACECHANGED:
				break;
			// Schedules a refresh after each handled engine event.
			case HandleMessageId.REMOVEUPDATECONTROL:

				getHandler().removeMessages(HandleMessageId.REFRESH);
				sendEmptyMessageDelayed(HandleMessageId.REFRESH,200);
				break;
			}
		}
	};

	/**
	 * Both control sets live in one inflated layout, so both init methods run on the same root
	 * before the controls are shown.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(getRootViewId(), null, true);
		initPortraitView(v);
		initLandscapeView(v);

		// Queues SHOW_UPDATECONTROL, so the controls start visible in the current orientation.
		showPlayCtrl();

		// In YY mode PlayerManager hands the address to play to the constructor, and no one
		// calls playVideo for it.
		if (argument != null) {
			playVideo(argument);
		}

		return v;
	}

	/**
	 * The engine is released and a final play record saved before the fragment goes away.
	 */
	@Override
	public void onDestroy() {
		mLogger.d("fragment_onDestroy");
		releasePlayer();
		super.onDestroy();
	}

	/**
	 * Does not pause the engine. If the user had not paused, it hides the controls and notes that
	 * playback was running; isResumePlay records whether an engine existed.
	 */
	@Override
	public void onPause() {
		mLogger.d("fragment_onPause");
		if (mPlayer != null) {
			if (!isPaused) {
				gPlayerHandler.sendEmptyMessage(HandleMessageId.UPDATE_CONTROL_STOP);
				wasPlayingOnPause = true;
			}
			isResumePlay = true;
		} else {
			isResumePlay = false;
		}

		super.onPause();
	}

	/**
	 * Like closePlayer, and it also cancels a queued START_A_VIDEO so a delayed open cannot
	 * recreate the engine after release, then saves a play record.
	 */
	protected void releasePlayer() {
		mLogger.e("release Player");
		if (mPlayer != null) {
			mPlayer.Stop();
			mPlayer.Uninit();
			mPlayer = null;
		}
		gPlayerHandler.getHandler().removeMessages(HandleMessageId.START_A_VIDEO);

		savePlayRecord();
	}

	private boolean wasPlayingOnPause;

	/**
	 * Does not restart the engine. It only hides the controls again when onPause saw playback
	 * running, and the flag is cleared on each resume.
	 */
	@Override
	public void onResume() {
		mLogger.e("onfragment_onResume");
		super.onResume();

		if (isResumePlay && wasPlayingOnPause) {
			gPlayerHandler.sendEmptyMessage(HandleMessageId.UPDATE_CONTROL_STOP);
		}
		wasPlayingOnPause = false;
	}

	@Override
	public void onStop() {
		mLogger.d("fragment_onStop");
		if (mPlayer != null) {
		}
		super.onStop();
	}

	/**
	 * Surface and container taps toggle ctrlShowing. A tap on the volume icon steps through the
	 * four levels.
	 */
	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == R.id.player_surface_view) {
			mLogger.e("you clicked surface view");
			if (ctrlShowing) {
				ctrlShowing = false;
				updateControlVisibility(false);
			} else {
				ctrlShowing = true;
				updateControlVisibility(true);
			}

		} else if (id == R.id.img_volume1) {
			// Any tap on the icon restarts the 3 s hide timer before the level changes.
			endGesture();
			// With a maximum of 15, level 2 goes to 3 at volume 15, 3 goes to 0 muted at 0, 0 goes
			// to 1 at 3 (15 / 4), and 1 goes to 2 at 7 (15 / 2).
			if (currentFourLevel == 2) {
				currentFourLevel = 3;
				mAudioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
				if (mVolumeView != null) {
					mVolumeView.setImageResource(R.drawable.volume_high);
				}

				if (nMyVolumnAdjust != null)
					nMyVolumnAdjust.setVolumnLevel(mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
				mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
						mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
			} else if (currentFourLevel == 3) {
				currentFourLevel = 0;
				mAudioManager.setStreamMute(AudioManager.STREAM_MUSIC, true);

				if (mVolumeView != null)
					mVolumeView.setImageResource(R.drawable.volume_none);
				if (nMyVolumnAdjust != null)
					nMyVolumnAdjust.setVolumnLevel(0);
				mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
			} else if (currentFourLevel == 0) {
				currentFourLevel = 1;
				mAudioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
				if (mVolumeView != null)
					mVolumeView.setImageResource(R.drawable.volume_little);
				if (nMyVolumnAdjust != null)
					nMyVolumnAdjust.setVolumnLevel(mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 4);
				mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
						mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 4, 0);
			} else if (currentFourLevel == 1) {
				currentFourLevel = 2;
				mAudioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
				if (mVolumeView != null)
					mVolumeView.setImageResource(R.drawable.volume_mid);
				if (nMyVolumnAdjust != null)
					nMyVolumnAdjust.setVolumnLevel(mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 2);
				mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
						mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 2, 0);
			}
		} else if (id == R.id.l_layout_control_container || id == R.id.l_layout_top_container
				|| id == R.id.p_layout_control_container) {
			if (ctrlShowing) {
				ctrlShowing = false;
				updateControlVisibility(false);
			} else {
				ctrlShowing = true;
				updateControlVisibility(true);
			}
			mLogger.d("click on the play ctrl");
		}
	}

	/**
	 * Steps the music volume by one in the given direction, capped at 0 and mMaxVolume; any other
	 * direction reapplies the current volume. The panel is shown only if it is INVISIBLE, not
	 * GONE.
	 */
	public void setVolume(int direction) {
		if (mLayoutVolume != null && mLayoutVolume.getVisibility() == View.INVISIBLE) {
			mLayoutVolume.setVisibility(View.VISIBLE);
		}
		if (!bMute) {
			int currentVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
			switch (direction) {
			case ADDVOLUME:
				if (currentVolume + 1 > mMaxVolume) {
					currentVolume = mMaxVolume;
				} else {
					currentVolume += 1;
				}
				break;
			case INCVOLUME:
				if (currentVolume - 1 < 0) {
					currentVolume = 0;
				} else {
					currentVolume -= 1;
				}
				break;
			default:
				break;
			}
			// Only the none or high icon is set here; when the bar's value changes, setProgress
			// below runs volumeSeekListener, which replaces it with the four-level icon.
			if (currentVolume == 0) {
				if (mVolumeView != null)
					mVolumeView.setImageResource(R.drawable.volume_none);
			} else {
				if (mVolumeView != null)
					mVolumeView.setImageResource(R.drawable.volume_high);
			}

			mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 0);
			volumeSeekBar.setProgress(currentVolume);

			// send a volumeMsg to Handler, hide the volume bar after 3
			// seconds.
			gPlayerHandler.getHandler().removeMessages(HandleMessageId.VOLUMEHIDEN);
			// The panel and controls hide 3 s after the last step.
			gPlayerHandler.sendEmptyMessageDelayed(HandleMessageId.VOLUMEHIDEN, 3000);

		}
	}

	/**
	 * Sets the icon from the engine's real state; with no engine it changes nothing.
	 */
	public void refreshControlPanel() {
		if (mPlayer != null) {
			if (mPlayer.isPlaying()) {
				showPauseIcon();
			} else {
				showPlayIcon();
			}
		}
	}

	/**
	 * A null URL does nothing. The current video's record is saved first, and a different URL
	 * closes the engine. With an engine still open (same URL), it seeks to mCurrentPosition if
	 * that is positive, or else calls Play. Without one, the open is queued 200 ms later.
	 */
	public void playVideo(String mUrl) {
		mLogger.e("videoUrl = " + mUrl);
		if (mUrl != null) {
			// 保存播放记录
			savePlayRecord();
			// mCurrentPosition is not reset here, so a new URL starts at the old position unless
			// setmCurrentPosition or RESET_TIME changed it first.
			if (mPlayer != null && !mUrl.equals(mVideoUrl)) {
				closePlayer();
			}
			if (mPlayer != null) {
				mLogger.e("playvideo");
				if (BasePlayer.mPlayerType == 2202
						&& mVideoUrl != null && !mVideoUrl.equals("")) {
				}

				this.mVideoUrl = mUrl;

				// The duration is marked unknown until the engine reports prepared again.
				mVideoDuration = -1;
				gPlayerHandler.getHandler().removeMessages(HandleMessageId.START_A_VIDEO);
				if (mCurrentPosition > 0) {
					mPlayer.SetPos((int) mCurrentPosition);
				} else {
					mPlayer.Play();
				}
			} else {
				mLogger.d("openVideo()-2");
				this.mVideoUrl = mUrl;
				// Removing the pending START_A_VIDEO first means that repeated calls within 200 ms
				// open only the latest URL.
				Message m = gPlayerHandler.obtainMessage(HandleMessageId.START_A_VIDEO);
				m.obj = mUrl;
				gPlayerHandler.getHandler().removeMessages(HandleMessageId.START_A_VIDEO);
				gPlayerHandler.getHandler().sendMessageDelayed(m, 200);
			}
		}
	}

	/**
	 * Replays mVideoUrl; if none was set yet, the null check above makes it do nothing.
	 */
	protected void playVideo() {
		playVideo(mVideoUrl);
	}

	/**
	 * Decides from isPaused, which only this method changes here, and sets the current
	 * orientation's button pair to match. With no engine nothing changes.
	 */
	public void playOrPause() {
		if (mPlayer != null) {
			if (isPaused) {
				isPaused = false;
				mPlayer.Play();

				if (isLandscape) {
					mlpPlayButton.setVisibility(View.INVISIBLE);
					mlPlayButton.setVisibility(View.VISIBLE);
				} else {
					mppPlayButton.setVisibility(View.INVISIBLE);
					portraitPlayButton.setVisibility(View.VISIBLE);
				}
			} else {
				isPaused = true;
				mPlayer.Pause();

				if (isLandscape) {
					mlpPlayButton.setVisibility(View.VISIBLE);
					mlPlayButton.setVisibility(View.INVISIBLE);
				} else {
					mppPlayButton.setVisibility(View.VISIBLE);
					portraitPlayButton.setVisibility(View.INVISIBLE);
				}
			}
		}

	}

	public boolean isPlaying() {
		if (mPlayer != null && mPlayer.isPlaying()) {
			return true;
		}
		return false;
	}

	public boolean isResumePlay() {
		return isResumePlay;
	}

	/**
	 * Sets the resume point that the next openVideo or playVideo seeks to.
	 */
	public void setmCurrentPosition(long mCurrentPosition) {
		this.mCurrentPosition = mCurrentPosition;
	}

	public long getmCurrentPosition() {
		return mCurrentPosition;
	}

	/**
	 * Cancels a pending UPDATE_CONTROL_START and queues a new one, 5 s later when isShort is true
	 * or straight away otherwise.
	 */
	public void hidePlayCtrl(boolean isShort) {
		mLogger.d("hide Play Ctrl On Full Screen");
		gPlayerHandler.getHandler().removeMessages(HandleMessageId.UPDATE_CONTROL_START);
		Message msg = new Message();
		msg.what = HandleMessageId.UPDATE_CONTROL_START;
		if (isShort) {
			gPlayerHandler.sendMessageDelayed(msg, 5000);
		} else {
			gPlayerHandler.sendMessage(msg);
		}
	}

	/**
	 * Replaces any pending SHOW_UPDATECONTROL with one sent now.
	 */
	public void showPlayCtrl() {
		mLogger.d("show Play Ctrl");

		gPlayerHandler.getHandler().removeMessages(HandleMessageId.SHOW_UPDATECONTROL);
		Message msg = new Message();
		msg.what = HandleMessageId.SHOW_UPDATECONTROL;
		gPlayerHandler.sendMessage(msg);

	}

	/**
	 * If the title view has not been looked up yet, the text goes through uiHandler, which keeps
	 * resending it until the view exists.
	 */
	public void setPlayViewTittle(String s) {
		if (txtTittle == null) {
			Message m = uiHandler.obtainMessage(1);
			m.obj = s;
			uiHandler.sendMessage(m);
		} else {
			txtTittle.setText(s);
		}
	}

	public VerticalSeekBar getVolumeSeekBar() {
		return volumeSeekBar;
	}

	public void setPlayViewListener(PlayViewListener mListener) {
		this.playViewListener = mListener;
	}

	public boolean getmbPlayCtrlShowing() {
		return ctrlShowing;
	}

}
